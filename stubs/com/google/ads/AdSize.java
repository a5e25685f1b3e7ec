/*
 * Stand-in for the ad SDK's AdSize: no registry serves that SDK, so this keeps only what the app
 * calls.
 */
package com.google.ads;

public class AdSize {

	public static final AdSize BANNER = new AdSize(320, 50);
	final int width;
	final int height;

	AdSize(int width, int height) {
		this.width = width;
		this.height = height;
	}
}
