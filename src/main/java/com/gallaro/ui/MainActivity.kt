/*
 * Hosts the app's main screen, tying the audio bottom sheet, bottom navigation and action bar to
 * one NavController and reacting to several observed sources. onCreate inflates the binding, sets
 * the content view, starts the observers, installs the toolbar and then wires navigation, so later
 * lookups find their views. Loaded sections fill sections and obituariesSectionSlug, which
 * openObituaries and openSectionBySlug later use to open a section through the sections tab after
 * a short delay. refreshRemoteConfig and the remote config collector share the forceUpdate flag:
 * the next non-null config after a forced refresh resets the back stack to home.
 */
package com.gallaro.ui

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.TypedValue
import android.view.Menu
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavOptions
import androidx.navigation.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupActionBarWithNavController
import androidx.navigation.ui.setupWithNavController
import com.gallaro.GallaRoApp
import com.gallaro.android.R
import com.gallaro.feature.audio.AudioPlayerBottomSheetContainer
import com.gallaro.feature.audio.PlayerState
import com.google.android.material.bottomnavigation.BottomNavigationView
import fb.Analytics
import app.article.Section
import app.article.Story
import app.databinding.ActivityMainBinding
import app.links.ColorUtils
import app.notifications.SectionRepository
import app.story.SectionsViewModel
import app.ui.args.ItemClickListener
import app.ui.args.SectionsFragmentArgs
import app.viewmodel.AppPrefs
import app.viewmodel.RemoteConfigManager
import app.viewmodel.UpdateChecker
import kotlinx.coroutines.launch

class MainActivity : BaseNewsActivity(), ItemClickListener, NavController.OnDestinationChangedListener, AudioPlayerBottomSheetContainer.AudioPlayerBottomSheetListener {
    companion object {}

    /**
     * Must be assigned before onCreate runs setupViewModels; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Set in onCreate and cleared in onDestroy, so every later use goes through safe calls and
     * does nothing once the activity is destroyed.
     */
    private var binding: ActivityMainBinding? = null
    /**
     * Must be assigned before refreshRemoteConfig is called, since that passes it straight to the
     * fetch.
     */
    lateinit var sectionRepository: SectionRepository
    private var contentViewModel: SectionsViewModel? = null
    private var backCallback: OnBackPressedCallback? = null
    /**
     * Holds the id, not the slug, of the first OBITUARIES section; stays null until sections load
     * or when no such section exists.
     */
    private var obituariesSectionSlug: String? = null
    /**
     * Written by refreshRemoteConfig, then read and cleared by the remote config collector in
     * setupViewModels.
     */
    private var forceUpdate = false
    private var sections: List<Section> = emptyList()

