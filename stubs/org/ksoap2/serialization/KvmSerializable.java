// Stand-in (stubs/): part of a small SOAP 1.1 client written for this app in place of the SOAP
// library it was built on, which no registry serves. An object the envelope reads into.
package org.ksoap2.serialization;

import java.util.Hashtable;

public interface KvmSerializable {
	Object getProperty(int index);

	int getPropertyCount();

	void getPropertyInfo(int index, Hashtable properties, PropertyInfo info);

	void setProperty(int index, Object value);
}
