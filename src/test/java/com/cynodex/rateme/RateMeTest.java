package com.cynodex.rateme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerProxyActivity;

import java.util.concurrent.FutureTask;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RateMeTest {

	private static final String WEB_PAGE = "https://play.google.com/store/apps/details?id=com.cynodex.match3rpg";

	@Before
	public void openUnity() {
		Robolectric.buildActivity(UnityPlayerProxyActivity.class).setup();
		RateMe.SetContext(UnityPlayer.currentActivity);
	}

	private static Uri shownPage() {
		Intent started = shadowOf(UnityPlayer.currentActivity).getNextStartedActivity();
		return started == null ? null : started.getData();
	}

	@Test
	public void setContextFromUnitysThreadDimsTheBarsOnTheUiThread() throws Exception {
		View decor = UnityPlayer.currentActivity.getWindow().getDecorView();
		// Clear the flags first so the assertion can only pass through SetContext.
		decor.setSystemUiVisibility(0);
		shadowOf(Looper.getMainLooper()).idle();

		// SetContext is called off the main thread; the low-profile flag must be set on the UI
		// thread.
		FutureTask<Void> call = new FutureTask<>(() -> RateMe.SetContext(UnityPlayer.currentActivity), null);
		new Thread(call).start();
		// get waits for SetContext to return, rethrowing anything it threw, before the looper is
		// idled.
		call.get();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(View.SYSTEM_UI_FLAG_LOW_PROFILE, decor.getSystemUiVisibility() & View.SYSTEM_UI_FLAG_LOW_PROFILE);
	}

	@Test
	public void opensTheStorePage() {
		RateMe.Show("com.cynodex.match3rpg");
		// Without checkActivities, Robolectric starts any intent, so the market: URI is tried and
		// kept.
		assertEquals(Uri.parse("market://details?id=com.cynodex.match3rpg"), shownPage());
	}

	@Test
	public void withoutAStoreAppOpensTheWebPage() {
		// Unresolved intents now throw ActivityNotFoundException; only the browser resolves, so
		// the market: URI fails and the web page follows.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		ResolveInfo browser = new ResolveInfo();
		browser.activityInfo = new ActivityInfo();
		browser.activityInfo.packageName = "com.example.browser";
		browser.activityInfo.name = "com.example.browser.Browser";
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
				.addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(WEB_PAGE)), browser);

		RateMe.Show("com.cynodex.match3rpg");
		assertEquals(Uri.parse(WEB_PAGE), shownPage());
	}

	@Test
	public void withNothingToOpenItShowsAToast() {
		// Nothing resolves either URI, so no activity starts and a toast appears instead.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);

		RateMe.Show("com.cynodex.match3rpg");
		assertNull(shownPage());
		assertEquals("Could not open Google Play, please install the Google Play application.", ShadowToast.getTextOfLatestToast());
	}
}
