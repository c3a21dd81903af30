package com.gallaro.android.app;

import com.gallaro.android.model.Story;

/**
 * Container Activity of a story view must implement this interface
 */
public interface OnStoryAssetSelectedListener {
	public void onStoryPhotoSelected(Story story);
	public void onStoryVideoSelected(Story story);
	public void onStoryShareSelected(Story story);
	public void onStoryLinkToNewStorySelected(String storyId);
	public void onStoryLinkToNewStoryLoaded(Story story);
}
