package com.cynodex.localnotifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.net.Uri;
import android.os.Looper;

import com.cynodex.match3rpg.R;
import com.unity3d.player.UnityPlayerProxyActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowNotificationManager;

@RunWith(RobolectricTestRunner.class)
public class LocalNotificationsTest {

	private Application app;
	private ShadowAlarmManager alarms;
	private ShadowNotificationManager notifications;

	@Before
	public void openUnity() {
		Robolectric.buildActivity(UnityPlayerProxyActivity.class).setup();
		app = RuntimeEnvironment.getApplication();
		alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
		notifications = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));
	}

	/** The alarm goes off: AlarmReceiver gets it and the system runs the service it starts. */
	private void fire(ScheduledAlarm alarm) throws Exception {
		// Sending the PendingIntent plays the alarm going off; idling delivers it to
		// AlarmReceiver.
		alarm.operation.send();
		shadowOf(Looper.getMainLooper()).idle();
		// Robolectric only records started services; this runs the one AlarmReceiver started.
		Robolectric.buildService(NotificationService.class, shadowOf(app).getNextStartedService()).create().startCommand(0, 1);
	}

	@Test
	public void oneShotAndRepeatingSendSetTheirAlarms() {
		// Send reads the clock between before and after, so trigger times are checked against that
		// window.
		long before = System.currentTimeMillis();
		LocalNotifications.Send(1, "ticker", "Once", "in a minute", 60000, false);
		LocalNotifications.Send(2, "ticker", "Again", "every half minute", 30000, true);
		long after = System.currentTimeMillis();

		// The repeating alarm comes out first: it was sent last and triggers earlier (30 s against
		// 60 s).
		ScheduledAlarm repeating = alarms.getNextScheduledAlarm();
		ScheduledAlarm once = alarms.getNextScheduledAlarm();
		assertEquals(AlarmManager.RTC_WAKEUP, once.getType());
		assertTrue(once.getTriggerAtMs() >= before + 60000 && once.getTriggerAtMs() <= after + 60000);
		// Interval 0 marks the one-shot alarm.
		assertEquals(0, once.getIntervalMs());
		assertTrue(repeating.getTriggerAtMs() >= before + 30000 && repeating.getTriggerAtMs() <= after + 30000);
		// A repeating notification repeats at its own delay, 30000 ms here.
		assertEquals(30000, repeating.getIntervalMs());
	}

	@Test
	public void firedAlarmPostsTheNotification() throws Exception {
		// The 1000 ms delay is never waited for; fire sends the alarm at once.
		LocalNotifications.Send(7, "Lives full", "Lives", "Your lives are full!", 1000, false);
		fire(alarms.getNextScheduledAlarm());

		Notification posted = notifications.getNotification(7);
		assertEquals("Lives", shadowOf(posted).getContentTitle());
		assertEquals("Your lives are full!", shadowOf(posted).getContentText());
		assertEquals(R.drawable.app_icon, posted.getSmallIcon().getResId());
		// The sound is the raw resource named notification in the app's package.
		assertEquals(Uri.parse("android.resource://com.cynodex.match3rpg/raw/notification"), posted.sound);
	}

	@Test
	public void theSameTextTwiceIsShownOnce() throws Exception {
		LocalNotifications.Send(8, "Energy", "Energy", "Energy restored", 1000, false);
		fire(alarms.getNextScheduledAlarm());
		// Same title and text as id 8: this firing must post nothing, leaving one notification and
		// no id 9.
		LocalNotifications.Send(9, "Energy", "Energy", "Energy restored", 1000, false);
		fire(alarms.getNextScheduledAlarm());

		assertEquals(1, notifications.size());
		assertNull(notifications.getNotification(9));
	}

	@Test
	public void clearCancelsTheAlarmsAndRemovesShownNotifications() throws Exception {
		LocalNotifications.Send(10, "Chest", "Chest", "Your chest is open", 1000, false);
		fire(alarms.getNextScheduledAlarm());
		// Scheduled but not fired: Clear must cancel this pending alarm as well as remove the
		// shown id 10.
		LocalNotifications.Send(11, "Tournament", "Tournament", "The tournament starts", 60000, true);

		LocalNotifications.Clear();
		assertTrue(alarms.getScheduledAlarms().isEmpty());
		assertEquals(0, notifications.size());
	}
}
