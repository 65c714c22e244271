// Stand-in (stubs/): part of a small SOAP 1.1 client written for this app in place of the SOAP
// library it was built on, which no registry serves. Adds a type mapping to an envelope.
package org.ksoap2.serialization;

public interface Marshal {
	void register(SoapSerializationEnvelope envelope);
}
