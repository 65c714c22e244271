/*
 * Base for SOAP array results: register maps the subclass's own type name to the subclass and the
 * item name from getItemDescriptor to getElementClass, both in one namespace, so the envelope
 * reading the array fills this Vector with one element instance per item.
 */
package com.evdarel.facebook.funny.photos.webservice;

import java.util.Vector;

import org.ksoap2.serialization.SoapSerializationEnvelope;

// A SOAP array: a Vector of the element class, one element per child of the array's element.
public abstract class LiteralArrayVector extends Vector {
	public void register(SoapSerializationEnvelope envelope, String namespace, String name) {
		envelope.addMapping(namespace, name, this.getClass());
		envelope.addMapping(namespace, getItemDescriptor(), getElementClass());
	}

	protected abstract String getItemDescriptor();

	protected abstract Class getElementClass();
}
