/*
 * Common KvmSerializable base that gives every mapped reply type one shared namespace.
 */
package com.evdarel.facebook.funny.photos.webservice;

import org.ksoap2.serialization.KvmSerializable;

public abstract class BaseObject implements KvmSerializable {
	protected static final String NAMESPACE = "http://tempuri.org/";
}
