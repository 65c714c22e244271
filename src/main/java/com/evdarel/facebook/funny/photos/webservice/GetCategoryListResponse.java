/*
 * Maps the category list reply, whose single RetCategories property holds the category array.
 */
package com.evdarel.facebook.funny.photos.webservice;

import java.util.Hashtable;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapSerializationEnvelope;

public class GetCategoryListResponse extends BaseObject {
	public ArrayOfCategories RetCategories;
	public GetCategoryListResponse() {
	}
	@Override
	public Object getProperty(int index) {
		// There is only one property, so the index is ignored.
		return RetCategories;
	}

	@Override
	public int getPropertyCount() {
		return 1;
	}

	@Override
	public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info) {
		info.name = "RetCategories";
		info.type = ArrayOfCategories.class;
	}

	@Override
	public void setProperty(int index, Object value) {
		try{
			RetCategories=(ArrayOfCategories)value;
		}catch(ClassCastException e){
			// A non-null value of another type is replaced by a new ArrayOfCategories instead of
			// raising the cast error.
			RetCategories=new ArrayOfCategories();
		}
	}

	public void register(SoapSerializationEnvelope envelope) {
		// The element name follows the GetCategoriesList method name rather than this class name;
		// the array mapping is added as well so that the nested items decode.
		envelope.addMapping(BaseObject.NAMESPACE, "GetCategoriesListResponse",this.getClass());
		(new ArrayOfCategories()).register(envelope);
	}
}
