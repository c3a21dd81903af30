/*
 * Shows onboarding as a one-page ViewPager whose single slide depends on a stage read from private
 * SharedPreferences: stage 2 shows notification topic selection bound to a TopicsViewModel, and
 * any other stage shows the obituaries slide. onCreate wires the view model, the pager and its
 * indicator, and the four button listeners. Topics flow from the view model's LiveData through
 * TopicsObserver into showTopics and the topics adapter, and selection changes come back through
 * onTopicChanged to the view model. Views are looked up once through findCachedView, and screen
 * views are logged on the first resume and on page selection, using the title set when the slide
 * is inflated.
 */
package com.gallaro.ui

import android.content.Context
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.core.content.edit
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import com.gallaro.android.R
import com.gallaro.app.darkModeEnabled
import com.gallaro.app.notificationsCursor
import com.google.android.material.button.MaterialButton
import com.google.android.material.tabs.TabLayout
import com.onesignal.OneSignal

import com.gallaro.analytics.ScreenView

import app.databinding.ImageTitleBinding as ItemOnboardingSlideBinding
import app.databinding.RelatedListBinding as ItemOnboardingSlideNotifTopicsBinding
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

import javax.inject.Inject

import app.story.TopicsViewModel
import screens.CompleteButtonClickListener
import screens.NextButtonClickListener
import app.ui.args.OnboardingTopicAdapter as NotificationTopicsAdapter
import screens.SecondaryButtonClickListener
import screens.SkipButtonClickListener
import screens.TopicSelectionListener
import screens.TopicsObserver

import app.story.TopicsViewModel as NotificationSettingsViewModel

/**
 * Onboarding screens.
 */
class OnboardingActivity: BaseActivity(), ViewPager.OnPageChangeListener, TopicSelectionListener {
    /**
     * Maps view ids to views found by findCachedView, so each id goes through findViewById only
     * until it is found; ids that resolve to null are never stored.
     */
    private val viewCache = mutableMapOf<Int, View>()

    private lateinit var adapter: SlidesAdapter
    private lateinit var notifTopicsAdapter: NotificationTopicsAdapter

