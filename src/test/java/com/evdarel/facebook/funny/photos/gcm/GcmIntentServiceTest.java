/*
 * Delivers push messages as the device does, a broadcast to the manifest's receiver followed by
 * the service it starts, handled in-line, then reads the notification posted under
 * GcmIntentService.NOTIFICATION_ID. A message of two bar-separated parts, text and URL, gives a
 * plain notification at once; three parts, with the URL second, give a picture notification that
 * is only posted after the image has been fetched on a background task. Either way the URL is
 * saved in SharedPrefs.
 */
package com.evdarel.facebook.funny.photos.gcm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.evdarel.facebook.funny.photos.Backend;
import com.evdarel.facebook.funny.photos.bk.R;
import com.evdarel.facebook.funny.photos.bk.SharedPrefs;
import com.evdarel.facebook.funny.photos.bk.Splash;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
public class GcmIntentServiceTest {
	private final Context context = RuntimeEnvironment.getApplication();

	@Rule
	public final Backend backend = new Backend();

	// As the push service delivers it: the broadcast, then the service that the receiver started.
	private Notification deliver(String message) {
		// Explicit to this app's package so the manifest's receiver gets the broadcast; the idle
		// below delivers it.
		context.sendBroadcast(new Intent("com.google.android.c2dm.intent.RECEIVE")
				.setPackage(context.getPackageName()).putExtra(Splash.EXTRA_MESSAGE, message));
		shadowOf(Looper.getMainLooper()).idle();
		// The receiver's startService is only recorded, so its intent is taken back and the
		// service is created and run synchronously here.
		Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
		Robolectric.buildIntentService(GcmIntentService.class, started).create().handleIntent();
		return notification();
	}

	private Notification notification() {
		NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		// Null while nothing has been posted under that id.
		return shadowOf(manager).getNotification(GcmIntentService.NOTIFICATION_ID);
	}

	@Test
	public void aTextMessageBecomesAPlainNotificationAndItsUrlIsSaved() {
		Notification notification = deliver("New photos are in|http://a.example/new.png");
		// The plain notification's title is the app's name, and its text is the part before the
		// bar.
		assertEquals("Funny Facebook Photos", shadowOf(notification).getContentTitle());
		assertEquals("New photos are in", shadowOf(notification).getContentText());
		assertEquals("http://a.example/new.png", new SharedPrefs(context).GetUri());
	}

	@Test
	public void aCustomShowMessageBecomesAPictureNotification() {
		PausedExecutorService background = new PausedExecutorService();
		ShadowPausedAsyncTask.overrideExecutor(background);
		// Nothing is posted yet: fetching the picture is still queued on the paused executor.
		assertNull(deliver("Look|http://soap-service.example/images/red.png|A red one"));
		// runAll fetches the image through Backend, idle handles the task's result on the main
		// thread, which posts the notification, and shutdown releases the executor.
		background.runAll();
		shadowOf(Looper.getMainLooper()).idle();
		background.shutdown();
		// The custom notification's RemoteViews are inflated to read the message's third part and
		// the fetched picture.
		View shown = notification().contentView.apply(context, null);
		assertEquals("A red one", ((TextView) shown.findViewById(R.id.notification_text)).getText().toString());
		ImageView picture = (ImageView) shown.findViewById(R.id.notification_image);
		// 64 is the width of the picture the backend serves at this URL, so the downloaded image
		// is the one shown.
		assertEquals(64, ((BitmapDrawable) picture.getDrawable()).getBitmap().getWidth());
		assertEquals("http://soap-service.example/images/red.png", new SharedPrefs(context).GetUri());
	}
}
