package com.evdarel.facebook.funny.photos.util;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.format.DateUtils;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.gcm.GoogleCloudMessaging;

import java.io.IOException;
import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Static helpers for fonts, dates, connectivity, input checks, GCM registration and ads. Most
 * methods read the context from FunnyCommicApplication.getAppContext(), not from a parameter.
 */
public class Tools {
	static GoogleCloudMessaging gcm;

	public static final int AD_Start_CODE = 1;
	public static final int AD_EXIT_CODE = 2;

	public static final String adUnitOnStart = "YOUR_AD_UNIT_ID";
	public static final String adUnitOnExit = "YOUR_AD_UNIT_ID";
	public static final String adUnitMiddle = "YOUR_AD_UNIT_ID";

	/**
	 * Each call builds a new Typeface from assets. A null style throws NullPointerException at the
	 * switch.
	 */
	public static Typeface getFontTypeFace(FontStyle style) {
		Typeface FontType = null;

		switch (style) {
		case LGIHT:
			FontType = Typeface.createFromAsset(FunnyCommicApplication
					.getAppContext().getAssets(),
					"HelveticaNeueLTArabic-Light.ttf");
			break;

		case BOLD:
			FontType = Typeface.createFromAsset(FunnyCommicApplication
					.getAppContext().getAssets(),
					"HelveticaNeueLTArabic-Bold.ttf");
			break;

		case ROMAN:
			FontType = Typeface.createFromAsset(FunnyCommicApplication
					.getAppContext().getAssets(),
					"HelveticaNeueLTArabic-Roman.ttf");
			break;

		default:
		}
		return FontType;
	}

	public static enum FontStyle {
		LGIHT, BOLD, ROMAN
	}

	/**
	 * Transforms DateTime to human readable format, i.e. "5 mins ago" ..
	 * 
	 * @param date
	 * @return relative time span text
	 */
	public static String dateTimeToAgo(Date date) {
		// A null date throws NullPointerException here.
		long epoch = date.getTime();
		// SECOND_IN_MILLIS as minimum resolution lets spans under a minute read in seconds.
		String timePassedString = DateUtils
				.getRelativeTimeSpanString(epoch,
						System.currentTimeMillis(),
						DateUtils.SECOND_IN_MILLIS).toString();
		return timePassedString;

	}

	// Logging is disabled.
	public static final void log(String className, String MethodName,
			String msg) {
	}

	// File logging is disabled.
	public static final void fileLog(Throwable ex, String msg) {
	}

	/**
	 * Check if mobile or wifi connection is connected
	 * 
	 * @param ctx
	 *            Application
	 * @return true if Internet is ON
	 */
	public static final boolean isInternetOn(Context ctx) {

		// get Connectivity Manager object to check connection
		ConnectivityManager connec;

		try {
			// The ctx argument is not used; the application context is read instead.
			connec = (ConnectivityManager) FunnyCommicApplication
					.getAppContext().getSystemService(
							Context.CONNECTIVITY_SERVICE);

			// Check for network connections
			if (connec != null) {
				// getNetworkInfo returns null for a type the device lacks, so Wi-Fi is checked without
				// a mobile radio.
				if (connec.getNetworkInfo(ConnectivityManager.TYPE_MOBILE) != null
						&& connec.getNetworkInfo(ConnectivityManager.TYPE_MOBILE).getState() == NetworkInfo.State.CONNECTED) {

					return true;

				} else if (connec.getNetworkInfo(ConnectivityManager.TYPE_WIFI).getState() == NetworkInfo.State.CONNECTED) {
					// if connected with wifi

					return true;

				}
			}
		} catch (Exception e) {
		}
		return false;
	}

