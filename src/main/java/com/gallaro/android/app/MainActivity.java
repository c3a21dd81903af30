/*
 * Runs the home screen: a drawer of sections, a queue selector (featured, latest, popular, or day
 * ranges for obituary sections), and the loaded stories or obits shown as a list, a grid pager or
 * a phone landscape pager. Sections come from DataHelper, either at once in onCreate or when the
 * structure-updated broadcast arrives; sectionsUpdated then picks the first one and fills the
 * drawer. Choosing a section or queue clears the shared stories list and posts a delayed
 * updateStories, which pages through DNRestClient using curFromDate and curStoryAPIOffset. Each
 * response is appended and passed on to storiesChanged or obitsChanged, which switch the visible
 * views and refresh every adapter. The stories list is passed to all three story adapters and to
 * DataHelper so StoryActivity can page the same data. Fetches requested before onPostCreate are
 * deferred through updateStoriesOnPostCreate and replayed in onResume.
 */
package com.gallaro.android.app;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Browser;
import android.support.v4.app.ActionBarDrawerToggle;
import android.support.v4.view.GravityCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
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
import com.gallaro.android.app.Constants.AssetGalleryType;
import com.gallaro.android.app.Constants.StoryQueue;
import com.gallaro.android.helper.AdHelper;
import com.gallaro.android.helper.AdPagerHelper;
import com.gallaro.android.helper.AnalyticsHelper;
import com.gallaro.android.helper.AppLocationListener;
import com.gallaro.android.helper.AppRater;
import com.gallaro.android.helper.DataHelper;
import com.gallaro.android.helper.DeviceHelper;
import com.gallaro.android.helper.GcmHelper;
import com.gallaro.android.helper.ImageHelper;
import com.gallaro.android.helper.LocationHelper;
import com.gallaro.android.helper.ShareHelper;
import com.gallaro.android.helper.TutorialHelper;
import com.gallaro.android.helper.Typefaces;
import com.gallaro.android.helper.WebHelper;
import com.gallaro.android.model.Obit;
import com.gallaro.android.model.Section;
import com.gallaro.android.model.Story;
import com.gallaro.android.widget.MenuListAdapter;
import com.gallaro.android.widget.ObitListAdapter;
import com.gallaro.android.widget.StoryGridFragmentPagerAdapter;
import com.gallaro.android.widget.StoryLandFragmentPagerAdapter;
import com.gallaro.android.widget.StoryListAdapter;
import com.gallaro.android.widget.StoryListAdapter.OnStoryListListener;
import com.facebook.AppEventsLogger;
import com.flurry.android.FlurryAgent;
import com.google.ads.conversiontracking.DoubleClickConversionReporter;
import com.google.analytics.tracking.android.EasyTracker;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.PauseOnScrollListener;
import com.quantcast.measurement.service.QuantcastClient;
import com.viewpagerindicator.CirclePageIndicator;

import java.util.ArrayList;
import java.util.Date;

/**
 * Acts as its own listener for list item clicks, story-card callbacks from the list and grid
 * adapters, and page changes of the tablet grid pager; the landscape pager gets a separate
 * anonymous listener in setupUI.
 */
