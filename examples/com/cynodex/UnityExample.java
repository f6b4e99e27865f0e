package com.cynodex;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Looper;

import com.cynodex.alertdialog.CustomAlertDialog;
import com.cynodex.rateme.RateMe;
import com.cynodex.utils.AssetUtils;
import com.cynodex.utils.SystemWaitScreen;
import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerProxyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

/**
 * The Unity scripts' part: starts the Unity player stand-in as Welcome's play button does, then
 * calls each Java bridge as a script would and prints what came back.
 * Run with: mvn -B test -Dtest=UnityExample
 */
@RunWith(RobolectricTestRunner.class)
public class UnityExample {

	@Test
	public void bridges() {
		Robolectric.buildActivity(UnityPlayerProxyActivity.class).setup();
		System.out.println("Unity player: " + UnityPlayer.currentActivity);

		CustomAlertDialog.SetContext(UnityPlayer.currentActivity);
		CustomAlertDialog.alertDialog("Menu", "OnChoice", "Quit?", "Leave the game?", new String[] {"Yes", "", "No"});
		AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
		System.out.println("alert dialog: \"" + shadowOf(alert).getTitle() + "\" / \"" + shadowOf(alert).getMessage()
				+ "\" buttons: " + alert.getButton(AlertDialog.BUTTON_POSITIVE).getText() + ", " + alert.getButton(AlertDialog.BUTTON_NEGATIVE).getText());
		alert.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		printUnityMessages();

		RateMe.SetContext(UnityPlayer.currentActivity);
		RateMe.Show("com.cynodex.match3rpg");
		Intent rate = shadowOf(UnityPlayer.currentActivity).getNextStartedActivity();
		System.out.println("rate me started: " + rate.getAction() + " " + rate.getData());

		AssetUtils.Init(UnityPlayer.currentActivity, false);
		System.out.println("asset guanbi.png exists: " + AssetUtils.IsExists("guanbi.png", ""));
		System.out.println("asset missing.png exists: " + AssetUtils.IsExists("missing.png", ""));

		SystemWaitScreen.Init(UnityPlayer.currentActivity, false);
		SystemWaitScreen.ShowWaitFrame("Loading", "Level 1");
		ProgressDialog wait = (ProgressDialog) ShadowDialog.getLatestDialog();
		System.out.println("wait screen shown: " + wait.isShowing() + " \"" + shadowOf(wait).getTitle() + "\" / \"" + shadowOf(wait).getMessage() + "\"");
		SystemWaitScreen.ChangeWaitFrameText("Saving", "Please wait");
		System.out.println("wait screen text: \"" + shadowOf(wait).getTitle() + "\" / \"" + shadowOf(wait).getMessage() + "\"");
		SystemWaitScreen.HideWaitFrame();
		System.out.println("wait screen shown after hide: " + wait.isShowing());
	}

	private static void printUnityMessages() {
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Unity")) {
			System.out.println("UnitySendMessage: " + item.msg);
		}
		ShadowLog.clear();
	}
}
