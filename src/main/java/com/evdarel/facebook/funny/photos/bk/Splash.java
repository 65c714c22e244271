package com.evdarel.facebook.funny.photos.bk;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;

import com.google.android.gms.gcm.GoogleCloudMessaging;
import com.evdarel.facebook.funny.photos.db.DbHelper;
import com.evdarel.facebook.funny.photos.webservice.Categories;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

// Built against unresolved dependencies: every member fails at run time.
public class Splash extends Activity {
	/* BEGIN Google GCM */

	public static final String EXTRA_MESSAGE = "message";
	public static final String PROPERTY_REG_ID = "registration_id";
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
		throw new Error("Unresolved compilation problem: \n\tThe import com.evdarel.zaman cannot be resolved\n");
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		throw new Error("Unresolved compilation problem: \n");
	}

	@Override
	protected void onResume() {
		throw new Error("Unresolved compilation problem: \n");
	}

	private boolean checkPlayServices() {
		throw new Error("Unresolved compilation problem: \n");
	}

	private String getRegistrationId(Context context) {
		throw new Error("Unresolved compilation problem: \n");
	}

	private SharedPreferences getGCMPreferences(Context context) {
		throw new Error("Unresolved compilation problem: \n");
	}

	private static int getAppVersion(Context context) {
		throw new Error("Unresolved compilation problem: \n");
	}

	private void registerInBackground() {
		throw new Error("Unresolved compilation problem: \n");
	}

	private void sendRegistrationIdToBackend() {
		throw new Error("Unresolved compilation problem: \n");
	}

	private void storeRegistrationId(Context context, String regId) {
		throw new Error("Unresolved compilation problem: \n");
	}

	public static String getDeviceName() {
		throw new Error("Unresolved compilation problem: \n");
	}

	private static String capitalize(String s) {
		throw new Error("Unresolved compilation problem: \n");
	}

	/*
	 * A class to get Categories data
	 */
	public class GetCategoriesFromWs extends AsyncTask<String, Void, List<Categories>> {

		public GetCategoriesFromWs() {
			super();
			throw new Error("Unresolved compilation problem: \n\tThe import com.evdarel.zaman cannot be resolved\n");
		}

		/**
		 * Runs on a worker thread. The list it returns is handed to onPostExecute on the UI
		 * thread.
		 */
		@Override
		protected List<Categories> doInBackground(String... params) {
			throw new Error("Unresolved compilation problem: \n");
		}

		/**
		 * Runs on the UI thread after doInBackground returns.
		 */
		@Override
		protected void onPostExecute(List<Categories> result) {
			throw new Error("Unresolved compilation problem: \n");
		}
	}

}
