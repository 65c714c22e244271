// Stand-in (stubs/) for Google Play services, which can't be had here: the check's answer codes.
package com.google.android.gms.common;

public class ConnectionResult {
	public static final int SUCCESS = 0;
}
