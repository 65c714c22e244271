/*
 * Holds one image record from the image list; ksoap2 fills it through six indexed properties,
 * parsing the numbers from their text form and the creation date from a timestamp pattern.
 */
package com.evdarel.facebook.funny.photos.webservice;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Hashtable;
import java.util.Locale;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapSerializationEnvelope;

public class FBCom_Images extends BaseObject {
	public int ImageId;
	public int CategoryId;
	public String ImageURL;
	public String ThumnailURL;
	public int Rank;
	/**
	 * Set only by setProperty index 5; it is null on a new object and keeps its prior value when
	 * parsing fails.
	 */
	public Date CreationDate;
	public FBCom_Images() {
	}

	@Override
	public Object getProperty(int index) {
		// Indexes 0 to 5 must agree across getProperty, getPropertyInfo and setProperty, and with
		// getPropertyCount.
		switch (index) {
		case 0:
			return ImageId;
		case 1:
			return CategoryId;
		case 2:
			return ImageURL;
		case 3:
			return ThumnailURL;
		case 4:
			return Rank;
		case 5:
			return CreationDate;
		}

		return null;
	}

	@Override
	public int getPropertyCount() {
		return 6;
	}

	@Override
	public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info) {
		switch (index) {
		case 0:
			info.name = "ImageId";
			info.type = PropertyInfo.INTEGER_CLASS;
			break;
		case 1:
			info.name = "CategoryId";
			info.type = PropertyInfo.INTEGER_CLASS;
			break;
		case 2:
			info.name = "ImageURL";
			info.type = String.class;
			break;
		case 3:
			info.name = "ThumnailURL";
			info.type = String.class;
			break;
		case 4:
			info.name = "Rank";
			info.type = PropertyInfo.INTEGER_CLASS;
			break;
		case 5:
			info.name = "CreationDate";
			info.type = Date.class;
			break;
		}
	}

	@Override
	public void setProperty(int index, Object value) {
		switch (index) {
		case 0:
			ImageId = Integer.parseInt(value.toString());
			break;
		case 1:
			CategoryId = Integer.parseInt(value.toString());
			break;
		case 2:
			ImageURL = (String) value;
			break;
		case 3:
			ThumnailURL = (String) value;

			break;
		case 4:
			Rank = Integer.parseInt(value.toString());

			break;
		case 5:
			// The pattern has no zone or fractional seconds, so text is read in the default time
			// zone and any trailing text is ignored by parse; a failure is printed and leaves
			// CreationDate unchanged.
			try {
				SimpleDateFormat ft = new SimpleDateFormat(
						"yyyy-MM-dd'T'HH:mm:ss", Locale.US);
				CreationDate = ft.parse(value.toString());
			} catch (Exception e) {
				e.printStackTrace();
			}
			break;
		}
	}

	public void register(SoapSerializationEnvelope envelope) {
		// This element name must match the item descriptor in ArrayOfFBCom_Images.
		envelope.addMapping(BaseObject.NAMESPACE, "FBCom_Images",this.getClass());
	}
}
