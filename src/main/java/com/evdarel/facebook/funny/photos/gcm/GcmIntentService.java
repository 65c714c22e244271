package com.evdarel.facebook.funny.photos.gcm;

import android.app.IntentService;
import android.app.NotificationManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.support.v4.app.NotificationCompat;
import android.widget.RemoteViews;

import com.evdarel.facebook.funny.photos.bk.SharedPrefs;

// Built against unresolved dependencies: every member fails at run time.
public class GcmIntentService extends IntentService {
	public static final int NOTIFICATION_ID = 1;
	private NotificationManager mNotificationManager;
	NotificationCompat.Builder builder;
	public static final String TAG = "GCM";

	private String URL = null;
	private String CustomShowText = null;
	private SharedPrefs prefs;

	public GcmIntentService() {
		super(null);
		throw new Error("Unresolved compilation problems: \n\tThe import com.evdarel.zaman cannot be resolved\n\tR cannot be resolved to a variable\n\tR cannot be resolved to a variable\n\tR cannot be resolved to a variable\n\tR cannot be resolved to a variable\n\tR cannot be resolved to a variable\n");
	}

	@Override
	protected void onHandleIntent(Intent intent) {
		throw new Error("Unresolved compilation problem: \n");
	}

	private void DivideCustomShow(String messageText) {
		throw new Error("Unresolved compilation problem: \n");
	}

	private void DivideUrl(String messageText) {
		throw new Error("Unresolved compilation problem: \n");
	}

	private void DivideText(String messageText) {
		throw new Error("Unresolved compilation problem: \n");
	}

	private void DivideMessage(String messageText) {
		throw new Error("Unresolved compilation problem: \n");
	}

	private void sendNotification(String text, int imageId) {
		throw new Error("Unresolved compilation problem: \n\tR cannot be resolved to a variable\n");
	}

	private void createNotification(Bitmap result) {
		throw new Error("Unresolved compilation problems: \n\tR cannot be resolved to a variable\n\tR cannot be resolved to a variable\n\tR cannot be resolved to a variable\n\tR cannot be resolved to a variable\n");
	}

	private void setBitmap(RemoteViews views, int id, Bitmap result) {
		throw new Error("Unresolved compilation problem: \n");
	}

	/*
	 * DownloadImage Class
	 */
	public class DownloadImagesTask extends AsyncTask<String, Void, Bitmap> {

		public DownloadImagesTask() {
			super();
			throw new Error("Unresolved compilation problems: \n\tThe import com.evdarel.zaman cannot be resolved\n\tR cannot be resolved to a variable\n\tR cannot be resolved to a variable\n\tR cannot be resolved to a variable\n\tR cannot be resolved to a variable\n\tR cannot be resolved to a variable\n");
		}

		/**
		 * Runs on a worker thread. The Bitmap it returns is handed to onPostExecute on the UI
		 * thread.
		 */
		@Override
		protected Bitmap doInBackground(String... params) {
			throw new Error("Unresolved compilation problem: \n");
		}

		/**
		 * Runs on the UI thread after doInBackground returns.
		 */
		@Override
		protected void onPostExecute(Bitmap result) {
			throw new Error("Unresolved compilation problem: \n");
		}

		private Bitmap download_Image(String url) {
			throw new Error("Unresolved compilation problem: \n");
		}
	}
}
