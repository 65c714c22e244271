/*
 * Acts as the client for the SOAP service: each public call builds a fresh envelope, puts the
 * request's parameters in its body, and registers the reply classes so ksoap2 can map the answer.
 * It then posts the envelope and casts the parsed body to the reply type. The public fields are
 * read on every call, so a change applies to later requests.
 */
package com.evdarel.facebook.funny.photos.webservice;

import org.ksoap2.serialization.Marshal;
import org.ksoap2.serialization.MarshalBase64;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;
import org.kxml2.kdom.Element;

public final class FBCommWSSoap  {
	public String Address="http://soap-service.example/FBCommWS.asmx";
	public String AddressSignup="http://soap-service.example/Utilities.asmx";
	public boolean IsDotNet=true;
	public boolean Debug=true;
	public Element[] Headers;
	/**
	 * Registered into every new envelope; MarshalBase64 lets byte arrays travel as base64 text.
	 */
	public Marshal[] Marshals= new Marshal[]{new MarshalBase64()};
	private SoapSerializationEnvelope newEnvelope() {
		// SOAP 1.1 envelope
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(110);
		envelope.dotNet=IsDotNet;
		envelope.headerOut=Headers;		
		for(Marshal item:Marshals) 
			item.register(envelope);
		return envelope;
	}
	private Object Transport(String url,String action, SoapSerializationEnvelope envelope) throws Exception  {
		// The timeout is 30000 milliseconds, which is 30 seconds.
		HttpTransportSE transport = new HttpTransportSE(url,30000);
		transport.debug=Debug;
		try {
			transport.call(action, envelope);
		} catch (Exception e) {
			throw e;
		}
		finally {
			// This runs even when the call throws, so while debugging is on the raw request and
			// reply are printed for failed calls too.
			if (transport.debug) {
				System.err.println(transport.requestDump);
				System.err.println(transport.responseDump);
			}	
		}
		// bodyIn holds the parsed reply body, built from the mappings registered before the call.
		return envelope.bodyIn;
	}
	public GetImageListResponse GetImageList(GetImageList request) throws Exception{
		SoapSerializationEnvelope envelope=newEnvelope();
		envelope.setOutputSoapObject(request.GetSoapParams());
		(new GetImageListResponse()).register(envelope);
		return (GetImageListResponse)Transport(Address,request.GetSoapAction(), envelope);
	}
	public SignUpResponse SignUp(SignUp request) throws Exception{
		SoapSerializationEnvelope envelope=newEnvelope();
		envelope.setOutputSoapObject(request.GetSoapParams());
		(new SignUpResponse()).register(envelope);
		// SignUp is the only call that goes to the separate sign-up address.
		return (SignUpResponse)Transport(AddressSignup,request.GetSoapAction(), envelope);
	}
	public GetCategoryListResponse GetCategories(GetCategoryList request) throws Exception{
		SoapSerializationEnvelope envelope=newEnvelope();
		envelope.setOutputSoapObject(request.GetSoapParams());
		(new GetCategoryListResponse()).register(envelope);
		return (GetCategoryListResponse)Transport(Address,request.GetSoapAction(), envelope);
	}
}
