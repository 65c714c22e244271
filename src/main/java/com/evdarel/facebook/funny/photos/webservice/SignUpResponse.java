/*
 * Maps the sign-up reply, which is a single integer result.
 */
package com.evdarel.facebook.funny.photos.webservice;

import java.util.Hashtable;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapSerializationEnvelope;

public class SignUpResponse extends BaseObject {
	public int result;
	public SignUpResponse() {
	}
	@Override
	public Object getProperty(int index) {
		// There is one property, so every index reads and writes result.
		return result;
	}

	@Override
	public int getPropertyCount() {
		return 1;
	}

	@Override
	public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info) {
		info.name = "result";
		info.type = PropertyInfo.INTEGER_CLASS;
	}

	@Override
	public void setProperty(int index, Object value) {
		// The value is parsed from its text form, so null or non-numeric input throws.
		result = Integer.parseInt(value.toString());
	}

	public void register(SoapSerializationEnvelope envelope) {
		// Only this class is registered, because the reply has no nested types, unlike the list
		// replies.
		envelope.addMapping(BaseObject.NAMESPACE, "SignUpResponse",this.getClass());
	}
}
