/*
 * Captures the application context in a static field during onCreate, so static helpers can fetch
 * it without being handed a Context; getAppContext gives null until onCreate has run.
 */
package com.evdarel.facebook.funny.photos.util;

import android.app.Application;
import android.content.Context;

/**
 * The manifest's application class. It keeps the application context for the helpers in Tools.
 */
public class FunnyCommicApplication extends Application {
	private static Context context;

	@Override
	public void onCreate() {
		super.onCreate();
		context = getApplicationContext();
	}

	public static Context getAppContext() {
		return context;
	}
}
