/*
 * Holds a vertical orientation flag for a FrameLayout. The flag comes from the
 * StoryGridFrameLayout XML attributes when inflated and is true otherwise; the shown code only
 * stores and returns it and never uses it to change layout.
 */
package com.gallaro.android.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.gallaro.android.R;

public class StoryGridFrameLayout extends FrameLayout {
	private boolean vertical;
	
	public StoryGridFrameLayout(Context context) {
		super(context);
		setVertical(true);
	}

	public StoryGridFrameLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		setupWithAttributes(context, attrs);
	}

	public StoryGridFrameLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		setupWithAttributes(context, attrs);
	}

	private void setupWithAttributes(Context context, AttributeSet attrs) {
		TypedArray arr = context.obtainStyledAttributes(attrs, R.styleable.StoryGridFrameLayout);
		// Index 0 is the first attribute of the styleable, and a missing attribute yields true,
		// matching the code-only constructor.
		setVertical(arr.getBoolean(0, true));
		// Recycle only after the value has been read.
		arr.recycle();
	}

	public boolean isVertical() {
		return vertical;
	}

	public void setVertical(boolean vertical) {
		this.vertical = vertical;
	}
}
