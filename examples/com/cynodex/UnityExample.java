package com.cynodex;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Application;
import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;

import com.cynodex.alertdialog.CustomAlertDialog;
import com.cynodex.localnotifications.LocalNotifications;
import com.cynodex.localnotifications.NotificationService;
import com.cynodex.rateme.RateMe;
import com.cynodex.utils.AssetUtils;
import com.cynodex.utils.CrashReporter;
import com.cynodex.utils.GCMIntentService;
import com.cynodex.utils.PushNotification;
import com.cynodex.utils.SystemWaitScreen;
import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerProxyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

/**
 * The Unity scripts' part: starts the Unity player stand-in as Welcome's play button does, then
 * calls each Java bridge as a script would and prints what came back. It also plays the system's
 * part (alarms firing, started services running) and the device's push service.
 * Run with: mvn -B test -Dtest=UnityExample
 */
@RunWith(RobolectricTestRunner.class)
public class UnityExample {

	@Test
	public void bridges() throws Exception {
		// Runs first because every bridge below is handed UnityPlayer.currentActivity as its
		// context.
		Robolectric.buildActivity(UnityPlayerProxyActivity.class).setup();
		System.out.println("Unity player: " + UnityPlayer.currentActivity);

		CustomAlertDialog.SetContext(UnityPlayer.currentActivity);
		// The middle label is empty, so only the positive and negative buttons are read back
		// below.
		CustomAlertDialog.alertDialog("Menu", "OnChoice", "Quit?", "Leave the game?", new String[] {"Yes", "", "No"});
		AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
		System.out.println("alert dialog: \"" + shadowOf(alert).getTitle() + "\" / \"" + shadowOf(alert).getMessage()
				+ "\" buttons: " + alert.getButton(AlertDialog.BUTTON_POSITIVE).getText() + ", " + alert.getButton(AlertDialog.BUTTON_NEGATIVE).getText());
		// Tapping No sends the choice to Unity, where it shows up as a log line tagged "Unity".
		alert.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		// Idle the main looper so anything the click posted has run before the log is read.
		shadowOf(Looper.getMainLooper()).idle();
		// This also clears the log, so later calls print only their own messages.
		printUnityMessages();

		RateMe.SetContext(UnityPlayer.currentActivity);
		RateMe.Show("com.cynodex.match3rpg");
		// Robolectric does not check activities here, so the market: intent is the one recorded.
		Intent rate = shadowOf(UnityPlayer.currentActivity).getNextStartedActivity();
		System.out.println("rate me started: " + rate.getAction() + " " + rate.getData());

		AssetUtils.Init(UnityPlayer.currentActivity, false);
		System.out.println("asset guanbi.png exists: " + AssetUtils.IsExists("guanbi.png", ""));
		System.out.println("asset missing.png exists: " + AssetUtils.IsExists("missing.png", ""));

		SystemWaitScreen.Init(UnityPlayer.currentActivity, false);
		SystemWaitScreen.ShowWaitFrame("Loading", "Level 1");
		// ChangeWaitFrameText and HideWaitFrame act on this same dialog, as the later prints of
		// wait show.
		ProgressDialog wait = (ProgressDialog) ShadowDialog.getLatestDialog();
		System.out.println("wait screen shown: " + wait.isShowing() + " \"" + shadowOf(wait).getTitle() + "\" / \"" + shadowOf(wait).getMessage() + "\"");
		SystemWaitScreen.ChangeWaitFrameText("Saving", "Please wait");
		System.out.println("wait screen text: \"" + shadowOf(wait).getTitle() + "\" / \"" + shadowOf(wait).getMessage() + "\"");
		SystemWaitScreen.HideWaitFrame();
		System.out.println("wait screen shown after hide: " + wait.isShowing());

		Application app = RuntimeEnvironment.getApplication();
		ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
		NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
		// Delay 5000 ms, not repeating: the alarm is set for about 5000 ms after Send reads the
		// clock.
		LocalNotifications.Send(7, "Lives full", "Match3 RPG", "Your lives are full!", 5000, false);
		ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
		// Prints a little under 5000, less the time spent since Send.
		System.out.println("local notification alarm set for " + (alarm.getTriggerAtMs() - System.currentTimeMillis()) + " ms from now");
		// The alarm fires: its PendingIntent is sent, AlarmReceiver starts NotificationService, and the
		// system runs the started service.
		alarm.operation.send();
		// Idling delivers the sent PendingIntent, so AlarmReceiver runs and starts the service.
		shadowOf(Looper.getMainLooper()).idle();
		// Robolectric only records started services, so the started intent is run here with flags
		// 0 and start id 1.
		Robolectric.buildService(NotificationService.class, shadowOf(app).getNextStartedService()).create().startCommand(0, 1);
		Notification posted = shadowOf(notifications).getNotification(7);
		System.out.println("local notification 7: \"" + shadowOf(posted).getContentTitle() + "\" / \""
				+ shadowOf(posted).getContentText() + "\" sound " + posted.sound);
		LocalNotifications.Clear();
		// Both counts should be 0, as LocalNotificationsTest checks.
		System.out.println("after Clear: alarms " + alarms.getScheduledAlarms().size() + ", notifications " + shadowOf(notifications).size());

		// The device's push service is installed; this example answers in its place.
		PackageInfo pushService = new PackageInfo();
		// The REGISTER request is addressed to this package, so it is installed before Register.
		pushService.packageName = "com.google.android.gsf";
		shadowOf(app.getPackageManager()).installPackage(pushService);
		PushNotification.Init(UnityPlayer.currentActivity, "1234567890", false);
		PushNotification.Register("Push", "OnToken");
		// Nothing answers the request, so the push service's reply is sent by hand below.
		Intent request = shadowOf(app).getNextStartedService();
		System.out.println("push registration request: " + request.getAction() + " sender " + request.getStringExtra("sender"));
		// GCMIntentService hands the id to Unity, printed as Push.OnToken(token-42).
		deliverPush(app, new Intent("com.google.android.c2dm.intent.REGISTRATION").putExtra("registration_id", "token-42"));
		printUnityMessages();
		deliverPush(app, new Intent("com.google.android.c2dm.intent.RECEIVE").putExtra("message", "Daily bonus ready").putExtra("title", "Bonus"));
		// get(0) is the only notification, because Clear above removed local notification 7.
		Notification pushed = shadowOf(notifications).getAllNotifications().get(0);
		System.out.println("push notification: \"" + shadowOf(pushed).getContentTitle() + "\" / \"" + shadowOf(pushed).getContentText() + "\"");

		// Each newline-separated Unity frame needs a dot between class and method, or the parse
		// error is reported instead.
		CrashReporter.sendException("NullReferenceException: Object reference not set", "Board.Swap (Int32 a, Int32 b)\nGame.Update ()", app);
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Mint")) {
			System.out.println("Mint flushed: " + item.throwable);
			for (int i = 0; i < 3; i++) {
				// The first three frames are the two Unity frames, then CrashReporter's own; fewer
				// frames would throw here.
				System.out.println("  at " + item.throwable.getStackTrace()[i]);
			}
		}
	}

	/** A GCM broadcast from the push service reaches GCMReceiver; the system runs the service it starts. */
	private static void deliverPush(Application app, Intent broadcast) {
		app.sendBroadcast(broadcast);
		shadowOf(Looper.getMainLooper()).idle();
		// IntentService handles its intent on its own worker looper, not the main one.
		IntentService service = Robolectric.buildService(GCMIntentService.class, shadowOf(app).getNextStartedService()).create().startCommand(0, 1).get();
		// Idling that looper, read from IntentService's private mServiceLooper field, runs
		// onHandleIntent.
		shadowOf((Looper) ReflectionHelpers.getField(service, "mServiceLooper")).idle();
	}

	private static void printUnityMessages() {
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Unity")) {
			System.out.println("UnitySendMessage: " + item.msg);
		}
		ShadowLog.clear();
	}
}
