/*
 * Shows a full-screen ViewPager over one story's photos or videos, chosen by the gallery type in
 * the launching intent. The pager's adapter reads the story and type fields set in onCreate and
 * builds one AssetFragment per asset, photos at high resolution and videos by URL. Each page
 * reports taps back through onAssetClicked, which toggles the action bar, and the Up button closes
 * the activity.
 */
package com.gallaro.android.app;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.actionbarsherlock.app.SherlockFragmentActivity;
import com.actionbarsherlock.view.MenuItem;
import com.gallaro.android.R;
import com.gallaro.android.app.Constants.AssetGalleryType;
import com.gallaro.android.app.fragment.AssetFragment;
import com.gallaro.android.model.Story;

/**
 * Pages through the photos or the videos of a story (extras "story" and "type"); a tap on an asset
 * shows or hides the action bar
 */
public class AssetGalleryActivity extends SherlockFragmentActivity implements AssetFragment.OnAssetClickedListener {

    private Story story;
    private AssetGalleryType type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        story = getIntent().getParcelableExtra("story");
        type = (AssetGalleryType) getIntent().getSerializableExtra("type");
        // Without either extra there is nothing to page; the return stops setup after finish, so
        // story.getHeadline() below is never reached with null.
        if (story == null || type == null) {
            finish();
            return;
        }

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(story.getHeadline());

        ViewPager pager = new ViewPager(this);
        // The state adapter adds page fragments into the container by its view id, so a pager
        // created in code needs one.
        pager.setId(R.id.pagerGallery);
        pager.setAdapter(new AssetPagerAdapter(getSupportFragmentManager()));
        setContentView(pager);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Called by AssetFragment on a tap; each call flips visibility, so two taps restore the bar.
     */
    public void onAssetClicked(View view) {
        if (getSupportActionBar().isShowing()) {
            getSupportActionBar().hide();
        } else {
            getSupportActionBar().show();
        }
    }

    private class AssetPagerAdapter extends FragmentStatePagerAdapter {

        public AssetPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Only PHOTOS reads the photo list; any other type, here VIDEOS, reads the video URL
            // at the same position.
            if (type == AssetGalleryType.PHOTOS) {
                return AssetFragment.newInstance(type, story.getPhoto(position).getURLForRes(Constants.PhotoRes.HIGH));
            }
            return AssetFragment.newInstance(type, story.getVideoUrl(position));
        }

        @Override
        public int getCount() {
            // Count and getItem must agree: with 3 photos, positions 0 to 2 are requested.
            return type == AssetGalleryType.PHOTOS ? story.getNumPhotos() : story.getNumVideos();
        }
    }
}
