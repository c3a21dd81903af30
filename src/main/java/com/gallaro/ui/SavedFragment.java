/*
 * Story list screen for saved articles. It fetches from the SAVED source, turns off loading
 * further pages, names itself "Saved" for tracking, and shows the host activity's action bar on
 * every resume.
 */
package com.gallaro.ui;

import android.content.Context;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import fb.ScreenView;
import app.article.ArticleSource;
import kotlin.jvm.internal.Intrinsics;

public final class SavedFragment extends StoryListFragment {

  @Override
  public void onAttach(Context context) {
    Intrinsics.checkNotNullParameter(context, "context");
    super.onAttach(context);
    // Asks the base list to track the screen each time the fragment resumes.
    setTrackOnResume(true);
  }

  @Override
  public void onResume() {
    super.onResume();
    AppCompatActivity appCompatActivity = null;
    FragmentActivity fragmentActivity = getActivity();
    // Only an AppCompatActivity host has a support action bar. Any other host, or no host (null
    // fails instanceof), leaves the bar alone.
    if (fragmentActivity instanceof AppCompatActivity) {
      appCompatActivity = (AppCompatActivity) fragmentActivity;
    }
    if (appCompatActivity != null) {
      ActionBar actionBar = appCompatActivity.getSupportActionBar();
      if (actionBar != null) {
        actionBar.show();
      }
    }
  }

  @Override
  public void configureScreenView(ScreenView screenView) {
    Intrinsics.checkNotNullParameter(screenView, "screenView");
    super.configureScreenView(screenView);
    screenView.setScreenTitle("Saved");
    screenView.setScreenId("//nativeapp/saved");
  }

  @Override
  public String getScreenName() {
    return "Saved";
  }

  @Override
  public ArticleSource.SourceType getFetchMode() {
    return ArticleSource.SourceType.SAVED;
  }

  @Override
  public boolean shouldLoadMore() {
    // Returning false keeps the list to the first fetch of saved items, with no paging.
    return false;
  }
}
