/*
 * Drives the menu activity on ScreenTest's 720x1280 display, checking its layout, its button
 * images and what each button does on press and on release. Every image check rebuilds the
 * expected bitmap through the activity's own cpc, so it fails if either the image or its scaling
 * changes.
 */
package com.oblevan.android.app.a20110629050;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Process;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowProcess;

public class JianfeiActivityTest extends ScreenTest {

	/**
	 * JUnit makes a new instance for each test method, so every test gets a fresh activity that
	 * setup() has already taken through create, start and resume.
	 */
	private final JianfeiActivity menu = Robolectric.buildActivity(JianfeiActivity.class).setup()
			.get();

	private void assertPadding(int left, int top, int id) {
		View layout = menu.findViewById(id);
		assertEquals(left, layout.getPaddingLeft());
		assertEquals(top, layout.getPaddingTop());
	}

	@Test
	public void menuPlacesItsButtonsThroughCpc() {
		assertPortraitFullScreen(menu);
		// 720x1280: left padding scales by 1.5, top padding by 1.6.
		assertPadding(208, 780, R.id.linear_layout);
		assertPadding(208, 1020, R.id.linear_layout02);
		// An exact example: 410 design pixels across give 410*1.5 = 615 and 730 down give 730*1.6
		// = 1168.
		assertPadding(615, 1168, R.id.main_about);
		assertShows(menu.cpc, R.drawable.start_link, menu.start_btn);
		assertShows(menu.cpc, R.drawable.more_link, menu.more_btn);
		assertShows(menu.cpc, R.drawable.about_link, menu.about_btn);
	}

	@Test
	public void startOpensTheTextPageOnPress() {
		// The press alone must start the text page, so the check comes before the release.
		touch(menu.start_btn, MotionEvent.ACTION_DOWN);
		// getNextStartedActivity also removes the intent it returns, so each started activity can
		// be read only once.
		assertEquals(main_activity.class.getName(),
				shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
		assertShows(menu.cpc, R.drawable.start_hover, menu.start_btn);
		touch(menu.start_btn, MotionEvent.ACTION_UP);
		assertShows(menu.cpc, R.drawable.start_link, menu.start_btn);
	}

	@Test
	public void moreOnlySwitchesItsDrawable() {
		touch(menu.more_btn, MotionEvent.ACTION_DOWN);
		assertShows(menu.cpc, R.drawable.more_hover, menu.more_btn);
		touch(menu.more_btn, MotionEvent.ACTION_UP);
		assertShows(menu.cpc, R.drawable.more_link, menu.more_btn);
		// Null here shows that neither the press nor the release started anything.
		assertNull(shadowOf(menu).getNextStartedActivity());
		assertFalse(menu.about_dialog.isShowing());
	}

	@Test
	public void aboutShowsTheDialogOnRelease() {
		touch(menu.about_btn, MotionEvent.ACTION_DOWN);
		assertShows(menu.cpc, R.drawable.about_hover, menu.about_btn);
		// Still hidden after the press, because the dialog opens only on release.
		assertFalse(menu.about_dialog.isShowing());
		touch(menu.about_btn, MotionEvent.ACTION_UP);
		assertShows(menu.cpc, R.drawable.about_link, menu.about_btn);
		assertTrue(menu.about_dialog.isShowing());
	}

	/**
	 * Idling the main looper runs anything the show posted before the test inspects the dialog.
	 */
	private AlertDialog showDialog() {
		menu.about_dialog.show();
		shadowOf(menu.getMainLooper()).idle();
		return menu.about_dialog;
	}

	@Test
	public void aboutDialogCancelButtonClosesIt() {
		AlertDialog dialog = showDialog();
		assertFullScreen(dialog.getWindow());
		View cancel = dialog.findViewById(R.id.cancel_btn);
		assertShows(menu.cpc, R.drawable.about_background, dialog.findViewById(R.id.image_view));
		assertShows(menu.cpc, R.drawable.cancel_link, cancel);
		touch(cancel, MotionEvent.ACTION_DOWN);
		assertShows(menu.cpc, R.drawable.cancel_hover, cancel);
		assertTrue(dialog.isShowing());
		touch(cancel, MotionEvent.ACTION_UP);
		assertShows(menu.cpc, R.drawable.cancel_link, cancel);
		assertFalse(dialog.isShowing());
	}

	@Test
	public void aboutDialogClosesOnAnUnhandledTouchAndOnBack() {
		AlertDialog dialog = showDialog();
		// (360, 1270) is bottom centre of the display, and a press there, which no dialog view
		// takes, is expected to dismiss the dialog.
		dialog.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 360, 1270, 0));
		assertFalse(dialog.isShowing());
		dialog = showDialog();
		dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertFalse(dialog.isShowing());
	}

	@Test
	public void backKillsTheProcess() {
		menu.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertTrue(ShadowProcess.wasKilled(Process.myPid()));
	}

	@Test
	public void otherKeysAreUnhandledAndKillNothing() {
		KeyEvent menuKey = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU);
		// False means the activity leaves the menu key unhandled.
		assertFalse(menu.onKeyDown(KeyEvent.KEYCODE_MENU, menuKey));
		assertFalse(ShadowProcess.wasKilled(Process.myPid()));
	}
}
