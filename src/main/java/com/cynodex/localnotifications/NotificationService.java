/*
 * Started by AlarmReceiver with the alarm's extras, this service builds a notification from the
 * title, ticker and message. The notification uses the app icon, a vibration pattern and a raw
 * sound resource, and is posted under the id extra. Tapping it brings UnityPlayerActivity to the
 * front. A static string holding the last title, ticker and message suppresses an identical
 * notification that arrives next, whatever its id.
 */
package com.cynodex.localnotifications;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.support.v4.app.NotificationCompat;

import com.unity3d.player.UnityPlayerActivity;

public class NotificationService extends Service {
	
	/**
	 * Holds the text key of the last posted notification for as long as the process lives. It
	 * starts as null, so the first notification in a process is always posted.
	 */
	static private String lastNotificationString = null;

	public void SendNotification(Context context, Intent intent)
	{		
		try
		{
			NotificationManager mManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
			Bundle b = intent.getExtras();
			
			// A null bundle is only logged here; the later b.get call then throws, and the catch
			// below logs that exception.
			if (b == null) {
				LocalNotifications.log("Bundle == null");
			}
			
			ApplicationInfo app = context.getPackageManager().getApplicationInfo(context.getPackageName(), 
					PackageManager.GET_META_DATA);
			
			if (app == null) {
				LocalNotifications.log("ApplicationInfo == null");
			}
			
			Intent notificationIntent = new Intent(context, UnityPlayerActivity.class);
	
			// Request code 0 with FLAG_UPDATE_CURRENT means every notification shares one content
			// PendingIntent, which reopens the existing activity instead of stacking a new one.
			PendingIntent contentIntent = PendingIntent.getActivity(context, 0, 
					notificationIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP), 
					PendingIntent.FLAG_UPDATE_CURRENT);
			
			String nTitle = (String)b.get("title");
			String nTicker = (String)b.get("ticker");
			String nMessage = (String)b.get("message");
			
			Notification n = new NotificationCompat.Builder(context)
			.setContentIntent(contentIntent)
			.setTicker(nTicker)
			.setContentTitle(nTitle)
			.setContentText(nMessage)
	        .setSmallIcon(app.icon)
			.setVibrate(new long[] { 100, 100, 1000 })
			.setSound(Uri.parse("android.resource://" + getPackageName() + "/raw/notification"))
	        .build();
			
			// The key joins the three texts with colons, for example "Hi:T:M". The id is not part
			// of it, so two notifications with different ids but the same text count as
			// duplicates.
			String newNotificationString = nTitle + ":" + nTicker + ":" + nMessage;
			// Skip duplicate 
			if (lastNotificationString != null) {
				if (newNotificationString.equals(lastNotificationString)) {
					LocalNotifications.log("Skipping duplicate notification: " + newNotificationString);
					return;
				}
				lastNotificationString = newNotificationString;
				LocalNotifications.log("New notification: " + newNotificationString);
			} else {
				lastNotificationString = newNotificationString;
				LocalNotifications.log("New notification: " + newNotificationString);
			}
			// Auto-cancel makes the notification disappear once the user taps it.
			n.flags |= Notification.FLAG_AUTO_CANCEL;
			
			// Posting under the id extra lets a later notification with the same id replace the
			// shown one. The cast needs the id stored as an Integer, which Send's putExtra with an
			// int provides.
			mManager.notify((Integer)b.get("id"), n);
			
			LocalNotifications.log("NotificationService.onStartCommand");
		}
		catch(Exception e)
		{
			LocalNotifications.log("NotificationService.onStartCommand: " + e.toString());
		}		
	}

	public NotificationService() {
	}

	@Override
	public IBinder onBind(Intent intent) {
		LocalNotifications.log("NotificationService.onBind: " + intent.getDataString());
		return null;
	}

	@Override
	public void onCreate() {
		LocalNotifications.log("NotificationService.onCreate");
		super.onCreate();
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		super.onStartCommand(intent, flags, startId);
		SendNotification(getApplicationContext(), intent);
		// stopSelf(startId) stops the service only if no newer start request has arrived since, so
		// overlapping alarms are each handled before it stops.
		stopSelf(startId);
		return START_STICKY;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}
}
