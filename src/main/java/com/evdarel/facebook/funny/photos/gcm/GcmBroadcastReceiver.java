/*
 * Starts GcmIntentService with the very intent that was broadcast: setClass retargets it in place,
 * so the service gets the same action and extras.
 */
package com.evdarel.facebook.funny.photos.gcm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

// Receives the push service's broadcast and hands the message on to GcmIntentService.
public class GcmBroadcastReceiver extends BroadcastReceiver {
	@Override
	public void onReceive(Context context, Intent intent) {
		context.startService(intent.setClass(context, GcmIntentService.class));
	}
}
