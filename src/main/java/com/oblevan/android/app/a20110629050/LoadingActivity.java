/*
 * Splash screen: shows a drawable, fades one layout from opaque to transparent, then opens
 * JianfeiActivity and finishes itself. The fade starts in onCreate and is started again from the
 * handler about 1500 ms later. The animation listener launches the next screen once the fade ends.
 */
package com.oblevan.android.app.a20110629050;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;
import android.widget.LinearLayout;

import org.screen.manager.ChangePubClass;

public class LoadingActivity extends Activity implements Runnable {

	private static final String TAG = LoadingActivity.class.getSimpleName();
	private View layout;
	private Animation animation;
	LinearLayout linearLayout;
	LinearLayout linearLayout02;
	ChangePubClass cpc = null;
	float density = 0f;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		// Both calls run before setContentView, which requesting window features requires.
		hiddenInfoTitle();
		setContentView(R.layout.loading);
		Intent intent = new Intent(this, JianfeiActivity.class);
		DisplayMetrics dm = getApplicationContext().getResources().getDisplayMetrics();
		// Only density is kept from these metrics, for ChangePubClass.
		this.getWindowManager().getDefaultDisplay().getMetrics(dm);
		density = dm.density;
		cpc = new ChangePubClass(this, density);
		layout = findViewById(R.id.layout02);
		// Alpha goes from 1 to 0 over 2000 ms; fill-after keeps the view transparent when done
		// instead of snapping back.
		animation = new AlphaAnimation(1, 0);
		animation.setDuration(2000);
		animation.setFillAfter(true);
		animation.setAnimationListener(new AnimationListener() {

			@Override
			public void onAnimationStart(Animation animation) {
			}

			@Override
			public void onAnimationRepeat(Animation animation) {
			}

			@Override
			public void onAnimationEnd(Animation animation) {
				// Drops the handler and view references before finishing this screen.
				startActivity(intent);
				handler = null;
				layout = null;
				System.gc();
				finish();
			}
		});
		// Same id as layout, so both fields point at the one view that fades.
		linearLayout = (LinearLayout) findViewById(R.id.layout02);
		linearLayout02 = (LinearLayout) findViewById(R.id.layout03);
		linearLayout02.setBackgroundDrawable(cpc.initDrawable(R.drawable.leku));
		linearLayout.startAnimation(animation);
		// Runs run() on the main thread, which queues the delayed restart of the fade.
		handler.post(this);
	}

	/**
	 * Created along with the instance, before onCreate, so it exists when onCreate posts to it.
	 * Without a Looper argument it binds to the thread that creates the activity.
	 */
	private Handler handler = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			layout.startAnimation(animation);
		}

	};

	protected void hiddenInfoTitle() {
		// 去标题
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		// 全屏模式
		this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
	}

	public void run() {
		try {
			// Empty message with what 0, delayed 1500 ms; handleMessage ignores its content.
			handler.sendEmptyMessageDelayed(0, 1500);
		} catch (Exception e) {
			Log.e(TAG, e.getMessage(), e);
		}
	}
}
