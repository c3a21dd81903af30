package com.gallaro.android.app;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Browser;
import android.support.v4.app.ActionBarDrawerToggle;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.actionbarsherlock.app.SherlockFragmentActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;
import com.adobe.mobile.Config;
import com.comscore.analytics.comScore;
import com.gallaro.android.R;
import com.gallaro.android.api.DNRestClient;
import com.gallaro.android.helper.AdHelper;
import com.gallaro.android.helper.AdPagerHelper;
import com.gallaro.android.helper.AnalyticsHelper;
import com.gallaro.android.helper.DataHelper;
import com.gallaro.android.helper.DeviceHelper;
import com.gallaro.android.helper.ImageHelper;
import com.gallaro.android.helper.ShareHelper;
import com.gallaro.android.helper.TutorialHelper;
import com.gallaro.android.helper.Typefaces;
import com.gallaro.android.helper.WebHelper;
import com.gallaro.android.model.Photo;
import com.gallaro.android.model.Section;
import com.gallaro.android.model.Story;
import com.gallaro.android.view.OnSwipeTouchListener;
import com.gallaro.android.widget.MenuListAdapter;
import com.gallaro.android.widget.StoryFragmentPagerAdapter;
import com.gallaro.android.widget.ThumbScrollView;
import com.facebook.AppEventsLogger;
import com.flurry.android.FlurryAgent;
import com.google.analytics.tracking.android.EasyTracker;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.quantcast.measurement.service.QuantcastClient;

import java.util.ArrayList;
import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

public class StoryActivity extends SherlockFragmentActivity implements OnStoryAssetSelectedListener, ViewPager.OnPageChangeListener {

    private static final boolean DEBUG = false;

    private static final String TAG = "StoryActivity";

    // tracks if we are currently loading more stories
    private boolean loadingMoreStories = false;
    private boolean emptyStoryQueue = false;

    // stories used to populate the view pager and the single story fragments of the view pager
    private ArrayList<Story> stories;

    /**
     * Pager position of the story the activity opened on, with ad pages counted in. It is fixed
     * after onCreate, and every AdPagerHelper conversion uses it as the reference point.
     */
    private int initialPageIndex;
    /**
     * Pager position currently shown, with ad pages counted in. Convert it with AdPagerHelper
     * before indexing into stories.
     */
    private int curPageIndex;

    // remember the cur section so we can load more stories if needed after the transition to this activity
    private Section curSection;

    // remember the cur queue so we can load more stories if needed after the transition to this activity
    private Constants.StoryQueue curQueue;

    // remember the cur from date so we can load more stories if needed after the transition to this activity
    private Date curFromDate;

    private StoryFragmentPagerAdapter fragmentPagerAdapter;
    private ViewPager viewPager;
    private PublisherAdView bannerAdView;
    private LinearLayout bannerAdViewContainer;

    private DrawerLayout drawerLayout;
    private ListView drawerList;
    private ActionBarDrawerToggle drawerToggle;
    private MenuListAdapter menuAdapter;

    private RelativeLayout thumbScrollLayout;
    private boolean thumbScrollExposed = false;
    private View curThumbView = null;
    private boolean ignoreNextThumbScroll = false;
    private View sectionHeaderView;
    private ProgressDialog storyLoadingProgressDialog;

    // show Obit menu options
    private boolean isObits = false;

