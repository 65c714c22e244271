/*
 * Requests the category list of one application: AppId is sent as the only parameter, and the SOAP
 * action is the namespace followed directly by the method name.
 */
package com.evdarel.facebook.funny.photos.webservice;

import org.ksoap2.serialization.SoapObject;

// Structure of request.
public class GetCategoryList {
	public int AppId;
	private static final String METHOD_NAME = "GetCategoriesList";
	private static final String NAMESPACE = "http://tempuri.org/";

	public SoapObject GetSoapParams() {
		SoapObject soapParams = new SoapObject(NAMESPACE, METHOD_NAME);
		soapParams.addProperty("AppId", AppId);
		return soapParams;
	}
	public String GetSoapAction() {
		return NAMESPACE+METHOD_NAME;
	}
}