    /**
     * Registered as a property initializer so it exists before the activity starts, which the
     * result API requires; onCreate uses it to launch onboarding.
     */
    private val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        handleLoginResult(result)
    }

    private fun handleLoginResult(result: ActivityResult) {
        // Only result code 201 opens obituaries; any other result, including a cancel, is ignored.
        if (result.resultCode == 201) {
            openObituaries()
        }
    }



    /**
     * Looks the controller up on every access, so it only works after setContentView has put the
     * nav host in place.
     */
    private val navController: NavController
        get() = findNavController(R.id.mainNavigationFragment)

    private fun navigateToDestination(destinationId: Int) {
        navController.navigate(destinationId)
    }

    private fun onSectionsLoaded(loadedSections: List<Section>?) {
        // A null emission keeps the previous list and id rather than clearing them.
        if (loadedSections == null) return
        sections = loadedSections
        // With two OBITUARIES sections, only the first one's id is kept.
        val obituaries = loadedSections.firstOrNull { it.type == Section.Type.OBITUARIES }
        obituariesSectionSlug = obituaries?.id
    }


    private fun onUnreadCountChanged(count: Int?) {
        println("MainActivity.unreadCount = $count")

        // Zero removes the badge entirely; any other count creates the badge on first need and
        // sets its number and theme colors.
        if (count == 0) {
            binding?.navigation?.removeBadge(R.id.notificationListFragment)
        } else {
            val badge = binding?.navigation?.getOrCreateBadge(R.id.notificationListFragment)
            badge?.apply {
                number = count!!
                backgroundColor = ColorUtils.resolveThemeAttribute(this@MainActivity, R.attr.colorPrimaryAccent, TypedValue(), true)
                badgeTextColor = ColorUtils.resolveThemeAttribute(this@MainActivity, R.attr.colorBackgroundLightPrimary, TypedValue(), true)
            }
        }
    }

    private fun onUpdateStateChanged(state: UpdateChecker.UpdateState) {
        println("[update-check] MainActivity.observeState: $state")
        when (state) {
            UpdateChecker.UpdateState.NONE -> { /* No action */ }
            UpdateChecker.UpdateState.AVAILABLE -> {
                // Show optional update dialog
                UpdateChecker.getInstance(application).showUpdateDialog(this)
            }
            // Navigates away and finishes, so back from the update screen cannot return here.
            UpdateChecker.UpdateState.REQUIRED -> {
                // Show the update-required screen
                navController.navigate(R.id.updateRequiredActivity)
                finish() // Close MainActivity
            }
        }
    }

    fun refreshRemoteConfig(forceUpdate: Boolean) {
        // The flag is stored before the fetch, so the collector sees it when the refetched config
        // arrives.
        this.forceUpdate = forceUpdate

        // Refetch remote config; with forceUpdate set, the next activation resets navigation.
        RemoteConfigManager.getInstance().fetchRemoteConfig(0, application, sectionRepository, false)}

    private fun setupBottomNavigation() {
        val navView = findViewById<BottomNavigationView>(R.id.navigation)!!
        val navController = this.navController

        // Add destination change listener
        navController.addOnDestinationChangedListener(this)

        // Basic setup
        navView.setupWithNavController(navController)

        // Main top-level destinations
        val topLevelDestinations = setOf(
            R.id.homeFragment,
            R.id.sectionListFragment,
            R.id.sectionsFragment,
            R.id.savedFragment,
            R.id.notificationListFragment,
            R.id.moreFragment
        )

        // Destinations in this set get no Up arrow; with no openable layout and a fallback that
        // returns false, Up from them does nothing further.
        val appBarConfiguration = AppBarConfiguration.Builder(topLevelDestinations)
            .setOpenableLayout(null)
            .setFallbackOnNavigateUpListener { false }
            .build()

        setupActionBarWithNavController(navController, appBarConfiguration)


        // Handle initial navigation from intent
        intent.getIntExtra("EXTRA_DEFAULT_BOTTOM_NAV_ITEM", -1).let { itemId ->
            if (itemId != -1) {
                navView.selectedItemId = itemId
            }
        }

        // Handle initial destination from intent
        intent.getIntExtra("EXTRA_DEFAULT_NAV_DESTINATION", -1).let { destinationId ->
            if (destinationId != -1) {
                // Navigate after a short delay
                Handler().postDelayed({
                    navigateToDestination(destinationId)
                }, 100)
            }
        }

    }


    private fun setupViewModels() {
        // The observers are bound to the activity's lifecycle, so they deliver only while it is at
        // least started and stop on destroy.
        contentViewModel = ViewModelProvider(this, viewModelFactory)[SectionsViewModel::class.java].also { vm ->
            vm.refreshIfStale()
            vm.sections.observe(this) { onSectionsLoaded(it) }
            vm.unreadCount.observe(this) { onUnreadCountChanged(it) }
        }

        UpdateChecker.getInstance(application).updateState.observe(this) { onUpdateStateChanged(it) }

        lifecycleScope.launch {
            // Runs until the activity is destroyed; emissions without forceUpdate set are only
            // logged.
            RemoteConfigManager.getInstance().getRemoteConfigLiveData().collect { remoteConfig ->
                if (remoteConfig != null) {
                    val activatedOn = remoteConfig.activatedOn
                    println("[ARC_TEST] MainActivity.remoteConfigUpdated: activated: $activatedOn, force: $forceUpdate")
                    // Popping up to the graph's start destination inclusively before opening home
                    // leaves home alone on the back stack; clearing the flag keeps later emissions
                    // from repeating the reset.
                    if (forceUpdate) {
                        contentViewModel?.requestStoryRefresh()
                        // Pop the whole back stack and reopen home
                        navController.navigate(R.id.homeFragment,
                            null,
                            NavOptions.Builder().setPopUpTo(navController.graph.startDestinationId, true).build())

                        forceUpdate = false
                    }
                }
            }
        }

        lifecycleScope.launch {
            // The offset is copied to both views' alpha; above 0.5 a hidden view is made visible.
            // Example: offset 0.7 with navigation GONE shows it at alpha 0.7, while 0.3 only
            // changes alpha and keeps its visibility.
            binding?.audioSheetContainer?.sheetSlideOffset?.collect { slideOffset ->
                binding?.appBar?.alpha = slideOffset
                if (slideOffset > 0.5f && binding?.appBar?.visibility != View.VISIBLE) {
                    binding?.appBar?.visibility = View.VISIBLE
                }

                binding?.navigation?.alpha = slideOffset
                if (slideOffset > 0.5f && binding?.navigation?.visibility != View.VISIBLE) {
                    binding?.navigation?.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Toggles visibility of App Bar and Bottom Navigation
     */
    fun setChromeHidden(hidden: Boolean) {
        // GONE rather than INVISIBLE, so hidden chrome also gives up its layout space.
        binding?.appBar?.visibility = if (hidden) View.GONE else View.VISIBLE
        binding?.navigation?.visibility = if (hidden) View.GONE else View.VISIBLE
    }

    /**
     * Toggles visibility of Bottom Navigation only
     */
    fun setBottomNavVisible(visible: Boolean) {
        // Throws if the layout has no navigation view.
        val bottomNav = findViewById<BottomNavigationView>(R.id.navigation)!!
        bottomNav.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun onSupportNavigateUp(): Boolean = navController.navigateUp()

    override fun onSheetExpandedChanged(isExpanded: Boolean) {

    }

    override fun onPlayerExpandedChanged(expanded: Boolean) {
        // The bottom sheet passes the full player's vote here (true up, false down); it goes through the sign-in gate.
        onPlayRequested(expanded)
    }

    override fun onFullPlayerShownChanged(expanded: Boolean) {
    }

    fun onPlayRequested(requiresLogin: Boolean) {
        startAudioOrLogin(requiresLogin)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        println("[AUDIO_TEST] MainActivity.onCreate")

        // The audio sheet is set up and given this activity as its delegate before the view is
        // shown, so its callbacks reach the listener methods below.
        binding = ActivityMainBinding.inflate(layoutInflater)
        binding?.audioSheetContainer?.setup(audioManager)
        binding?.audioSheetContainer?.uiDelegate = this

        setContentView(binding!!.root)
        // Runs after setContentView, because the slide-offset collector reads binding views and
        // the navController getter needs the nav host.
        setupViewModels()
        // The support action bar must exist before setupBottomNavigation calls
        // setupActionBarWithNavController; it starts hidden and onDestinationChanged shows it
        // where needed.
        setSupportActionBar(binding?.toolbar)
        supportActionBar?.hide()
        setupBottomNavigation()

        // Any onboarding stage other than 1 launches onboarding, whose result goes to
        // handleLoginResult.
        if (OnboardingActivity.getOnboardingStage(this) != 1) {
            resultLauncher.launch(Intent(this, OnboardingActivity::class.java))
        }

        binding?.toolbar?.setTitleTextColor(ColorUtils.resolveThemeAttribute(this, R.attr.colorTextDarkPrimary, TypedValue(), true))
        binding?.toolbar?.context?.setTheme(if (AppPrefs.isDarkModeEnabled(this)) R.style.ToolbarThemeDark else R.style.ToolbarTheme)
        // Added with this activity as owner, so the callback is removed automatically when the
        // activity is destroyed.
        backCallback = onBackPressedDispatcher.addCallback(this) { onBackPressedInternal() }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.main, menu)
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        println("[AUDIO_TEST] MainActivity.onDestroy")

        // Release the view model and binding
        contentViewModel = null
        // After this, binding-based callbacks such as the slide-offset collector do nothing.
        binding = null

        // Clear analytics and detach from the app instance
        Analytics.clear()
        GallaRoApp.instance?.addAppHook(null)

        // Remove the destination listener
        try {
            // findNavController throws if the nav host can no longer be found, hence the try.
            navController.removeOnDestinationChangedListener(this)
        } catch (e: Exception) {
            // Safe to ignore if not added or already removed
        }
    }

    override fun onStart() {
        super.onStart()
        // Checked on each start as well as in setupViewModels, so returning to the activity can
        // refresh stale sections.
        contentViewModel?.refreshIfStale()
    }

    private fun onBackPressedInternal() {
        val currentState = audioManager.playerState.value
        // With the full player open, a press only collapses it and does not navigate back.
        if (currentState == PlayerState.FullPlayer) {
            // Collapse player first before handling navigation
            audioManager.collapsePlayer()
        } else {
            // Disabling this callback before re-dispatching stops the dispatcher from calling it
            // again, so the press goes to the next handler or the default finish; it is enabled
            // again for the next press.
            backCallback?.isEnabled = false
            onBackPressedDispatcher.onBackPressed()
            backCallback?.isEnabled = true
        }
    }

    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        // The action bar stays hidden on home and sections and is shown on every other
        // destination.
        if (destination.id != R.id.homeFragment  && destination.id != R.id.sectionsFragment) {
            supportActionBar?.show()
        } else {
            supportActionBar?.hide()
        }
    }

    fun openSectionsTab(sectionId: String) {
        // Select the bottom navigation item for sections
        findViewById<BottomNavigationView>(R.id.navigation)!!.selectedItemId = R.id.sections

        // Navigate to the specific section
        Handler(Looper.getMainLooper()).postDelayed({
            navigateToSectionsFragment(sectionId)
        }, 300)
    }

    private fun navigateToSectionsFragment(sectionUuid: String) {
        navController.navigate(
            R.id.sectionsFragment,
            SectionsFragmentArgs(sectionUuid).toBundle()
        )
    }

    override fun onItemClicked(story: Story) {
    }

    fun openObituaries() {
        // Does nothing until sections have loaded an OBITUARIES entry.
        obituariesSectionSlug?.let { openSectionsTab(it) }
    }

    fun openSectionBySlug(slug: String) {
        // Matches by slug but navigates by id; with no match nothing happens, and with duplicate
        // slugs the first wins.
        sections.firstOrNull { it.slug == slug }?.let { openSectionsTab(it.id) }
    }

}
