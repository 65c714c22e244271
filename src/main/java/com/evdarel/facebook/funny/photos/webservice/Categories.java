/*
 * Holds one category record exchanged with the SOAP service; ksoap2 reads and writes it through
 * the four indexed properties below.
 */
package com.evdarel.facebook.funny.photos.webservice;

import java.util.Hashtable;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapSerializationEnvelope;

public class Categories extends BaseObject {
	public int CategoryId;
	public String CategoryDesc;
	public String CategoryName;
	public String IconUrl;

	public Categories() {
	}

	@Override
	public Object getProperty(int index) {
		// Indexes 0 to 3 must keep the same order in getProperty, getPropertyInfo and setProperty
		// and must match getPropertyCount; any other index yields null.
		switch (index) {
		case 0:
			return CategoryId;
		case 1:
			return CategoryDesc;
		case 2:
			return CategoryName;
		case 3:
			return IconUrl;
		}
		return null;
	}

	@Override
	public int getPropertyCount() {
		return 4;
	}

	@Override
	public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info) {
		switch (index) {
		case 0:
			info.name = "CategoryId";
			info.type = PropertyInfo.INTEGER_CLASS;
			break;
		case 1:
			info.name = "CategoryDesc";
			info.type = String.class;
			break;
		case 2:
			info.name = "CategoryName";
			info.type = String.class;
			break;
		case 3:
			info.name = "IconUrl";
			info.type = String.class;
			break;
		}
	}

	@Override
	public void setProperty(int index, Object value) {
		switch (index) {
		case 0:
			// The value is parsed from its string form, so a null or non-numeric value throws.
			CategoryId = Integer.parseInt(value.toString());
			break;
		case 1:
			CategoryDesc = (String) value;
			break;
		case 2:
			CategoryName = (String) value;
			break;
		case 3:
			IconUrl = (String) value;
			break;
		}
	}

	public void register(SoapSerializationEnvelope envelope) {
		// This element name must equal the item descriptor in ArrayOfCategories so that array
		// items map to this class.
		envelope.addMapping(BaseObject.NAMESPACE, "FBCom_Categories",this.getClass());
	}
}
