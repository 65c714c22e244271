// Stand-in (stubs/) for Google's push service, which can't be had here: registering hands out a
// new registration id, with no server behind it; a message's type is read from its intent.
package com.google.android.gms.gcm;

import android.content.Context;
import android.content.Intent;

import java.io.IOException;
import java.util.UUID;

public class GoogleCloudMessaging {
	public static final String MESSAGE_TYPE_MESSAGE = "gcm";

	private GoogleCloudMessaging() {
	}

	public static GoogleCloudMessaging getInstance(Context context) {
		return new GoogleCloudMessaging();
	}

	/**
	 * Never fails here; Google's register throws an IOException when registration cannot be
	 * completed, such as when the service is unavailable.
	 */
	public String register(String... senderIds) throws IOException {
		return "APA91-" + UUID.randomUUID();
	}

	public String getMessageType(Intent intent) {
		String type = intent.getStringExtra("message_type");
		return type == null ? MESSAGE_TYPE_MESSAGE : type;
	}
}
