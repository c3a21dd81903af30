package com.gallaro.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Image view that takes all the width it is given and a height keeping the aspect of the raw
 * image size set with setRawWidthHeight (no raw size: measured as a plain ImageView)
 */
public class MaxWidthAspectHeightImageView extends ImageView {

	private int rawWidth = 0;
	private int rawHeight = 0;

	public MaxWidthAspectHeightImageView(Context context) {
		super(context);
	}

	public MaxWidthAspectHeightImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public MaxWidthAspectHeightImageView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public void setRawWidthHeight(int width, int height) {
		this.rawWidth = width;
		this.rawHeight = height;
		requestLayout();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		if (rawWidth <= 0 || rawHeight <= 0) {
			super.onMeasure(widthMeasureSpec, heightMeasureSpec);
			return;
		}
		int width = MeasureSpec.getSize(widthMeasureSpec);
		int height = width * rawHeight / rawWidth;
		setMeasuredDimension(width, height);
	}
}
