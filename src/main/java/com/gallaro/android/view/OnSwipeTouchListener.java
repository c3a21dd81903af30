/*
 * Turns touches on a view into swipe and tap callbacks. onTouch hands every event to a
 * GestureDetector, whose inner listener sorts flings by direction and calls the empty methods at
 * the end, which subclasses override as needed.
 */
package com.gallaro.android.view;

import android.content.Context;
import android.view.GestureDetector;
import android.view.GestureDetector.SimpleOnGestureListener;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;

/**
 * Touch listener that turns flings into swipe callbacks; override the ones you need
 */
public class OnSwipeTouchListener implements OnTouchListener {

	private static final int SWIPE_THRESHOLD = 100;
	private static final int SWIPE_VELOCITY_THRESHOLD = 100;

	private final GestureDetector gestureDetector;

	public OnSwipeTouchListener(Context context) {
		gestureDetector = new GestureDetector(context, new GestureListener());
	}

	public boolean onTouch(View v, MotionEvent event) {
		return gestureDetector.onTouchEvent(event);
	}

	private final class GestureListener extends SimpleOnGestureListener {

		@Override
		public boolean onDown(MotionEvent e) {
			// Returning true for the down event claims the gesture, so the detector goes on to
			// report the fling and the tap-up that follow.
			return true;
		}

		@Override
		public boolean onSingleTapUp(MotionEvent e) {
			onTapUp(e);
			return true;
		}

		@Override
		public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
			// If either event is null, no callback runs and the fling is reported as not handled.
			if (e1 == null || e2 == null) return false;
			float diffY = e2.getY() - e1.getY();
			float diffX = e2.getX() - e1.getX();
			// The larger axis wins, and both the distance and the speed thresholds must be beaten.
			// For example, dx 150, dy 40 and vx 300 give onSwipeRight, while dx -80 gives no
			// callback and false. Equal distances go to the vertical branch.
			if (Math.abs(diffX) > Math.abs(diffY)) {
				if (Math.abs(diffX) > SWIPE_THRESHOLD && Math.abs(velocityX) > SWIPE_VELOCITY_THRESHOLD) {
					if (diffX > 0) {
						onSwipeRight();
					} else {
						onSwipeLeft();
					}
					return true;
				}
			} else if (Math.abs(diffY) > SWIPE_THRESHOLD && Math.abs(velocityY) > SWIPE_VELOCITY_THRESHOLD) {
				if (diffY > 0) {
					onSwipeDown();
				} else {
					onSwipeUp();
				}
				return true;
			}
			return false;
		}
	}

	public void onSwipeRight() {
	}

	public void onSwipeLeft() {
	}

	public void onSwipeUp() {
	}

	public void onSwipeDown() {
	}

	public void onTapUp(MotionEvent event) {
	}
}
