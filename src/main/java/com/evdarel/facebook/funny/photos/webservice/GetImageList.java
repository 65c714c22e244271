/*
 * Requests one page of images in a category: CategoryId, PageIndex and ItemsPerPage are sent as
 * parameters in that order, and the action is the namespace followed directly by the method name.
 */
package com.evdarel.facebook.funny.photos.webservice;

import org.ksoap2.serialization.SoapObject;

// Structure of request.
public class GetImageList {
	public int CategoryId;
	public int PageIndex;
	public int ItemsPerPage;
	private static final String METHOD_NAME = "GetImageList";
	private static final String NAMESPACE = "http://tempuri.org/";

	public SoapObject GetSoapParams() {
		SoapObject soapParams = new SoapObject(NAMESPACE, METHOD_NAME);
		soapParams.addProperty("CategoryId", CategoryId);
		soapParams.addProperty("PageIndex", PageIndex);
		soapParams.addProperty("ItemsPerPage", ItemsPerPage);
		return soapParams;
	}
	public String GetSoapAction() {
		return NAMESPACE+METHOD_NAME;
	}
}
