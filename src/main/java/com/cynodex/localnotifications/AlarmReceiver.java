/*
 * Receives the broadcast fired by a scheduled alarm and passes its extras on to
 * NotificationService, which builds and posts the notification.
 */
package com.cynodex.localnotifications;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class AlarmReceiver extends BroadcastReceiver {
	@Override
	public void onReceive(Context context, Intent intent) {
		LocalNotifications.log("AlarmReceiver.onReceive");
		context.startService(new Intent(context, NotificationService.class).putExtras(intent.getExtras()));
	}
}
