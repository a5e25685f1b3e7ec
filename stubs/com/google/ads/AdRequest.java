/*
 * Stand-in for the ad SDK's AdRequest: no registry serves that SDK, so this keeps only what the
 * app calls.
 */
package com.google.ads;

public class AdRequest {

	boolean testing = false;

	public void setTesting(boolean testing) {
		this.testing = testing;
	}
}
