// Stand-in (stubs/): part of a small SOAP 1.1 client written for this app in place of the SOAP
// library it was built on, which no registry serves. Writes the request envelope and reads the
// answer's body into the classes mapped with addMapping.
package org.ksoap2.serialization;

import java.io.IOException;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

import org.kxml2.kdom.Element;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlSerializer;

public class SoapSerializationEnvelope {
	public static final String ENV = "http://schemas.xmlsoap.org/soap/envelope/";
	public static final String XSD = "http://www.w3.org/2001/XMLSchema";

	/** .NET style: the parameters stand in the method's namespace, the only style written here. */
	public boolean dotNet;
	public Element[] headerOut;
	public Object bodyIn;

	private SoapObject bodyOut;
	private final Map<String, Class> classes = new HashMap<String, Class>();

	/** Only SOAP 1.1 (version 110) is written. */
	public SoapSerializationEnvelope(int version) {
	}

	public void setOutputSoapObject(SoapObject soapObject) {
		bodyOut = soapObject;
	}

	public void addMapping(String namespace, String name, Class clazz) {
		classes.put("{" + namespace + "}" + name, clazz);
	}

	public void write(XmlSerializer xml) throws IOException {
		xml.setPrefix("soap", ENV);
		xml.startTag(ENV, "Envelope");
		if (headerOut != null) {
			xml.startTag(ENV, "Header");
			for (Element header : headerOut)
				header.write(xml);
			xml.endTag(ENV, "Header");
		}
		xml.startTag(ENV, "Body");
		xml.setPrefix("", bodyOut.namespace);
		xml.startTag(bodyOut.namespace, bodyOut.name);
		for (PropertyInfo property : bodyOut.properties) {
			xml.startTag(bodyOut.namespace, property.name);
			if (property.value != null)
				xml.text(property.value.toString());
			xml.endTag(bodyOut.namespace, property.name);
		}
		xml.endTag(bodyOut.namespace, bodyOut.name);
		xml.endTag(ENV, "Body");
		xml.endTag(ENV, "Envelope");
	}

	/** Reads the answer; a SOAP Fault becomes an IOException with the fault's text. */
	public void parse(XmlPullParser xml) throws Exception {
		for (int event = xml.next(); event != XmlPullParser.START_TAG
				|| !"Body".equals(xml.getName()); event = xml.next())
			if (event == XmlPullParser.END_DOCUMENT)
				throw new IOException("No SOAP Body in the answer");
		xml.nextTag();
		if (ENV.equals(xml.getNamespace()) && "Fault".equals(xml.getName())) {
			String text = "";
			while (xml.nextTag() == XmlPullParser.START_TAG) {
				if ("faultstring".equals(xml.getName()))
					text = xml.nextText();
				else
					skip(xml);
			}
			throw new IOException("SOAP Fault: " + text);
		}
		// An unmapped answer element yields its text as a String here, where ksoap2 would give a
		// SoapObject or SoapPrimitive.
		bodyIn = read(xml, mapped(xml));
	}

	private Class mapped(XmlPullParser xml) {
		return classes.get("{" + xml.getNamespace() + "}" + xml.getName());
	}

	private Object read(XmlPullParser xml, Object type) throws Exception {
		if (type == byte[].class)
			return Base64.getDecoder().decode(xml.nextText().trim());
		if (!classes.containsValue(type))
			return xml.nextText();
		Object instance = ((Class) type).newInstance();
		while (xml.nextTag() == XmlPullParser.START_TAG) {
			if (instance instanceof Vector) {
				((Vector) instance).add(read(xml, mapped(xml)));
				continue;
			}
			KvmSerializable object = (KvmSerializable) instance;
			int index = object.getPropertyCount() - 1;
			PropertyInfo info = new PropertyInfo();
			for (; index >= 0; index--) {
				info = new PropertyInfo();
				object.getPropertyInfo(index, null, info);
				if (xml.getName().equals(info.name))
					break;
			}
			if (index < 0)
				skip(xml);
			else
				object.setProperty(index, read(xml, info.type));
		}
		return instance;
	}

	private static void skip(XmlPullParser xml) throws Exception {
		for (int depth = 1; depth > 0;) {
			int event = xml.next();
			if (event == XmlPullParser.START_TAG)
				depth++;
			else if (event == XmlPullParser.END_TAG)
				depth--;
		}
	}
}
