/*
 * Shared helpers for the screen tests. The qualifiers give a 360x640 dp display at xhdpi, which is
 * density 2 and 720x1280 pixels, and native graphics lets bitmaps be compared pixel by pixel.
 */
package com.oblevan.android.app.a20110629050;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.BitmapDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.screen.manager.ChangePubClass;

/**
 * What the screen tests share: a 720x1280 display, unlike the 480x800 design, and real pixels.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public abstract class ScreenTest {

	/**
	 * Sends the event to the view itself at (1, 1), a point inside any view at least two pixels in
	 * size, with zero down and event times.
	 */
	static void touch(View view, int action) {
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 1, 1, 0));
	}

	/**
	 * Fails with a ClassCastException if the view's background is not a BitmapDrawable, and sameAs
	 * requires equal size and pixels.
	 */
	static void assertShows(ChangePubClass cpc, int resId, View view) {
		assertTrue(((BitmapDrawable) view.getBackground()).getBitmap()
				.sameAs(((BitmapDrawable) cpc.initDrawable(resId)).getBitmap()));
	}

	static void assertFullScreen(Window window) {
		assertTrue(window.hasFeature(Window.FEATURE_NO_TITLE));
		assertEquals(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				window.getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN);
	}

	static void assertPortraitFullScreen(Activity activity) {
		assertFullScreen(activity.getWindow());
		assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());
	}
}
