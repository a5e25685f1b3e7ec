/*
 * Holds the x and y float values that JianfeiActivity turns into left and top padding for its
 * three button layouts.
 */
package com.oblevan.android.app.a20110629050;

import android.app.Activity;

public class coordinate extends Activity {

	public static float main_start_x = 139f;
	public static float main_start_y = 488f;

	public static float main_more_x = 139f;
	public static float main_more_y = 638f;

	public static float main_about_x = 410f;
	public static float main_about_y = 730f;

}
