package com.cynodex.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;

import com.google.android.gcm.GCMRegistrar;
import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerProxyActivity;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNotificationManager;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class PushNotificationTest {

	private static final String REGISTRATION = "com.google.android.c2dm.intent.REGISTRATION";
	private static final String RECEIVE = "com.google.android.c2dm.intent.RECEIVE";

	private Application app;
	private ShadowNotificationManager notifications;

	@Before
	public void openUnityOnADeviceWithThePushService() {
		Robolectric.buildActivity(UnityPlayerProxyActivity.class).setup();
		app = RuntimeEnvironment.getApplication();
		notifications = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));
		PackageInfo pushService = new PackageInfo();
		pushService.packageName = "com.google.android.gsf";
		// The REGISTER request is addressed to this package, so it is installed before Init.
		shadowOf(app.getPackageManager()).installPackage(pushService);
		// This sender id is what the REGISTER request carries as its sender extra.
		PushNotification.Init(UnityPlayer.currentActivity, "1234567890", true);
	}

	/** The push service's broadcast reaches GCMReceiver; the system runs the service it starts. */
	private void deliver(Intent broadcast) {
		app.sendBroadcast(broadcast);
		// Idling delivers the broadcast to GCMReceiver, which starts GCMIntentService.
		shadowOf(Looper.getMainLooper()).idle();
		IntentService service = Robolectric.buildService(GCMIntentService.class, shadowOf(app).getNextStartedService())
				.create().startCommand(0, 1).get();
		// The service handles its intent on its own worker looper, idled through IntentService's
		// private mServiceLooper field.
		shadowOf((Looper) ReflectionHelpers.getField(service, "mServiceLooper")).idle();
	}

	private static List<String> sentToUnity() {
		// Messages to Unity appear as "Unity"-tagged log lines in the form
		// Object.Method(argument).
		return ShadowLog.getLogsForTag("Unity").stream().map(item -> item.msg).collect(Collectors.toList());
	}

	@Test
	public void registrationIdReachesUnityAndIsSentAtOnceOnTheNextRegister() {
		PushNotification.Register("Push", "OnToken");
		Intent request = shadowOf(app).getNextStartedService();
		assertEquals("com.google.android.c2dm.intent.REGISTER", request.getAction());
		assertEquals("com.google.android.gsf", request.getPackage());
		assertEquals("1234567890", request.getStringExtra("sender"));

		deliver(new Intent(REGISTRATION).putExtra("registration_id", "token-42"));
		assertEquals(Arrays.asList("Push.OnToken(token-42)"), sentToUnity());
		// The id is stored, so the next Register sends it to Unity at once.
		assertEquals("token-42", GCMRegistrar.getRegistrationId(app));

		PushNotification.Register("Push", "OnToken");
		// No second REGISTER request is started while an id is stored.
		assertNull(shadowOf(app).getNextStartedService());
		assertEquals(Arrays.asList("Push.OnToken(token-42)", "Push.OnToken(token-42)"), sentToUnity());
	}

	@Test
	public void pushedMessagePostsABellNotificationOncePerHour() {
		deliver(new Intent(RECEIVE).putExtra("message", "Daily bonus ready").putExtra("title", "Bonus"));
		// The same message again right away must not post a second notification.
		deliver(new Intent(RECEIVE).putExtra("message", "Daily bonus ready").putExtra("title", "Bonus"));

		assertEquals(1, notifications.size());
		Notification posted = notifications.getAllNotifications().get(0);
		assertEquals("Bonus", shadowOf(posted).getContentTitle());
		assertEquals("Daily bonus ready", shadowOf(posted).getContentText());
		// Pushed messages use the bell drawable, not the app icon.
		assertEquals(com.facebook.R.drawable.anp_bell, posted.getSmallIcon().getResId());
	}

	@Test
	public void messageWithoutTextStillPostsItsTitle() {
		// Without a message extra the notification is still posted with its title.
		deliver(new Intent(RECEIVE).putExtra("title", "Bonus"));

		assertEquals("Bonus", shadowOf(notifications.getAllNotifications().get(0)).getContentTitle());
	}

	@Test
	public void messageWithoutATitleTakesTheAppLabel() {
		deliver(new Intent(RECEIVE).putExtra("message", "New levels"));

		// Without a title extra the app label is used.
		assertEquals("Match3 RPG", shadowOf(notifications.getAllNotifications().get(0)).getContentTitle());
	}

	@Test
	public void unregisterSendsTheRequestAndTheReplyClearsTheId() {
		deliver(new Intent(REGISTRATION).putExtra("registration_id", "token-42"));

		PushNotification.Unregister();
		assertEquals("com.google.android.c2dm.intent.UNREGISTER", shadowOf(app).getNextStartedService().getAction());
		// The reply carries unregistered and no registration_id, so the stored id becomes empty.
		deliver(new Intent(REGISTRATION).putExtra("unregistered", "com.cynodex.match3rpg"));
		assertEquals("", GCMRegistrar.getRegistrationId(app));
	}
}
