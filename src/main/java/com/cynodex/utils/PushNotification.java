/*
 * Registers the device with GCM, hands the registration token to a Unity object, and turns
 * incoming GCM messages into system notifications. Init must run first to supply the context and
 * sender id. Register then either sends an already stored token to Unity at once or starts
 * registration, whose token later arrives through GCMIntentService and RegistrationReceived.
 * Incoming messages pass a one-hour duplicate check, backed by a small private file, before a
 * notification is posted.
 */
package com.cynodex.utils;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import com.facebook.R;
import com.google.android.gcm.GCMRegistrar;
import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerNativeActivity;

import java.io.DataInputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.nio.ByteBuffer;

public class PushNotification
{
	private static boolean DEBUG = true;

	private static String googleAppId = "YOUR_GCM_SENDER_ID";
	public static String getGoogleAppId()
	{
		return googleAppId;
	}

	private static Context ctx = null;
	public static void Init(Context context, String googleAppId, boolean isDebug)
	{
		ctx = context;
		PushNotification.googleAppId = googleAppId;
		DEBUG = isDebug;
	}

	/**
	 * Unity object and method that receive the token through UnitySendMessage; set on each
	 * Register call.
	 */
	private static String receiverName = "";
	private static String receiverMethod = "";

	public static void Register(String objectName, String methodName)
	{
		if (ctx == null)
		{
			Log.v("cynodex", "CYNODEX: GCM: Register fail. Context is null.");
			return;
		}

		receiverName = objectName;
		receiverMethod = methodName;

		try
		{
			// These checks throw if the device or manifest cannot support GCM; the catch below
			// then only logs, and no token is sent.
			GCMRegistrar.checkDevice(ctx);
			GCMRegistrar.checkManifest(ctx);
			
			final String regId = GCMRegistrar.getRegistrationId(ctx);
			// An empty id means no stored registration, so registration is requested and the token
			// comes back asynchronously through RegistrationReceived.
			if (regId.equals(""))
			{
				GCMRegistrar.register(ctx, new String[] {googleAppId});
			}
			else
			{
				Log.v("GCM", "CYNODEX: GCM: Register cancel. Already registered.");
				SendTokenToUnity(regId);
			}
		}
		catch (Exception e)
		{
			Log.v("cynodex", "CYNODEX: GCM: Register fail " + e.toString());
		}
	}

	public static void Unregister()
	{
		if (ctx == null)
		{
			Log.v("cynodex", "CYNODEX: GCM: Unregister fail. Context is null.");
			return;
		}

		try
		{
			GCMRegistrar.unregister(ctx);
		}
		catch (Exception e)
		{
			Log.v("cynodex", "CYNODEX: GCM: Unregister fail " + e.toString());
		}
	}

	public static void RegistrationReceived(Context context, String regToken)
	{
		if (DEBUG) Log.v("cynodex", "GCM: Registred to " + regToken);
		SendTokenToUnity(regToken);
	}

	public static void UnregistrationReceived(Context context, String regToken)
	{
		if (DEBUG) Log.v("cynodex", "GCM: Unregistred from " + regToken);
	}

	/**
	 * Notification id, incremented for each posted notification so each one is added instead of
	 * replacing the previous one; it starts again at 2 when the process restarts.
	 */
	private static int count = 2;