    /**
     * Set by SlidesAdapter when it inflates the slide and read by populateScreenView; it stays
     * null until the pager instantiates its page.
     */
    private var screenTitle: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_onboarding)
        // Turned off here because onResume below logs the screen view itself, and only on the
        // first resume.
        logScreenViewOnResume = false

        // Created before the topics observer is registered, since showTopics writes into this
        // adapter.
        notifTopicsAdapter = NotificationTopicsAdapter()
        notifTopicsAdapter.listener = this

        // Reads the injected viewModelFactory, so injection must have happened before this point
        // or the lateinit access throws.
        notificationSettingsViewModel = ViewModelProvider(this, viewModelFactory).get(NotificationSettingsViewModel::class.java)
        notificationSettingsViewModel.topics.observe(this, TopicsObserver(this))

        if (darkModeEnabled) {
            findCachedView<ImageView>(R.id.imageLogo)
                .imageTintList = ColorStateList.valueOf(ContextCompat.getColor(this, R.color.nightTextLightPrimary))
        }

        adapter = SlidesAdapter()
        // The listener is attached before the adapter, so page changes are already reported when
        // the pager gets its content.
        findCachedView<ViewPager>(R.id.pagerSlides).addOnPageChangeListener(this)
        findCachedView<ViewPager>(R.id.pagerSlides).adapter = adapter

        findCachedView<TabLayout>(R.id.pagerIndicator).setupWithViewPager(findCachedView(R.id.pagerSlides))

        // The stage is read from preferences here and again in SlidesAdapter, so both decisions
        // follow the stored flags at the time each read happens.
        if (OnboardingPrefs.getOnboardingStage(applicationContext) == 3) {
            // Obituaries slide: relabel the complete button and show the secondary button
            findCachedView<MaterialButton>(R.id.buttonComplete)
                .text = getString(R.string.continue_to_news)
            findCachedView<MaterialButton>(R.id.buttonSecondary).visibility = View.VISIBLE
        }

        // Initial page
        findCachedView<MaterialButton>(R.id.buttonNext).visibility = View.GONE
        findCachedView<MaterialButton>(R.id.buttonSkip).visibility = View.GONE
        // With a single page, Complete is the only navigation button shown, and the indicator
        // stays hidden.
        findCachedView<MaterialButton>(R.id.buttonComplete).visibility = View.VISIBLE
        findCachedView<TabLayout>(R.id.pagerIndicator).visibility = View.GONE

        // Each listener receives this activity, which it then calls back into.
        findCachedView<MaterialButton>(R.id.buttonNext).setOnClickListener(NextButtonClickListener(this))
        findCachedView<MaterialButton>(R.id.buttonSkip).setOnClickListener(SkipButtonClickListener(this))
        findCachedView<MaterialButton>(R.id.buttonComplete).setOnClickListener(CompleteButtonClickListener(this))
        findCachedView<MaterialButton>(R.id.buttonSecondary).setOnClickListener(SecondaryButtonClickListener(this))
    }

    /**
     * Requests push notifications if any enabled topic is selected.
     */
    fun requestNotificationsIfSelected() {
        // value is null before the LiveData holds anything, and "?.any { } == true" treats that as
        // no selection; for example, [enabled but unselected, disabled but selected] gives false.
        if (notificationSettingsViewModel.topics.value?.any { notif ->
                notif.enabled && notif.selected } == true) {
            // Launched in lifecycleScope, so the coroutine is cancelled when this activity is
            // destroyed.
            lifecycleScope.launch { OneSignal.Notifications.requestPermission(true) }
        }
    }

    /**
     * Supplies the single page, choosing its content from the onboarding stage at the moment the
     * page is instantiated.
     */
    inner class SlidesAdapter: PagerAdapter() {
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            return if (OnboardingPrefs.getOnboardingStage(applicationContext) == 2) {
                val binding = DataBindingUtil.inflate<ItemOnboardingSlideNotifTopicsBinding>(layoutInflater,
                        R.layout.item_onboarding_slide_notif_topics,
                    container, false)
                // Binds the same view model the activity observes, so the slide and the list share
                // one topics source.
                binding.setViewModel(notificationSettingsViewModel)
                binding.listTopics.adapter =
                    notifTopicsAdapter
                screenTitle = "Notification Topics"
                container.addView(binding.root)
                binding.root

            } else {
                val binding = DataBindingUtil.inflate<ItemOnboardingSlideBinding>(layoutInflater,
                        R.layout.item_onboarding_slide,
                    container, false)
                binding.imageSlide.setImageResource(R.drawable.onboard_obits)
                binding.textTitle.text = getString(R.string.onboarding_obits_title)
                binding.textSubtitle.text = getString(R.string.onboarding_obits_subtitle)
                // Reuses the title just set, so analytics reports "Onboarding " followed by the
                // obituaries title string.
                screenTitle = binding.textTitle.text as String
                container.addView(binding.root)
                binding.root
            }
        }

        /**
         * The page object is the root view itself, so it can be removed directly.
         */
        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            container.removeView(obj as View)
        }

        /**
         * Only position 0 ever exists.
         */
        override fun getCount() = 1

        /**
         * Identity works because instantiateItem returns the root view as the page key.
         */
        override fun isViewFromObject(view: View, obj: Any) = view == obj
    }

    companion object OnboardingPrefs {
        fun getOnboardingStage(context: Context): Int {
            // The preferences file is named after this class, so every stage read and write goes
            // to the same file.
            val prefs = context.getSharedPreferences(OnboardingActivity::class.java.name, Context.MODE_PRIVATE)
            // 2 while topic selection has not been shown, 3 while the obituaries slide has not
            // been shown, otherwise 1
            return if (!prefs.getBoolean("displayedNotifsOnly", false))
                // For example, both flags false gives 2, displayedNotifsOnly true with
                // displayedOnboardingObits false gives 3, and both true gives 1.
                2 else if (!prefs.getBoolean("displayedOnboardingObits", false)) 3 else 1
        }

        /** Onboarding shows until markOnboardingShown has set both flags (stage 1). */
        fun shouldShowOnboarding(context: Context): Boolean = getOnboardingStage(context) != 1

        /**
         * Sets both flags in one edit, so the stage goes straight to 1 even from stage 2; the
         * core-ktx edit block applies the change asynchronously by default.
         */
        fun markOnboardingShown(context: Context) {
            val prefs = context.getSharedPreferences(OnboardingActivity::class.java.name, Context.MODE_PRIVATE)
            prefs.edit {
                putBoolean("displayedNotifsOnly", true)
                putBoolean("displayedOnboardingObits", true)
            }
        }
    }

    override fun onPageSelected(position: Int) {
        // True only for position 0, which with getCount of 1 is the only position.
        val firstPage = position + 1 == 1
        findCachedView<MaterialButton>(R.id.buttonSkip).visibility = if (firstPage) View.INVISIBLE else View.VISIBLE
        findCachedView<MaterialButton>(R.id.buttonNext).visibility = if (firstPage) View.INVISIBLE else View.VISIBLE
        findCachedView<TabLayout>(R.id.pagerIndicator).visibility = if (firstPage) View.INVISIBLE else View.VISIBLE
        findCachedView<MaterialButton>(R.id.buttonComplete).visibility = if (firstPage) View.VISIBLE else View.INVISIBLE
        // Logged after the visibility changes, using whatever screenTitle the adapter has set.
        logScreenView()

    }

    override fun onPageScrollStateChanged(state: Int) {}

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onTopicChanged(themeId: String, selected: Boolean) {
        // Cleared before the selection is forwarded, each time any topic is toggled.
        notificationsCursor = null
        notificationSettingsViewModel.setTopicSelected(themeId, selected)
    }

    override fun populateScreenView(analytics: ScreenView) {
        analytics.contentType = "other"
        // For example, a screenTitle of "Notification Topics" gives "Onboarding Notification
        // Topics".
        analytics.screenTitle = if (screenTitle != null) "Onboarding ${screenTitle}" else "Onboarding"
        analytics.screenId = "//nativeapp/onboarding"
    }

    /** Shows [topics] in the topics slide's list; [TopicsObserver] calls it when they change. */
    fun showTopics(topics: List<TopicsViewModel.NotificationSettingItem>) {
        notifTopicsAdapter.setTopics(topics)
    }

    @Suppress("UNCHECKED_CAST")
    fun<T> findCachedView(id: Int): T {
        // When findViewById returns null, nothing is cached and the next call searches again; the
        // unchecked cast then returns null as T.
        var view = viewCache[id]
        if (view == null) {
            view = findViewById(id)
            if (view != null) {
                viewCache[id] = view
            }
        }
        return view as T
    }

    /**
     * Kept per instance, so a recreated activity logs its first resume again.
     */
    private var firstResume = true
    override fun onResume() {
        super.onResume()
        if (firstResume) {
            // Track only on the first resume
            firstResume = false
            logScreenView()
        }
    }

    /* Shared view models */
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Assigned in onCreate and used by the slide binding, requestNotificationsIfSelected and
     * onTopicChanged, so none of these may run before onCreate.
     */
    private lateinit var notificationSettingsViewModel: NotificationSettingsViewModel
}
