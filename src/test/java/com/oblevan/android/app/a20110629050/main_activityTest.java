/*
 * Checks the text page: its text splitting, the view sizes it sets through cpc, its back button
 * and the ad banner it adds last.
 */
package com.oblevan.android.app.a20110629050;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;
import android.view.ViewGroup;
import com.google.ads.AdView;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class main_activityTest extends ScreenTest {

	/**
	 * Not yet created, so fields can be set before setup() runs onCreate.
	 */
	private final ActivityController<main_activity> controller = Robolectric
			.buildActivity(main_activity.class);

	@Test
	public void textPageSplitsTheTextAndSizesItThroughCpc() {
		controller.get().text = "aHabHa";
		main_activity page = controller.setup().get();
		assertPortraitFullScreen(page);
		// Each "Ha" in the input ends a line in the expected text.
		assertEquals("a\nb\n", page.text_view.getText().toString());
		// 720x1280: x scale 1.5, y scale 1.6.
		assertEquals(600, page.scroll_view.getLayoutParams().width);
		// Traced back: 600/1.5 = 400, 928/1.6 = 580 and 585/1.5 = 390 design pixels.
		assertEquals(928, page.scroll_view.getLayoutParams().height);
		assertEquals(585, page.text_view.getLayoutParams().width);
		assertShows(page.cpc, R.drawable.back_link, page.back_menu);
		ViewGroup linear = page.findViewById(R.id.linear);
		AdView banner = (AdView) linear.getChildAt(linear.getChildCount() - 1);
		// The stub AdView sizes the banner 320x50 times density 2.
		assertEquals(640, banner.getLayoutParams().width);
		assertEquals(100, banner.getLayoutParams().height);
	}

	@Test
	public void backButtonFinishesThePageOnPress() {
		main_activity page = controller.setup().get();
		touch(page.back_menu, MotionEvent.ACTION_DOWN);
		// Finishing starts on the press, before any release.
		assertTrue(page.isFinishing());
		assertShows(page.cpc, R.drawable.back_hover, page.back_menu);
		touch(page.back_menu, MotionEvent.ACTION_UP);
		assertShows(page.cpc, R.drawable.back_link, page.back_menu);
	}
}
