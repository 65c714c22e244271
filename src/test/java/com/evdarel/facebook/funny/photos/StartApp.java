/*
 * Runs as a plain program: main hands the class to JUnitCore so the Robolectric runner and the
 * Backend rule apply, prints each failure's stack trace and exits 0 on success, 1 otherwise. The
 * test holds AsyncTask background work on a paused executor and releases it with runAll, then
 * idles the main looper so the results those tasks post back are handled before anything is read.
 * The optional message step repeats that cycle for the receiver, the service and the picture
 * download.
 */
package com.evdarel.facebook.funny.photos;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.evdarel.facebook.funny.photos.bk.DrawerItem;
import com.evdarel.facebook.funny.photos.bk.R;
import com.evdarel.facebook.funny.photos.bk.SharedPrefs;
import com.evdarel.facebook.funny.photos.bk.Splash;
import com.evdarel.facebook.funny.photos.db.DbHelper;
import com.evdarel.facebook.funny.photos.gcm.GcmIntentService;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/**
 * The start (README): the host's part. Starts the backend replacement on a loopback port,
 * launches Splash under Robolectric with the proxy settings pointing at it, lets the background
 * work finish and prints what the screen shows and what the launch did. With -Dmessage=TEXT it
 * then delivers that push message and prints the notification posted and the saved Uri.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
	public static void main(String[] args) {
		Result result = JUnitCore.runClasses(StartApp.class);
		for (Failure failure : result.getFailures())
			System.err.println(failure.getTrace());
		System.exit(result.wasSuccessful() ? 0 : 1);
	}

	@Rule
	public final Backend backend = new Backend();

	@Test
	public void start() {
		// Must be installed before the activity is built, or the tasks Splash starts during setup
		// would not be held here for runAll.
		PausedExecutorService background = new PausedExecutorService();
		ShadowPausedAsyncTask.overrideExecutor(background);

		Activity splash = Robolectric.buildActivity(Splash.class).setup().get();
		// Runs the queued background work on this thread; the results it posts to the main looper
		// are handled by the idle that follows.
		background.runAll();
		shadowOf(Looper.getMainLooper()).idle();
		// The content view's first child is taken as the screen's text; the cast expects Splash's
		// layout to put a TextView there.
		TextView shown = (TextView) ((ViewGroup) splash.findViewById(android.R.id.content)).getChildAt(0);
		System.out.println("Screen: " + shown.getText());
		// A new DbHelper reads back the category cache the launch wrote, one line per cached row.
		for (DrawerItem item : new DbHelper(splash).SelectAllCategories())
			System.out.println("Cached category " + item.Id + ": " + item.Title + " (" + item.Tag + ") " + item.IconUrl);
		// An empty string here means no registration id was stored in the Splash preferences.
		System.out.println("Registration id: "
				+ splash.getSharedPreferences("Splash", Context.MODE_PRIVATE).getString(Splash.PROPERTY_REG_ID, ""));

		String message = System.getProperty("message");
		if (message != null) {
			// setPackage makes the broadcast explicit to this app so the manifest's receiver gets
			// it; the idle below delivers it on the main looper.
			splash.sendBroadcast(new Intent("com.google.android.c2dm.intent.RECEIVE")
					.setPackage(splash.getPackageName()).putExtra(Splash.EXTRA_MESSAGE, message));
			shadowOf(Looper.getMainLooper()).idle();
			// Robolectric only records the service the receiver started, so that intent is taken
			// back and the service is created and handled synchronously here.
			Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
			Robolectric.buildIntentService(GcmIntentService.class, started).create().handleIntent();
			// A picture message fetches its image on a background task, so its notification is
			// only posted after this run and idle.
			background.runAll();
			shadowOf(Looper.getMainLooper()).idle();
			Notification posted = shadowOf((NotificationManager) splash.getSystemService(Context.NOTIFICATION_SERVICE))
					.getNotification(GcmIntentService.NOTIFICATION_ID);
			// The layout id tells a picture notification, built from custom_notification, from a
			// plain title-and-text one.
			if (posted.contentView.getLayoutId() == R.layout.custom_notification) {
				// apply inflates the RemoteViews into a real view so its image and text can be
				// read.
				View custom = posted.contentView.apply(splash, null);
				Bitmap picture = ((BitmapDrawable) ((ImageView) custom.findViewById(R.id.notification_image)).getDrawable()).getBitmap();
				System.out.println("Notification with a picture ("
						+ (picture == null ? "none" : picture.getWidth() + "x" + picture.getHeight()) + "): "
						+ ((TextView) custom.findViewById(R.id.notification_text)).getText());
			} else {
				System.out.println("Notification: " + shadowOf(posted).getContentTitle() + ": "
						+ shadowOf(posted).getContentText());
			}
			// The URL from the message, as the service saved it.
			System.out.println("Saved Uri: " + new SharedPrefs(splash).GetUri());
		}
	}
}
