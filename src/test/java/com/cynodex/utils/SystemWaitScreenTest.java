package com.cynodex.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.ProgressDialog;

import com.unity3d.player.UnityPlayerProxyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SystemWaitScreenTest {

	@Test
	public void showsOneDialogChangesItsTextAndHidesIt() {
		SystemWaitScreen.Init(Robolectric.buildActivity(UnityPlayerProxyActivity.class).setup().get(), true);
		SystemWaitScreen.ShowWaitFrame("Loading", "Level 1");
		Dialog first = ShadowDialog.getLatestDialog();
		// A second ShowWaitFrame dismisses the first dialog, so only one wait screen shows at a
		// time.
		SystemWaitScreen.ShowWaitFrame("Loading", "Level 2");
		ProgressDialog shown = (ProgressDialog) ShadowDialog.getLatestDialog();
		assertFalse(first.isShowing());
		assertTrue(shown.isShowing());

		// Text changes apply to the dialog now showing, the second one.
		SystemWaitScreen.ChangeWaitFrameText("Saving", "Please wait");
		assertEquals("Saving", shadowOf(shown).getTitle());
		assertEquals("Please wait", shadowOf(shown).getMessage());

		SystemWaitScreen.HideWaitFrame();
		assertFalse(shown.isShowing());
	}
}
