/*
 * show() turns an intent into a saved screen: it builds the named activity through setup(), draws
 * its decor view into a bitmap of the view's size and writes that to a PNG.
 */
package com.oblevan.android.app.a20110629050;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import java.io.FileOutputStream;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app as the device would: the launcher activity from the manifest, then the activity
 * that the splash asks for, saving each screen as target/NAME.png. Run it with -Dtest=StartApp.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

	@Test
	public void start() throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		Activity splash = show(intent);
		// Four seconds of looper time let any delayed work of the splash run, and if it started
		// nothing, the next line fails with a NullPointerException.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
		show(shadowOf(splash).getNextStartedActivity());
	}

	private Activity show(Intent intent) throws Exception {
		Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName())
				.asSubclass(Activity.class);
		Activity activity = Robolectric.buildActivity(type, intent).setup().get();
		View screen = activity.getWindow().getDecorView();
		// The decor view must already have a size, because a zero width or height makes
		// createBitmap throw.
		Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(),
				Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(bitmap));
		String name = "target/" + type.getSimpleName() + ".png";
		// The target folder must exist, or FileOutputStream throws, and quality 100 makes no
		// difference to a PNG, which is lossless.
		try (FileOutputStream out = new FileOutputStream(name)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println(type.getSimpleName() + " shows " + name);
		return activity;
	}
}
