/*
 * A horizontal scroll view that passes each change of scroll position to one optional listener
 * after the base class has handled it; l and t are the new scroll offsets, and oldl and oldt the
 * previous ones.
 */
package com.gallaro.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

/**
 * Horizontal strip of story thumbs that reports its scrolling
 */
public class ThumbScrollView extends HorizontalScrollView {

	public interface ThumbScrollViewListener {
		void onScrollChanged(int l, int t, int oldl, int oldt);
	}

	private ThumbScrollViewListener thumbScrollViewListener = null;

	public ThumbScrollView(Context context) {
		super(context);
	}

	public ThumbScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public ThumbScrollView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public void setThumbScrollViewListener(ThumbScrollViewListener thumbScrollViewListener) {
		this.thumbScrollViewListener = thumbScrollViewListener;
	}

	@Override
	protected void onScrollChanged(int l, int t, int oldl, int oldt) {
		super.onScrollChanged(l, t, oldl, oldt);
		// With no listener set, the change is handled only by the base class.
		if (thumbScrollViewListener != null) {
			thumbScrollViewListener.onScrollChanged(l, t, oldl, oldt);
		}
	}
}