	public static void MessageReceived(Context context, Intent messageIntent)
	{
		String message = messageIntent.getStringExtra("message");
		String title = messageIntent.getStringExtra("title");

		// A message identical to the last one shown within the past hour is dropped without a
		// notification.
		if (CheckMessageCache(context, message) == true)
		{
			if (DEBUG) Log.v("cynodex", "GCM: Received message equals with cached. Cancel.");
			return;
		}
		
		if (DEBUG) Log.v("cynodex", "GCM: Show notification. message = " + message + " title = " + title);
		
		// A missing or empty title falls back to the app label, and to a fixed string if the label
		// cannot be read.
		if (title == null || title.equals(""))
		{
			if (DEBUG) Log.v("cynodex", "GCM: title is empty. Get from application info");
			
			try
			{
				PackageManager pm = context.getPackageManager();
				ApplicationInfo app = pm.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
				title = app.loadLabel(pm).toString();
				
				if (DEBUG) Log.v("cynodex", "GCM: title from application info = " + title);
			}
			catch (Exception e)
			{
				if (DEBUG) Log.v("cynodex", "GCM: Get from application info error: " + e.getMessage());
				title = "andromeda";		
			}
		}
		
		try
		{
			NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

			Intent notificationIntent = new Intent(context, UnityPlayerNativeActivity.class);
			// Tapping brings an existing Unity activity to the front, clearing activities above
			// it, instead of starting another instance.
			notificationIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);

			// All notifications use request code 0, so FLAG_UPDATE_CURRENT keeps a single
			// PendingIntent for the activity.
			PendingIntent pendingNotificationIntent = PendingIntent.getActivity(context, 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
			// The vibration pattern waits 100 ms, vibrates 100 ms, then pauses 1000 ms.
			NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context)
					.setContentIntent(pendingNotificationIntent)
					.setSmallIcon(R.drawable.anp_bell)
					.setContentTitle(title).setContentText(message)
					.setVibrate(new long[]{100, 100, 1000});
			Notification notification = mBuilder.build();
			// Sound and lights are added to the built notification, and auto-cancel removes it
			// once tapped.
			notification.defaults |= Notification.DEFAULT_SOUND | Notification.DEFAULT_LIGHTS;
			notification.flags |= Notification.FLAG_AUTO_CANCEL;
			mNotificationManager.notify(count++, notification);
		}
		catch (Exception e)
		{
			Log.v("cynodex", "GCM: Show notification fail. Error = " + e.getMessage());
		}
	}

	private static void SendTokenToUnity(final String token)
	{
		if (DEBUG) Log.v("cynodex", "GCM: Send token to unity = " + token);
		UnityPlayer.UnitySendMessage(receiverName, receiverMethod, token);
	}

	private final static String MESSAGE_CACHE_KEY = "gcm_last_inf";
	/**
	 * 3,600,000 ms, one hour: a repeat of the last message 30 minutes later is suppressed, while
	 * one arriving after 61 minutes is shown and saved again.
	 */
	private final static long MESSAGE_CACHE_LIFE_TIME = 1 * 60 * 60 * 1000;
	/**
	 * Read buffer for the cached message text; a single read takes at most 4200 bytes.
	 */
	private static byte[] messageCacheBuffer = new byte[4200];

	private static boolean CheckMessageCache(Context ctx, String newMessage)
	{
		Object[] lastInf = LoadMessageCache(ctx);
		long currentTime = System.currentTimeMillis();
		long lastMessageTime = (Long)lastInf[0];
		String lastMessage = (String)lastInf[1];
		
		// A repeat does not refresh the saved time, so the hour runs from the first showing, not
		// from the latest repeat.
		if (lastMessage.equals(newMessage) && currentTime - lastMessageTime < MESSAGE_CACHE_LIFE_TIME) return true;
		SaveMessageCache(ctx, newMessage);
		return false;
	}


	private static byte[] longToBytes(long x)
	{
		ByteBuffer buffer = ByteBuffer.allocate(Long.SIZE / Byte.SIZE);
		buffer.putLong(x);
		return buffer.array();
	}
	
	/**
	 * Overwrites the cache file with an 8-byte big-endian timestamp followed by the message bytes
	 * in the platform default charset.
	 */
	private static void SaveMessageCache(Context ctx, String newMessage)
	{
		try
		{
			long curTime = System.currentTimeMillis();
			FileOutputStream fos = ctx.openFileOutput(MESSAGE_CACHE_KEY, Context.MODE_PRIVATE);
			fos.write(longToBytes(curTime));
			fos.write(newMessage.getBytes());
			fos.close();
		}
		catch (Exception e)
		{
			Log.v("cynodex", "GCM: WriteCacheGCM exception = " + e.toString());
		}
	}

	/**
	 * Returns {time, message}; when the file is missing or unreadable, the defaults 0 and empty
	 * string remain, and a time of 0 never counts as within the hour.
	 */
	private static Object[] LoadMessageCache(Context ctx)
	{
		Object[] resp = new Object[]{0l, ""};

		try
		{
			FileInputStream fis = ctx.openFileInput(MESSAGE_CACHE_KEY);
			DataInputStream dis = new DataInputStream(fis);

			// readLong consumes the 8-byte timestamp from fis, so the following fis.read starts at
			// the message bytes.
			long lastTime = dis.readLong();
			resp[0] = lastTime;

			int bytesRead = fis.read(messageCacheBuffer);
			if (bytesRead > 0)
			{
				String lastMessage = new String(messageCacheBuffer, 0, bytesRead);
				resp[1] = lastMessage;
			}
			
			fis.close();
		}
		catch (Exception e)
		{
			Log.v("cynodex", "GCM: ReadCacheGCM exception = " + e.toString());
		}

		return resp;
	}
}
