/*
 * Describes a SOAP array whose items are FBCom_Categories elements read as Categories objects, and
 * registers it under the ArrayOfCategories type name.
 */
package com.evdarel.facebook.funny.photos.webservice;

import org.ksoap2.serialization.SoapSerializationEnvelope;

public class ArrayOfCategories extends LiteralArrayVector {
	protected String getItemDescriptor() {
		return "FBCom_Categories";
	}

	protected Class getElementClass() {
		return Categories.class;
	}

	public void register(SoapSerializationEnvelope envelope) {
		super.register(envelope, "http://tempuri.org/","ArrayOfCategories");
	}
}
