/*
 * Tracks a two-pointer touch gesture and reports each move to a GestureListener. onTouchEvent
 * starts a gesture when a second pointer goes down, copying that event as the baseline. On each
 * later move, recordEvent copies the move and derives the pointer spacing, midpoint, time gap and
 * pressure sums against the baseline before the listener is called. The listener reads these
 * through the fields and span getters, and its return value decides whether the move becomes the
 * new baseline. reset recycles both event copies and ends the gesture.
 */
package com.mivorio.dev316928.app312118;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

public final class TwoFingerGestureDetector {
	float edgeSlop;
	float focusX;
	float focusY;
	boolean gestureInProgress;
	boolean handled;
	MotionEvent previousEvent;
	private MotionEvent currentEvent;
	long eventTimeDelta;
    float pressureSum;
    float previousPressureSum;
    float prevFocusX;
    float prevFocusY;
	private float deltaX;
	private float deltaY;
	private float prevDeltaX;
	private float prevDeltaY;
	private float spanCache;
	private float prevSpanCache;
	float cachedSpanRatio;
	Context context;
	GestureListener listener;
	
	public TwoFingerGestureDetector(Context context, GestureListener listener) {
		ViewConfiguration viewConfiguration = ViewConfiguration.get(context);
		this.context = context;
		this.listener = listener;
		this.edgeSlop = viewConfiguration.getScaledEdgeSlop();
	}
	
	/**
	 * Adds pointer 0's difference between view-relative and raw X to pointer 1's X; the event must
	 * hold at least two pointers.
	 */
	static float getCombinedX(MotionEvent ev) {
		return ev.getX() - ev.getRawX() + ev.getX(1);
	}
	
	static float getCombinedY(MotionEvent ev) {
		return ev.getY() - ev.getRawY() + ev.getY(1);
	}

	final void reset() {
		if (previousEvent != null) {
			previousEvent.recycle();
			previousEvent = null;
		}
		if (currentEvent != null) {
			currentEvent.recycle();
			currentEvent = null;
		}
		handled = false;
		gestureInProgress = false;
	}

	public final float getSpan() {
		// -1 means not yet computed since the last recordEvent. For example, deltaX 30 and deltaY
		// 40 give a span of 50.
		if (spanCache == -1.0F) {
			this.spanCache = (float) Math.sqrt(deltaX * deltaX + deltaY * deltaY);
		}
		return spanCache;
	}

	public final float getPrevSpan() {
		if (prevSpanCache == -1.0F) {
			this.prevSpanCache = (float) Math.sqrt(prevDeltaX * prevDeltaX + prevDeltaY * prevDeltaY);
		}
		return prevSpanCache;
	}

	/**
	 * Requires previousEvent to be set and both events to hold at least two pointers. The span
	 * caches are marked stale here so the getters recompute them.
	 */
	final void recordEvent(MotionEvent event) {
		if (this.currentEvent != null) {
			this.currentEvent.recycle();
		}
		this.currentEvent = MotionEvent.obtain(event);
		this.spanCache = -1.0F;
		this.prevSpanCache = -1.0F;
		this.cachedSpanRatio = -1.0F;
		float prevX0 = previousEvent.getX(0);
		float prevY0 = previousEvent.getY(0);
		float prevX1 = previousEvent.getX(1);
		float prevY1 = previousEvent.getY(1);
		float x0 = event.getX(0);
		float y0 = event.getY(0);
		float x1 = event.getX(1);
		float y1 = event.getY(1);
		this.prevDeltaX = (prevX1 - prevX0);
		this.prevDeltaY = (prevY1 - prevY0);
		this.deltaX = x1 - x0;
		this.deltaY = y1 - y0;
		// The focus is the midpoint between pointers 0 and 1.
		this.focusX = (x0 + deltaX * 0.5F);
	    this.focusY = (y0 + deltaY * 0.5F);
	    // The time between this move and the baseline event, in milliseconds.
	    this.eventTimeDelta = (event.getEventTime() - previousEvent.getEventTime());
		this.pressureSum = (event.getPressure(0) + event.getPressure(1));
		this.previousPressureSum = (previousEvent.getPressure(0) + previousEvent.getPressure(1));
	}

	/**
	 * Takes a view's whole touch stream. A gesture runs from a second pointer going down until a
	 * pointer goes up or the stream is cancelled; each move in between goes to the listener.
	 */
	public final boolean onTouchEvent(MotionEvent event) {
		switch (event.getActionMasked()) {
			case MotionEvent.ACTION_POINTER_DOWN:
				// A third pointer going down mid-gesture is ignored and the first baseline is
				// kept.
				if (!gestureInProgress) {
					reset();
					previousEvent = MotionEvent.obtain(event);
					gestureInProgress = true;
				}
				break;
			case MotionEvent.ACTION_MOVE:
				if (gestureInProgress) {
					recordEvent(event);
					handled = listener.onGesture(this);
					// A move the listener left unhandled keeps the previous event, so the next
					// move's change is measured from the last one that was acted on.
					if (handled) {
						previousEvent.recycle();
						previousEvent = MotionEvent.obtain(event);
					}
				}
				break;
			// Any pointer lifting ends the gesture, even while two or more pointers stay down.
			case MotionEvent.ACTION_POINTER_UP:
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:
				reset();
				break;
			default:
				break;
		}
		// Always returns true, so the view keeps receiving the rest of the stream.
		return true;
	}
}
