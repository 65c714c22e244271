// Stand-in (stubs/) for Google's ad service, which can't be had here: the events of an ad.
package com.google.android.gms.ads;

/**
 * Google's AdListener also has onAdOpened and onAdLeftApplication, which this class lacks.
 */
public abstract class AdListener {
	public void onAdLoaded() {
	}

	public void onAdFailedToLoad(int errorCode) {
	}

	public void onAdClosed() {
	}
}
