package com.cynodex.pissboy;

import android.app.AlarmManager;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.util.Log;

import com.unity3d.player.UnityPlayer;

public class LocalNotifications {
	public static void log(String msg) {
		Log.v("gamestudio", msg);
	}
	
	public static void Clear() {
		NotificationManager mNotificationManager = (NotificationManager)UnityPlayer.currentActivity.getSystemService(android.content.Context.NOTIFICATION_SERVICE);
		mNotificationManager.cancelAll();
	}
	
	public static void Send(int id, String ticker, String title, String message, long delayMilliseconds, boolean repeating) {
		try {
			log("LocalNotifications.Send");
			PendingIntent pendingIntent = PendingIntent.getBroadcast(UnityPlayer.currentActivity, id, new Intent(UnityPlayer.currentActivity, AlarmReceiver.class)
							.putExtra("id", id)
							.putExtra("ticker", ticker)
							.putExtra("title", title)
							.putExtra("message", message),
						PendingIntent.FLAG_CANCEL_CURRENT);
			if (repeating) {
				((AlarmManager)UnityPlayer.currentActivity.getSystemService(android.content.Context.ALARM_SERVICE)).setRepeating(
						AlarmManager.RTC_WAKEUP, 
						System.currentTimeMillis() + delayMilliseconds, 
						delayMilliseconds, pendingIntent);
			} else {
				((AlarmManager)UnityPlayer.currentActivity.getSystemService(android.content.Context.ALARM_SERVICE)).set(
						AlarmManager.RTC_WAKEUP, 
						System.currentTimeMillis() + delayMilliseconds, 
						pendingIntent);
			}
			log("LocalNotifications.Send done");
		} catch (Exception e) {
			log("Send local notification fail " + e.toString());
		}
	}
}
