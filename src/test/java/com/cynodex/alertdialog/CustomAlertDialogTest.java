package com.cynodex.alertdialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;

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
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class CustomAlertDialogTest {

	@Before
	public void openUnity() {
		// Setting up the proxy activity gives UnityPlayer.currentActivity, which SetContext hands
		// to the dialog bridge.
		Robolectric.buildActivity(UnityPlayerProxyActivity.class).setup();
		CustomAlertDialog.SetContext(UnityPlayer.currentActivity);
	}

	@Test
	public void showsTheDialogAndEachButtonSendsItsOwnLabel() {
		CustomAlertDialog.alertDialog("Menu", "OnChoice", "Quit?", "Leave the game?", new String[] {"Yes", "Later", "No"});

		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		assertEquals("Quit?", shadowOf(dialog).getTitle());
		assertEquals("Leave the game?", shadowOf(dialog).getMessage());
		assertEquals(com.cynodex.match3rpg.R.drawable.app_icon, shadowOf(dialog).getIconId());
		// Each button must send its own label to Unity, in the order they are clicked.
		for (int button : new int[] {AlertDialog.BUTTON_POSITIVE, AlertDialog.BUTTON_NEUTRAL, AlertDialog.BUTTON_NEGATIVE}) {
			dialog.getButton(button).performClick();
			// Idle after each click so its message is logged before the next click.
			shadowOf(Looper.getMainLooper()).idle();
		}
		// Messages to Unity appear as "Unity"-tagged log lines in the form
		// Object.Method(argument).
		List<String> sent = ShadowLog.getLogsForTag("Unity").stream().map(item -> item.msg).collect(Collectors.toList());
		assertEquals(Arrays.asList("Menu.OnChoice(Yes)", "Menu.OnChoice(Later)", "Menu.OnChoice(No)"), sent);
	}

	@Test
	public void emptyOrMissingButtonsShowNoDialog() {
		// All labels empty, no labels, and null must each show no dialog and not throw.
		CustomAlertDialog.alertDialog("Menu", "OnChoice", "Quit?", "Leave the game?", new String[] {"", "", ""});
		CustomAlertDialog.alertDialog("Menu", "OnChoice", "Quit?", "Leave the game?", new String[0]);
		CustomAlertDialog.alertDialog("Menu", "OnChoice", "Quit?", "Leave the game?", null);
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
	}
}
