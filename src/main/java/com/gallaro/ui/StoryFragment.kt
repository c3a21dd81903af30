/*
 * Shows one story: a lead image or HTML lead, the body HTML in a WebView built in code, Compose
 * views for authors, audio and live updates, a child list of related stories, and banner plus
 * inline ads. In onViewCreated the fragment gets a StoryDetailViewModel. Its story stream rebuilds
 * storyData and sets up the lead, while a MediatorLiveData pairs the story with the body HTML and
 * loads the body. When the body page finishes loading, the fragment asks the page for ad slot
 * rectangles through JavaScript. It places AppBannerAd views over the web view at those
 * rectangles, then writes the comment count into the page. The flags pageFinished and resumed, the
 * lateinit storyData, and the index-aligned pair inlineAdPositions/adBanners are shared by the
 * lifecycle callbacks, the web view client, the scroll listener and the JavaScript bridge.
 */
package com.gallaro.ui

import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.URLUtil
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.AbsoluteLayout
import android.widget.FrameLayout
import android.widget.Toast

import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController

import fb.Analytics
import fb.ScreenView
import app.audio.ArticleAudioView
import app.audio.AudioTrack
import app.audio.ExoPlayerWrapper
import components.StoryAuthorsView
import app.articles.ArticleBindingAdapters
import com.gallaro.android.R
import com.gallaro.feature.audio.AudioManager
import com.gallaro.view.AppBannerAd
import app.databinding.ArticleDetailBindingBase
import app.viewmodel.AppPrefs
import app.article.AuthorDataMapper
import story.BodyFormatter
import app.article.SectionData
import story.SectionNames
import app.article.Settings
import app.article.Story
import story.StoryData
import app.links.AppUtils
import app.links.InvokeTask
import app.links.NetworkUtil
import com.gallaro.util.getColorFromAttr
import app.story.FlagViewModel
import app.story.StoryDetailViewModel
import app.ui.args.FullscreenWebChromeClient

import javax.inject.Inject

import liveupdates.LiveUpdatesView
import liveupdates.LiveUpdatesViewModel

import org.json.JSONArray

import kotlinx.coroutines.launch

/**
 * Open, like several of its methods (setLoading, repositionAds, bindViews and others), so a
 * subclass can replace single steps while the lifecycle callbacks here keep calling them in the
 * same order.
 */
open class StoryFragment : ScreenTrackingFragment() {

    /**
     * Builds both StoryDetailViewModel and LiveUpdatesViewModel with this fragment as the owner,
     * so both outlive a destroyed view. It must be injected before onViewCreated runs.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Its currentTrack is compared by URL in updateArticleAudioView, so a story whose audio is
     * already loaded reuses that track instead of building a new one.
     */
    @Inject
    lateinit var audioPlayerManager: AudioManager

    @JvmField
    var audioControls: ExoPlayerWrapper? = null


    /**
     * Assigned in onViewCreated and cleared in onDestroyView. Every access outside onViewCreated
     * uses a safe call except showTextSizeDialog, which therefore needs a live view.
     */
    var storyViewModel: StoryDetailViewModel? = null
        private set
    /**
     * Rebuilt on every story emission. Most readers check isInitialized first, but
     * updateArticleAudioView, updateAuthorsView, loadCommentCount and openComments read it
     * directly and may only run after the first story has arrived.
     */
    private lateinit var storyData: StoryData
    private var binding: ArticleDetailBindingBase? = null
    /**
     * Body web view, created in code rather than from the layout. destroyWebView sets it back to
     * null, and the null check in onViewCreated then creates a fresh one for the next view.
     */
    private var webView: WebView? = null
    /**
     * Last slot list returned by getInlineAdPositions(); entry i describes adBanners[i]. Null
     * means no ads are placed, which makes updateInlineAdVisibility do nothing and stops
     * readyLiveData from repositioning.
     */
    private var inlineAdPositions: JSONArray? = null
    /**
     * True once the body page has finished loading, or at once when loading starts offline.
     * Comment count writes and ad repositioning run only while it is true.
     */
    private var pageFinished: Boolean = false
    /**
     * Makes the story-read analytics event fire at most once per view; onViewCreated resets it.
     */
    private var readTrackingSent = false
    /**
     * True only between onResume and the next onPause or onDestroyView. A story that arrives while
     * it is false waits for onResume to refresh ads and the screen view.
     */
    private var resumed: Boolean = false

    private var liveUpdatesViewModel: LiveUpdatesViewModel? = null
    /**
     * When true the New Updates button stays hidden. It is set to true when live updates start,
     * and repositionNewUpdatesLabel updates it as the user scrolls.
     */
    private var isNearTop: Boolean = false  // track scroll position

    /**
     * The same name must be used when JsBridge is added in onViewCreated and when it is removed in
     * destroyWebView.
     */
    private val jsInterfaceName: String = "JsInterface"

    /**
     * Activity-scoped, so the FullscreenWebChromeClient of each web view in this fragment gets the
     * same instance.
     */
    private val viewModel: FlagViewModel by activityViewModels()

    /**
     * Inline banners in slot order. Banners are created here in repositionAds but are only added
     * to the web view by updateInlineAdVisibility.
     */
    private var adBanners = ArrayList<AppBannerAd>()

    /**
     * Bound to the main looper. All posted work is dropped in onDestroy.
     */
    private val mainHandler: Handler by lazy { createMainHandler() }

