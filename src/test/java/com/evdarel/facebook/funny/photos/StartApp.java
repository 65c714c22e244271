package com.evdarel.facebook.funny.photos;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evdarel.facebook.funny.photos.bk.DrawerItem;
import com.evdarel.facebook.funny.photos.bk.Splash;
import com.evdarel.facebook.funny.photos.db.DbHelper;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import server.BackendServer;

/**
 * The start (README): the host's part. Starts the backend replacement on a loopback port,
 * launches Splash under Robolectric with the proxy settings pointing at it, lets the background
 * work finish and prints what the screen shows and what the launch did.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
	public static void main(String[] args) {
		Result result = JUnitCore.runClasses(StartApp.class);
		for (Failure failure : result.getFailures())
			System.err.println(failure.getTrace());
		System.exit(result.wasSuccessful() ? 0 : 1);
	}

	@Test
	public void start() throws Exception {
		HttpServer server = BackendServer.start(0);
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
		PausedExecutorService background = new PausedExecutorService();
		ShadowPausedAsyncTask.overrideExecutor(background);

		Activity splash = Robolectric.buildActivity(Splash.class).setup().get();
		background.runAll();
		shadowOf(Looper.getMainLooper()).idle();
		TextView shown = (TextView) ((ViewGroup) splash.findViewById(android.R.id.content)).getChildAt(0);
		System.out.println("Screen: " + shown.getText());
		for (DrawerItem item : new DbHelper(splash).SelectAllCategories())
			System.out.println("Cached category " + item.Id + ": " + item.Title + " (" + item.Tag + ") " + item.IconUrl);
		System.out.println("Registration id: "
				+ splash.getSharedPreferences("Splash", Context.MODE_PRIVATE).getString(Splash.PROPERTY_REG_ID, ""));
		server.stop(0);
	}
}
