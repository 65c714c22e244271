// Stand-in (stubs/): part of a small SOAP 1.1 client written for this app in place of the SOAP
// library it was built on, which no registry serves. The name, type and value of one property.
package org.ksoap2.serialization;

public class PropertyInfo {
	public static final Class INTEGER_CLASS = Integer.class;

	public String name;
	public Object type;
	public Object value;

	public void setName(String name) {
		this.name = name;
	}

	public void setType(Object type) {
		this.type = type;
	}

	public void setValue(Object value) {
		this.value = value;
	}
}
