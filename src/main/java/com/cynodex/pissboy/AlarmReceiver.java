package com.cynodex.pissboy;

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
