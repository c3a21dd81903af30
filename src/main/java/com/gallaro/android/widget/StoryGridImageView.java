package com.gallaro.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.ImageView;
import android.widget.RelativeLayout;

public class StoryGridImageView extends ImageView {
	private OnStoryGridImageViewMeasuredListener callback;
	
	/**
	 * Notifies when the view has been measured
	 */
	public interface OnStoryGridImageViewMeasuredListener {
		void onStoryGridImageViewMeasured(int width, int height);
	}

	public StoryGridImageView(Context context) {
		super(context);
	}


	public StoryGridImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}


	public StoryGridImageView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
	
	public void setOnStoryGridImageViewMeasuredListener(OnStoryGridImageViewMeasuredListener listener) {
		callback = listener;
	}
	
	/**
	 * Performs the measurement of the view. If the image takes up more than
	 * three quarters of the parent's height, its height is reduced to three
	 * quarters of its measured height
	 * 
	 * @param int widthMeasureSpec The width of the view
	 * @param int heightMeasureSpec The height of the view
	 * 
	 * @return void
	 */
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		
		// The view must sit directly in a RelativeLayout. Any other parent throws
		// ClassCastException, and a detached view (null parent) throws NullPointerException in the
		// log line.
		RelativeLayout parent = (RelativeLayout)getParent();
		
		Log.d("StoryGridImageView", "onMeasure: " + getMeasuredWidth() + "x" + getMeasuredHeight() +
				", parent: " + parent.getMeasuredWidth() + "x" + parent.getMeasuredHeight() + ", ratio: " +
				((float)getMeasuredHeight() / (float)parent.getMeasuredHeight()));
		
		// Zero heights skip the check and avoid a zero divisor. For example, a 400 px image in a
		// 500 px parent is a ratio of 0.8, so it is trimmed to 300.
		if (getMeasuredHeight() > 0 && parent.getMeasuredHeight() > 0 &&
				((float)getMeasuredHeight() / (float)parent.getMeasuredHeight()) > 0.75) {
			int width = getMeasuredWidth();
			// The float result is truncated toward zero.
			int height = (int)((float)getMeasuredHeight() * 0.75);
				
			// Reduce the image height to three quarters
			setMeasuredDimension(width, height);
			
			// The listener fires only when the height was reduced; an untrimmed measure sends no
			// notice.
			if (callback != null) {
				// Notify the grid that the image has been measured
				callback.onStoryGridImageViewMeasured(width, height);
			}
		}
	}
}
