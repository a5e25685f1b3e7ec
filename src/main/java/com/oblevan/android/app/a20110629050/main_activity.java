/*
 * Shows one scrollable page of article text with a back button, and adds an AdMob banner to a
 * layout. onCreate fills in the text, sizes the scroll and text views through cpc, and wires the
 * back button, which closes this screen. cpc must exist before initBackground and the sizing run.
 */
package com.oblevan.android.app.a20110629050;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

import org.screen.manager.ChangePubClass;

public class main_activity extends Activity {

	Button back_menu = null;
	float density = 0f;
	ChangePubClass cpc = null;
	TextView text_view = null;
	ScrollView scroll_view = null;
	/**
	 * Separator the text is split on; each piece ends up on its own line.
	 */
	public String KEY_WORD = "Ha";
	/**
	 * This text contains no KEY_WORD, so the split yields one piece and the page shows it with a
	 * single newline appended.
	 */
	String text = "工作萎靡不振、打不起精神来这是为什么呢?晚上翻来覆去睡不着，半夜多梦易醒，失眠让人苦不堪言。长期的失眠又叫失眠症，失眠症困扰着压力大人群。失眠症的治疗方法有哪些呢?\n" +
			"失眠症的治疗方法 轻松享受好睡眠\n" +
			"失眠症治疗是恢复健康生活的重中之重。失眠症的治疗方法是所有失眠患者共同关注的问题。得了失眠症特别是慢性失眠症不仅会引起眼圈发黑、眼袋明显、皮肤松弛、面色晦暗，还会带来一系列的机体损害，包括思考能力减退、警觉力和判断力下降、免疫功能低下、内分泌紊乱等。严重的还会引起老年痴呆、健忘、糖尿病、高血压、肥胖症。长期睡眠不足影响人体内分泌和许多生物代谢过程。\n" +
			"失眠症的治疗方法：\n" +
			"一、不要紧张，树立信心，寻求合理、有效的方法战胜失眠，失眠不是一种严重疾病，1天或几天少睡几个小时没啥关系。可以配合食疗、中药、西药、针灸、理疗、气功等。\n" +
			"二、对于继发性失眠，以处理引起失眠的基本疾病或情况为主，一般来说，对失眠的病因解决后则失眠就会不治而愈。\n" +
			"三、对原发性失眠的治疗，最重要的是调整睡眠习惯，恢复正常的生物节律，睡眠时间各人不同，睡眠时间短些对人体并无多大影响。\n" +
			"四、一般失眠症经过病因、心理、躯体松弛治疗即可治愈。\n" +
			"失眠症的治疗方法之食物疗法：\n" +
			"一、酸枣仁汤：\n" +
			"酸枣仁三钱捣碎，水煎，每晚睡前一小时服用。酸枣仁能抑制中枢神经系统，有较恒定的镇静作用。对于血虚所引起的心烦不眠或心悸不安有良效。\n" +
			"二、静心汤：\n" +
			"龙眼肉、川丹参各三钱，以两碗水煎成半碗，睡前30分钟服用。可达镇静的效果，尤其对心血虚衰的失眠者，功效较佳。\n" +
			"三、安神汤：\n" +
			"将生百合五钱蒸熟，加入一个蛋黄，以200c.c.水搅匀，加入少许冰糖，煮沸后再以50c.c.的水搅匀，于睡前一小时饮用。百合有清心、安神、镇静的作用，经常饮用，可收立竿见影之效。";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Window features have to be requested before setContentView below.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		this.setContentView(R.layout.mainlayout);

		LinearLayout linear = (LinearLayout) findViewById(R.id.linear);

		// Create the adView
		AdView adView = new AdView(this, AdSize.BANNER, "YOUR_ADMOB_PUBLISHER_ID");

		// Add the adView to it
		linear.addView(adView);

		// Initiate a generic request to load it with an ad
		AdRequest request = new AdRequest();
		// Requests real ads, not test ads.
		request.setTesting(false);
		adView.loadAd(request);
		back_menu = (Button) findViewById(R.id.back_menu);
		text_view = (TextView) findViewById(R.id.text_view);
		scroll_view = (ScrollView) findViewById(R.id.scroll_view);
		DisplayMetrics dm = getApplicationContext().getResources().getDisplayMetrics();
		this.getWindowManager().getDefaultDisplay().getMetrics(dm);
		density = dm.density;
		cpc = new ChangePubClass(main_activity.this, density);
		// Needs back_menu and cpc, which are set just above.
		initBackground();
		// split treats KEY_WORD as a regex and drops trailing empty pieces; for example "aHabHa"
		// gives ["a","b"], which the loop joins as "a\nb\n".
		String[] text_string = text.split(KEY_WORD);
		String _text = "";
		for (int i = 0; i < text_string.length; i++) {
			_text += text_string[i] + "\n";
		}
		text_view.setText(_text);

		// getLayoutParams returns the views' own params objects. Widths 400 and 390 and height 580
		// are passed through cpc and truncated to int, then set back so the views lay out again.
		// The text view's height stays as the layout declares it.
		ViewGroup.LayoutParams layout_param_scroll = scroll_view
				.getLayoutParams();
		layout_param_scroll.width = (int) (cpc
				.changeOneDimensionForX(400));

		ViewGroup.LayoutParams layout_param_text = text_view
				.getLayoutParams();
		layout_param_text.width = (int) (cpc
				.changeOneDimensionForX(390));
		layout_param_scroll.height = (int) (cpc
				.changeOneDimensionForY(580));
		text_view.setLayoutParams(layout_param_text);
		scroll_view.setLayoutParams(layout_param_scroll);
		back_menu.setOnTouchListener(new OnTouchListener(){
			public boolean onTouch(View v, MotionEvent event) {
				if(event.getAction() == MotionEvent.ACTION_DOWN){
					// The screen finishes on ACTION_DOWN, at first touch; the pressed drawable is
					// set on the closing screen afterwards.
					main_activity.this.finish();
					back_menu.setBackgroundDrawable(cpc.initDrawable(R.drawable.back_hover));
				}else if(event.getAction() == MotionEvent.ACTION_UP){
					back_menu.setBackgroundDrawable(cpc.initDrawable(R.drawable.back_link));
				}
				return false;
			}});
	}
	/**
	 * Normal drawable for the back button; called once cpc exists.
	 */
	public void initBackground(){
		back_menu.setBackgroundDrawable(cpc.initDrawable(R.drawable.back_link));
	}
}
