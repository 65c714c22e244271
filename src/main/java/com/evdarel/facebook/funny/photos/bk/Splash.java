/*
 * Entry screen that sets the splash layout and starts two background jobs in onCreate. When Google
 * Play Services is available and no valid registration id is stored, it asks for a GCM id, sends
 * it with the device name and OS release to the web service, and stores it with the current app
 * versionCode. Independently, it fetches the category list from the web service and replaces the
 * cached categories in the local database with it. Registration state lives in a private
 * preferences file named after this class.
 */
package com.evdarel.facebook.funny.photos.bk;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager.NameNotFoundException;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.gcm.GoogleCloudMessaging;
import com.evdarel.facebook.funny.photos.db.DbHelper;
import com.evdarel.facebook.funny.photos.util.Constants;
import com.evdarel.facebook.funny.photos.util.Tools;
import com.evdarel.facebook.funny.photos.util.WebServiceWrapper;
import com.evdarel.facebook.funny.photos.webservice.Categories;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

// The launcher: registers the device for push messages when needed and caches the categories.
public class Splash extends Activity {
	/* BEGIN Google GCM */

	public static final String EXTRA_MESSAGE = "message";
	/**
	 * Preference key for the stored GCM registration id.
	 */
	public static final String PROPERTY_REG_ID = "registration_id";
	/**
	 * Preference key for the versionCode that was current when the id was stored.
	 */
	private static final String PROPERTY_APP_VERSION = "appVersion";
	private final static int PLAY_SERVICES_RESOLUTION_REQUEST = 9000;

	String SENDER_ID;

	static final String TAG = "GCM";

	GoogleCloudMessaging gcm;
	AtomicInteger msgId;
	Context context;

	String regid;

	String error;
	SharedPreferences prefs;

	/* END Google GCM */

	private DbHelper helper;

	public Splash() {
		super();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.splash);
		context = getApplicationContext();
		helper = new DbHelper(context);
		SENDER_ID = Constants.GCM_PROJECT_ID;
		prefs = getGCMPreferences(context);
		// Registration is attempted only when Play Services is available and the stored id is
		// missing or stale.
		if (checkPlayServices()) {
			regid = getRegistrationId(context);
			if (regid.isEmpty())
				registerInBackground();
		}
		// The category refresh runs whether or not Play Services is available.
		new GetCategoriesFromWs().execute();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Checked again on every resume, so the error dialog can reappear until the problem is
		// resolved.
		checkPlayServices();
	}

	private boolean checkPlayServices() {
		int resultCode = GooglePlayServicesUtil.isGooglePlayServicesAvailable(this);
		if (resultCode == ConnectionResult.SUCCESS)
			return true;
		// Recoverable errors show a dialog and keep the activity open. Any other error closes it.
		// Both cases return false.
		if (GooglePlayServicesUtil.isUserRecoverableError(resultCode))
			GooglePlayServicesUtil.getErrorDialog(resultCode, this, PLAY_SERVICES_RESOLUTION_REQUEST).show();
		else
			finish();
		return false;
	}

	private String getRegistrationId(Context context) {
		SharedPreferences prefs = getGCMPreferences(context);
		String registrationId = prefs.getString(PROPERTY_REG_ID, "");
		// When no version was stored, the MIN_VALUE default never matches a real versionCode.
		// After an app update the versions differ. In both cases an empty id is returned, which
		// forces a new registration.
		if (prefs.getInt(PROPERTY_APP_VERSION, Integer.MIN_VALUE) != getAppVersion(context))
			return "";
		return registrationId;
	}

	private SharedPreferences getGCMPreferences(Context context) {
		return context.getSharedPreferences(Splash.class.getSimpleName(), Context.MODE_PRIVATE);
	}

	private static int getAppVersion(Context context) {
		try {
			return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
		} catch (NameNotFoundException e) {
			// A missing own package is not expected, so it is rethrown unchecked.
			throw new RuntimeException("Could not get package name: " + e);
		}
	}

	private void registerInBackground() {
		new AsyncTask<Void, Void, Void>() {
			@Override
			protected Void doInBackground(Void... params) {
				// Runs on a background thread and writes the regid field from there.
				regid = Tools.registerForGoogleGCM();
				if (regid == null) {
					error = "GCM registration failed";
				} else {
					// The id is stored only after a non-null result. A null id leaves the
					// preferences untouched, so the next launch tries again.
					sendRegistrationIdToBackend();
					storeRegistrationId(context, regid);
				}
				return null;
			}
		}.execute();
	}

	private void sendRegistrationIdToBackend() {
		WebServiceWrapper.signUp(regid, Constants.AppName, getDeviceName(), Build.VERSION.RELEASE, 0, 0);
	}

	private void storeRegistrationId(Context context, String regId) {
		getGCMPreferences(context).edit().putString(PROPERTY_REG_ID, regId)
				.putInt(PROPERTY_APP_VERSION, getAppVersion(context)).commit();
	}

	public static String getDeviceName() {
		String manufacturer = Build.MANUFACTURER;
		String model = Build.MODEL;
		// The check is case-sensitive. With manufacturer "Acme", model "Acme X1" gives "Acme X1",
		// and model "X1" gives "Acme X1" too.
		if (model.startsWith(manufacturer))
			return capitalize(model);
		return capitalize(manufacturer) + " " + model;
	}

	private static String capitalize(String s) {
		if (s == null || s.length() == 0)
			return "";
		// Uppercases only the first character. For example, "acme" gives "Acme".
		return Character.toUpperCase(s.charAt(0)) + s.substring(1);
	}

	/*
	 * A class to get Categories data
	 */
	public class GetCategoriesFromWs extends AsyncTask<String, Void, List<Categories>> {

		public GetCategoriesFromWs() {
			super();
		}

		@Override
		protected List<Categories> doInBackground(String... params) {
			// Runs off the main thread. The result is null when the call fails.
			return WebServiceWrapper.getCategoriesList(Constants.APP_ID, "");
		}

		@Override
		protected void onPostExecute(List<Categories> result) {
			// On null (the call failed) the cached categories stay.
			if (result == null)
				return;
			// The old categories are deleted before inserting, so an empty, non-null result leaves
			// the table empty. Ids are stored as text.
			helper.OnDestroy();
			for (Categories category : result)
				helper.insertCategory(category.IconUrl, category.CategoryName, category.CategoryDesc,
						String.valueOf(category.CategoryId));
		}
	}

}
