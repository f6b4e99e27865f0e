package com.cynodex.pissboy;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.IBinder;
import android.support.v4.app.NotificationCompat;

import com.unity3d.player.UnityPlayerNativeActivity;

public class NotificationService extends Service {

    public void SendNotification(Context context, Intent intent) {
        try {
            NotificationManager mManager = (NotificationManager) context.getSystemService(android.content.Context.NOTIFICATION_SERVICE);
            Bundle bundle = intent.getExtras();

            if(bundle == null) {
                LocalNotifications.log("Bundle == null");
            }
            ApplicationInfo applicationInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if(applicationInfo == null) {
                LocalNotifications.log("ApplicationInfo == null");
            }

            PendingIntent pendingNotificationIntent = PendingIntent.getActivity(context, 
                    0, 
                    new Intent(context, UnityPlayerNativeActivity.class).addFlags(
                            Intent.FLAG_ACTIVITY_SINGLE_TOP
                        | Intent.FLAG_ACTIVITY_CLEAR_TOP
                        ), 
                    PendingIntent.FLAG_UPDATE_CURRENT);

            Notification notif = new NotificationCompat.Builder(context)
                .setContentIntent(pendingNotificationIntent)
                .setTicker((String)bundle.get("ticker"))
                .setContentTitle((String)bundle.get("title"))
                .setContentText((String)bundle.get("message"))
                .setSmallIcon(applicationInfo.icon)
                .setVibrate(new long[] { 100, 100, 1000 })
                .build();
            
            notif.flags |= Notification.FLAG_AUTO_CANCEL;

            // Send the notification.
            mManager.notify((Integer)bundle.get("id"), notif);

            LocalNotifications.log("NotificationService.onStartCommand");

        } catch(Exception e) {
            LocalNotifications.log("NotificationService.onStartCommand: " + e.toString());
        }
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
    public int onStartCommand(final Intent intent,final int flags, final int startId) {
        super.onStartCommand(intent, flags, startId);

        final Context context = this.getApplicationContext();
        SendNotification(context, intent);
        stopSelf(startId);

        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }    
}
