/*
 * Checks Tools' static helpers under Robolectric: the input validators, the relative-time text,
 * both connectivity checks as the shadow network state changes, the manifest version name, the
 * asset fonts, and the interstitial ad flow, where the exit code finishes the activity and the
 * start code does not.
 */
package com.evdarel.facebook.funny.photos.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.android.gms.ads.InterstitialAd;

import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class ToolsTest {
	private final Context context = RuntimeEnvironment.getApplication();

	@Test
	public void inputChecksAcceptAndRefuseAsDocumented() {
		// Eleven digits pass, with or without a "+20-" prefix; ten digits, or a letter among them,
		// fail.
		assertTrue(Tools.isValidMobileNumber("01234567890"));
		assertTrue(Tools.isValidMobileNumber("+20-01234567890"));
		assertFalse(Tools.isValidMobileNumber("0123456789"));
		assertFalse(Tools.isValidMobileNumber("0123456789a"));
		// Exactly fourteen digits pass; thirteen and fifteen both fail.
		assertTrue(Tools.isValidNationalId("12345678901234"));
		assertFalse(Tools.isValidNationalId("1234567890123"));
		assertFalse(Tools.isValidNationalId("123456789012345"));
		// An address needs a dotted domain after the @ and no space in it.
		assertTrue(Tools.isValidEmail("some.one@mail.example.com"));
		assertFalse(Tools.isValidEmail("some.one@mail"));
		assertFalse(Tools.isValidEmail("some one@mail.com"));
	}

	@Test
	public void dateTimeToAgoTellsTheTimePassed() {
		// Backdated by 300,500 ms, five whole minutes plus half a second, which the text reports
		// as 5 minutes.
		Date fiveMinutesAgo = new Date(System.currentTimeMillis() - 5 * 60 * 1000 - 500);
		assertEquals("5 minutes ago", Tools.dateTimeToAgo(fiveMinutesAgo));
	}

	@Test
	public void connectivityIsTrueOnlyWhenConnected() {
		// Robolectric starts with a connected active network, so both checks are true.
		assertTrue(Tools.isInternetOn(context));
		assertTrue(Tools.isNetworkAvailable(context));

		ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		// Mobile and Wi-Fi both disconnected and no active network: both checks must give false.
		for (int type : new int[] { ConnectivityManager.TYPE_MOBILE, ConnectivityManager.TYPE_WIFI })
			shadowOf(manager).setNetworkInfo(type, ShadowNetworkInfo.newInstance(
					NetworkInfo.DetailedState.DISCONNECTED, type, 0, true, NetworkInfo.State.DISCONNECTED));
		shadowOf(manager).setActiveNetworkInfo(null);
		assertFalse(Tools.isInternetOn(context));
		assertFalse(Tools.isNetworkAvailable(context));

		// A Wi-Fi-only device has no mobile network info.
		shadowOf(manager).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
		// With the mobile info null and only Wi-Fi connected, isInternetOn still gives true, so it
		// must cope with the missing mobile entry.
		shadowOf(manager).setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(
				NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
		assertTrue(Tools.isInternetOn(context));
	}

	@Test
	public void applicationVersionIsTheManifestsVersionName() {
		// "1.0" is the version name in the manifest the tests run with.
		assertEquals("1.0", Tools.getCurrentApplicationVersion());
	}

	@Test
	public void allThreeFontsLoadFromAssets() {
		// Every FontStyle must load a non-null Typeface from assets; a failure message names the
		// style.
		for (Tools.FontStyle style : Tools.FontStyle.values())
			assertNotNull(style.name(), Tools.getFontTypeFace(style));
	}

	@Test
	public void exitAdsFinishTheActivity() {
		// The InterstitialAd here reports onAdLoaded inside loadAd and closes inside show, so
		// showInterstitialAsynch must attach its listener before loadAd; with the exit code the
		// activity is finishing right after the load.
		Activity shown = Robolectric.buildActivity(Activity.class).setup().get();
		InterstitialAd ad = new InterstitialAd(shown);
		Tools.showInterstitialAsynch(ad, Tools.AD_EXIT_CODE, shown);
		Tools.loadAd(ad, Tools.adUnitOnExit);
		assertTrue(shown.isFinishing());

		Activity started = Robolectric.buildActivity(Activity.class).setup().get();
		InterstitialAd middle = new InterstitialAd(started);
		// The same sequence with the start code leaves the activity running.
		Tools.showInterstitialAsynch(middle, Tools.AD_Start_CODE, started);
		Tools.loadAd(middle, Tools.adUnitOnStart);
		assertFalse(started.isFinishing());

		// The ad was never loaded, yet showing it on exit still finishes the activity.
		Tools.showInterstitialAdOnExit(new InterstitialAd(started), started);
		assertTrue(started.isFinishing());
	}
}
