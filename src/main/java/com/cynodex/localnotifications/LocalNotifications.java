/*
 * Schedules and cancels delayed local notifications for a Unity game. Send builds a broadcast
 * Intent for AlarmReceiver that carries the id, ticker, title and message. It wraps that Intent in
 * a PendingIntent and hands it to AlarmManager, either once or repeating. Each PendingIntent is
 * kept in a static set, so Clear can cancel every alarm scheduled in this process and then remove
 * all posted notifications. Both methods take UnityPlayer.currentActivity as their context, so a
 * Unity activity must be running.
 */
package com.cynodex.localnotifications;

import android.app.AlarmManager;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.unity3d.player.UnityPlayer;

import java.util.HashSet;

public class LocalNotifications {

	public static void log(String s) {
     	Log.v("=cynodex=", s);
	}
	/**
	 * Send adds each PendingIntent here so Clear can cancel it later. The set lives only as long
	 * as the process, so alarms scheduled before a restart are not in it.
	 */
	private static HashSet<PendingIntent> lpAllPendingIntents = new HashSet<PendingIntent>();
	private static HashSet<Intent> lpAllIntents = new HashSet<Intent>();

	public LocalNotifications() {
	}
	public static void Clear() {
		Context context = UnityPlayer.currentActivity;
        AlarmManager lpAlarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

        // first remove any previous alarm manager updates
        for (PendingIntent p : lpAllPendingIntents) {
            try {
				log("Cancelling intent: " + p);
                lpAlarmManager.cancel(p);
            }  catch (Exception e) {
            	log("AlarmManager update was not canceled. " + e.toString());
            }
        }

    	NotificationManager m = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
    	// Removes every notification this app has posted, including ones already showing, not just
    	// those from pending alarms.
    	m.cancelAll();
    	
        lpAllPendingIntents.clear();

        // Clean up
    	lpAllIntents.clear();
	}
	
	public static void Send(int id, String ticker, String title, String message, long delayMilliseconds, boolean repeating) {
    	try {
    	      	Intent myIntent = new Intent(UnityPlayer.currentActivity,
    	               AlarmReceiver.class).putExtra("id", id).putExtra("ticker", ticker).putExtra("title", title).putExtra("message", message);
    	
    	      	// The id is the request code and FLAG_CANCEL_CURRENT cancels any earlier
    	      	// PendingIntent with that id, so sending id 5 twice leaves only the second alarm
    	      	// able to fire.
    	      	PendingIntent pendingIntent = PendingIntent.getBroadcast(
	                UnityPlayer.currentActivity, id, 
	                myIntent, PendingIntent.FLAG_CANCEL_CURRENT);
			      
		    // A repeating alarm uses the delay as both the first offset and the interval. For
		    // example, 60000 fires after one minute and then every minute after that.
		    if (repeating) {
		        ((AlarmManager)UnityPlayer.currentActivity.getSystemService(Context.ALARM_SERVICE)).setRepeating(
		    	        AlarmManager.RTC_WAKEUP,
		    	        System.currentTimeMillis() + delayMilliseconds,
		    	        delayMilliseconds,
				        pendingIntent);
		    } else {
	        	// schedule this
		        ((AlarmManager)UnityPlayer.currentActivity.getSystemService(Context.ALARM_SERVICE)).set(
	    	        AlarmManager.RTC_WAKEUP,
	    	        System.currentTimeMillis() + delayMilliseconds,
			        pendingIntent);
		    }
		        
		    // save the PendingIntent we've generated here so we can cancel
		    // it later if we want
		    lpAllPendingIntents.add(pendingIntent);
		    // keep the Intent around as well
            lpAllIntents.add(myIntent);
	        LocalNotifications.log("LocalNotifications.Send done. Id: " + id + ", intent: " + pendingIntent + ", delay: " + delayMilliseconds);
			
    	} catch(Exception e) { 
    		// Failures are only logged, so the caller gets no sign that scheduling failed.
    		LocalNotifications.log("Send local notification fail " + e.toString());
    	}
	}
}
