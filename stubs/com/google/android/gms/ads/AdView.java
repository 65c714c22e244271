// Stand-in (stubs/) for Google's ad service, which can't be had here: a banner that accepts a
// request and shows nothing.
package com.google.android.gms.ads;

/**
 * Not an Android view here, unlike Google's AdView, which is a ViewGroup placed in layouts.
 */
public class AdView {
	public void loadAd(AdRequest request) {
	}
}
