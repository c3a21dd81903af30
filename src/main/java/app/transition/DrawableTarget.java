package app.transition;

import android.graphics.drawable.Drawable;

/**
 * Interface that combines properties and methods of the target
 * and the methods needed to draw the transition.
 */
public interface DrawableTarget extends coil.transition.TransitionTarget {
	/**
	 * Passed as the first ra.b_2 argument when a cross-fade starts.
	 */
	Drawable getDrawable();
}
