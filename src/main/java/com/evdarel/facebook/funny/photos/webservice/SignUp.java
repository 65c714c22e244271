/*
 * Builds the sign-up request that describes the device: four text fields are added directly, and
 * the two coordinates are sent as explicitly typed strings.
 */
package com.evdarel.facebook.funny.photos.webservice;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

public class SignUp {
	public String GoogleID;
	public String AppName;
	public String DeviceModel;
	public String OSVersion;
	public float Longitude;
	public float Latitude;

	private static final String METHOD_NAME = "SignUp";
	private static final String NAMESPACE = "http://tempuri.org/";

	public SoapObject GetSoapParams() {
		SoapObject soapParams = new SoapObject(NAMESPACE, METHOD_NAME);
		soapParams.addProperty("GoogleID", GoogleID);
		soapParams.addProperty("AppId", AppName);
		soapParams.addProperty("DeviceModel", DeviceModel);
		soapParams.addProperty("OSVersion", OSVersion);

		// Each coordinate is widened from float to double before formatting, so 1.5f gives "1.5"
		// but 0.1f gives "0.10000000149011612".
		PropertyInfo pInfo = new PropertyInfo();
		pInfo.setName("Longitude");
		pInfo.setValue(Double.valueOf(Longitude).toString());
		pInfo.setType(String.class);
		soapParams.addProperty(pInfo);

		// A new PropertyInfo is needed because soapParams still holds the first one.
		pInfo = new PropertyInfo();
		pInfo.setName("Latitude");
		pInfo.setValue(Double.valueOf(Latitude).toString());
		pInfo.setType(String.class);
		soapParams.addProperty(pInfo);

		return soapParams;
	}

	public String GetSoapAction() {
		return NAMESPACE + METHOD_NAME;
	}
}
