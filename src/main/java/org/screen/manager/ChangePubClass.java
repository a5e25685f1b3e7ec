/*
 * Scales lengths from the 480x800 design screen to the display: x values by widthPixels/480 and y
 * values by heightPixels/800, with the metrics read again on every call so a changed display
 * applies at once. initDrawable runs a resource image through both conversions to resize it.
 */
package org.screen.manager;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;

/**
 * Fits lengths and images given on the 480x800 design screen to the display of the context.
 */
public class ChangePubClass {

	Context context = null;
	/**
	 * Read only by initDrawable, where it must equal the factor decodeResource applied.
	 */
	float density = 0f;

	public ChangePubClass(Context context, float density) {
		this.context = context;
		this.density = density;
	}

	public float changeOneDimensionForX(float x) {
		DisplayMetrics dm = context.getResources().getDisplayMetrics();
		// On a 720-pixel-wide display, 100 becomes 100*720/480 = 150.
		return x * dm.widthPixels / 480f;
	}

	public float changeOneDimensionForY(float y) {
		DisplayMetrics dm = context.getResources().getDisplayMetrics();
		return y * dm.heightPixels / 800f;
	}

	/**
	 * The image's own pixels count as design pixels. decodeResource has scaled them by the
	 * density, so it is divided back out before the conversions.
	 */
	public Drawable initDrawable(int resId) {
		Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), resId);
		int width = (int) changeOneDimensionForX(bitmap.getWidth() / density);
		int height = (int) changeOneDimensionForY(bitmap.getHeight() / density);
		return new BitmapDrawable(context.getResources(),
				Bitmap.createScaledBitmap(bitmap, width, height, true));
	}
}
