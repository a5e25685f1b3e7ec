/*
 * Starts the splash through the launcher intent that the manifest declares and checks its
 * full-screen window, its background, its fade and the hand-off to the menu.
 */
package com.oblevan.android.app.a20110629050;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.animation.AlphaAnimation;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * setup() runs the main looper, whose frames advance the clock until the fade has ended.
 */
public class LoadingActivityTest extends ScreenTest {

	private LoadingActivity launch() {
		Context app = RuntimeEnvironment.getApplication();
		Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		// Fails if the manifest's launcher is not LoadingActivity.
		assertEquals(LoadingActivity.class.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(LoadingActivity.class, intent).setup().get();
	}

	@Test
	public void splashFadesThenOpensTheMenuAndFinishes() {
		LoadingActivity splash = launch();
		assertFullScreen(splash.getWindow());
		assertShows(splash.cpc, R.drawable.leku, splash.findViewById(R.id.layout03));
		assertTrue(splash.findViewById(R.id.layout02).getAnimation() instanceof AlphaAnimation);
		assertEquals(JianfeiActivity.class.getName(),
				shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
		assertTrue(splash.isFinishing());
	}

	@Test
	public void runRestartsTheFadeSoTheMenuOpensOnceWhenItEnds() {
		long start = SystemClock.uptimeMillis();
		LoadingActivity splash = launch();
		// Because the looper idles until the fade ends, this span is the fade's length as the
		// clock saw it, expected from 3500 to under 3700 ms.
		long fadeEnded = SystemClock.uptimeMillis() - start;
		assertTrue(fadeEnded + " ms", fadeEnded >= 3500 && fadeEnded < 3700);
		// The first read takes the one started intent and removes it, so the null after it proves
		// the menu was started only once.
		assertTrue(shadowOf(splash).getNextStartedActivity() != null);
		assertNull(shadowOf(splash).getNextStartedActivity());
	}
}