    /**
     * The binding's lifecycle owner is the view lifecycle, so its LiveData bindings stop with the
     * view. The section label starts hidden until the story observer decides.
     */
    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate<ArticleDetailBindingBase>(inflater, R.layout.fragment_story, group, false)
        binding!!.lifecycleOwner = viewLifecycleOwner
        binding!!.setShowSection(false)
        return binding!!.root
    }

    /**
     * Pending posts are removed first, so a delayed repositionAds or comment update cannot run
     * after the ads and the web view are gone. If onDestroyView already ran, the later cleanup
     * calls find empty lists or a null webView.
     */
    override fun onDestroy() {
        mainHandler.removeCallbacksAndMessages(null)
        clearInlineAds()
        destroyWebView()
        super.onDestroy()
    }

    /**
     * The scroll listener is removed first because it reaches into ads and live updates state.
     * Clearing storyViewModel and binding afterwards turns later safe-call callbacks into no-ops
     * until the next view exists.
     */
    override fun onDestroyView() {
        view?.findViewById<NestedScrollView>(R.id.contentScrollView)?.setOnScrollChangeListener(null as NestedScrollView.OnScrollChangeListener?)
        clearInlineAds()
        destroyWebView()
        view?.findViewById<AppBannerAd>(R.id.bannerAd)?.destroy()
        view?.findViewById<AppBannerAd>(R.id.topAd)?.destroy()
        super.onDestroyView()
        resumed = false
        storyViewModel = null
        // Released with the view too, so the next view's first story binds its live updates
        // section again; start() ignores the feed that is already running.
        liveUpdatesViewModel = null
        binding = null
    }

    /**
     * Order matters: listeners and the web view are set up first, then storyViewModel is assigned
     * before bindViews, then the observers are attached. The story id is set only after all of
     * them, so every stream the load produces is already observed.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<AppBannerAd>(R.id.bannerAd)?.setReportListener { onReportAdRequested() }
        view.findViewById<AppBannerAd>(R.id.topAd)?.setReportListener { onReportAdFromTop() }
        binding?.newUpdatesButton?.setOnClickListener { onRefreshClick() }

        // Null on the first view and after destroyWebView, so each new view gets its own web view
        // in its own container. WRAP_CONTENT height lets the page grow to full length, and the
        // enclosing NestedScrollView does the scrolling.
        if (webView == null) {
            webView = WebView(requireContext())
            webView!!.setVerticalScrollBarEnabled(false)
            webView!!.setBackgroundColor(
                requireActivity().getColorFromAttr(R.attr.colorStoryBackground)
            )
            webView!!.layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            )

            view.findViewById<ViewGroup>(R.id.webBodyContainer)?.addView(webView)
        }

        // On devices that report this one manufacturer, media in both web views may start without
        // a user gesture.
        if (Build.MANUFACTURER.equals("amazon", ignoreCase = true)) {
            webView?.settings?.mediaPlaybackRequiresUserGesture = false
            binding?.leadWebView?.settings?.mediaPlaybackRequiresUserGesture = false
        }
        // The lead web view gets JavaScript and DOM storage but no bridge; only the body web view
        // gets JsBridge below.
        binding?.leadWebView?.settings?.javaScriptEnabled = true
        binding?.leadWebView?.settings?.domStorageEnabled = true
        binding?.leadWebView?.settings?.builtInZoomControls = false

        webView?.settings?.javaScriptEnabled = true
        webView?.settings?.domStorageEnabled = true
        webView?.addJavascriptInterface(JsBridge(), jsInterfaceName)
        webView?.settings?.builtInZoomControls = false

        // Connectivity is checked once per view. If the device is offline then, both web views
        // read only from cache, and nothing here switches them back.
        if (!NetworkUtil.isConnected(activity)) {
            webView?.settings?.cacheMode = WebSettings.LOAD_CACHE_ONLY
            binding?.leadWebView?.settings?.cacheMode = WebSettings.LOAD_CACHE_ONLY
        }

        // Each web view gets its own client instance, but both report to the shared
        // activity-scoped FlagViewModel.
        webView?.webChromeClient = FullscreenWebChromeClient(activity, viewModel)
        binding?.leadWebView?.webChromeClient = FullscreenWebChromeClient(activity, viewModel)

        // Only the body web view gets this client, so page start and finish events drive loading
        // state, ads and comment count for the body alone.
        webView?.webViewClient = object : WebViewClient() {

            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                onBodyPageStarted()
            }

            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                onBodyPageFinished()
            }

            // Both the String overload and the WebResourceRequest overload send the URL to
            // handleUri.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                return handleUri(Uri.parse(url))
            }

            override fun shouldOverrideUrlLoading(
                view: WebView,
                request: WebResourceRequest?
            ): Boolean {
                return handleUri(request?.url)
            }

            private fun handleUri(uri: Uri?): Boolean {
                if (uri != null) {
                    if (uri.scheme == "http" || uri.scheme == "https") {
                        // Links to one of the story's images open the gallery at that image
                        val index = if (this@StoryFragment::storyData.isInitialized) {
                            // Matches the exact full URL string; no match, a null image list or a
                            // story not yet loaded all give -1.
                            storyData.images?.indexOfFirst { it.url == uri.toString() } ?: -1
                        } else {
                            -1
                        }
                        if (index == -1) {
                            AppUtils.openUrl(requireActivity(), uri, false, false)
                        } else {
                            openPhotoGallery(index)
                        }
                    } else if (uri.scheme == "mailto") {
                        val intent = Intent(Intent.ACTION_SENDTO, uri)
                        // Starts the intent only if some app resolves SENDTO. Otherwise the code
                        // falls through to the toast and still returns true.
                        if (activity?.packageManager != null && intent.resolveActivity(activity!!.packageManager) != null) {
                            startActivity(intent)
                            return true
                        }
                        if (activity != null) {
                            Toast.makeText(activity!!, "Unable to handle URL: $uri", Toast.LENGTH_LONG)
                                .show()
                        }
                    } else if (uri.scheme == "dn" && uri.host == "comments") {
                        openComments()
                    }
                }
                return true
            }
        }

        // Reset so that a recreated view can send the read event again.
        readTrackingSent = false
        view.findViewById<NestedScrollView>(R.id.contentScrollView)
            ?.setOnScrollChangeListener { v: NestedScrollView, _: Int, scrollY: Int, _: Int, _: Int ->
                val child = v.getChildAt(0)
                if (child != null) {
                    // Range is the scrollable distance, content bottom minus viewport height.
                    // Example: bottom 3000 and height 1000 give 2000, and scrollY 1800 gives 0.9,
                    // which sends the read event. Content with a range of 200 or less never sends
                    // it and never updates inline ads from here.
                    val range = child.bottom - v.height
                    if (range > 200 &&
                        v.scrollY > 0 &&
                        !java.lang.Float.isNaN(v.scrollY.toFloat())
                    ) {
                        updateInlineAdVisibility()
                        val percent = v.scrollY.toFloat() / range
                        if (!readTrackingSent && percent >= 0.90) {
                            readTrackingSent = true
                            if (::storyData.isInitialized) {
                                Analytics.trackStoryRead(storyData.slug)
                            }
                        }
                    }
                }
                // Runs on every scroll change, even when the range check above skipped the rest.
                repositionNewUpdatesLabel(scrollY)
            }

        // The owner is the fragment, not its view, so after view recreation the same
        // StoryDetailViewModel comes back with its data. bindViews needs it assigned first.
        storyViewModel = ViewModelProvider(this, viewModelFactory)[StoryDetailViewModel::class.java]
        bindViews()
        // Each emission rebuilds storyData with fallbacks: slug falls back to id, missing text
        // becomes "", and sections lacking an id or name are dropped. The lead, live updates,
        // section label, ads, authors, audio and comment count are then refreshed in that order.
        storyViewModel!!.story.observe(viewLifecycleOwner) { story ->
            storyData = StoryData(
                id = story.id,
                slug = story.slug ?: story.id,
                url = story.url ?: "https://www.news.example",
                headline = story.headline ?: "",
                authors = story.authors().mapNotNull { AuthorDataMapper.toAuthorData(it) },
                deck = story.summaryDek ?: "",
                byline = story.byline() ?: "",
                sectionName = story.sectionName,
                publishDate = story.published,
                updateDate = story.updated,
                imageCount = story.images?.size ?: 0,
                images = story.images,
                sections = story.sections?.mapNotNull { section ->
                    if (section.id.isNullOrEmpty() || section.name.isNullOrEmpty()) null
                    else SectionData(section.id, section.name)
                } ?: emptyList(),
                tags = story.tags ?: emptyList(),
                audioUrl = story.combinedAudioUrl
            )

            // An empty htmlLead shows the lead image. Otherwise the formatted lead HTML loads with
            // the story URL as base, so relative links in it resolve against the story.
            if (story.htmlLead.isNullOrEmpty()) {
                binding?.leadImage?.let { leadImage ->
                    leadImage.setVisibility(View.VISIBLE)
                    binding?.leadWebView?.setVisibility(View.GONE)
                    ArticleBindingAdapters.setImage(leadImage, story.imageLead)
                }
            } else {
                binding?.leadWebView?.let { leadWebView ->
                    leadWebView.setVisibility(View.VISIBLE)
                    binding?.leadImage?.setVisibility(View.GONE)
                    leadWebView.loadDataWithBaseURL(
                        story.url,
                        BodyFormatter(story.htmlLead).format(),
                        "text/html",
                        "UTF-8",
                        null
                    )
                }
            }

            // Setup live updates if feedId present (using Compose)
            println("[live-updates] StoryFragment setting up live updates for feedId: ${story.liveUpdatesFeedId}")
            // setupLiveUpdatesCompose returns at once after the first call for this view, so
            // repeated story emissions do not restart the feed.
            if (!story.liveUpdatesFeedId.isNullOrEmpty()) {
                setupLiveUpdatesCompose(story.liveUpdatesFeedId)
            }

            // The label shows when the story has a section that differs from the sectionName
            // argument, and either that argument was given or SectionNames knows the story's
            // section. Example: argument "Sports" with story section "Business" shows it; no
            // argument and an unknown section hide it.
            val sectionName = arguments?.getString("sectionName")
            binding?.setShowSection(
                !story.sectionName.isNullOrEmpty() && story.sectionName != sectionName &&
                    (!sectionName.isNullOrEmpty() || SectionNames.isKnown(story.sectionName))
            )
            // A story delivered while the fragment is not resumed skips the screen and ad refresh;
            // onResume runs it later.
            if (resumed) {
                refreshStoryScreen()
            }
            // The Compose content is replaced on each emission, with the new author list.
            updateAuthorsView()

            // This covers a duration that arrived before the story; the audioDuration observer
            // covers a duration that arrives after it.
            if ((storyViewModel?.audioDuration?.value ?: 0L) > 0L) {
                updateArticleAudioView()
            }
            loadCommentCount()
        }
        // Each message from storyIdLiveData opens the not-found dialog; a message that is a valid
        // URL also offers opening it in a browser.
        storyViewModel!!.storyIdLiveData.observe(viewLifecycleOwner) { message: String? -> showStoryNotFound(message) }
        storyViewModel!!.audioDuration.observe(viewLifecycleOwner) { duration: Long? -> if (duration != null && duration > 0L) { updateArticleAudioView() } }

        // ----- Binding: combine story + body html and load body
        val storyWithBody = MediatorLiveData<Pair<Story?, String?>>()
        // Each source keeps the other half of the pair, so the observer sees the latest of both
        // whichever arrives first. Example: body first gives (null, html), which is ignored; the
        // story then gives (story, html), which loads.
        storyWithBody.addSource(storyViewModel!!.story) { story ->
            storyWithBody.value = Pair(story, storyWithBody.value?.second)
        }
        storyWithBody.addSource(storyViewModel!!.bodyLiveData) { html ->
            storyWithBody.value = Pair(storyWithBody.value?.first, html)
        }
        storyWithBody.observe(viewLifecycleOwner) { pair: Pair<Story?, String?> ->
            val (story, html) = pair
            // Every emission with a story and non-empty HTML reloads the body, including a new
            // story emission with unchanged HTML. A partial story without a body shows the loading
            // state instead.
            if (story != null && !TextUtils.isEmpty(html)) {
                webView?.loadDataWithBaseURL(story.url, html!!, "text/html", "UTF-8", null)
            } else if (story != null && story.partial) {
                setLoading(true)
            }
        }

        // Repositions only after ads were placed once (inlineAdPositions set), so the first
        // placement always comes from the page-finished path.
        storyViewModel!!.readyLiveData.observe(viewLifecycleOwner) { _: Boolean? ->
            if (::storyData.isInitialized && isAdded && resumed && inlineAdPositions != null) {
                repositionAds()
            }
        }

        // Added on every onViewCreated; replace keeps a recreated view from stacking a second
        // list.
        setupRelatedStories()
        // requireArguments throws if the fragment has no arguments. A missing storyId loads
        // nothing.
        val storyId = requireArguments().getString("storyId")
        if (storyId != null) {
            storyViewModel?.setStoryId(storyId)
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Nothing is collected here yet.
            }
        }
    }

    fun onBodyViewClick(view: View) {
        storyViewModel?.onViewClick(view)
    }

    /**
     * Returns early when the story has no audio URL. It reuses the player's current track if its
     * URL matches, so the view reflects the ongoing playback. Otherwise it builds a track with the
     * lead image URL, or the first story image, and the duration known so far (0 if none).
     */
    open fun updateArticleAudioView() {
        val audioUrl = storyData.audioUrl ?: return
        val audioTrack = if (audioPlayerManager.currentTrack.value?.url == audioUrl) {
            audioPlayerManager.currentTrack.value!!
        } else {
            val id = storyData.id
            val title = storyData.headline
            val leadImageUrl = storyViewModel?.story?.value?.imageLead?.url
            val imageUrl = if (leadImageUrl != null) {
                leadImageUrl
            } else {
                storyData.images?.firstOrNull()?.url
            }
            val durationMs = storyViewModel?.audioDuration?.value ?: 0L
            AudioTrack(
                id,
                audioUrl,
                title,
                imageUrl,
                durationMs, 0L, false, null
            )
        }

        binding?.audioView?.setVisibility(View.VISIBLE)
        binding?.audioView?.let { audioView ->
            audioView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            audioView.setContent {
                ArticleAudioView(
                    track = audioTrack,
                    controller = audioPlayerManager,
                    onVisible = { _: Boolean ->
                    },
                    onAudioPlay = {
                        (activity as? BaseActivity)?.setAudioPlaying(true)
                    },
                    onAudioStop = {
                        (activity as? BaseActivity)?.setAudioPlaying(false)
                    }
                )
            }
        }
    }

    /**
     * An author without a URL can be tapped, but the tap does nothing. Those with a URL navigate
     * to the author screen through the nav controller found from the Compose view.
     */
    open fun updateAuthorsView() {
        binding?.authorsView?.let { authorsView ->
            authorsView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            authorsView.setContent {
                StoryAuthorsView(
                    authors = storyData.authors,
                    onSelectedAuthor = { author ->
                        if (author.hasUrl) {
                            Navigation.findNavController(authorsView)
                                .navigate(
                                    SocialNavigation.showAuthor(
                                        author.id,
                                        author.url!!
                                    )
                                )
                        }
                    }
                )
            }
        }
    }

    /**
     * Skipped offline or while the activity finishes. The rest is posted to the main thread, where
     * WebView calls must run. Only a count above zero changes the page: 1 gives "1 Comment" and 5
     * gives "5 Comments", while 0 or null leaves the figcaption as it is.
     */
    open fun updateBodyWithCommentCount() {
        if (!NetworkUtil.isConnected(activity)) return
        if (activity?.isFinishing == true) return
        mainHandler.post {
            val count = storyViewModel?.commentCountLiveData?.value
            println("[COMMENT_TEST] updateBodyWithCommentCount: $count, pageFinished: $pageFinished, storyData.id: ${storyData.id}")

            count?.let { c ->
                if (c > 0) {
                    val replacement = if (c == 1) "1 Comment" else "$c Comments"

                    val jsCode = """
                    (function() {
                        try {
                            let figcaption = document.querySelector('.comments-figure figcaption');
                            if (figcaption) {
                                figcaption.innerText = '$replacement';
                                return 'Success';
                            } else {
                                return 'Element not found: ' + document.querySelector('.comments-figure').innerHTML;
                            }
                        } catch (error) {
                            return 'JavaScript error: ' + error.message;
                        }
                    })();
                """

                    // The script returns a status string, which is only logged; a missing
                    // figcaption changes nothing.
                    webView?.evaluateJavascript(jsCode) { result ->
                        println("[COMMENT_TEST] JS Result: $result, storyId: ${storyData.id}, count: $c")
                    }
                }
            }
        }
    }

    /**
     * Adds story fields only after the first story has arrived; before that only the base class
     * fields are set. Example: child sections ["News","Local"] become "news|local".
     */
    override fun configureScreenView(screenView: ScreenView) {
        super.configureScreenView(screenView)
        if (::storyData.isInitialized) {
            val data = storyData
            screenView.screenId = data.url
            screenView.screenTitle = data.headline
            screenView.deck = data.deck
            screenView.contentId = data.slug
            screenView.contentType = "article"
            screenView.authorIds = data.authors.map { it.id }
            screenView.authorNames = data.authors.map { it.name }
            screenView.byline = data.byline
            screenView.published = data.publishDate
            screenView.timePosted = data.updateDate
            screenView.imageCount = data.imageCount
            screenView.sectionIds = data.sections.map { it.id }
            screenView.sectionNames = data.sections.map { it.name }
            screenView.tags = data.tags
            screenView.contentSection = arguments?.getString("sectionName")
            screenView.childSections = arguments?.getStringArray("childSectionNames")?.joinToString("|") { it.lowercase() }
        }
    }

    /**
     * Detaches the web view from its container first, then clears it, removes the bridge, blanks
     * it and destroys it. Nulling the field lets onViewCreated build a new one. A second call,
     * from onDestroy after onDestroyView, only empties the container.
     */
    fun destroyWebView() {
        view?.findViewById<ViewGroup>(R.id.webBodyContainer)?.removeAllViews()
        webView?.clearHistory()
        webView?.clearCache(true)
        webView?.removeJavascriptInterface(jsInterfaceName)
        webView?.loadUrl("about:blank")
        webView?.onPause()
        webView?.removeAllViews()
        webView?.destroyDrawingCache()
        webView?.destroy()
        webView = null
    }

    /**
     * Reads storyData directly, so this may only run after the first story has arrived.
     */
    fun openComments() {
        findNavController()
            .navigate(SocialNavigation.showComments(storyData.id, storyData.headline))
    }

    /**
     * Visible only with at least one pending update while the user is not near the live section.
     * The text is set even when hidden: 1 gives "1 New Update" and 3 gives "3 New Updates".
     */
    fun updateNewUpdatesButton(newCount: Int) {
        val label = binding?.newUpdatesButton ?: return
        label.visibility = if (newCount > 0 && !isNearTop) View.VISIBLE else View.GONE
        label.text = if (newCount == 1) "1 New Update" else "$newCount New Updates"
    }

    /**
     * Does nothing until the view model holds a story. The gallery receives that story's id and
     * the starting index; the analytics event needs storyData.
     */
    fun openPhotoGallery(index: Int) {
        val id = storyViewModel?.story?.value?.id
        if (id != null) {
            if (::storyData.isInitialized) {
                Analytics.trackGalleryOpen(storyData.slug)
            }

            val intent = Intent(activity, PhotoGalleryActivity::class.java)
            intent.putExtra("cachedStoryId", id)
            intent.putExtra("photoIndex", index)
            startActivity(intent)
        }
    }

    // Attaches inline ads that are near the visible part of the body and detaches the rest
    fun updateInlineAdVisibility() {
        if (inlineAdPositions == null) return
        val container = view?.findViewById<ViewGroup>(R.id.webBodyContainer) ?: return
        val scrollView = view?.findViewById<NestedScrollView>(R.id.contentScrollView) ?: return
        // Scroll offset measured from the top of the body container. Slot rectangles come in page
        // units and are scaled by density. Example: density 2, y 1000, height 250 gives
        // 2000..2500; with a viewport of 1200 at offset 0 the limit is 1700, so that ad is
        // detached.
        val currentScrollY = scrollView.scrollY - container.y
        val listHeight = scrollView.height
        val density = context?.resources?.displayMetrics?.density ?: 1f
        for (i in 0 until inlineAdPositions!!.length()) {
            val obj = inlineAdPositions!!.getJSONObject(i)
            val top = (obj.getInt("y") * density).toInt()
            val bottom = (obj.getInt("height") * density).toInt() + top
            if (bottom < currentScrollY - 500f || top > listHeight + currentScrollY + 500f) {
                if (i < adBanners.size) {
                    val ad = adBanners[i]
                    if (ad.parent != null) {
                        (ad.parent as? ViewGroup)?.removeView(ad)
                    }
                }
            } else {
                if (i < adBanners.size) {
                    val ad = adBanners[i]
                    if (ad.parent == null) {
                        // WebView is an AbsoluteLayout, so the AbsoluteLayout params from
                        // repositionAds place the banner at its slot inside the page.
                        webView?.addView(ad)
                    }
                }
            }
        }
    }

    /**
     * Without a story URL a dialog is shown instead of a share sheet.
     */
    fun shareStory() {
        val url = storyViewModel?.story?.value?.url
        if (!url.isNullOrEmpty()) {
            activity?.let { AppUtils.shareStory(it, url) }
        } else {
            AppUtils.createDialogBuilder(requireActivity()).setMessage("Unable to share story, URL not found").show()
        }
    }

    /**
     * Waits for the comment load job. It writes the count only if the page has already finished;
     * otherwise the delayed call in onBodyPageFinished picks up the count. The coroutine is
     * cancelled with the view.
     */
    open fun loadCommentCount() {
        if (storyData.id.length > 0) {
            viewLifecycleOwner.lifecycleScope.launch {
                storyViewModel?.loadComments(storyData.id)?.join()
                if (pageFinished) {
                    updateBodyWithCommentCount()
                }
            }
        }
    }

    /**
     * A screen view is sent only for a full, not partial, story. The top ad is requested only when
     * the view model allows it. Ad context is updated only once storyData exists, but the bottom
     * banner is requested either way. Inline ads and the comment count are redone only after the
     * page has finished.
     */
    fun refreshStoryScreen() {
        if (::storyData.isInitialized) {
            val story = storyViewModel?.story?.value
            if (story != null && !story.partial) {
                sendScreenView()
            }
        }

        storyViewModel?.triggerCacheCheck()
        val ctx = activity
        if (ctx != null) {
            val sectionName = arguments?.getString("parentSectionSlug") ?: ""
            val sectionName2 = arguments?.getString("sectionName") ?: ""

            val bannerAd = view?.findViewById<AppBannerAd>(R.id.bannerAd)
            val topAd = view?.findViewById<AppBannerAd>(R.id.topAd)
            val topAdContainer = view?.findViewById<ViewGroup>(R.id.topAdContainer)

            if (storyViewModel?.shouldShowTopAd(ctx) == true) {
                topAdContainer?.setVisibility(View.VISIBLE)
                if (::storyData.isInitialized && topAd != null) {
                    topAd.updateContext(storyData.url, sectionName, sectionName2, true)
                }
                topAd?.requestAd()
            }

            if (::storyData.isInitialized && bannerAd != null) {
                bannerAd.updateContext(storyData.url, sectionName, sectionName2, true)
            }
            bannerAd?.requestAd()

            if (pageFinished) {
                InvokeTask { repositionAds(); updateBodyWithCommentCount() }
            }
        }
    }

    /**
     * Destroys the inline ads and clears their positions, so the next repositionAds rebuilds them
     * instead of seeing an unchanged slot list.
     */
    override fun onPause() {
        super.onPause()
        clearInlineAds()
        webView?.onPause()
        resumed = false
    }

    /**
     * Repositioning and the comment write run 300 ms later on the main handler. By then
     * pageFinished, set below, is already true.
     */
    open fun onBodyPageFinished() {
        mainHandler.postDelayed({ repositionAds(); updateBodyWithCommentCount() }, 300)
        view?.findViewById<View>(R.id.bodyFooter)?.visibility = View.VISIBLE
        pageFinished = true
        setLoading(false)
    }

    /**
     * Offline, the page is treated as finished at once: the footer shows and loading stops, with
     * no delayed ad or comment work.
     */
    open fun onBodyPageStarted() {
        if (NetworkUtil.isConnected(activity)) {
            pageFinished = false
            setLoading(true)
        } else {
            view?.findViewById<View>(R.id.bodyFooter)?.visibility = View.VISIBLE
            pageFinished = true
            setLoading(false)
        }
    }

    /**
     * refreshStoryScreen runs before resumed becomes true. The text size is reapplied when the
     * stored preference differs from the view model's value; with no view model, isEqual is false
     * and the safe calls do nothing.
     */
    override fun onResume() {
        super.onResume()
        if (::storyData.isInitialized) {
            refreshStoryScreen()
        }
        webView?.onResume()
        resumed = true
        val ctx = context ?: return
        val isEqual = storyViewModel?.let { AppPrefs.textSize(ctx) == it.textSize.value } ?: false
        if (!isEqual) {
            storyViewModel?.textSize?.value = AppPrefs.textSize(ctx)
            storyViewModel?.applyTextSize()
        }
    }

    /**
     * Settings.current() is read once per view. The lead image and the gallery button both open
     * the gallery at index 0.
     */
    open fun bindViews() {
        binding?.setViewModel(storyViewModel)
        binding?.setSettings(Settings.current())
        binding?.leadImage?.setOnClickListener { openPhotoGallery(0) }
        binding?.galleryButton?.setOnClickListener { openPhotoGallery(0) }
    }

    /**
     * Nulling inlineAdPositions as well makes updateInlineAdVisibility stop and lets repositionAds
     * rebuild from scratch.
     */
    fun clearInlineAds() {
        for (ad in adBanners) {
            ad.destroy()
            val parent = ad.parent
            if (parent != null) {
                (parent as? ViewGroup)?.removeView(ad)
            }
        }
        adBanners.clear()
        inlineAdPositions = null
    }

    private fun scrollToLiveUpdates() {
        // Subtracting the scroll view's top padding lands the live section just below that
        // padding. Without a binding nothing scrolls.
        val scrollHeight = binding?.liveUpdatesView?.y?.minus(binding!!.contentScrollView.paddingTop) ?: return
        binding!!.contentScrollView.smoothScrollTo(0, scrollHeight.toInt())
    }

    open fun setLoading(showRefresh: Boolean) {
        binding?.setLoading(showRefresh)
    }

    /**
     * Sets up the feed only once per view. The pending-count listener posts to the main handler so
     * the button changes on the main thread. isNearTop starts true, keeping the button hidden
     * until scrolling moves away. start runs last, after the listener and the UI are in place.
     */
    fun setupLiveUpdatesCompose(urlSlug: String) {
        println("[live-updates] setupLiveUpdatesCompose for feedId: $urlSlug, viewModel: ${liveUpdatesViewModel}")

        // Already set up for this view
        if (liveUpdatesViewModel != null) {
            return
        }

        // Create ViewModel
        liveUpdatesViewModel = ViewModelProvider(this, viewModelFactory)[LiveUpdatesViewModel::class.java]
        println("[live-updates] LiveUpdatesViewModel created: ${liveUpdatesViewModel.toString()}")

        // Observe pending count
        liveUpdatesViewModel!!.setPendingCountListener { count: Int ->
            println("[live-updates] onPendingCountChanged: $count")
            mainHandler.post {
                updateNewUpdatesButton(count)
            }
        }

        isNearTop = true

        // Setup ComposeView using binding (its section of the layout shows only for a live story)
        binding?.setShowLiveUpdates(true)
        binding?.liveUpdatesView?.setContent {
            LiveUpdatesView(
                viewModel = liveUpdatesViewModel!!,
                onAvatarClick = { update ->
                    findNavController().navigate(SocialNavigation.showAuthor(update.authorId, update.link))
                },
                onLastUpdatedClick = {
                    scrollToLiveUpdates()
                }
            )
        }

        liveUpdatesViewModel!!.start(urlSlug)
    }

    /**
     * Optional queue name and arrays are forwarded only when present. The four parent section
     * strings are always passed, as "" when missing, with sectionName forwarded under
     * parentSectionName.
     */
    open fun setupRelatedStories() {
        val queueName = arguments?.getString("queueName")
        val sectionName = arguments?.getString("sectionName") ?: ""
        val sectionSlug = arguments?.getString("parentSectionSlug") ?: ""
        val sectionUuid = arguments?.getString("parentSectionUuid") ?: ""
        val sectionCollection = arguments?.getString("parentSectionCollection") ?: ""
        val sectionIds = arguments?.getStringArray("sectionIds")
        val sectionSlugs = arguments?.getStringArray("sectionSlugs")
        val sectionUuids = arguments?.getStringArray("sectionUuids")
        val sectionCollections = arguments?.getStringArray("sectionCollections")

        val fragmentArgs = Bundle()
        binding?.relatedHeader?.visibility = View.VISIBLE
        if (queueName != null) {
            fragmentArgs.putString("queueName", queueName)
        }
        if (sectionIds != null) {
            fragmentArgs.putStringArray("sectionIds", sectionIds)
        }
        if (sectionSlugs != null) {
            fragmentArgs.putStringArray("sectionSlugs", sectionSlugs)
        }
        if (sectionUuids != null) {
            fragmentArgs.putStringArray("sectionUuids", sectionUuids)
        }
        if (sectionCollections != null) {
            fragmentArgs.putStringArray("sectionCollections", sectionCollections)
        }
        fragmentArgs.putString("parentSectionSlug", sectionSlug)
        fragmentArgs.putString("parentSectionCollection", sectionCollection)
        fragmentArgs.putString("parentSectionName", sectionName)
        fragmentArgs.putString("parentSectionUuid", sectionUuid)
        fragmentArgs.putBoolean("displayRelated", true)
        val fragment = StoryListFragment()
        fragment.arguments = fragmentArgs

        childFragmentManager.beginTransaction().replace(R.id.relatedStoriesFrame, fragment).commit()
    }

    /**
     * Picking an item calls setFontSize with its index and closes the dialog. The analytics event
     * is sent when the dialog opens, not when a size is chosen.
     */
    fun showTextSizeDialog() {
        val textSizes: List<String> = AppPrefs.textSizeLabels()
        val currentSelection = storyViewModel!!.getFontSizeIndex()

        val dialog = AppUtils.createDialogBuilder(requireActivity())
        dialog.setTitle(R.string.story_text_size)
        dialog.setSingleChoiceItems(
            textSizes.toTypedArray(),
            currentSelection,
            object : DialogInterface.OnClickListener {
                override fun onClick(dialog: DialogInterface, which: Int) {
                    storyViewModel?.setFontSize(which)
                    dialog.dismiss()
                }
            }
        )
        dialog.setNegativeButton(
            android.R.string.cancel,
            object : DialogInterface.OnClickListener {
                override fun onClick(dialog: DialogInterface, i: Int) {
                    dialog.dismiss()
                }
            }
        )
        dialog.create().show()
        if (::storyData.isInitialized) {
            Analytics.trackTextSizeChange(storyData.slug)
        }
    }

    // Asks the body page where the inline ad slots are and creates or moves the banners to match
    open fun repositionAds() {
        // The connection and attachment checks are repeated inside the callback because the page
        // answers later, when the fragment may have changed state.
        if (NetworkUtil.isConnected(activity) && isAdded) {
            if (activity?.isFinishing == true) return
            mainHandler.post {
                webView?.evaluateJavascript("getInlineAdPositions();") { jsonStr ->
                    try {
                        // A non-array result such as "null", when the page has no such function,
                        // throws here and ends in clearInlineAds.
                        val jsonArray = JSONArray(jsonStr)
                        val ctx = context ?: run {
                            clearInlineAds()
                            return@evaluateJavascript
                        }

                        // An unchanged slot list leaves all banners as they are.
                        if (inlineAdPositions != null && inlineAdPositions.toString() == jsonArray.toString()) {
                            return@evaluateJavascript
                        }
                        if (!NetworkUtil.isConnected(activity) || !isAdded) {
                            return@evaluateJavascript
                        }
                        if (activity?.isFinishing == true) {
                            return@evaluateJavascript
                        }

                        inlineAdPositions = jsonArray
                        // Surplus banners beyond the new slot count are destroyed and dropped,
                        // keeping adBanners index-aligned with the slots.
                        if (adBanners.size > jsonArray.length()) {
                            val adsToRemove = ArrayList<AppBannerAd>()
                            for (i in jsonArray.length() until adBanners.size) {
                                adBanners[i].destroy()
                                (adBanners[i].parent as? ViewGroup)?.removeView(adBanners[i])
                                adsToRemove.add(adBanners[i])
                            }
                            adBanners.removeAll(adsToRemove)
                        }

                        val density = ctx.resources.displayMetrics.density
                        for (i in 0 until jsonArray.length()) {
                            val obj = jsonArray.getJSONObject(i)
                            val width = (obj.getInt("width") * density).toInt()
                            val height = (obj.getInt("height") * density).toInt()
                            val x = (obj.getInt("x") * density).toInt()
                            val y = (obj.getInt("y") * density).toInt()
                            // Example: density 2 and a slot of 150x125 at (10, 400) give params
                            // 300x250 at (20, 800).
                            val params = AbsoluteLayout.LayoutParams(width, height, x, y)

                            if (adBanners.size > i) {
                                adBanners[i].layoutParams = params
                            } else {
                                // Index 0 and 1 get their own position strings; index 2 and every
                                // later one share the third.
                                val position = when (i) {
                                    0 -> getString(R.string.ad_pos_inline)
                                    1 -> getString(R.string.ad_pos_inline2)
                                    else -> getString(R.string.ad_pos_inline3)
                                }

                                val sectionName = arguments?.getString("parentSectionSlug") ?: ""
                                val sectionName2 = arguments?.getString("sectionName") ?: ""
                                // New banners are not added to any parent here;
                                // updateInlineAdVisibility attaches them when they come near the
                                // viewport.
                                val ad = AppBannerAd(
                                    ctx,
                                    300,
                                    250,
                                    position,
                                    storyData.url,
                                    sectionName,
                                    sectionName2,
                                    true,
                                    true
                                )
                                ad.setReportListener {
                                    onReportAdDone()
                                }
                                ad.layoutParams = params
                                adBanners.add(ad)
                            }
                        }
                    } catch (e: Exception) {
                        println("evaluateJS exception: $e")
                        e.printStackTrace()
                        clearInlineAds()
                    }
                }
            }
        }
    }

    /**
     * Page scripts call it on a WebView-owned thread, not the main thread. It acts only after the
     * page has finished; both called methods post their WebView work to the main handler.
     */
    inner class JsBridge {
        @JavascriptInterface
        fun onTwitterLoaded() {
            if (pageFinished) {
                InvokeTask { repositionAds(); updateBodyWithCommentCount() }
            }
        }
    }

    /**
     * Near the top means scrolled less than 150 dp past the live section's top. Example: density 2
     * and the section at y 800 give a limit of 1100. The button is recomputed only when this state
     * flips.
     */
    fun repositionNewUpdatesLabel(scrollPosition: Int) {
        val n = binding?.liveUpdatesView ?: return
        val metrics = resources.displayMetrics
        val limit = (150 * metrics.density).toInt()
        val shouldHide = scrollPosition < n.y.toInt() + limit

        if (isNearTop != shouldHide) {
            isNearTop = shouldHide
            liveUpdatesViewModel?.let { updateNewUpdatesButton(it.pendingCountFlow.value.toInt()) }
        }
    }

    private fun createMainHandler(): Handler {
        return Handler(Looper.getMainLooper())
    }

    /**
     * The top banner, the bottom banner and every inline ad all lead to openReportAd.
     */
    private fun onReportAdRequested() {
        openReportAd()
    }

    private fun onReportAdFromTop() {
        openReportAd()
    }

    /**
     * Reveals the queued updates, then scrolls them into view.
     */
    private fun onRefreshClick() {
        liveUpdatesViewModel?.revealPendingUpdates()
        scrollToLiveUpdates()
    }

    private fun onReportAdDone() {
        openReportAd()
    }

    /**
     * The OK button only dismisses. A message that is a valid URL adds a button that opens it in a
     * browser and finishes the activity.
     */
    fun showStoryNotFound(message: String?) {
        val context = requireActivity()
        val dialog = AppUtils.createDialogBuilder(context)
        dialog.setTitle(R.string.story_not_found)
        dialog.setNeutralButton(
            android.R.string.ok
        ) { dlg, _: Int -> dlg.dismiss() }
        if (message != null && URLUtil.isValidUrl(message)) {
            dialog.setNegativeButton(
                R.string.open_in_browser
            ) { dlg, _: Int ->
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(message))
                startActivity(intent)
                dlg.dismiss()
                activity?.finish()
            }
        }
        dialog.create().show()
    }

    /**
     * The screenshot is taken before the report activity starts, while this screen is still
     * showing. Without an activity nothing happens.
     */
    fun openReportAd() {
        val currentActivity = activity
        if (currentActivity != null) {
            AppUtils.captureScreenshot(currentActivity)
            startActivity(Intent(activity, ReportAdActivity::class.java))
        }
    }
}