public class MainActivity extends SherlockFragmentActivity implements OnItemClickListener,
        OnStoryListListener, OnStorySelectedListener, OnStoryAssetSelectedListener, ViewPager.OnPageChangeListener {

    private static final boolean DEBUG = false;
    private static final String TAG = "MainActivity";

    // story queue related variables
    private int curStoryAPIOffset = 0;
    /**
     * Guards the grid pager's load-more path against overlapping requests: onPageSelected sets it
     * before calling updateStories, and both the success and failure handlers clear it and mirror
     * the value to the list adapter.
     */
    private boolean loadingMoreStories = false;
    /**
     * Becomes true when a page of stories returns fewer than 20 items, which tells onPageSelected
     * to stop asking for more; a refreshing updateStories resets it.
     */
    private boolean emptyStoryQueue = false;

    /**
     * Records that updateStories was called before onPostCreate; onResume consumes it and replays
     * the fetch with a forced API pull.
     */
    private boolean updateStoriesOnPostCreate = false;
    /**
     * False from onCreate until onPostCreate, and updateStories only issues network requests while
     * it is true.
     */
    private boolean activityCreated = false;
    private PublisherAdView bottomAdView;
    private LinearLayout bottomAdViewContainer;
    private PublisherAdView sideAdView;
    private LinearLayout sideAdViewContainer;
    /**
     * Set once the user picks a queue through queueChanged(true); after that, selectDrawerItem
     * keeps the chosen queue instead of resetting it to FEATURED on every section change.
     */
    private boolean curQueueManuallyChanged = false;

    // data related variables
    private Section curSection;
    /**
     * Indexes both the queue buttons and R.array.queues by ordinal, so the array order must follow
     * the enum order.
     */
    private StoryQueue curQueue = StoryQueue.FEATURED;
    /**
     * Anchor time for paging one queue: while it is null, updateStories treats any call as a
     * refresh and stamps a new date, so all later pages are requested relative to the same moment.
     */
    private Date curFromDate = null;
    /**
     * Null until onCreateOptionsMenu runs; until then setRefreshActionButtonState does nothing,
     * including the one-time section pull.
     */
    private Menu optionsMenu;
    /**
     * Created once in onCreate and passed to the adapters in setupUI; afterwards it is only
     * cleared and refilled in place, never reassigned, so every holder keeps seeing the current
     * contents.
     */
    private ArrayList<Story> stories;
    /**
     * Typed as Object because the obit adapter may get entries other than Obit; launchObit filters
     * with instanceof before converting.
     */
    private ArrayList<Object> obits;

    // drawer related variables
    private DrawerLayout drawerLayout;
    private ListView drawerList;
    private ActionBarDrawerToggle drawerToggle;
    private View featuredButton;
    private View latestButton;
    private View popularButton;
    private View queueButton;
    private TextView queueTitle;
    private TextView noStoriesView;

    // lists
    private StoryListAdapter storyListAdapter = null;
    private MenuListAdapter menuAdapter;
    private ListView storyListView;

    // grid related members
    private ViewPager storyViewPager;
    private CirclePageIndicator storyViewPagerIndicator;
    private StoryGridFragmentPagerAdapter storyGridPagerAdapter;
    private View landLeftArrow;
    private View landRightArrow;
    private View landLoadingView;
    /**
     * One page position shared by the tablet grid pager and the phone landscape pager;
     * refreshViewPager and reloadLandFragmentPagerAdapter both restore it, and a refresh sets it
     * back to 0.
     */
    private int curPageIndex = 0;
    private StoryLandFragmentPagerAdapter landStoryFragmentPagerAdapter = null;
    private ViewPager landStoryViewPager;
    /**
     * Kept so onStart can tell whether a warning is already on screen and does not stack a second
     * dialog.
     */
    private AlertDialog offlineAlert = null;
    private TextView landQueueTitle;

    // obit related variables
    private Constants.ObitQueue obitQueue = Constants.ObitQueue.TODAY;
    /**
     * Built in setupUI over the obits list and swapped into storyListView only while an obituary
     * section is selected.
     */
    private ObitListAdapter obitListAdapter = null;

    /**
     * Registered in onCreate and onRestart and unregistered in onStop, or in onCreate when
     * sections are already cached.
     */
    private ApiStructureUpdatedBroadcastReceiver apiStructureUpdatedBroadcastReceiver;

    /**
     * Tracks its own registration because Context.unregisterReceiver throws
     * IllegalArgumentException for a receiver that is not registered; register and unregister are
     * therefore safe to call more than once.
     */
    private class ApiStructureUpdatedBroadcastReceiver extends BroadcastReceiver {
        private boolean registered = false;

        @Override
        public void onReceive(Context context, Intent intent) {
            // Resets the drawer and curSection to the first of the newly delivered sections before
            // any stories are fetched for it.
            sectionsUpdated();

            // reload the stories for the updated sections
            Handler handler = new Handler();
            // The 100 ms post lets the section and ad-unit changes settle on the main thread
            // before updateStories clears and reloads the lists.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    updateStories(true, false);
                }
            }, 100);
        }

        public boolean isRegistered() {
            return registered;
        }

        /**
         * Does nothing when already registered, so onCreate followed by onRestart never registers
         * twice.
         */
        public void register() {
            if (!isRegistered()) {
                IntentFilter intentFilter = new IntentFilter();
                intentFilter.addAction("com.gallaro.android.gallaro.API_STRUCTURE_UPDATED");
                MainActivity.this.registerReceiver(this, intentFilter);
                registered = true;
            }
        }

        /**
         * Does nothing when not registered, which covers onStop after onCreate already dropped the
         * receiver because sections were cached.
         */
        public void unregister() {
            if (isRegistered()) {
                MainActivity.this.unregisterReceiver(this);
                registered = false;
            }
        }
    }

    /**
     * Setup order matters: the receiver is registered and the lists are created before setupUI,
     * because setupUI hands those lists to the adapters, and selectDrawerItem needs the drawer
     * that setupUI builds.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        LocationHelper.requestSingleLocationUpdate(this, new AppLocationListener());

        Config.setContext(this.getApplicationContext());
        Config.setDebugLogging(false);

        // Google Ads Conversion tracking
        DoubleClickConversionReporter.reportWithConversionId(getApplicationContext(), "YOUR_CONVERSION_ID", null, null, false);

        // configure action bar
        getSupportActionBar().setTitle("");
        getSupportActionBar().setCustomView(R.layout.actionbar_custom_view);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayShowCustomEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        ActionBarCustomViewOnClickListener actionBarCustomViewOnClickListener = new ActionBarCustomViewOnClickListener();
        findViewById(R.id.actionBarLogo).setOnClickListener(actionBarCustomViewOnClickListener);

        // Both flags start false, so any updateStories that runs before onPostCreate only records
        // the request instead of fetching.
        activityCreated = false;
        updateStoriesOnPostCreate = false;

        // let the app rater know the app has been launched
        AppRater.appLaunched(this);

        // create broadcast receiver for api structure updated notifications
        apiStructureUpdatedBroadcastReceiver = new ApiStructureUpdatedBroadcastReceiver();
        // Listens for the section structure so that a first launch without cached sections still
        // fills the drawer once the pull finishes.
        apiStructureUpdatedBroadcastReceiver.register();

        // initialize data related members
        stories = new ArrayList<Story>();
        obits = new ArrayList<Object>();

        // register for google cloud messaging
        GcmHelper.getInstance().registerToReceiveMessages(this);

        // setup the UI
        setupUI();

        // if API data exists, set up the UI
        if (DataHelper.getInstance().getSections(this, false) != null) {
            // Sections are already available, so they are applied directly and the broadcast is no
            // longer needed until onRestart registers it again.
            apiStructureUpdatedBroadcastReceiver.unregister();
            sectionsUpdated();
        }

        // if we don't have a saved instance state, select the first section
        if (savedInstanceState == null) {
            // Selects the first drawer entry on a fresh start only; on recreation the restored
            // state is kept.
            selectDrawerItem(0);
        }
    }

    /**
     * Starts the analytics sessions paired with onStop, warns when offline, and refreshes stories
     * retained from an earlier visit.
     */
    @Override
    public void onStart() {
        super.onStart();

        // start analytics clients
        EasyTracker.getInstance(this).activityStart(this);
        FlurryAgent.onStartSession(this, "YOUR_FLURRY_API_KEY");
        QuantcastClient.activityStart(this, "YOUR_QUANTCAST_API_KEY", null, null);

        // ensure we're online, otherwise show a warning
        if (!DeviceHelper.isOnline(this) && (offlineAlert == null || offlineAlert.isShowing() == false)) {
            // A dialog is built only when the device is offline and no earlier alert is currently
            // showing.
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage(getResources().getString(R.string.offline_warning)).setTitle("Offline").setCancelable(false).setPositiveButton("OK", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int id) {
                    // User clicked OK button
                    try {
                        // Dismissal is wrapped in a try so that a failure is only logged and the
                        // activity keeps running.
                        offlineAlert.dismiss();
                    } catch (Exception e) {
                        Log.e(TAG, "dismissing offline alert", e);
                    }
                }
            });
            offlineAlert = builder.create();
            offlineAlert.show();
        }

        // since we retain stories in case we leave and restore, if stories are
        // available, log the page view and refresh the list
        if (stories != null && stories.size() > 0) {
            // Stories are only non-empty after a section has been chosen, so curSection is
            // expected to be set here.
            AnalyticsHelper.getInstance().logPageView("Section/" + curSection.getName(), this);

            if (storyListAdapter != null) {
                // Resyncs the paging offset with the retained list so the next load-more continues
                // after the last story shown, for example offset 40 when 40 stories are kept.
                curStoryAPIOffset = stories.size();
                storyListAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * syncState must follow the restored drawer state, which is only final after onCreate;
     * activityCreated is set last so deferred fetches can proceed.
     */
    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        drawerToggle.syncState();
        activityCreated = true;
    }

    @Override
    protected void onStop() {
        // Ends the analytics sessions started in onStart and stops listening for section updates
        // while the screen is hidden.
        super.onStop();

        // stop social analytics
        EasyTracker.getInstance(this).activityStop(this);
        FlurryAgent.onEndSession(this);
        QuantcastClient.activityStop();

        // unregister from broadcast receiver
        apiStructureUpdatedBroadcastReceiver.unregister();
    }

    /**
     * Refreshes location after time in the background, re-applies the orientation layout, replays
     * a deferred fetch, and applies any section choice made in StoryActivity.
     */
    @Override
    protected void onResume() {
        super.onResume();

        // if we were in the background, refresh the lat/long
        GallaRoApp app = (GallaRoApp) getApplication();
        if (app.wasInBackground == true) {
            LocationHelper.requestSingleLocationUpdate(this, new AppLocationListener());
        }
        // Pairs with startActivityTransitionTimer in onPause; the app object uses the pair to set
        // wasInBackground, which is read just above.
        app.stopActivityTransitionTimer();

        // ensure the UI matches the orientation
        updateUIBasedOnOrientation(getResources().getConfiguration().orientation, false);

        // resume (or start) social analytics
        Config.collectLifecycleData();
        GcmHelper.getInstance().checkPlayServices(this);
        comScore.onEnterForeground();
        AppEventsLogger.activateApp(this, getResources().getString(R.string.app_id));

        // check to see if we need to refresh our stories
        if (updateStoriesOnPostCreate) {
            // The flag is cleared before posting so that another onResume before the post runs
            // does not schedule a second fetch.
            updateStoriesOnPostCreate = false;

            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    updateStories(true, true);
                }
            }, 100);
        }

        // handle section changes in the story activity
        handleSectionChangeInStory();
    }

    @Override
    protected void onPause() {
        super.onPause();

        // stop social analytics
        ((GallaRoApp) getApplication()).startActivityTransitionTimer();
        Config.pauseCollectingLifecycleData();
        ImageHelper.getInstance().clearCacheOnInterval(this.getApplicationContext());
        comScore.onExitForeground();
    }

    /**
     * Re-registers the receiver dropped in onStop and picks up changes to DataHelper's story list
     * made while this screen was stopped.
     */
    @Override
    protected void onRestart() {
        super.onRestart();

        // register for broadcast receiver
        apiStructureUpdatedBroadcastReceiver.register();

        // Only the counts are compared; when they differ, the local list is replaced in place with
        // DataHelper's contents and the views are refreshed.
        if (stories.size() != DataHelper.getInstance().getNumStories()) {
            stories.clear();
            stories.addAll(DataHelper.getInstance().getStories());
            storiesChanged();
        }
    }

    /**
     * Runs in this order: toggle first, then the orientation layout, then the grid pager rebuild,
     * then ad visibility, and loadAd last because it only loads into a container that is already
     * visible.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        drawerToggle.onConfigurationChanged(newConfig);
        updateUIBasedOnOrientation(newConfig.orientation, true);
        refreshViewPager();
        updateAdVisibility(newConfig);
        this.loadAd();
    }

    /**
     * Shows the spinner at once when nothing has loaded yet; that call also triggers the one-time
     * section pull now that a menu exists.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        optionsMenu = menu;
        getSupportMenuInflater().inflate(R.menu.main, menu);
        if (stories == null || stories.size() == 0) {
            setRefreshActionButtonState(true);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home button toggles the drawer; the menu tutorial is offered only when opening.
        if (item.getItemId() == android.R.id.home) {
            if (drawerLayout.isDrawerOpen(drawerList)) {
                drawerLayout.closeDrawer(drawerList);
            } else {
                drawerLayout.openDrawer(drawerList);
                TutorialHelper.showTutorialDialog("menu", R.layout.view_tutorial_menu, MainActivity.this);
            }
        } else if (item.getItemId() == R.id.refresh_button) {
            // A manual refresh always bypasses cached data with forceAPIPull.
            updateStories(true, true);
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Views differ between layouts, so each optional view is null-checked; when the grid pager
     * exists, the list starts hidden and the grid is the default view.
     */
    private void setupUI() {
        setupTutorialView();
        setupQueueButtons();
        // initialize no stories view
        noStoriesView = (TextView) findViewById(R.id.noStoriesView);
        noStoriesView.setVisibility(View.GONE);
        // setup list view and list adapter
        Drawable placeholder = getResources().getDrawable(R.drawable.placeholder_land_med);
        // Large tablets keep decoded images while scrolling; other devices let the adapter drop
        // them to save memory.
        boolean clearImageCacheOnScroll = !DeviceHelper.isLargeTablet(this);
        storyListAdapter = new StoryListAdapter(this, R.layout.list_item_story, stories, placeholder, clearImageCacheOnScroll);

        // setup grid view and grid adapter
        storyGridPagerAdapter = new StoryGridFragmentPagerAdapter(getSupportFragmentManager());
        storyGridPagerAdapter.setDisplaySectionLabel(true);
        storyGridPagerAdapter.setNumStories(stories.size());
        storyGridPagerAdapter.setStories(stories, curSection);

        obitListAdapter = new ObitListAdapter(this, R.layout.list_item_obit, obits, placeholder);

        // setup list and grid views
        this.storyListView = (ListView) findViewById(R.id.storyList);
        if (storyListView != null) {
            // Image loading keeps going during a normal scroll and pauses only during a fling.
            final boolean pauseOnScroll = false;
            final boolean pauseOnFling = true;
            PauseOnScrollListener listener = new PauseOnScrollListener(ImageLoader.getInstance(), pauseOnScroll, pauseOnFling);
            storyListView.setOnScrollListener(listener);
            storyListView.setOnItemClickListener(this);
            storyListView.setAdapter(storyListAdapter);
        }

        // The grid pager is present only in the tablet layout; its indicator reports page changes
        // to this activity's onPageSelected.
        storyViewPager = (ViewPager) findViewById(R.id.viewPager);
        if (storyViewPager != null) {
            storyViewPager.setAdapter(storyGridPagerAdapter);
            storyViewPager.setCurrentItem(0);

            // viewPager/pagination
            this.storyViewPagerIndicator = (CirclePageIndicator) findViewById(R.id.viewPagerIndicator);
            this.storyViewPagerIndicator.setViewPager(this.storyViewPager);
            this.storyViewPagerIndicator.setOnPageChangeListener(this);

            // hide the list view
            if (storyListView != null) {
                storyListView.setVisibility(View.GONE);
            }
        }

        // ad view
        bottomAdViewContainer = (LinearLayout) findViewById(R.id.adViewContainer);
        sideAdViewContainer = (LinearLayout) findViewById(R.id.sideAdViewContainer);
        // curSection is still null at this point, so both ad views start with the default unit id
        // from resources.
        updateAdUnitsBasedOnCurSection();

        // title
        queueTitle = (TextView) findViewById(R.id.queueTitle);
        if (queueTitle != null) {
            queueTitle.setTypeface(Typefaces.getForDefaultBold(this));
        }

        // queue button
        queueButton = findViewById(R.id.queueButton);
        if (queueButton != null) {
            queueButton.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View v) {
                    Dialog dialog = createQueueDialog();
                    dialog.show();
                }
            });
            // Hidden until an obituary section is selected; selectDrawerItem shows it.
            queueButton.setVisibility(View.GONE);
        }

        // setup drawers
        drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        drawerLayout.setDrawerShadow(R.drawable.drawer_shadow, GravityCompat.START);
        menuAdapter = new MenuListAdapter(this);
        drawerList = (ListView) findViewById(R.id.listview_drawer);
        drawerList.setAdapter(menuAdapter);
        drawerList.setOnItemClickListener(new DrawerItemClickListener());
        // The toggle drives the home icon and keeps it in step with the drawer state once
        // registered as the drawer listener.
        drawerToggle = new ActionBarDrawerToggle(this, /* host Activity */
        drawerLayout, /* DrawerLayout object */
        R.drawable.ic_drawer, /* nav drawer image to replace 'Up' caret */
        R.string.drawer_open, /* "open drawer" description for accessibility */
        R.string.drawer_close) /* "close drawer" description for accessibility */
        {
            @Override
            public void onDrawerClosed(View view) {
                super.onDrawerClosed(view);
            }

            @Override
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);

                // retrieve our sections from the local file as a failsafe
                if (curSection == null) {
                    // Falls back to the bundled local sections when the drawer opens before any
                    // section has been set.
                    DataHelper.getInstance().setSections(DNRestClient.getInstance().getLocalSections(getApplicationContext()));
                    sectionsUpdated();
                }
            }
        };
        drawerLayout.setDrawerListener(drawerToggle);

        // land drawer button
        RelativeLayout landDrawerButton = (RelativeLayout) findViewById(R.id.landDrawerButton);
        // Landscape phones hide the action bar, so this button takes over opening and closing the
        // drawer.
        if (landDrawerButton != null) {
            landDrawerButton.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (drawerLayout.isDrawerOpen(drawerList)) {
                        drawerLayout.closeDrawer(drawerList);
                    } else {
                        drawerLayout.openDrawer(drawerList);
                    }
                }
            });
        }

        // landscape mode (phones only)
        landLeftArrow = findViewById(R.id.landLeftArrow);
        // These views exist only in layouts that have the landscape pager;
        // updateLandUIBasedOnCurPage and the phone branch of updateUIBasedOnOrientation use them.
        landRightArrow = findViewById(R.id.landRightArrow);
        landLoadingView = findViewById(R.id.landLoadingLayout);

        landQueueTitle = (TextView) findViewById(R.id.landQueueTitle);
        View landQueueButton = findViewById(R.id.landQueueButton);
        if (landQueueButton != null) {
            landQueueButton.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View v) {
                    Dialog dialog = createQueueDialog();
                    dialog.show();
                }
            });
        }

        landStoryViewPager = (ViewPager) findViewById(R.id.landViewPager);
        // Keeps curPageIndex equal to the landscape page on screen so arrows, interstitials and
        // the return to the list use the right position.
        if (landStoryViewPager != null) {
            landStoryViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

                @Override
                public void onPageScrollStateChanged(int state) {
                }

                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(int position) {
                    curPageIndex = position;
                    updateLandUIBasedOnCurPage();
                }
            });
        }
    }

    /**
     * A PublisherAdView accepts its ad unit id only once, so a section change destroys the old
     * views and builds new ones with the section's unit, falling back to the default unit when no
     * section is set.
     */
    private void updateAdUnitsBasedOnCurSection() {
        // update ad configuration based on section
        if (bottomAdViewContainer != null) {
            if (bottomAdView != null) {
                bottomAdViewContainer.removeView(bottomAdView);
                bottomAdView.destroy();
                bottomAdView = null;
            }

            bottomAdView = new PublisherAdView(this);
            bottomAdView.setAdListener(new AdListener() {

                // On failure the banner becomes INVISIBLE, which keeps its space in the layout; a
                // later successful load shows it again.
                @Override
                public void onAdFailedToLoad(int error) {
                    if (bottomAdView != null) {
                        bottomAdView.setVisibility(View.INVISIBLE);
                    }
                }

                @Override
                public void onAdLoaded() {
                    if (bottomAdView != null) {
                        bottomAdView.setVisibility(View.VISIBLE);
                    }
                }
            });
            if (curSection != null) {
                bottomAdView.setAdUnitId(curSection.getDFPAdUnitId(this));
            } else {
                bottomAdView.setAdUnitId(getResources().getString(R.string.dfp_unit_id));
            }

            // Large tablets get a leaderboard banner; every other device gets the standard banner.
            if (DeviceHelper.isLargeTablet(this)) {
                bottomAdView.setAdSizes(AdSize.LEADERBOARD);
            } else {
                bottomAdView.setAdSizes(AdSize.BANNER);
            }
            bottomAdViewContainer.addView(bottomAdView);
        }

        if (sideAdViewContainer != null) {
            if (sideAdView != null) {
                sideAdViewContainer.removeView(sideAdView);
                sideAdView.destroy();
                sideAdView = null;
            }

            sideAdView = new PublisherAdView(this);
            if (curSection != null) {
                sideAdView.setAdUnitId(curSection.getDFPAdUnitId(this));
            } else {
                sideAdView.setAdUnitId(getResources().getString(R.string.dfp_unit_id));
            }
            // The side unit has a fixed 300 by 600 size and no listener, so it stays visible even
            // when a load fails.
            sideAdView.setAdSizes(new AdSize(300, 600));
            sideAdViewContainer.addView(sideAdView);
        }

        // Only visibility is set here; the new views stay empty until loadAd is called.
        this.updateAdVisibility(getResources().getConfiguration());
    }

    /**
     * Arrows show only when a neighbour page exists; with 4 pages, index 0 hides the left arrow
     * and index 3 hides the right arrow, and both hide when no stories are loaded.
     */
    private void updateLandUIBasedOnCurPage() {
        if (curPageIndex > 0 && stories.size() > 0) {
            landLeftArrow.setVisibility(View.VISIBLE);
        } else {
            landLeftArrow.setVisibility(View.INVISIBLE);
        }
        if (curPageIndex < landStoryFragmentPagerAdapter.getCount() - 1 && stories.size() > 0) {
            landRightArrow.setVisibility(View.VISIBLE);
        } else {
            landRightArrow.setVisibility(View.INVISIBLE);
        }

        // hack-ish - handle interstitials in landscape mode
        if (AdPagerHelper.displayInterstitialAtPageIndex(curPageIndex, 0)) {
            this.loadAd();
            bottomAdViewContainer.setVisibility(View.INVISIBLE);
        } else {
            bottomAdViewContainer.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Phones only: a fresh adapter is built each time so the pager drops its old fragments, then
     * the saved page index and arrow state are restored.
     */
    private void reloadLandFragmentPagerAdapter(boolean showLoading) {
        if (DeviceHelper.isLargeTablet(this) == false) {
            if (showLoading) {
                landLoadingView.setVisibility(View.VISIBLE);
            } else {
                landLoadingView.setVisibility(View.GONE);
            }
            this.landStoryFragmentPagerAdapter = new StoryLandFragmentPagerAdapter(getSupportFragmentManager(), 0, this.curSection);
            this.updateLandFragmentPagerAdapterStories();
            landStoryViewPager.setAdapter(landStoryFragmentPagerAdapter);
            landStoryViewPager.setCurrentItem(curPageIndex);
            updateLandUIBasedOnCurPage();
        }
    }

    /**
     * Sets the count before the stories, then notifies, so the pager sees the new size; it is
     * skipped on large tablets, which have no landscape pager.
     */
    private void updateLandFragmentPagerAdapterStories() {
        if (DeviceHelper.isLargeTablet(this) == false) {
            landStoryFragmentPagerAdapter.setNumStories(stories.size());
            landStoryFragmentPagerAdapter.setStories(stories, this.curSection);
            landStoryFragmentPagerAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Phones switch between the portrait list and a landscape pager, except in obituary sections,
     * which stay in the list; large tablets are left as they are.
     */
    private void updateUIBasedOnOrientation(int orientation, boolean orientationChanged) {
        if (DeviceHelper.isLargeTablet(this) == false) {
            View sectionHeader = findViewById(R.id.sectionHeader);
            View landHeader = findViewById(R.id.landHeader);
            ViewPager landViewPager = (ViewPager) findViewById(R.id.landViewPager);

            boolean isObit = (curSection != null && curSection.isObit());
            if (orientation == Configuration.ORIENTATION_LANDSCAPE && isObit == false) {
                if (orientationChanged) {
                    // The list position is turned into a pager position that counts interleaved ad
                    // pages. With 10 stories, numAds = 9 / 3 = 3 and numPages = 13; with no
                    // stories, Java division of -1 by 3 truncates to 0, so numPages is 0.
                    int curStoryIndex = storyListView.getFirstVisiblePosition();
                    // one ad page between every three stories
                    int numAds = (this.stories.size() - 1) / 3;
                    int numPages = stories.size() + numAds;

                    int pageIndex = AdPagerHelper.getPageIndexFromContentIndex(curStoryIndex, 0, numPages);
                    curPageIndex = pageIndex;
                }
                reloadLandFragmentPagerAdapter(false);
                getSupportActionBar().hide();
                sectionHeader.setVisibility(View.GONE);
                landHeader.setVisibility(View.VISIBLE);
                landViewPager.setVisibility(View.VISIBLE);
                storyListView.setVisibility(View.GONE);
                updateLandUIBasedOnCurPage();
            } else {
                if (orientationChanged) {
                    // one ad page between every three stories
                    int numAds = (this.stories.size() - 1) / 3;
                    int numPages = stories.size() + numAds;
                    // Reverse of the landscape mapping: the saved page index is turned back into a
                    // story index, and ad pages are skipped, before the list scrolls there.
                    int curStoryIndex = AdPagerHelper.getContentIndexFromPageIndex(curPageIndex, 0, numPages);
                    storyListView.smoothScrollToPosition(curStoryIndex);
                }
                getSupportActionBar().show();
                sectionHeader.setVisibility(View.VISIBLE);
                landHeader.setVisibility(View.GONE);
                landViewPager.setVisibility(View.GONE);
                storyListView.setVisibility(View.VISIBLE);
                bottomAdViewContainer.setVisibility(View.VISIBLE); // in case we
                                                                   // had an
                                                                   // interstitial
                                                                   // ad showing,
                                                                   // which
                                                                   // would have
                                                                   // hidden it
                landLeftArrow.setVisibility(View.GONE);
                landRightArrow.setVisibility(View.GONE);
                landLoadingView.setVisibility(View.GONE);
            }

        }
    }

    /**
     * Each tutorial has its own key, so the home, obituary and menu tutorials are tracked
     * separately by TutorialHelper.
     */
    private void setupTutorialView() {
        TutorialHelper.showTutorialDialog("home", R.layout.view_tutorial_home, MainActivity.this);
    }

    private void setupObitTutorialView() {
        TutorialHelper.showTutorialDialog("home_obit", R.layout.view_tutorial_home_obit, MainActivity.this);
    }

    /**
     * The latest and popular listeners are attached inside the featuredButton check, so all three
     * buttons are expected to exist together; tapping the queue already active does nothing.
     */
    public void setupQueueButtons() {
        TextView featuredTitle = (TextView) findViewById(R.id.featuredTitle);
        TextView latestTitle = (TextView) findViewById(R.id.latestTitle);
        TextView popularTitle = (TextView) findViewById(R.id.popularTitle);
        featuredTitle.setTypeface(Typefaces.getForDefaultBold(this));
        latestTitle.setTypeface(Typefaces.getForDefaultBold(this));
        popularTitle.setTypeface(Typefaces.getForDefaultBold(this));

        featuredButton = findViewById(R.id.featuredButton);
        latestButton = findViewById(R.id.latestButton);
        popularButton = findViewById(R.id.popularButton);

        if (featuredButton != null) {
            featuredButton.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (curQueue != StoryQueue.FEATURED) {
                        curQueue = StoryQueue.FEATURED;
                        MainActivity.this.queueChanged(true);
                    }
                }
            });
            latestButton.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (curQueue != StoryQueue.LATEST) {
                        curQueue = StoryQueue.LATEST;
                        MainActivity.this.queueChanged(true);
                    }
                }
            });
            popularButton.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (curQueue != StoryQueue.POPULAR) {
                        curQueue = StoryQueue.POPULAR;
                        MainActivity.this.queueChanged(true);
                    }
                }
            });
        }
    }

    /**
     * Only large tablets change visibility here: portrait shows the bottom banner, and landscape
     * shows the side ad only for the LATEST queue or an obituary section and hides it otherwise.
     */
    private void updateAdVisibility(Configuration config) {
        if (DeviceHelper.isLargeTablet(this)) {
            if (bottomAdViewContainer != null) {
                if (config.orientation == Configuration.ORIENTATION_PORTRAIT) {
                    bottomAdViewContainer.setVisibility(View.VISIBLE);
                } else {
                    bottomAdViewContainer.setVisibility(View.GONE);
                }
            }

            if (sideAdViewContainer != null) {
                boolean isObit = (curSection != null && curSection.isObit());
                if (config.orientation == Configuration.ORIENTATION_PORTRAIT) {
                    sideAdViewContainer.setVisibility(View.GONE);
                } else {
                    if (curQueue == StoryQueue.LATEST || isObit) {
                        sideAdViewContainer.setVisibility(View.VISIBLE);
                    } else {
                        sideAdViewContainer.setVisibility(View.GONE);
                    }
                }
            }
        }
    }

    /**
     * Obituary sections list R.array.obit_queues and all others list R.array.queues; the chosen
     * index is mapped onto the enums, and titles are read back by ordinal, so each array's order
     * must match its enum.
     */
    public Dialog createQueueDialog() {
        // Use the Builder class for convenient dialog construction
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        int itemsId = R.array.queues;
        if (curSection != null && curSection.isObit()) {
            itemsId = R.array.obit_queues;
        }
        builder.setTitle("Sort By").setItems(itemsId, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                if (curSection != null && curSection.isObit()) {
                    // The 'which' argument contains the index position
                    // of the selected item
                    if (which == 0) {
                        obitQueue = Constants.ObitQueue.TODAY;
                    } else if (which == 1) {
                        obitQueue = Constants.ObitQueue.YESTERDAY;
                    } else if (which == 2) {
                        obitQueue = Constants.ObitQueue.TWO_DAYS_AGO;
                    } else if (which == 3) {
                        obitQueue = Constants.ObitQueue.THREE_DAYS_AGO;
                    } else if (which == 4) {
                        obitQueue = Constants.ObitQueue.PAST_WEEK;
                    }

                    if (queueTitle != null) {
                        String[] obitTitles = getResources().getStringArray(R.array.obit_queues);
                        queueTitle.setText(obitTitles[obitQueue.ordinal()]);
                    }
                } else {
                    // The 'which' argument contains the index position
                    // of the selected item
                    if (which == 0) {
                        curQueue = StoryQueue.FEATURED;
                    } else if (which == 1) {
                        curQueue = StoryQueue.LATEST;
                    } else if (which == 2) {
                        curQueue = StoryQueue.POPULAR;
                    }

                    String[] queueTitles = getResources().getStringArray(R.array.queues);
                    if (queueTitle != null) {
                        queueTitle.setText(queueTitles[curQueue.ordinal()]);
                    }
                    if (landQueueTitle != null) {
                        landQueueTitle.setText(queueTitles[curQueue.ordinal()]);
                    }
                }

                // The titles are set once more through the shared helper, then queueChanged(true)
                // marks the choice as manual and schedules a reload.
                updateQueueTitle();
                queueChanged(true);
            }
        });
        return builder.create();
    }

    /**
     * Swaps the refresh item for a progress view while loading. The first call made after the menu
     * exists also starts the app-wide section pull, guarded by sectionsPulled so it happens only
     * once.
     */
    public void setRefreshActionButtonState(final boolean refreshing) {
        if (optionsMenu != null) {
            final MenuItem refreshItem = optionsMenu.findItem(R.id.refresh_button);
            if (refreshItem != null) {
                if (refreshing) {
                    refreshItem.setActionView(R.layout.actionbar_indeterminate_progress);
                } else {
                    refreshItem.setActionView(null);
                }
            }

            // trigger the pull of sections once the options menu exists
            if (sectionsPulled == false) {
                sectionsPulled = true;
                ((GallaRoApp) getApplication()).pullSections();
            }
        }
    }

    /**
     * Set by the first setRefreshActionButtonState call made after the options menu exists.
     */
    private boolean sectionsPulled = false;

    private class DrawerItemClickListener implements ListView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            selectDrawerItem(position);
        }
    }

    /**
     * Drawer entries with a URL open outside the app with the default web headers and leave
     * curSection unchanged; other entries switch the section. The method returns true only for the
     * latter.
     */
    private boolean selectDrawerItem(int position) {
        Section section = (Section) drawerList.getItemAtPosition(position);
        if (section != null) {
            Log.d(TAG, "^ section: " + section.getName() + ", url: " + section.getUrl());
        }

        boolean selectedNewSection = false;
        if (section != null && section.getUrl() != null) {
            Bundle bundle = WebHelper.getDefaultHeadersBundle(this);
            Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(section.getUrl()));
            webIntent.putExtra(Browser.EXTRA_HEADERS, bundle);
            startActivity(webIntent);
        } else {
            if (section != null) {
                // Computed before curSection is overwritten, so moving into or out of an obituary
                // section both refresh the title, layout and ads.
                boolean involvesObits = (curSection != null && curSection.isObit()) || section.isObit();

                curSection = section;
                updateAdUnitsBasedOnCurSection();
                if (involvesObits) {
                    updateQueueTitle();
                    updateUIBasedOnOrientation(getResources().getConfiguration().orientation, false);
                    updateAdVisibility(getResources().getConfiguration());
                }

                // Unless the user picked a queue, a normal section always starts on FEATURED;
                // obituary sections keep their own day queue.
                if (this.curQueueManuallyChanged == false) {
                    if (curSection.isObit() == false) {
                        curQueue = StoryQueue.FEATURED;
                    }
                    // queue view buttons, not changed manually
                    queueChanged(false);
                    updateQueueTitle();
                }

                // Obituary sections swap in the obit adapter with fast scroll, since those lists
                // are often long, and show the obituary tutorial.
                if (curSection.isObit()) {
                    storyListView.setAdapter(obitListAdapter);
                    storyListView.setFastScrollEnabled(true);
                    setupObitTutorialView();
                } else {
                    storyListView.setAdapter(storyListAdapter);
                    storyListView.setFastScrollEnabled(false);
                }

                TextView sectionTitle = (TextView) findViewById(R.id.sectionTitle);
                sectionTitle.setTypeface(Typefaces.getForDefaultBold(this));
                sectionTitle.setText(section.getName());

                // Phones also switch the header: obituary sections show the section title with the
                // queue button, and non-home story sections put the section name in the action bar
                // instead of the logo.
                if (DeviceHelper.isLargeTablet(this) == false) {
                    if (curSection.isObit()) {
                        sectionTitle.setVisibility(View.VISIBLE);
                        if (queueButton != null) {
                            queueButton.setVisibility(View.VISIBLE);
                        }
                        featuredButton.setVisibility(View.GONE);
                        latestButton.setVisibility(View.GONE);
                        popularButton.setVisibility(View.GONE);
                    } else {
                        sectionTitle.setVisibility(View.GONE);
                        if (queueButton != null) {
                            queueButton.setVisibility(View.GONE);
                        }
                        featuredButton.setVisibility(View.VISIBLE);
                        latestButton.setVisibility(View.VISIBLE);
                        popularButton.setVisibility(View.VISIBLE);
                    }

                    if (curSection.isObit() == false && curSection.isHome() == false) {
                        TextView actionBarTitle = (TextView) findViewById(R.id.actionBarTitle);
                        actionBarTitle.setText(section.getName());
                        findViewById(R.id.actionBarLogo).setVisibility(View.GONE);
                        findViewById(R.id.actionBarTitle).setVisibility(View.VISIBLE);
                    } else {
                        findViewById(R.id.actionBarLogo).setVisibility(View.VISIBLE);
                        findViewById(R.id.actionBarTitle).setVisibility(View.GONE);
                    }
                } else {
                    if (curSection.isObit()) {
                        if (queueButton != null) {
                            queueButton.setVisibility(View.VISIBLE);
                        }
                        featuredButton.setVisibility(View.GONE);
                        latestButton.setVisibility(View.GONE);
                        popularButton.setVisibility(View.GONE);
                    } else {
                        if (queueButton != null) {
                            queueButton.setVisibility(View.GONE);
                        }
                        featuredButton.setVisibility(View.VISIBLE);
                        latestButton.setVisibility(View.VISIBLE);
                        popularButton.setVisibility(View.VISIBLE);
                    }
                }

                View sectionHeader = findViewById(R.id.sectionHeader);
                // Non-home sections color the header from the section; Color.parseColor throws
                // IllegalArgumentException if getColor() is not a color string it can parse.
                if (curSection.isHome() == false) {
                    sectionHeader.setBackgroundColor(Color.parseColor(section.getColor()));
                } else {
                    sectionHeader.setBackgroundColor(getResources().getColor(R.color.homeSectionBackgroundColor));
                }

                // Clears right away so the old section's stories do not stay on screen; the fetch
                // itself is posted 400 ms later.
                selectedNewSection = true;
                stories.clear();
                storyListAdapter.notifyDataSetChanged();
                obitListAdapter.notifyDataSetChanged();
                refreshViewPager();

                if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    reloadLandFragmentPagerAdapter(true);
                }

                // load the stories of the new section after a short delay
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        updateStories(true, false);
                    }
                }, 400);
            }

            // Section labels are shown only while the first drawer entry is selected; this runs
            // even when position maps to no section.
            storyListAdapter.setDisplaySectionLabel(position == 0);
            if (storyGridPagerAdapter != null) {
                storyGridPagerAdapter.setDisplaySectionLabel(position == 0);
            }

            // menu list view and drawers
            menuAdapter.setSelectedPosition(position);
            menuAdapter.notifyDataSetChanged();
            drawerList.setItemChecked(position, true);
            drawerLayout.closeDrawer(drawerList);
            drawerList.smoothScrollToPosition(position);
        }

        return selectedNewSection;
    }

    /**
     * The adapter is replaced, not just notified, so the pager drops its cached fragments; only
     * the section-label flag is carried over, and the saved page index is restored.
     */
    private void refreshViewPager() {
        if (storyViewPager != null) {
            boolean displaySectionLabel = storyGridPagerAdapter.getDisplaySectionLabel();
            // a new adapter is created to reload the items
            storyGridPagerAdapter = new StoryGridFragmentPagerAdapter(getSupportFragmentManager());
            storyGridPagerAdapter.setNumStories(stories.size());
            storyGridPagerAdapter.setDisplaySectionLabel(displaySectionLabel);
            storyGridPagerAdapter.setStories(stories, this.curSection);
            storyViewPager.setAdapter(storyGridPagerAdapter);
            storyGridPagerAdapter.notifyDataSetChanged();
            storyViewPager.setCurrentItem(curPageIndex);
        }
    }

    /**
     * updateStories marks a user-driven change: it sets curQueueManuallyChanged and schedules a
     * reload, while false only restyles the buttons and views for the current queue.
     */
    private void queueChanged(boolean updateStories) {

        if (updateStories) {
            curQueueManuallyChanged = true;
        }

        if (curSection != null && curSection.isObit()) {
            updateAdVisibility(getResources().getConfiguration());

            if (updateStories) {
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        updateStories(true, false);
                    }
                }, 100);
            }

            // update the queue buttons to appear unselected
            if (DeviceHelper.isLargeTablet(this) == false) {
                // For obituary sections the separator borders beside the latest and popular
                // buttons are hidden, since those buttons are not shown.
                View latestLeftBorder = findViewById(R.id.latestLeftBorder);
                View popularLeftBorder = findViewById(R.id.popularLeftBorder);
                latestLeftBorder.setVisibility(View.GONE);
                popularLeftBorder.setVisibility(View.GONE);
            }
        } else {
            // On tablets LATEST is the only story queue shown as a vertical list; FEATURED and
            // POPULAR use the paged grid.
            if (DeviceHelper.isLargeTablet(this)) {
                if (this.curQueue == StoryQueue.LATEST) {
                    storyListView.setVisibility(View.VISIBLE);
                    storyViewPager.setVisibility(View.GONE);
                    storyViewPagerIndicator.setVisibility(View.GONE);
                } else {
                    storyListView.setVisibility(View.GONE);
                    storyViewPager.setVisibility(View.VISIBLE);
                    storyViewPagerIndicator.setVisibility(View.VISIBLE);
                }

                if (this.curQueue == StoryQueue.FEATURED) {
                    this.featuredButton.setBackgroundColor(getResources().getColor(R.color.storyGridPageBackgroundColor));
                    this.latestButton.setBackgroundColor(getResources().getColor(R.color.queueButtonInactiveBackgroundColor));
                    this.popularButton.setBackgroundColor(getResources().getColor(R.color.queueButtonInactiveBackgroundColor));
                } else if (this.curQueue == StoryQueue.LATEST) {
                    this.featuredButton.setBackgroundColor(getResources().getColor(R.color.queueButtonInactiveBackgroundColor));
                    this.latestButton.setBackgroundColor(getResources().getColor(R.color.storyGridPageBackgroundColor));
                    this.popularButton.setBackgroundColor(getResources().getColor(R.color.queueButtonInactiveBackgroundColor));
                } else if (this.curQueue == StoryQueue.POPULAR) {
                    this.featuredButton.setBackgroundColor(getResources().getColor(R.color.queueButtonInactiveBackgroundColor));
                    this.latestButton.setBackgroundColor(getResources().getColor(R.color.queueButtonInactiveBackgroundColor));
                    this.popularButton.setBackgroundColor(getResources().getColor(R.color.storyGridPageBackgroundColor));
                }
            } else {
                // phones
                View latestLeftBorder = findViewById(R.id.latestLeftBorder);
                View popularLeftBorder = findViewById(R.id.popularLeftBorder);

                // On phones, the separator next to the active button is hidden: FEATURED hides the
                // latest border and keeps the popular one, LATEST hides both, and POPULAR keeps
                // the latest border and hides the popular one.
                if (this.curQueue == StoryQueue.FEATURED) {
                    this.featuredButton.setBackgroundColor(getResources().getColor(R.color.queueButtonActiveBackgroundColor));
                    this.latestButton.setBackgroundColor(getResources().getColor(android.R.color.transparent));
                    this.popularButton.setBackgroundColor(getResources().getColor(android.R.color.transparent));
                    latestLeftBorder.setVisibility(View.GONE);
                    popularLeftBorder.setVisibility(View.VISIBLE);
                } else if (this.curQueue == StoryQueue.LATEST) {
                    this.featuredButton.setBackgroundColor(getResources().getColor(android.R.color.transparent));
                    this.latestButton.setBackgroundColor(getResources().getColor(R.color.queueButtonActiveBackgroundColor));
                    this.popularButton.setBackgroundColor(getResources().getColor(android.R.color.transparent));
                    latestLeftBorder.setVisibility(View.GONE);
                    popularLeftBorder.setVisibility(View.GONE);
                } else if (this.curQueue == StoryQueue.POPULAR) {
                    this.featuredButton.setBackgroundColor(getResources().getColor(android.R.color.transparent));
                    this.latestButton.setBackgroundColor(getResources().getColor(android.R.color.transparent));
                    this.popularButton.setBackgroundColor(getResources().getColor(R.color.queueButtonActiveBackgroundColor));
                    latestLeftBorder.setVisibility(View.VISIBLE);
                    popularLeftBorder.setVisibility(View.GONE);
                }
            }

            updateAdVisibility(getResources().getConfiguration());

            // The list adapter is told the queue so its rows can follow it.
            storyListAdapter.setCurQueue(curQueue);

            if (updateStories) {
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        updateStories(true, false);
                    }
                }, 100);
            }
        }
    }

    /**
     * Reads the title by the enum's ordinal, so R.array.obit_queues must list the days in
     * ObitQueue order.
     */
    private String obitQueueTitle() {
        String[] obitTitles = getResources().getStringArray(R.array.obit_queues);
        return obitTitles[obitQueue.ordinal()];
    }

    /**
     * Tablets also hide the three story queue buttons for obituary sections and show them again
     * for story sections.
     */
    private void updateQueueTitle() {
        if (curSection != null && curSection.isObit()) {
            if (queueTitle != null) {
                queueTitle.setText(obitQueueTitle());
            }

            if (DeviceHelper.isLargeTablet(this)) {
                featuredButton.setVisibility(View.GONE);
                latestButton.setVisibility(View.GONE);
                popularButton.setVisibility(View.GONE);
            }
        } else {
            String[] queueTitles = getResources().getStringArray(R.array.queues);
            if (queueTitle != null) {
                queueTitle.setText(queueTitles[curQueue.ordinal()]);
            }
            if (landQueueTitle != null) {
                landQueueTitle.setText(queueTitles[curQueue.ordinal()]);
            }

            if (DeviceHelper.isLargeTablet(this)) {
                featuredButton.setVisibility(View.VISIBLE);
                latestButton.setVisibility(View.VISIBLE);
                popularButton.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Applies a section choice made elsewhere through DataHelper: the back-to-home flag returns to
     * FEATURED on the first drawer entry, or a selected section is looked up by case-insensitive
     * id and selected. Each flag is cleared after use; the result is true only when the id was
     * found.
     */
    private boolean handleSectionChangeInStory() {
        boolean selectedNewSection = false;

        if (DataHelper.getInstance().isBackToHome()) {
            curQueue = StoryQueue.FEATURED;
            updateQueueTitle();
            queueChanged(false);
            DataHelper.getInstance().setBackToHome(false);
            selectDrawerItem(0);
        } else if (DataHelper.getInstance().getSelectedStorySection() != null) {
            if (DataHelper.getInstance().getSelectedStorySection() != curSection) {
                Section newSection = DataHelper.getInstance().getSelectedStorySection();
                // determine the index of the new section and select it in the
                // list view
                int position = 0;
                for (Section section : DataHelper.getInstance().getSections(this)) {
                    if (section.getId().equalsIgnoreCase(newSection.getId())) {
                        selectedNewSection = true;
                        break;
                    }
                    ++position;
                }

                this.selectDrawerItem(position);
            }
            DataHelper.getInstance().setSelectedStorySection(null);
        }
        return selectedNewSection;
    }

    /**
     * Loads at most one ad per call, preferring the bottom banner and falling back to the side
     * unit; a container must already be VISIBLE, so visibility has to be updated first.
     */
    private void loadAd() {
        if (bottomAdView != null && bottomAdViewContainer.getVisibility() == View.VISIBLE) {
            bottomAdView.loadAd(AdHelper.getInstance().getRequest(this));
        } else if (sideAdView != null && sideAdViewContainer.getVisibility() == View.VISIBLE) {
            sideAdView.loadAd(AdHelper.getInstance().getRequest(this));
        }
    }

    /**
     * Ignored while an obituary section is selected. Otherwise the paging offset follows the list
     * size, and an empty result shows the no-stories message and hides the list and grid.
     */
    private void storiesChanged() {
        if (curSection == null || curSection.isObit() == false) {
            curStoryAPIOffset = stories.size();

            if (stories.size() == 0) {
                noStoriesView.setText(R.string.no_stories);
                noStoriesView.setVisibility(View.VISIBLE);
                if (storyListView != null && storyListView.getVisibility() == View.VISIBLE) {
                    storyListView.setVisibility(View.GONE);
                }
                if (storyViewPager != null && storyViewPager.getVisibility() == View.VISIBLE) {
                    storyViewPager.setVisibility(View.GONE);
                    storyViewPagerIndicator.setVisibility(View.GONE);
                }

            } else {
                noStoriesView.setVisibility(View.GONE);
                // Tablets show the list for LATEST and the grid for the other queues; phones
                // always show the list, with landscape handled by the pager reload below.
                if (DeviceHelper.isLargeTablet(this)) {
                    if (curQueue == StoryQueue.LATEST) {
                        storyListView.setVisibility(View.VISIBLE);
                        storyViewPager.setVisibility(View.GONE);
                        storyViewPagerIndicator.setVisibility(View.GONE);
                    } else {
                        storyListView.setVisibility(View.GONE);
                        storyViewPager.setVisibility(View.VISIBLE);
                        storyViewPagerIndicator.setVisibility(View.VISIBLE);
                    }
                } else {
                    storyListView.setVisibility(View.VISIBLE);
                }
            }

            setRefreshActionButtonState(false);
            storyListAdapter.notifyDataSetChanged();
            refreshViewPager();
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                reloadLandFragmentPagerAdapter(false);
            }
        }
    }

    /**
     * Obituary lists always use the vertical list, on tablets as well, and an empty result shows
     * the obituary message instead of the story one.
     */
    private void obitsChanged() {
        if (obits.size() == 0) {
            noStoriesView.setText(R.string.no_obits);
            noStoriesView.setVisibility(View.VISIBLE);
            if (storyListView != null && storyListView.getVisibility() == View.VISIBLE) {
                storyListView.setVisibility(View.GONE);
            }
            if (storyViewPager != null && storyViewPager.getVisibility() == View.VISIBLE) {
                storyViewPager.setVisibility(View.GONE);
                storyViewPagerIndicator.setVisibility(View.GONE);
            }

        } else {
            noStoriesView.setVisibility(View.GONE);
            if (DeviceHelper.isLargeTablet(this)) {
                storyListView.setVisibility(View.VISIBLE);
                storyViewPager.setVisibility(View.GONE);
                storyViewPagerIndicator.setVisibility(View.GONE);
            } else {
                storyListView.setVisibility(View.VISIBLE);
            }
        }

        setRefreshActionButtonState(false);
        obitListAdapter.notifyDataSetChanged();
        refreshViewPager();
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            reloadLandFragmentPagerAdapter(false);
        }
    }

    // this is called whenever the layout is initialized and when the user
    // requests to refresh
    private void updateStories(boolean refresh, boolean forceAPIPull) {
        // retrieve our sections from the local file as a failsafe
        if (curSection == null) {
            // Called on first load, on refresh and on load-more; when no section is set yet, the
            // bundled local sections are loaded and the first one is selected.
            DataHelper.getInstance().setSections(DNRestClient.getInstance().getLocalSections(this));
            sectionsUpdated();
        }

        this.noStoriesView.setVisibility(View.GONE);

        // Before onPostCreate the call is only recorded; onResume replays it with a forced pull,
        // and the refresh and forceAPIPull arguments given here are dropped.
        if (activityCreated == false) {
            updateStoriesOnPostCreate = true;
        } else {
            updateStoriesOnPostCreate = false;

            // A refresh, or the first call with no anchor date, starts a new paging run; otherwise
            // stories are appended from curStoryAPIOffset in pages of 20.
            boolean resetData = (curFromDate == null || refresh);

            // The obits request takes no offset, so each call reloads the whole obit list for the
            // queue and date.
            if (this.curSection.isObit()) {
                obits.clear();
            }

            if (resetData) {
                this.curPageIndex = 0;
                stories.clear();
                storyListAdapter.notifyDataSetChanged();
                obitListAdapter.notifyDataSetChanged();
                this.refreshViewPager();
                if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    reloadLandFragmentPagerAdapter(true);
                }

                // A new anchor date and offset 0 restart paging; the loading and end-of-queue
                // flags are reset so load-more works again.
                curFromDate = new Date();
                curStoryAPIOffset = 0;

                this.loadingMoreStories = false;
                storyListAdapter.setLoadingMoreStories(loadingMoreStories);
                this.emptyStoryQueue = false;
                storyListAdapter.setEmptyStoryQueue(emptyStoryQueue);
                obitListAdapter.setEmptyObitQueue(false);
                if (storyViewPager != null) { // for the queue changes
                    storyViewPager.setCurrentItem(0);
                }

                // Update our social analytics
                if (curSection.isObit()) {
                    AnalyticsHelper.getInstance().logPageView("Obits/" + obitQueueTitle(), this);
                } else {
                    AnalyticsHelper.getInstance().logPageView("Section/" + curSection.getName(), this);
                }
            }

            // The spinner is shown for every request; storiesChanged, obitsChanged or the failure
            // handlers turn it off.
            setRefreshActionButtonState(true);

            if (curSection.isObit()) {
                DNRestClient.getInstance().getObits(getApplicationContext(), this.obitQueue, this.curFromDate, forceAPIPull,
                        new DNRestClient.DNRestClientObitsResponseHandler() {
                            @Override
                            public void onSuccess(ArrayList<Object> newObits) {
                                loadAd();
                                if (newObits.size() == 0)
                                    obitListAdapter.setEmptyObitQueue(true);
                                obits.addAll(newObits);
                                obitsChanged();
                            }

                            @Override
                            public void onFailure() {
                                setRefreshActionButtonState(false);
                            }
                        }
                );
            } else {
                DNRestClient.getInstance().getStories(getApplicationContext(), curSection, curQueue, curFromDate, curStoryAPIOffset, 20, forceAPIPull,
                        new DNRestClient.DNRestClientStoriesResponseHandler() {
                            @Override
                            public void onSuccess(ArrayList<Story> newStories) {
                                // A short page marks the end of the queue; for example, 13 stories
                                // instead of 20 sets emptyStoryQueue and stops further load-more
                                // requests.
                                if (newStories.size() < 20) {
                                    emptyStoryQueue = true;
                                    MainActivity.this.storyListAdapter.setEmptyStoryQueue(emptyStoryQueue);
                                }

                                loadAd();
                                MainActivity.this.stories.addAll(newStories);
                                // DataHelper is given the full accumulated list so StoryActivity
                                // can page the stories by the index passed in launchStory.
                                DataHelper.getInstance().setStories(MainActivity.this.stories);
                                storiesChanged();

                                loadingMoreStories = false;
                                storyListAdapter.setLoadingMoreStories(loadingMoreStories);
                            }

                            @Override
                            public void onFailure() {
                                setRefreshActionButtonState(false);
                                loadingMoreStories = false;
                                storyListAdapter.setLoadingMoreStories(loadingMoreStories);
                            }
                        }
                );
            }
        }
    }

    /**
     * The index refers to the stories list; the section, queue and anchor date are passed so
     * StoryActivity works with the same data.
     */
    public void launchStory(int storyIndex) {
        final Intent intent = new Intent(this, StoryActivity.class);
        intent.putExtra("storyIndex", storyIndex);
        intent.putExtra("section", curSection);
        intent.putExtra("queue", curQueue);
        intent.putExtra("fromDate", curFromDate);
        startActivity(intent);
    }

    /**
     * The obits are converted into stories, and only Obit entries are counted, so selectedIndex is
     * the tapped obit's position in the converted list; DataHelper is then given that list for
     * StoryActivity.
     */
    public void launchObit(int listIndex) {
        Object curObj = storyListView.getItemAtPosition(listIndex);
        if (curObj instanceof Obit) {
            Obit curObit = (Obit) curObj;

            // convert the obits into stories so the story activity can
            // page through them
            ArrayList<Story> stories = new ArrayList<Story>();
            int selectedIndex = 0;
            {
                int index = 0;
                for (Object obj : obits) {
                    if (obj instanceof Obit) {
                        Obit obit = (Obit) obj;
                        if (obit.getId().equalsIgnoreCase(curObit.getId())) {
                            selectedIndex = index;
                        }

                        stories.add(Story.createFromObit(obit));
                        ++index;
                    }
                }
            }
            DataHelper.getInstance().setStories(stories);

            final Intent intent = new Intent(this, StoryActivity.class);
            intent.putExtra("storyIndex", selectedIndex);
            intent.putExtra("section", curSection);
            intent.putExtra("obits", true);
            startActivity(intent);
        }
    }

    /**
     * The same list view serves stories and obits, so the current section decides which launcher
     * gets the position.
     */
    @Override
    public void onItemClick(AdapterView<?> adapter, View view, int position, long id) {
        if (curSection != null && curSection.isObit()) {
            launchObit(position);
        } else {
            launchStory(position);
        }
    }

    /**
     * The list adapter asks for the next page when scrolled near the end; refresh false keeps the
     * anchor date and appends.
     */
    @Override
    public void onStoryListScrolledToTriggerLoadMore() {
        updateStories(false, false);
    }

    @Override
    public void onStorySelected(Story story) {
        // indexOf compares with equals; a story missing from the list gives -1, which is passed on
        // unchanged.
        int index = stories.indexOf(story);
        launchStory(index);
    }

    @Override
    public void onStoryPhotoSelected(Story story) {
        // The gallery opens only when the story has at least one photo; the video handler below
        // does the same for videos.
        if (story != null && story.getNumPhotos() > 0) {
            Intent intent = new Intent(this, AssetGalleryActivity.class);
            intent.putExtra("story", story);
            intent.putExtra("type", AssetGalleryType.PHOTOS);
            startActivity(intent);
        }
    }

    @Override
    public void onStoryVideoSelected(Story story) {
        if (story != null && story.getNumVideos() > 0) {
            Intent intent = new Intent(this, AssetGalleryActivity.class);
            intent.putExtra("story", story);
            intent.putExtra("type", AssetGalleryType.VIDEOS);
            startActivity(intent);
        }
    }

    @Override
    public void onStoryShareSelected(Story story) {
        if (story != null) {
            ShareHelper.shareStory(this, story);
        }
    }

    @Override
    public void onStoryLinkToNewStorySelected(String newStoryId) {
        // don't need this for home
    }

    @Override
    public void onStoryLinkToNewStoryLoaded(Story newStory) {
        // don't need this for home
    }

    /**
     * Tapping the logo sets the back-to-home flag and applies it immediately, returning to the
     * first section on FEATURED.
     */
    private class ActionBarCustomViewOnClickListener implements OnClickListener {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.actionBarLogo: {
                    // so that we default to home
                    DataHelper.getInstance().setBackToHome(true);
                    MainActivity.this.handleSectionChangeInStory();
                    break;
                }
            }
        }
    }

    /**
     * Falls back to the bundled local sections when DataHelper has none, then always selects the
     * first section, replacing any current choice, so at least one section must be available.
     */
    private void sectionsUpdated() {
        // retrieve our sections from the local file as a failsafe
        if (DataHelper.getInstance().getSections(this.getApplicationContext()).size() == 0) {
            DataHelper.getInstance().setSections(DNRestClient.getInstance().getLocalSections(this.getApplicationContext()));
        }
        curSection = DataHelper.getInstance().getSections(this).get(0);
        updateAdUnitsBasedOnCurSection();

        menuAdapter.setSections(DataHelper.getInstance().getSections(this));
        menuAdapter.notifyDataSetChanged();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    /**
     * Page changes in the tablet grid log a page view, load a fresh ad when the page really
     * changed, and fetch more stories near the end.
     */
    @Override
    public void onPageSelected(int position) {
        int oldCurPageIndex = curPageIndex;
        curPageIndex = position;
        // Approximates the last story index reached at this page; for example, page 2 gives 9, and
        // with 15 stories loaded 9 + 8 = 17 >= 15 triggers a load-more, unless one is running or
        // the queue is exhausted.
        int curStoryIndex = curPageIndex * 3 + 3;

        // load ad when new ad page is selected
        if (oldCurPageIndex != curPageIndex) {
            loadAd();
        }

        // update our social analytics
        if (curSection.isObit()) {
            AnalyticsHelper.getInstance().logPageView("Obits/" + obitQueueTitle(), this);
        } else {
            AnalyticsHelper.getInstance().logPageView("Section/" + curSection.getName(), this);
        }

        // load more stories when nearing the end of the loaded ones
        if ((curStoryIndex + 8) >= stories.size() && loadingMoreStories == false && emptyStoryQueue == false) {
            loadingMoreStories = true;
            updateStories(false, false);
        }
    }
}
