/*
 * Checks both conversions and the image scaling against the display ScreenTest sets up.
 */
package org.screen.manager;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import com.oblevan.android.app.a20110629050.R;
import com.oblevan.android.app.a20110629050.ScreenTest;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/**
 * On ScreenTest's 720x1280 display of density 2.
 */
public class ChangePubClassTest extends ScreenTest {

	private final Context context = RuntimeEnvironment.getApplication();
	/**
	 * 2f matches the xhdpi density, by which decoding scales start_link.
	 */
	private final ChangePubClass cpc = new ChangePubClass(context, 2f);

	@Test
	public void conversionsScaleTheDesignScreenToTheDisplay() {
		// 100*720/480 = 150 and 100*1280/800 = 160.
		assertEquals(150f, cpc.changeOneDimensionForX(100), 0.001f);
		assertEquals(160f, cpc.changeOneDimensionForY(100), 0.001f);
	}

	@Test
	public void drawablesCountTheirPixelsAsDesignPixels() {
		// start_link is 200x90 pixels.
		Bitmap bitmap = ((BitmapDrawable) cpc.initDrawable(R.drawable.start_link)).getBitmap();
		// Decoding doubles 200x90 to 400x180 and initDrawable halves it back, so 200*1.5 = 300 and
		// 90*1.6 = 144.
		assertEquals(300, bitmap.getWidth());
		assertEquals(144, bitmap.getHeight());
	}
}