	/**
	 * Get current Application version name.
	 * 
	 * @return application Version string
	 */
	public static final String getCurrentApplicationVersion() {

		// Stays empty if the package lookup throws.
		String version = "";
		try {
			Context context = FunnyCommicApplication.getAppContext()
					.getApplicationContext();
			PackageManager manager = context.getPackageManager();
			PackageInfo info = manager.getPackageInfo(context.getPackageName(),
					0);

			version = info.versionName;
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return version;
	}

	/**
	 * This method Validates mobile numbers pattern. It allows nations codes as well
	 * 
	 * @param mobileNumber
	 * @return true if mobile number is valid, false otherwise;
	 */
	public static boolean isValidMobileNumber(String mobileNumber) {
		boolean MobileOK = false;

		// Optional 1-3 digit code with optional '+' and one optional '-', then exactly 11 digits.
		// "+20-01234567890" and "01234567890" match; a 10-digit "0123456789" does not. A null
		// argument throws in matcher().
		String expression = "^(\\+?\\d{1,3}[-]?)?\\d{11}$";

		Pattern pattern = Pattern.compile(expression, Pattern.CASE_INSENSITIVE);
		Matcher matcher = pattern.matcher(mobileNumber);

		if (matcher.matches())
			MobileOK = true;

		return MobileOK;

	}

	/**
	 * This method Validates National ID pattern.
	 * 
	 * @param nationalId
	 * @return true if national id is valid, false otherwise;
	 */
	public static boolean isValidNationalId(String nationalId) {
		boolean NationalIdOK = false;

		// Exactly 14 digits and nothing else.
		String expression = "^\\d{14}$";

		Pattern pattern = Pattern.compile(expression, Pattern.CASE_INSENSITIVE);
		Matcher matcher = pattern.matcher(nationalId);

		if (matcher.matches())
			NationalIdOK = true;

		return NationalIdOK;

	}

	/**
	 * This method Validates emails pattern.
	 * 
	 * @param emailAddress
	 * @return true if email is valid, false otherwise;
	 */
	public static boolean isValidEmail(String emailAddress) {
		boolean EmailOK = false;

		String expression = "^[\\w\\.-]+@([\\w\\-]+\\.)+[A-Z]{2,}$";

		Pattern pattern = Pattern.compile(expression, Pattern.CASE_INSENSITIVE);
		Matcher matcher = pattern.matcher(emailAddress);

		if (matcher.matches())
			EmailOK = true;

		return EmailOK;

	}

	/**
	 * gcm.register blocks on the network, so call this off the main thread. The
	 * GoogleCloudMessaging instance is created once and reused. Returns null when registration
	 * throws IOException.
	 */
	public static final String registerForGoogleGCM() {
		String regID = null;
		try {

			if (gcm == null) {
				gcm = GoogleCloudMessaging.getInstance(FunnyCommicApplication
						.getAppContext().getApplicationContext());
			}
			regID = gcm.register(Constants.GCM_PROJECT_ID);
		} catch (IOException ex) {
			ex.printStackTrace();
			Tools.fileLog(ex, "GCM Registeration Failed");
		}

		return regID;
	}

	/**
	 * This method is used to check that internet network is available or not
	 * 
	 * @param con
	 *            Application
	 * @return true if Internet Connectivity exist
	 */
	public static final boolean isNetworkAvailable(Context con) {
		// Counts any connected active network, using the passed context rather than the
		// application one.
		ConnectivityManager cm = (ConnectivityManager) con
				.getSystemService(Context.CONNECTIVITY_SERVICE);

		NetworkInfo netInfo = cm.getActiveNetworkInfo();
		if (netInfo != null && netInfo.isConnected()) {
			return true;
		}
		return false;
	}

	public static void showInterstitialAdOnExit(InterstitialAd ad,
			Activity context) {
		// The activity finishes whether or not the ad was shown; an ad still loading is skipped,
		// not waited for.
		if (ad != null && ad.isLoaded())
			ad.show();

		if (context != null)
			context.finish();

	}

	public static void showInterstitialAsynch(final InterstitialAd ad,
			final int type, final Activity context) {
		// Replaces any listener already set on ad. Loading must be started separately, e.g. with
		// loadAd. For AD_EXIT_CODE, finish() runs right after show() and again in onAdClosed, so
		// context must be non-null. Other types never finish the activity.
		ad.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
				if (ad.isLoaded()) {
					ad.show();
					if (type == Tools.AD_EXIT_CODE)
						context.finish();
				}
			}

			@Override
			public void onAdFailedToLoad(int errorCode) {
				super.onAdFailedToLoad(errorCode);
			}

			@Override
			public void onAdClosed() {
				if (type == Tools.AD_EXIT_CODE)
					context.finish();
				super.onAdClosed();
			}

		});

	}

	public static void loadAd(InterstitialAd ad, String ad_Unit) {
		// Must precede loadAd. The SDK accepts an ad unit only once per InterstitialAd, so pass a
		// fresh instance.
		ad.setAdUnitId(ad_Unit);
		AdRequest adRequest = new AdRequest.Builder().build();
		ad.loadAd(adRequest);
	}

	public static void showBanner(AdView ad) {
		// The banner's ad unit must already be set on the view.
		AdRequest adRequest = new AdRequest.Builder().build();
		ad.loadAd(adRequest);
	}

}
