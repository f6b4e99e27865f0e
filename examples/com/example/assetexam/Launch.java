package com.example.assetexam;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start of the launcher screen: opens Welcome as the launcher would, without and then with the
 * companion app installed, prints each screen, saves it as target/*.png and taps its first button.
 * Run with: mvn -B test -Dtest=Launch
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {

	@Test
	public void promoScreen() throws Exception {
		// No companion package is installed, so Welcome shows the promo layout.
		launch("promo");
	}

	@Test
	public void welcomeScreen() throws Exception {
		PackageInfo companion = new PackageInfo();
		companion.packageName = "com.vqs.iphoneassess";
		// With the companion package present, Welcome shows the welcome page instead of the promo.
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(companion);
		launch("welcome");
	}

	private void launch(String name) throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		// The manifest's launcher intent is used, so the printed class is what the launcher would
		// open.
		Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		Welcome welcome = Robolectric.buildActivity(Welcome.class, intent).setup().get();
		System.out.println("== " + name + " screen (" + intent.getComponent().getClassName() + ")");

		ViewGroup screen = (ViewGroup) welcome.findViewById(android.R.id.content);
		// The first child of the content view is the layout Welcome set; its children are listed.
		ViewGroup layout = (ViewGroup) screen.getChildAt(0);
		View button = null;
		for (int i = 0; i < layout.getChildCount(); i++) {
			View view = layout.getChildAt(i);
			String url = view instanceof WebView ? " url=" + ((WebView) view).getUrl() : "";
			System.out.println("  " + view.getClass().getSimpleName() + " " + view.getWidth() + "x" + view.getHeight()
					+ " at " + view.getLeft() + "," + view.getTop() + (view.hasOnClickListeners() ? " takes clicks" : "") + url);
			// Only the first clickable view is kept; if none takes clicks, button stays null and
			// the tap below throws.
			if (button == null && view.hasOnClickListeners()) {
				button = view;
			}
		}

		View decor = welcome.getWindow().getDecorView();
		// createBitmap throws on a zero width or height, so this relies on setup having laid out
		// the window.
		Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
		decor.draw(new Canvas(bitmap));
		// target/ must already exist, as in a Maven build, or the stream cannot be opened.
		File png = new File("target/" + name + ".png");
		try (FileOutputStream out = new FileOutputStream(png)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("  saved " + png);

		button.performClick();
		Intent started = shadowOf(welcome).getNextStartedActivity();
		System.out.println("  tapped the first button: started " + (started == null ? "nothing" : started.getComponent().getClassName())
				+ ", Welcome finished: " + welcome.isFinishing());
	}
}
