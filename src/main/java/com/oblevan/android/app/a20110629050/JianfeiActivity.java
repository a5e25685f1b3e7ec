/*
 * Shows the start menu: three image buttons placed by left and top padding taken from the
 * coordinate constants, each switching between a normal and a pressed drawable on touch. The start
 * button opens main_activity, the about button shows a custom dialog, and Back ends the whole
 * process. onCreate must look up the views and build cpc before initBackground or any listener
 * runs, because every drawable comes from cpc.initDrawable. The dialog is built last, but it is
 * only shown from a touch, after onCreate has returned.
 */
package com.oblevan.android.app.a20110629050;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import org.screen.manager.ChangePubClass;

public class JianfeiActivity extends Activity {

	Button start_btn = null;
	Button more_btn = null;
	Button about_btn = null;
	LinearLayout linear_layout = null;
	LinearLayout linear_layout02 = null;
	LinearLayout main_about = null;
	/**
	 * Filled from the display metrics in onCreate and passed to ChangePubClass along with the
	 * activity.
	 */
	float density = 0f;
	ChangePubClass cpc = null;
	/**
	 * Assigned at the end of onCreate; the about button's listener reads this field only when the
	 * button is touched, so it is set by then.
	 */
	AlertDialog about_dialog = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Window features have to be requested before setContentView below, or Android rejects the
		// request.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		// Takes the application's metrics object and overwrites it with the default display's
		// metrics; only density is read from it.
		DisplayMetrics dm = getApplicationContext().getResources().getDisplayMetrics();
		this.getWindowManager().getDefaultDisplay().getMetrics(dm);
		density = dm.density;
		setContentView(R.layout.main);
		start_btn = (Button) findViewById(R.id.start_btn);
		more_btn = (Button) findViewById(R.id.more_btn);
		about_btn = (Button) findViewById(R.id.about_btn);
		linear_layout = (LinearLayout) findViewById(R.id.linear_layout);
		linear_layout02 = (LinearLayout) findViewById(R.id.linear_layout02);
		main_about = (LinearLayout) findViewById(R.id.main_about);
		cpc = new ChangePubClass(this, density);
		// Each layout gets only left and top padding, from the coordinate x and y values passed
		// through cpc and truncated to int; right and bottom padding stay 0.
		linear_layout.setPadding((int) (cpc
				.changeOneDimensionForX(coordinate.main_start_x)),
				(int) (cpc.changeOneDimensionForY(coordinate.main_start_y)), 0,
				0);
		linear_layout02.setPadding((int) (cpc
				.changeOneDimensionForX(coordinate.main_more_x)),
				(int) (cpc.changeOneDimensionForY(coordinate.main_more_y)), 0,
				0);
		main_about.setPadding((int) (cpc
				.changeOneDimensionForX(coordinate.main_about_x)),
				(int) (cpc.changeOneDimensionForY(coordinate.main_about_y)), 0,
				0);
		initBackground();
		// The main screen opens on ACTION_DOWN, as the finger lands, not on release, and the
		// pressed drawable is set after startActivity returns. Returning false lets the button's
		// own touch handling still run.
		start_btn.setOnTouchListener(new OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					Intent i = new Intent(JianfeiActivity.this,
							main_activity.class);
					startActivity(i);
					start_btn.setBackgroundDrawable(cpc
							.initDrawable(R.drawable.start_hover));
				} else if (event.getAction() == MotionEvent.ACTION_UP
						|| event.getAction() == MotionEvent.ACTION_CANCEL) {
					// Both UP and CANCEL restore the normal drawable, so an interrupted gesture
					// does not leave the button looking pressed.
					start_btn.setBackgroundDrawable(cpc
							.initDrawable(R.drawable.start_link));
				}
				return false;
			}
		});

		// Only swaps drawables; this button starts nothing itself.
		more_btn.setOnTouchListener(new OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					more_btn.setBackgroundDrawable(cpc
							.initDrawable(R.drawable.more_hover));
				} else if (event.getAction() == MotionEvent.ACTION_UP) {
					more_btn.setBackgroundDrawable(cpc
							.initDrawable(R.drawable.more_link));
				}
				return false;
			}
		});

		about_btn.setOnTouchListener(new OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					about_btn.setBackgroundDrawable(cpc
							.initDrawable(R.drawable.about_hover));
				} else if (event.getAction() == MotionEvent.ACTION_UP) {
					about_btn.setBackgroundDrawable(cpc
							.initDrawable(R.drawable.about_link));
					// The dialog opens on release, not on press, after the normal drawable is
					// restored.
					about_dialog.show();
				}
				return false;
			}

		});
		// Anonymous AlertDialog with its own layout. Its onCreate runs the first time show() is
		// called, so the cancel button and image are looked up then, not while the activity is
		// being created.
		about_dialog = new AlertDialog(this) {

			@Override
			protected void onCreate(Bundle savedInstanceState) {
				super.onCreate(savedInstanceState);
				getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
						WindowManager.LayoutParams.FLAG_FULLSCREEN);
				setContentView(R.layout.about_dialog);
				// Final so that the touch listener below can reach it.
				final Button cancel_btn = (Button) findViewById(R.id.cancel_btn);
				ImageView image_view = (ImageView) findViewById(R.id.image_view);
				cancel_btn.setBackgroundDrawable(cpc
						.initDrawable(R.drawable.cancel_link));
				cancel_btn.setOnTouchListener(new OnTouchListener() {

					@Override
					public boolean onTouch(View v, MotionEvent event) {
						if (event.getAction() == MotionEvent.ACTION_DOWN) {
							cancel_btn.setBackgroundDrawable(cpc
									.initDrawable(R.drawable.cancel_hover));
						} else if (event.getAction() == MotionEvent.ACTION_UP) {
							cancel_btn.setBackgroundDrawable(cpc
									.initDrawable(R.drawable.cancel_link));
							// The dialog closes when the cancel button is released.
							cancel();
						}
						return false;
					}

				});
				image_view
						.setBackgroundDrawable(cpc
								.initDrawable(R.drawable.about_background));
			}

			@Override
			public boolean onTouchEvent(MotionEvent event) {
				// Any touch that reaches the dialog itself, rather than being consumed by a child
				// view, closes it before default handling runs.
				cancel();
				return super.onTouchEvent(event);
			}

			@Override
			public boolean onKeyDown(int keyCode, KeyEvent event) {
				// Back cancels the dialog and still passes the key on to the default handler.
				if (KeyEvent.KEYCODE_BACK == keyCode) {
					cancel();
				}
				return super.onKeyDown(keyCode, event);
			}

		};
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// Back kills this app's whole process instead of finishing the activity, so any other
			// activities of the app end too.
			android.os.Process.killProcess(android.os.Process.myPid());
		}
		// Every key returns false without calling super, so the activity's default key handling
		// never runs.
		return false;
	}

	/**
	 * Sets the normal drawable on all three buttons; needs the buttons and cpc from onCreate
	 * first.
	 */
	public void initBackground() {
		start_btn.setBackgroundDrawable(cpc
				.initDrawable(R.drawable.start_link));
		more_btn.setBackgroundDrawable(cpc.initDrawable(R.drawable.more_link));
		about_btn
				.setBackgroundDrawable(cpc.initDrawable(R.drawable.about_link));
	}
}
