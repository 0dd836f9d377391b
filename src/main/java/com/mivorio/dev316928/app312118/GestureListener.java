/*
 * Called by the two-finger detector on each move; true marks it handled.
 */
package com.mivorio.dev316928.app312118;

public interface GestureListener {
	public abstract boolean onGesture(TwoFingerGestureDetector detector);
}
