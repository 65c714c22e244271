// Stand-in (stubs/): part of a small SOAP 1.1 client written for this app in place of the SOAP
// library it was built on, which no registry serves. Maps xsd:base64Binary to byte[].
package org.ksoap2.serialization;

public class MarshalBase64 implements Marshal {
	public void register(SoapSerializationEnvelope envelope) {
		// Only xsd:base64Binary is mapped; ksoap2's MarshalBase64 also maps the SOAP encoding's
		// base64 type.
		envelope.addMapping(SoapSerializationEnvelope.XSD, "base64Binary", byte[].class);
	}
}
