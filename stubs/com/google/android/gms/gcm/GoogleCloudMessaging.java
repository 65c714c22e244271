// Stand-in (stubs/) for Google's push service, which can't be had here: registering hands out a
// new registration id, with no server behind it.
package com.google.android.gms.gcm;

import android.content.Context;

import java.io.IOException;
import java.util.UUID;

public class GoogleCloudMessaging {
	private GoogleCloudMessaging() {
	}

	public static GoogleCloudMessaging getInstance(Context context) {
		return new GoogleCloudMessaging();
	}

	public String register(String... senderIds) throws IOException {
		return "APA91-" + UUID.randomUUID();
	}
}
