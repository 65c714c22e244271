/*
 * An IntentService that handles GCM intents carrying a "message" extra of the regular message type
 * and ignores all others. The message is split on "|". A second part is saved as the URI in
 * SharedPrefs. When a third part exists, the image at the URL is downloaded in an AsyncTask and
 * shown with that text in a custom notification layout. Otherwise the first part becomes a plain
 * text notification that opens Splash when tapped. The parsed URL and custom text are kept in
 * fields between these steps.
 */
package com.evdarel.facebook.funny.photos.gcm;

import android.app.IntentService;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.support.v4.app.NotificationCompat;
import android.widget.RemoteViews;

import com.evdarel.facebook.funny.photos.bk.R;
import com.evdarel.facebook.funny.photos.bk.SharedPrefs;
import com.evdarel.facebook.funny.photos.bk.Splash;
import com.google.android.gms.gcm.GoogleCloudMessaging;

import java.io.InputStream;

// Turns a push message ("text", "text|url" or "text|url|custom show text") into a notification.
public class GcmIntentService extends IntentService {
	public static final int NOTIFICATION_ID = 1;
	private NotificationManager mNotificationManager;
	/**
	 * Replaced with a new builder for every notification.
	 */
	NotificationCompat.Builder builder;
	public static final String TAG = "GCM";

	/**
	 * Set by DivideUrl and read later by DivideMessage and the download task.
	 */
	private String URL = null;
	private String CustomShowText = null;
	private SharedPrefs prefs;

	public GcmIntentService() {
		super("GcmIntentService");
	}

	@Override
	protected void onHandleIntent(Intent intent) {
		// Must be created before DivideUrl calls SaveUri.
		prefs = new SharedPrefs(this);
		mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
		String messageType = GoogleCloudMessaging.getInstance(this).getMessageType(intent);
		String message = intent.getStringExtra(Splash.EXTRA_MESSAGE);
		if (GoogleCloudMessaging.MESSAGE_TYPE_MESSAGE.equals(messageType) && message != null)
			DivideMessage(message);
	}

	private void DivideCustomShow(String messageText) {
		String[] parts = messageText.split("\\|");
		// With "Hi|u|Look" the split gives three parts, so the custom text is "Look". With "Hi|u"
		// it stays null.
		CustomShowText = parts.length > 2 ? parts[2] : null;
	}

	private void DivideUrl(String messageText) {
		String[] parts = messageText.split("\\|");
		// Overwrites the URI saved by any earlier message, even one without custom text.
		URL = parts.length > 1 ? parts[1] : null;
		if (URL != null)
			prefs.SaveUri(URL);
	}

	private void DivideText(String messageText) {
		// Without any "|" the whole message becomes the notification text.
		sendNotification(messageText.split("\\|")[0], R.drawable.ic_launcher);
	}

	private void DivideMessage(String messageText) {
		DivideUrl(messageText);
		DivideCustomShow(messageText);
		// Note that for a message whose second part is empty, the custom text can be set while the
		// download URL is empty.
		if (CustomShowText != null)
			new DownloadImagesTask().execute(URL);
		else
			DivideText(messageText);
	}

	private void sendNotification(String text, int imageId) {
		// Tapping the notification opens Splash.
		PendingIntent contentIntent = PendingIntent.getActivity(this, 0, new Intent(this, Splash.class), 0);
		builder = new NotificationCompat.Builder(this).setSmallIcon(imageId)
				.setContentTitle(getString(R.string.app_name)).setContentText(text)
				.setContentIntent(contentIntent).setAutoCancel(true);
		// Uses a fixed id, so each new notification replaces the previous one.
		mNotificationManager.notify(NOTIFICATION_ID, builder.getNotification());
	}

	private void createNotification(Bitmap result) {
		RemoteViews views = new RemoteViews(getPackageName(), R.layout.custom_notification);
		setBitmap(views, R.id.notification_image, result);
		// Shows the third message part stored in the field.
		views.setTextViewText(R.id.notification_text, CustomShowText);
		builder = new NotificationCompat.Builder(this).setSmallIcon(R.drawable.ic_launcher).setContent(views);
		mNotificationManager.notify(NOTIFICATION_ID, builder.getNotification());
	}

	private void setBitmap(RemoteViews views, int id, Bitmap result) {
		views.setImageViewBitmap(id, result);
	}

	/*
	 * DownloadImage Class
	 */
	public class DownloadImagesTask extends AsyncTask<String, Void, Bitmap> {

		public DownloadImagesTask() {
			super();
		}

		@Override
		protected Bitmap doInBackground(String... params) {
			// Downloads from the URL passed to execute, which is the URL field.
			return download_Image(params[0]);
		}

		@Override
		protected void onPostExecute(Bitmap result) {
			// Receives null when the download or decoding failed.
			createNotification(result);
		}

		private Bitmap download_Image(String url) {
			try {
				InputStream in = new java.net.URL(url).openStream();
				try {
					// decodeStream returns null for data it cannot decode.
					return BitmapFactory.decodeStream(in);
				} finally {
					// The stream is closed even when decoding throws.
					in.close();
				}
			} catch (Exception e) {
				e.printStackTrace();
				return null;
			}
		}
	}
}
