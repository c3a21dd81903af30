package com.gallaro.android.app;

import com.gallaro.android.model.Story;

/**
 * Container Activity of a story cell must implement this interface
 */
public interface OnStorySelectedListener {
	public void onStorySelected(Story story);
}
