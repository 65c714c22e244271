/*
 * Maps the image list reply into a result string and an image array, at indexes 0 and 1 in every
 * property method.
 */
package com.evdarel.facebook.funny.photos.webservice;

import java.util.Hashtable;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapSerializationEnvelope;

public class GetImageListResponse extends BaseObject {
	public String GetImageListResult;
	public ArrayOfFBCom_Images RetImages;

	public GetImageListResponse() {
	}

	@Override
	public Object getProperty(int index) {
		switch (index) {
		case 0:
			return GetImageListResult;
		case 1:
			return RetImages;
		}
		return null;
	}

	@Override
	public int getPropertyCount() {
		return 2;
	}

	@Override
	public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info) {
		switch (index) {
		case 0:
			info.name = "GetImageListResult";
			info.type = String.class;
			break;
		case 1:
			info.name = "RetImages";
			info.type = ArrayOfFBCom_Images.class;
			break;
		}
	}

	@Override
	public void setProperty(int index, Object value) {
		switch (index) {
		case 0:
			GetImageListResult = (String) value;
			break;
		case 1:
			try {
				// A non-null value of another type is replaced by a new ArrayOfFBCom_Images
				// instead of raising the cast error.
				RetImages = (ArrayOfFBCom_Images) value;
			} catch (ClassCastException e) {
				RetImages = new ArrayOfFBCom_Images();
			}
			break;
		}
	}

	public void register(SoapSerializationEnvelope envelope) {
		// Both mappings must be in place before the call, because the reply is decoded while the
		// transport reads it.
		envelope.addMapping(BaseObject.NAMESPACE, "GetImageListResponse",
				this.getClass());
		(new ArrayOfFBCom_Images()).register(envelope);
	}
}
