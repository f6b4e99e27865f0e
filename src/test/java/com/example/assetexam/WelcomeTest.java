package com.example.assetexam;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.attribute.PosixFilePermission;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class WelcomeTest {

	private static final String UNITY = "com.unity3d.player.UnityPlayerProxyActivity";

	private Welcome open(boolean companionInstalled) {
		// Installing the companion package switches Welcome from the promo layout to the welcome
		// page.
		if (companionInstalled) {
			PackageInfo companion = new PackageInfo();
			companion.packageName = "com.vqs.iphoneassess";
			shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(companion);
		}
		return Robolectric.buildActivity(Welcome.class).setup().get();
	}

	private static ViewGroup screen(Welcome welcome) {
		// Child indexes are fixed by the layout: promo has background, close, download; welcome
		// has web view, play.
		return (ViewGroup) ((ViewGroup) welcome.findViewById(android.R.id.content)).getChildAt(0);
	}

	@Test
	public void promoCloseStartsUnityAndFinishes() {
		Welcome welcome = open(false);
		// Child 1 of the promo is the close button.
		screen(welcome).getChildAt(1).performClick();

		Intent started = shadowOf(welcome).getNextStartedActivity();
		assertEquals(welcome.getPackageName(), started.getComponent().getPackageName());
		assertEquals(UNITY, started.getComponent().getClassName());
		assertTrue(welcome.isFinishing());
	}

	@Test
	public void promoDownloadCopiesApkPrivatelyAndOpensInstallerOnTheCopy() throws Exception {
		Welcome welcome = open(false);
		// Child 2 of the promo is the download button.
		screen(welcome).getChildAt(2).performClick();

		File copy = new File(welcome.getFilesDir(), "VqsPhone.apk");
		try (InputStream asset = welcome.getAssets().open("VqsPhone.apk")) {
			assertArrayEquals(asset.readAllBytes(), Files.readAllBytes(copy.toPath()));
		}
		// The copy goes to internal files, never to external storage.
		assertFalse(new File(Environment.getExternalStorageDirectory(), "VqsPhone.apk").exists());
		// Readable by others so the installer, another app, can read the file, but not writable by
		// them.
		Set<PosixFilePermission> access = Files.getPosixFilePermissions(copy.toPath());
		assertTrue(access.contains(PosixFilePermission.OTHERS_READ));
		assertFalse(access.contains(PosixFilePermission.OTHERS_WRITE));
		Intent started = shadowOf(welcome).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, started.getAction());
		// The installer gets a file: URI of the private copy, typed as a package archive.
		assertEquals(Uri.fromFile(copy), started.getData());
		assertEquals("application/vnd.android.package-archive", started.getType());
	}

	@Test
	@Config(qualifiers = "land")
	public void promoInLandscapeShowsTheHorizontalBackground() {
		Bitmap background = ((BitmapDrawable) ((ImageView) screen(open(false)).getChildAt(0)).getDrawable()).getBitmap();
		assertTrue(background.getWidth() > background.getHeight());
	}

	@Test
	public void welcomeLoadsThePageAndPlayStartsUnityOnce() {
		Welcome welcome = open(true);
		ViewGroup screen = screen(welcome);
		// The shadow records the URL passed to the WebView; nothing is fetched.
		assertEquals("http://www.portal.example/gamestart/", shadowOf((WebView) screen.getChildAt(0)).getLastLoadedUrl());

		// A second tap on Play must start nothing more: the second lookup below finds no activity.
		screen.getChildAt(1).performClick();
		screen.getChildAt(1).performClick();
		assertEquals(UNITY, shadowOf(welcome).getNextStartedActivity().getComponent().getClassName());
		assertNull(shadowOf(welcome).getNextStartedActivity());
		assertTrue(welcome.isFinishing());
	}
}