    @SuppressLint("NewApi")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_story);

        // default to no title
        getSupportActionBar().setTitle("");

        // decide how much space we have to show all the menu items in the action bar
        if (Build.VERSION.SDK_INT > 10 && (Build.VERSION.SDK_INT < 14 || !ViewConfiguration.get(this).hasPermanentMenuKey())) {
            // basic action bar
            getSupportActionBar().setCustomView(R.layout.actionbar_custom_view);
        } else {
            // smaller action bar, no menu items
            getSupportActionBar().setCustomView(R.layout.actionbar_custom_view_no_options);
        }
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayShowCustomEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // listen for the title action bar view click action to go back to the home story list
        ActionBarCustomViewOnClickListener actionBarCustomViewOnClickListener = new ActionBarCustomViewOnClickListener();
        findViewById(R.id.actionBarLogo).setOnClickListener(actionBarCustomViewOnClickListener);

        // grab passed in data
        int curStoryIndex = 0;
        emptyStoryQueue = false;
        loadingMoreStories = false;
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            if (extras.containsKey("storyIndex")) {
                curStoryIndex = extras.getInt("storyIndex");
            }
            // curSection must arrive in the extras. setupUI and onStart call methods on it before
            // the drawer can fill it in.
            curSection = (Section) extras.get("section");
            curQueue = (Constants.StoryQueue) extras.get("queue");
            curFromDate = (Date) extras.get("fromDate");
            // show obit menu options?
            if (extras.containsKey("obits")) {
                isObits = extras.getBoolean("obits");
            }
        }

        // use cached stories to populate the view pager
        stories = new ArrayList<Story>();
        // Copies the cached stories into this activity's own list. Later loads write the grown
        // list back with setStories.
        stories.addAll(DataHelper.getInstance().getStories());
        // The page indices must be set before setupUI, because the adapter and pager are built
        // from them.
        setInitialPageIndex(curStoryIndex);
        setCurPageIndex(curStoryIndex);

        setupUI();

        // load more stories if needed
        loadMoreStoriesIfCloseToEnd();
    }

    @Override
    public void onStart() {
        super.onStart();

        // Google Analytics
        EasyTracker.getInstance(this).activityStart(this);

        // Flurry
        FlurryAgent.onStartSession(this, "YOUR_FLURRY_API_KEY");

        // Quantcast
        QuantcastClient.activityStart(this, "YOUR_QUANTCAST_API_KEY", null, null);

        // analytics page view event
        AnalyticsHelper.getInstance().logPageView("Story/"+curSection.getName(), this);

        // show ad banner
        loadBannerAd();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        // Sync the toggle state after onRestoreInstanceState has occurred.
        drawerToggle.syncState();

        // set up the side menu
        sectionsUpdated();
    }

    @Override
    public void onStop() {
        super.onStop();

        // Google Analytics
        EasyTracker.getInstance(this).activityStop(this);

        // Flurry
        FlurryAgent.onEndSession(this);

        // Quantcast
        QuantcastClient.activityStop();
    }

    @Override
    protected void onResume() {
        super.onResume();

        ((GallaRoApp)getApplication()).stopActivityTransitionTimer();

        // Adobe
        Config.collectLifecycleData();

        // comScore
        comScore.onEnterForeground();

        // Facebook
        AppEventsLogger.activateApp(this, getResources().getString(R.string.app_id));
    }

    @Override
    protected void onPause() {
        super.onPause();

        ((GallaRoApp)getApplication()).startActivityTransitionTimer();

        // Adobe
        Config.pauseCollectingLifecycleData();

        // clear the image cache on an interval
        ImageHelper.getInstance().clearCacheOnInterval(getApplicationContext());

        // comScore
        comScore.onExitForeground();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // show or hide ad units depending on the current screen rotation state
        updateAdVisibility(newConfig);
        loadBannerAd();

        /* Pass any configuration change to the drawer toggles */
        drawerToggle.onConfigurationChanged(newConfig);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        if (isObits) {
            getSupportMenuInflater().inflate(R.menu.menu_obit, menu);
        } else {
            getSupportMenuInflater().inflate(R.menu.menu_story, menu);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // respond to home button in action bar
        if (item.getItemId() == android.R.id.home) {
            // open or close the drawer
            if (drawerLayout.isDrawerOpen(drawerList)) {
                drawerLayout.closeDrawer(drawerList);
            } else {
                drawerLayout.openDrawer(drawerList);

                // tutorial message
                TutorialHelper.showTutorialDialog("menu", R.layout.view_tutorial_menu, this);
            }

        // share
        } else if (item.getItemId() == R.id.menuShare) {
            sharePressed();

        // open the font size menu
        } else if (item.getItemId() == R.id.menuFontSize) {
            openFontSizeMenu();

        // launch web browser
        } else if (item.getItemId() == R.id.menuBrowser) {
            openInBrowser();

        }

        // Every item also passes to the superclass, including those handled above.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Converts a story index to a pager index by counting one ad page for every three stories
     * before it, e.g. story 7 has 7 / 3 = 2 ad pages before it, so it sits on page 9. Stories 0 to
     * 2 map to pages 0 to 2, and story 3 maps to page 4.
     */
    private void setInitialPageIndex(int curStoryIndex) {
        int numAdsBefore = curStoryIndex / 3;
        initialPageIndex = curStoryIndex + numAdsBefore;
    }

    /**
     * Uses the same story-to-page mapping as setInitialPageIndex, so both indices agree at
     * startup. Later changes come from the pager or from AdPagerHelper.
     */
    private void setCurPageIndex(int curStoryIndex) {
        int numAdsBefore = curStoryIndex / 3;
        curPageIndex = curStoryIndex + numAdsBefore;
    }

    // initialize UI elements
    private void setupUI() {

        // tutorial dialog
        if (isObits) {
            TutorialHelper.showTutorialDialog("obit", R.layout.view_tutorial_obit, this);
        } else {
            TutorialHelper.showTutorialDialog("story", R.layout.view_tutorial_story, this);
        }

        // pass the font size for the story body to the single story fragments
        SharedPreferences settings = getSharedPreferences("DNPrefs", 0);
        float storyBodyFontSize = settings.getFloat("storyBodyFontSize", 16.0F);

        // set up view pager
        final boolean displaySectionLabel = curSection.isHome(); // always display section labels on thumb scroll and related stories for the home section
        fragmentPagerAdapter = new StoryFragmentPagerAdapter(getSupportFragmentManager(), initialPageIndex, storyBodyFontSize, displaySectionLabel, curSection);
        fragmentPagerAdapter.setNumStories(stories.size());
        fragmentPagerAdapter.setStories(stories, curSection);
        viewPager = (ViewPager) findViewById(R.id.viewPager);
        viewPager.setAdapter(fragmentPagerAdapter);
        viewPager.setCurrentItem(curPageIndex);
        viewPager.setOnPageChangeListener(this);

        // set up thumb scroll
        thumbScrollLayout = (RelativeLayout) findViewById(R.id.thumbScrollLayout);
        // The thumb strip exists only in some layouts, so every use checks for its views.
        if (thumbScrollLayout != null) {
            setupThumbScroll();
            addStoriesToThumbScroll();
        }

        // thumb scroll slider button
        View sliderButton = findViewById(R.id.sliderImage);
        if (sliderButton != null) {
            sliderButton.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    toggleThumbScroll();
                }
            });
        }

        // browser button
        View browserButton = findViewById(R.id.browserImage);
        browserButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                openInBrowser();
            }
        });
        // hide browser button for obits
        if (isObits) {
            browserButton.setVisibility(View.GONE);
        }

        // font size button
        View fontSizeButton = findViewById(R.id.fontSizeImage);
        fontSizeButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                openFontSizeMenu();
            }
        });

        // share button
        View shareButton = findViewById(R.id.shareImage);
        shareButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                sharePressed();
            }
        });

        // back button
        View backButton = findViewById(R.id.backButton);
        backButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                backPressed();
            }
        });

        // section title
        final TextView sectionTitle = (TextView) findViewById(R.id.sectionTitle);
        sectionTitle.setTypeface(Typefaces.getForDefaultBold(this));
        sectionTitle.setText(curSection.getName());

        // section header
        sectionHeaderView = (View) findViewById(R.id.sectionHeader);
        if (!curSection.isHome()) {
            sectionHeaderView.setBackgroundColor(Color.parseColor(curSection.getColor()));
        } else {
            sectionHeaderView.setBackgroundColor(getResources().getColor(R.color.homeSectionBackgroundColor));
        }

        // make sure ad units match the story
        bannerAdViewContainer = (LinearLayout) findViewById(R.id.adViewContainer);
        updateAdUnitsBasedOnCurStory();

        // set up drawer
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        drawerLayout.setDrawerShadow(R.drawable.drawer_shadow, Gravity.START);
        menuAdapter = new MenuListAdapter(this);
        drawerList = (ListView) findViewById(R.id.listview_drawer);
        drawerList.setAdapter(menuAdapter);
        drawerList.setOnItemClickListener(new DrawerItemClickListener());

        // action bar drawer toggle
        drawerToggle = new ActionBarDrawerToggle(
                this,                  /* host Activity */
                drawerLayout,         /* DrawerLayout object */
                R.drawable.ic_drawer,  /* nav drawer image to replace 'Up' caret */
                R.string.drawer_open,  /* "open drawer" description for accessibility */
                R.string.drawer_close  /* "close drawer" description for accessibility */
        ) {
            public void onDrawerClosed(View view) {
                super.onDrawerClosed(view);
            }

            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
                // if there is no current section, load the local sections
                if (curSection == null) {
                    DataHelper.getInstance().setSections(DNRestClient.getInstance().getLocalSections(getApplicationContext()));
                    sectionsUpdated();
                }
            }
        };

        // set drawer listener
        drawerLayout.setDrawerListener(drawerToggle);
    }

    private void backPressed() {
        super.onBackPressed();
    }

    private void sharePressed() {
        Story story = getCurStory();
        if (story != null) {
            // share
            ShareHelper.shareStory(this, story);
        }
    }

    private void updateAdUnitsBasedOnCurStory() {
        // build the ad view if the container is present
        if (bannerAdViewContainer != null) {
            // remove the old ad view
            if (bannerAdView != null) {
                // Each call replaces the banner view, so a new ad unit for the current story takes
                // effect.
                bannerAdViewContainer.removeView(bannerAdView);
                bannerAdView = null;
            }

            // create ad views
            bannerAdView = new PublisherAdView(this);

            // set up ad listener
            bannerAdView.setAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(int errorCode) {
                    // hide the ad view
                    if (bannerAdView != null) {
                        // INVISIBLE keeps the banner's space in the layout, so content does not
                        // shift when a load fails.
                        bannerAdView.setVisibility(View.INVISIBLE);
                    }
                }

                @Override
                public void onAdLoaded() {
                    // show the ad view
                    if (bannerAdView != null) {
                        bannerAdView.setVisibility(View.VISIBLE);
                    }
                }
            });

            // set ad unit depending on current story
            if (getCurStory() != null) {
                // Uses the current story's ad unit when there is one, and the app-wide unit from
                // resources otherwise.
                bannerAdView.setAdUnitId(getCurStory().getDFPAdUnitId(this));
            } else {
                bannerAdView.setAdUnitId(getResources().getString(R.string.dfp_unit_id));
            }

            // resize ads for large tablets
            if (DeviceHelper.isLargeTablet(this)) {
                bannerAdView.setAdSizes(AdSize.LEADERBOARD);
            } else {
                bannerAdView.setAdSizes(AdSize.BANNER);
            }

            // add view container
            bannerAdViewContainer.addView(bannerAdView);
        }

        // show or hide ad units depending on the current screen rotation state
        updateAdVisibility(getResources().getConfiguration());
    }

    private void updateAdVisibility(Configuration config) {
        // on large tablets only show ad units in portrait
        if (DeviceHelper.isLargeTablet(this)) {
            // portrait mode, show ad views
            if (bannerAdViewContainer != null) {
                if (config.orientation == Configuration.ORIENTATION_PORTRAIT) {
                    bannerAdViewContainer.setVisibility(View.VISIBLE);
                // landscape mode, hide ad views
                } else {
                    bannerAdViewContainer.setVisibility(View.GONE);
                }
            }
        // always show ad units if not a large tablet
        } else {
            if (bannerAdViewContainer != null) {
                bannerAdViewContainer.setVisibility(View.VISIBLE);
            }
        }
    }

    private Story getCurStory() {
        int storyCount = stories.size();
        // Returns null whenever the mapped index falls outside the story list, so every caller
        // must handle a null story.
        int storyIndex = AdPagerHelper.getContentIndexFromPageIndex(curPageIndex, initialPageIndex, storyCount);
        if (storyIndex >= 0 && storyIndex < storyCount) {
            return stories.get(storyIndex);
        }
        return null;
    }

    private void setupThumbScroll() {
        final ThumbScrollView thumbScroll = (ThumbScrollView) findViewById(R.id.thumbScrollView);
        final LinearLayout thumbScrollInnerLayout = (LinearLayout) findViewById(R.id.thumbScrollInnerLayout);
        if (thumbScroll != null) {
            View sectionHeader = findViewById(R.id.sectionHeader);
            sectionHeader.setOnTouchListener(new OnSwipeTouchListener(this) {
                public void onSwipeUp() {
                    // Swipe down only opens and swipe up only closes, so repeated swipes in one
                    // direction do not flip the strip back.
                    Log.d(TAG, "sectionHeader onSwipeUp");
                    if (thumbScrollExposed) {
                        toggleThumbScroll();
                    }
                }
                public void onSwipeDown() {
                    Log.d(TAG, "sectionHeader onSwipeDown");
                    if (!thumbScrollExposed) {
                        toggleThumbScroll();
                    }
                }
            });

            View pullDownLayout = findViewById(R.id.pullDownLayout);
            pullDownLayout.setOnTouchListener(new OnSwipeTouchListener(this) {
                public void onSwipeUp() {
                    Log.d(TAG, "pullDownLayout onSwipeUp");
                    if (thumbScrollExposed) {
                        toggleThumbScroll();
                    }
                }
                public void onSwipeDown() {
                    Log.d(TAG, "pullDownLayout onSwipeDown");
                    if (!thumbScrollExposed) {
                        toggleThumbScroll();
                    }
                }
                // Taps on the pull-down control go to the special edition link check.
                public void onTapUp(MotionEvent event) {
                    handleThumbScrollControlTap(event);
                }
            });

            thumbScrollInnerLayout.setOnTouchListener(new OnSwipeTouchListener(this) {
                public void onSwipeUp() {
                    Log.d(TAG, "thumbScrollInnerLayout onSwipeUp");
                    if (thumbScrollExposed) {
                        toggleThumbScroll();
                    }
                }
                public void onSwipeDown() {
                    Log.d(TAG, "thumbScrollInnerLayout onSwipeDown");
                    if (!thumbScrollExposed) {
                        toggleThumbScroll();
                    }
                }
            });

            thumbScroll.setThumbScrollViewListener(new ThumbScrollView.ThumbScrollViewListener() {
                public void onScrollChanged(int l, int t, int oldl, int oldt) {
                    // nothing
                }
            });
        }
    }

    private void removeStoriesFromThumbScroll() {
        // get the view where we are going to add thumb views
        final LinearLayout thumbScroll = (LinearLayout) findViewById(R.id.thumbScrollInnerLayout);
        if (thumbScroll != null) {
            thumbScroll.removeAllViews();
        }
    }

    private void addStoriesToThumbScroll() {
        // get the view where we are going to add thumb views
        final LinearLayout thumbScroll = (LinearLayout) findViewById(R.id.thumbScrollInnerLayout);
        if (thumbScroll != null) {

            // current story for highlighting
            int start = thumbScroll.getChildCount();
            int storyCount = stories.size();
            int storyIndex = AdPagerHelper.getContentIndexFromPageIndex(curPageIndex, initialPageIndex, storyCount);

            // layout inflater
            LayoutInflater inflater = (LayoutInflater)getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            for (int i = start; i < stories.size(); i++) {
                final int thumbIndex = i;

                final Story story = stories.get(thumbIndex);

                // grab the URL for the thumb image
                String url = story.getMainPhotoURL(Constants.PhotoRes.MEDIUM);
                // use other photo for obits
                if (story.isObit()) {
                    url = story.getOtherPhotoUrl();
                }

                // inflate the thumb view
                View thumb = inflater.inflate(R.layout.view_story_thumb, null, false);

                // click listener
                thumb.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        thumbViewSelected(thumbIndex, v, true, false);
                    }
                });

                // touch listener
                thumb.setOnTouchListener(new OnSwipeTouchListener(this) {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        boolean consumed = false;
                        // Only ACTION_UP is consumed, and it selects this thumb and moves the
                        // pager to it.
                        if (event.getAction() == MotionEvent.ACTION_UP) {
                            thumbViewSelected(thumbIndex, v, true, false);
                            consumed = true;
                        }
                        return consumed;
                    }
                    @Override
                    public void onSwipeUp() {
                        Log.d(TAG, "thumb onSwipeUp");
                        if (thumbScrollExposed) {
                            toggleThumbScroll();
                        }
                    }
                });

                // set story image
                ImageView image = (ImageView) thumb.findViewById(R.id.storyImage);
                // Thumbs without a photo URL keep the layout's default image.
                if (url != null) {
                    ImageLoader.getInstance().displayImage(url, image);
                }

                // story headline
                final TextView headline = (TextView) thumb.findViewById(R.id.headline);
                headline.setTypeface(Typefaces.getForListGridHeadline(this));
                headline.setText(story.getHeadline());

                // hide the section label unless we are in the home section, then show the section label
                TextView sectionLabel = (TextView) thumb.findViewById(R.id.sectionLabel);
                sectionLabel.setTypeface(Typefaces.getForDefaultRegular(this));
                Section section = DataHelper.getInstance().getSectionWithId(story.getSectionId());
                // Section labels and colored borders use the story's own section only in the home
                // section. Elsewhere the current section's color is used.
                if (section != null && curSection.isHome()) {
                    sectionLabel.setVisibility(View.VISIBLE);
                    sectionLabel.setBackgroundColor(Color.parseColor(section.getColor()));
                    if (section.getParentName() == null) {
                        sectionLabel.setText(section.getName());
                    } else {
                        sectionLabel.setText(section.getParentName());
                    }
                } else {
                    sectionLabel.setVisibility(View.GONE);
                }

                // color the bottom border depending on if we are in the home section or another section
                View bottomBorder = (View) thumb.findViewById(R.id.bottomBorder);
                if (section != null && curSection.isHome()) {
                    bottomBorder.setBackgroundColor(Color.parseColor(section.getColor()));
                } else {
                    bottomBorder.setBackgroundColor(Color.parseColor(curSection.getColor()));
                }

                // hide the bottom border until the thumb is selected
                bottomBorder.setVisibility(View.GONE);

                // remember the current thumb
                if (i == storyIndex) {
                    curThumbView = thumb;
                }

                // add the thumb view
                thumbScroll.addView(thumb);
            }

            // this will ensure that we can scroll to the selected thumb once it is added to the view hierarchy
            ViewTreeObserver observer = thumbScroll.getViewTreeObserver();
            observer.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    thumbScroll.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    int storyCount = stories.size();
                    int storyIndex = AdPagerHelper.getContentIndexFromPageIndex(curPageIndex, initialPageIndex, storyCount);
                    thumbViewSelected(storyIndex, curThumbView, false, true);
                }
            });
        }
    }

    private void thumbViewSelected(int position, View v, boolean updateViewPager, boolean scrollThumbScroll) {
        // hide the bottom border on the previously selected thumb
        if (curThumbView != null) {
            View bottomBorder = curThumbView.findViewById(R.id.bottomBorder);
            if (bottomBorder != null) {
                bottomBorder.setVisibility(View.GONE);
            }
        }

        // set the selected thumb view
        if (v != null) {
            curThumbView = v;
            View bottomBorder = v.findViewById(R.id.bottomBorder);
            if (bottomBorder != null) {
                bottomBorder.setVisibility(View.VISIBLE);
            }
        }

        // scroll to the selected thumb if need be
        if (scrollThumbScroll && !ignoreNextThumbScroll) {
            ThumbScrollView thumbScroll = (ThumbScrollView) findViewById(R.id.thumbScrollView);
            if (thumbScroll != null && v != null) {
                // Assumes every thumb has the same width, e.g. width 200 at position 5 scrolls to
                // x = 1000.
                thumbScroll.scrollTo(v.getWidth()*position, v.getHeight());
            }
        } else if (scrollThumbScroll) {
            ignoreNextThumbScroll = false;
        }

        if (updateViewPager) {
            // Set before the pager moves, because setCurrentItem fires onPageSelected, which reads
            // this flag.
            ignoreNextThumbScroll = true;
            // Maps the tapped story back to a pager position so any ad pages before it are skipped
            // over.
            curPageIndex = AdPagerHelper.getPageIndexFromContentIndex(position, initialPageIndex, fragmentPagerAdapter.getCount());
            viewPager.setCurrentItem(curPageIndex);

            // collapse thumb scroll after a short delay
            new Timer().schedule(
                    new TimerTask() {
                        @Override
                        public void run() {
                            runOnUiThread(new Runnable() {
                                public void run() {
                                    toggleThumbScroll();
                                }
                            });
                        }
                    },
                    680 // wait 0.68sec
            );
        }
    }

    private void selectThumbViewOnCurPage() {
        LinearLayout thumbScroll = (LinearLayout) findViewById(R.id.thumbScrollInnerLayout);
        if (thumbScroll != null) {
            int storyCount = stories.size();
            int storyIndex = AdPagerHelper.getContentIndexFromPageIndex(curPageIndex, initialPageIndex, storyCount);
            // Relies on the thumb order matching the story order. A non-story page yields a null
            // child, which only clears the old highlight.
            View thumb = thumbScroll.getChildAt(storyIndex);
            thumbViewSelected(storyIndex, thumb, false, true);
        }
    }

    private void toggleThumbScroll() {
        if (thumbScrollExposed) {
            thumbScrollExposed = false;
            // Height 0 hides the strip. New LayoutParams replace all rules, so the BELOW rule must
            // be added again each time.
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, 0);
            layoutParams.addRule(RelativeLayout.BELOW, R.id.sectionHeader);
            thumbScrollLayout.setLayoutParams(layoutParams);
        } else {
            thumbScrollExposed = true;
            // Opens the strip to a fixed 250 pixels, not density-independent units.
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, 250);
            layoutParams.addRule(RelativeLayout.BELOW, R.id.sectionHeader);
            thumbScrollLayout.setLayoutParams(layoutParams);
        }
    }

    public void handleThumbScrollControlTap(MotionEvent e) {
        // handle tap on pull down control for special editions
        Story story = getCurStory();
        if (story != null && story.isSpecial()) {

            // tappable area of the control
            int xMin = 0;
            int xMax = 200;
            // The tappable band is x 0 to 200 pixels. In landscape with photos it shifts right by
            // twice the first photo's width, e.g. width 300 gives 600 to 800.
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE && story.getNumPhotos() > 0) {
                Photo bgImg = story.getPhoto(0);
                xMin += bgImg.getWidth()*2;
                xMax += bgImg.getWidth()*2;
            }
            Log.d(TAG, "pullDownLayout onTapUp: "+e.getX()+"min/max: "+xMin+"/"+xMax);

            // show browser on touch
            if (e.getX() >= xMin && e.getX() <= xMax) {
                // Opens the special edition link only when one is set. A tap inside the band with
                // no link does nothing.
                if (story.isSpecial() && story.getSpecialEdition().getLogoLinkUrl() != null) {
                    Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(story.getSpecialEdition().getLogoLinkUrl()));
                    webIntent.putExtra(Browser.EXTRA_HEADERS, WebHelper.getDefaultHeadersBundle(this));
                    startActivity(webIntent);
                }
            }
        }
    }

    private void openInBrowser() {
        Story story = getCurStory();
        if (story != null) {
            String url = "http://www.newspaper.example/"+story.getId()+"/";

            Bundle bundle = new Bundle();
            bundle.putString("X-Source", "app");
            String version = "";
            try {
                String versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
                int versionCode = getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
                // Builds a string such as "3.1 (42)". If the lookup throws, version stays empty
                // and the header ends in a trailing space.
                version = versionName + " (" + versionCode + ")";
            } catch (Exception e) {
                Log.v("StoryActivity", e.getMessage());
            }
            bundle.putString("X-Mobile-App", "Example Paper Android "+version);
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            // Browser.EXTRA_HEADERS asks the browser to send these as extra request headers.
            browserIntent.putExtra(Browser.EXTRA_HEADERS, bundle);
            startActivity(browserIntent);
        }
    }

    private class ActionBarCustomViewOnClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.actionBarLogo:
                    // select home item in menu
                    int homePosition = 0;
                    menuAdapter.setSelectedPosition(homePosition);
                    menuAdapter.notifyDataSetChanged();
                    drawerList.setItemChecked(homePosition, true);

                    // flag the data helper to go back to home
                    DataHelper.getInstance().setBackToHome(true);
                    backPressed();

                    break;
                default:
                    break;
            }
        }
    }

    /* The click listener for ListView in the navigation drawer */
    private class DrawerItemClickListener implements ListView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            selectDrawerItem(position);
        }
    }

    /**
     * Must stay parallel to fontSizeNames: same length and same order. 16 is the default and pairs
     * with "Small".
     */
    private float[] fontSizes() {
        float[] fontSizes = {
                14.0F,
                16.0F,
                18.0F,
                20.0F,
                22.0F
        };
        return fontSizes;
    }

    /**
     * One label per entry in fontSizes, matched by index.
     */
    private CharSequence[] fontSizeNames() {
        CharSequence[] fontBodySizeNames = {
                "Extra Small",
                "Small",
                "Medium",
                "Large",
                "Extra Large"
        };
        return fontBodySizeNames;
    }

    private void openFontSizeMenu() {
        final float[] fontSizes = fontSizes();
        final CharSequence[] items = fontSizeNames();

        // lookup the current font size
        SharedPreferences settings = getSharedPreferences("DNPrefs", 0);
        float textSize = settings.getFloat("storyBodyFontSize", 16.0F);
        int selectedIndex = -1;
        for (int i=0; i<fontSizes.length; i++) {
            // Exact float comparison works because stored values are only ever written from this
            // array or the 16 default. A value not found leaves -1, so no item is preselected.
            if (fontSizes[i] == textSize) {
                selectedIndex = i;
                break;
            }
        }

        // show dialog with font sizes and selection highlighted that matches the current font size
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Story font size");
        builder.setSingleChoiceItems(items, selectedIndex, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int item) {
                adjustBodyFontSize(item);
                dialog.dismiss();
            }
        });
        AlertDialog alert = builder.create();
        alert.show();
    }

    private void adjustBodyFontSize(int fontSizeIndex) {
        float[] fontSizes = fontSizes();
        float textSize = 16.0F;
        // An out-of-range index falls back to the 16 default.
        if (fontSizeIndex >= 0 && fontSizeIndex < fontSizes.length) {
            textSize = fontSizes[fontSizeIndex];
        }

        // store the font size preference change in shared prefs
        SharedPreferences settings = getSharedPreferences("DNPrefs", 0);
        SharedPreferences.Editor editor = settings.edit();
        editor.putFloat("storyBodyFontSize", textSize);
        // commit writes the value synchronously, so reloadStoryViewPager reads the new size
        // straight back.
        editor.commit();

        // reload the view pager to pick up the font changes
        reloadStoryViewPager();
    }

    /**
     * A new adapter is built because the font size is only passed in its constructor. The pager is
     * then put back on curPageIndex.
     */
    private void reloadStoryViewPager() {
        SharedPreferences settings = getSharedPreferences("DNPrefs", 0);
        float storyBodyFontSize = settings.getFloat("storyBodyFontSize", 16.0F);
        final boolean displaySectionLabel = curSection.isHome(); // always display section labels on thumb scroll and related stories for the home section
        fragmentPagerAdapter = new StoryFragmentPagerAdapter(getSupportFragmentManager(), initialPageIndex, storyBodyFontSize, displaySectionLabel, curSection);
        fragmentPagerAdapter.setNumStories(stories.size());
        fragmentPagerAdapter.setStories(stories, curSection);
        viewPager.setAdapter(fragmentPagerAdapter);
        fragmentPagerAdapter.notifyDataSetChanged();
        viewPager.setCurrentItem(curPageIndex);
    }

    private void loadBannerAd() {
        // Skips the request while the container is hidden, e.g. on large tablets in landscape.
        // bannerAdView is only ever created when the container exists.
        if (bannerAdView != null && bannerAdViewContainer.getVisibility() == View.VISIBLE) {
            bannerAdView.loadAd(AdHelper.getInstance().getRequest(this));
        }
    }

    private void loadMoreStoriesIfCloseToEnd() {
        // load more stories if we are getting to the end of the list
        int storyCount = stories.size();
        int storyIndex = AdPagerHelper.getContentIndexFromPageIndex(curPageIndex, initialPageIndex, storyCount);
        // Triggers a load when fewer than five stories remain from the current one on. With 20
        // stories, index 16 loads (16 + 4 >= 20) but index 15 does not.
        if (storyIndex + 4 >= storyCount) {
            loadMoreStories();
        }
    }

    private void loadMoreStories() {
        // Both flags keep a second request from starting while one is in flight, or after the
        // queue has run dry.
        if (!loadingMoreStories && !emptyStoryQueue) {
            loadingMoreStories = true;
            // The offset is the current list size, so the next batch of 20 starts right after the
            // last story held.
            int offset = stories.size();
            DNRestClient.getInstance().getStories(getApplicationContext(), curSection, curQueue, curFromDate, offset, 20, false, new DNRestClient.DNRestClientStoriesResponseHandler() {
                public void onSuccess(ArrayList<Story> newStories) {
                    // A short batch means the queue is exhausted. No further requests are made for
                    // the life of this activity.
                    if (newStories.size() < 20) {
                        // this was the last set of stories we will get from the story queue cursor
                        emptyStoryQueue = true;
                    }
                    stories.addAll(newStories);
                    DataHelper.getInstance().setStories(stories);
                    // The adapter's count, its story list and the thumb strip must all grow
                    // together. Otherwise pages and thumbs stop lining up with stories.
                    fragmentPagerAdapter.setNumStories(stories.size());
                    fragmentPagerAdapter.setStories(stories, curSection);
                    fragmentPagerAdapter.notifyDataSetChanged();
                    loadingMoreStories = false;
                    // update the thumb scroll bar here, this only adds views for the newly loaded stories
                    addStoriesToThumbScroll();
                }
                // Only the in-flight flag is cleared, so the next page change that passes the
                // threshold retries the load.
                public void onFailure() {
                    loadingMoreStories = false;
                }
            });
        }
    }

    public void onStoryPhotoSelected(Story story) {
        // The gallery opens only when the story has at least one photo.
        if (story != null && story.getNumPhotos() > 0) {
            Intent intent = new Intent(this, AssetGalleryActivity.class);
            intent.putExtra("story", story);
            intent.putExtra("type", Constants.AssetGalleryType.PHOTOS);
            startActivity(intent);
        }
    }

    public void onStoryVideoSelected(Story story) {
        // The gallery opens only when the story has at least one video.
        if (story != null && story.getNumVideos() > 0) {
            Intent intent = new Intent(this, AssetGalleryActivity.class);
            intent.putExtra("story", story);
            intent.putExtra("type", Constants.AssetGalleryType.VIDEOS);
            startActivity(intent);
        }
    }

    public void onStoryShareSelected(Story story) {
        if (story != null) {
            ShareHelper.shareStory(this, story);
        }
    }

    public void onStoryLinkToNewStorySelected(String storyId) {
        // show loading progress dialog
        storyLoadingProgressDialog = ProgressDialog.show(this, "Please wait ...", "Loading Story ...", true);
        storyLoadingProgressDialog.setCancelable(false);

        // dismiss progress dialog after 5 seconds
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(5000);
                } catch (Exception e) {}
                if (storyLoadingProgressDialog != null) {
                    storyLoadingProgressDialog.dismiss();
                }
            }
        }).start();
    }

    public void onStoryLinkToNewStoryLoaded(Story story) {
        if (story != null) {

            // check the story list, if we find the story go to it, otherwise add it to queue after current story
            boolean storyFound = false;
            int curStoryIndex = 0;
            for (Story curStory: stories) {
                // Ids are compared without regard to case. curStoryIndex ends up equal to
                // stories.size() when there is no match.
                if (curStory.getId().equalsIgnoreCase(story.getId())) {
                    storyFound = true;
                    break;
                }
                curStoryIndex++;
            }

            if (storyFound) {
                // story was found, go there in the view pager
                curPageIndex = AdPagerHelper.getPageIndexFromContentIndex(curStoryIndex, initialPageIndex, fragmentPagerAdapter.getCount());
                viewPager.setCurrentItem(curPageIndex);
            } else {
                // story not in current set of stories, add it
                int storyCount = stories.size();
                int storyIndex = AdPagerHelper.getContentIndexFromPageIndex(curPageIndex, initialPageIndex, storyCount);
                storyIndex++; // add after current index

                Log.d(TAG, "adding story, storyIndex = "+storyIndex+", story size: "+stories.size()+", curPageIndex: "+curPageIndex);

                // add passed in story in the next position
                if (storyIndex >= 0 && storyIndex < stories.size()) {
                    stories.add(storyIndex, story);
                } else {
                    stories.add(story);
                }

                // update story data helper list and fragment pager data list
                DataHelper.getInstance().setStories(stories);
                fragmentPagerAdapter.setNumStories(stories.size());
                fragmentPagerAdapter.setStories(stories, curSection);
                fragmentPagerAdapter.notifyDataSetChanged();

                // update the thumb scroll to reflect the new story
                // NOTE: just removing and adding all is the easiest approach
                removeStoriesFromThumbScroll();
                addStoriesToThumbScroll();

                // show the new story we added to the view pager
                curPageIndex = AdPagerHelper.getPageIndexFromContentIndex(storyIndex, initialPageIndex, fragmentPagerAdapter.getCount());
                Log.d(TAG, "new story made curPageIndex = "+curPageIndex+", stories size: "+stories.size());
                reloadStoryViewPager();
            }

            // The progress dialog is dismissed here only for a non-null story. Otherwise the
            // five-second thread dismisses it.
            if (storyLoadingProgressDialog != null) {
                storyLoadingProgressDialog.dismiss();
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // nothing to do
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // nothing to do
    }

    @Override
    public void onPageSelected(int position) {
        curPageIndex = position;
        selectThumbViewOnCurPage();

        // load more stories if needed
        loadMoreStoriesIfCloseToEnd();

        // log analytics page view event
        AnalyticsHelper.getInstance().logPageView("Story/"+curSection.getName(), this);

        // On interstitial pages the banner, header and pull-down control are hidden and the thumb
        // strip is collapsed, so the interstitial gets the screen.
        if (AdPagerHelper.displayInterstitialAtPageIndex(position, initialPageIndex)) {
            bannerAdViewContainer.setVisibility(View.INVISIBLE);
            sectionHeaderView.setVisibility(View.INVISIBLE);
            View pullDownLayout = (View) findViewById(R.id.pullDownLayout);
            if (pullDownLayout != null) {
                pullDownLayout.setVisibility(View.INVISIBLE);
            }
            View thumbScrollLayout = (View) findViewById(R.id.thumbScrollLayout);
            if (thumbScrollLayout != null) {
                if (thumbScrollExposed) {
                    toggleThumbScroll();
                }
            }
        } else {
            // Restores the banner through updateAdVisibility rather than forcing it visible, so
            // large tablets in landscape stay without a banner.
            updateAdVisibility(getResources().getConfiguration());
            sectionHeaderView.setVisibility(View.VISIBLE);
            // Called after visibility is restored, because loadBannerAd only requests when the
            // container is visible.
            loadBannerAd();
            View pullDownLayout = (View) findViewById(R.id.pullDownLayout);
            if (pullDownLayout != null) {
                pullDownLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    private void sectionsUpdated() {
        // make sure current section is present
        if (curSection == null) {
            // Falls back to the first section, so the section list must not be empty when
            // curSection is null.
            curSection = DataHelper.getInstance().getSections(this).get(0);
        }

        menuAdapter.setSections(DataHelper.getInstance().getSections(this));

        // mark selected section bold (in adapter and on list view)
        int position = 0;
        // If curSection's id is not in the list, the position ends up equal to the list size and
        // no row is checked.
        for (Section section : DataHelper.getInstance().getSections(this)) {
            if (section.getId().equalsIgnoreCase(curSection.getId())) {
                break;
            }
            position++;
        }
        menuAdapter.setSelectedPosition(position);
        menuAdapter.notifyDataSetChanged();
        drawerList.setItemChecked(position, true);
        drawerList.smoothScrollToPosition(position);
    }

    private void selectDrawerItem(int position) {
        Section section = (Section) drawerList.getItemAtPosition(position);
        // Sections with a URL open in the browser and leave this activity in place. Other sections
        // are stored in DataHelper and the activity goes back.
        if (section != null && section.getUrl() != null) {

            // build intent for browser
            Bundle bundle = new Bundle();
            bundle.putString("X-Source", "app");
            String version = "";
            try {
                // Same version header as openInBrowser, e.g. "3.1 (42)", empty if the lookup
                // throws.
                String versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
                int versionCode = getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
                version = versionName + " (" + versionCode + ")";
            } catch (Exception e) {
                Log.v("StoryActivity", e.getMessage());
            }
            bundle.putString("X-Mobile-App", "Example Paper Android "+version);
            Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(section.getUrl()));
            webIntent.putExtra(Browser.EXTRA_HEADERS, bundle);

            // show in browser
            startActivity(webIntent);
        } else {
            // mark selected section bold (in adapter and on list view)
            menuAdapter.setSelectedPosition(position);
            menuAdapter.notifyDataSetChanged();
            drawerList.setItemChecked(position, true);

            // close drawer
            drawerLayout.closeDrawer(drawerList);

            // cache selected section in data helper
            DataHelper.getInstance().setSelectedStorySection(section);

            // go back
            super.onBackPressed();
        }
    }
}
