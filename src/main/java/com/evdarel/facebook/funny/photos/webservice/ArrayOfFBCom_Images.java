/*
 * Describes a SOAP array whose items are FBCom_Images elements read as FBCom_Images objects, and
 * registers it under the ArrayOfFBCom_Images type name.
 */
package com.evdarel.facebook.funny.photos.webservice;

import org.ksoap2.serialization.SoapSerializationEnvelope;

public class ArrayOfFBCom_Images extends LiteralArrayVector {
	protected String getItemDescriptor() {
		return "FBCom_Images";
	}

	protected Class getElementClass() {
		return FBCom_Images.class;
	}

	public void register(SoapSerializationEnvelope envelope) {
		super.register(envelope, "http://tempuri.org/","ArrayOfFBCom_Images");
	}
}
