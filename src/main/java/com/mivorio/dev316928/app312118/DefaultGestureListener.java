/*
 * Accepts every gesture as handled, so each move becomes the new baseline.
 */
package com.mivorio.dev316928.app312118;

public class DefaultGestureListener implements GestureListener {
	
	@Override
	public boolean onGesture(TwoFingerGestureDetector detector) {
		return true;
	}
}
