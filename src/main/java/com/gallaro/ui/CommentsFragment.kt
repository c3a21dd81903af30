/*
 * Shows a story's comments page in a WebView and connects its sign-in flow to native login.
 * onViewCreated configures the main WebView, loads the comments URL and collects the view model's
 * state; the first onPageFinished on the main page sets forcedEmbedReload and then either hands
 * the cached token to runAfterTokenSet before a reload or schedules a delayed reload. Windows the
 * page opens arrive in onCreateWindow, are stacked in the container, and report a token through
 * PopupBridge into pendingToken. Closing a popup flushes cookies and reloads the main page, whose
 * onPageStarted writes pendingToken into localStorage. Back steps through popup history, then main
 * history, then finishes the activity.
 */
package com.gallaro.ui

import android.app.AlertDialog
import android.graphics.Bitmap
import android.net.http.SslError
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.JavascriptInterface
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.MenuProvider
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.article.Story
import com.gallaro.android.R
import app.databinding.WebViewStoryBindingBase
import app.di.NotificationListPresenter
import javax.inject.Inject
import kotlinx.coroutines.launch
import liveupdates.LiveUpdatesViewModel
import org.json.JSONObject
import app.viewmodel.AppPrefs
import app.links.AppUtils
import com.gallaro.util.Debouncer
import app.links.PianoLogger
import com.gallaro.util.getColorFromAttr
import app.story.PianoViewModel
import app.story.StoryItem

class CommentsFragment : ScreenTrackingFragment() {
    /**
     * Shared by every login request from the page, so repeated events pass through one debounce
     * before showLogin runs.
     */
    private val debouncer = Debouncer(200L)

    @Inject
    lateinit var viewModelFactory: NotificationListPresenter
    private var viewModel: PianoViewModel? = null
    /**
     * Set in onCreateView and cleared only in onDestroy; every callback below reads it with ?. so
     * late WebView callbacks do nothing once it is null.
     */
    private var binding: WebViewStoryBindingBase? = null

    /**
     * Written by the popup's fetch interceptor and consumed once by injectStoredToken at the next
     * main-page start, then reset to null.
     */
    private var pendingToken: String? = null
    /**
     * Holds the most recently created popup; handleBack and shouldOverrideUrlLoading treat a
     * non-null value as "a popup is showing".
     */
    private var popupWebView: WebView? = null
    private var backCallback: OnBackPressedCallback? = null
    /**
     * False until the main page first finishes loading, then stays true; it gates the state
     * collector's reload and switches onPageFinished to injecting login listeners.
     */
    private var forcedEmbedReload: Boolean = false

    /** The comments page this screen loads; the token cookie is set for its host only. */
    private val commentsUrl: String
        get() = (viewModel!!.uiState.value as StoryItem.DefaultStoryItem).getCommentsUrl(AppPrefs.isUserAcrSandbox(requireContext()))

    /**
     * Back order: popup history, then closing the popup, then main WebView history, then leaving
     * the screen; each step returns so one press does exactly one of these.
     */
    private fun handleBack() {
        // close popup if present
        popupWebView?.let { popup ->
            if (popup.canGoBack()) {
                popup.goBack()
            } else {
                binding?.container?.removeView(popup)
                destroyWebView(popup)
                popupWebView = null
                // The main page loads again after the popup is gone, which also runs onPageStarted
                // and so injectStoredToken.
                binding?.webView?.reload()
            }
            return
        }
        // then navigate browser history
        binding?.webView?.let {
            if (it.canGoBack()) {
                it.goBack()
                return
            }
        }
        // nothing left, exit
        backCallback?.isEnabled = false
        requireActivity().finish()
    }

    private fun releaseWebViews() {
        // Views are detached from the container before being destroyed; both onDestroyView and
        // onDestroy call this.
        binding?.container?.removeAllViews()
        popupWebView?.let { destroyWebView(it) }
        popupWebView = null
        binding?.webView?.let { destroyWebView(it) }
    }

    /**
     * onPause and removing children come first and destroy last, because a destroyed WebView must
     * not be used afterwards.
     */
    private fun destroyWebView(webView: WebView) {
        webView.onPause()
        webView.removeAllViews()
        webView.destroyDrawingCache()
        webView.destroy()
    }

    override fun onDestroyView() {
        releaseWebViews()
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        releaseWebViews()
        binding = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_comments, container, false)
        // Lets data binding observe LiveData with the view's lifecycle rather than the fragment's.
        binding!!.lifecycleOwner = viewLifecycleOwner

        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must run before anything reads commentsUrl, whose getter dereferences viewModel with !!.
        viewModel = ViewModelProvider(this, viewModelFactory)[PianoViewModel::class.java]
        binding!!.viewModel = viewModel

        (activity as? AppCompatActivity)?.setSupportActionBar(binding!!.toolbar)
        (activity as? AppCompatActivity)?.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding!!.toolbar.setTitleTextColor(requireContext().getColorFromAttr(
            R.attr.colorTextDarkPrimary))
        // Picks the toolbar style from the dark-mode preference by changing the theme on the
        // toolbar's own context.
        binding!!.toolbar.context.setTheme(
            if (AppPrefs.isDarkModeEnabled(requireContext()))
                R.style.ToolbarThemeDarkSmall
            else
                R.style.ToolbarThemeSmall)

        // Registered against viewLifecycleOwner, so it is removed automatically when the view is
        // destroyed.
        backCallback = requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner
        ) { handleBack() }

        activity?.addMenuProvider(object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                // no menu items
            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                return when (menuItem.itemId) {
                    // The toolbar's up arrow follows the same path as the system back button.
                    android.R.id.home -> {
                        handleBack()
                        true
                    }
                    else -> false
                }
            }
        }, viewLifecycleOwner)

        configureWebSettings(binding!!.webView)
        binding?.webView?.apply {
            webViewClient = CommentsWebViewClient()
            webChromeClient = CommentsChromeClient()
            // Exposed as PianoAndroid, the name the scripts in injectLoginListeners call.
            addJavascriptInterface(LoginBridge { message -> onLoginRequired(message) },
                "PianoAndroid"
            )
        }

        // The cast assumes the state is a DefaultStoryItem; any other StoryItem throws
        // ClassCastException here.
        val story = viewModel!!.uiState.value as StoryItem.DefaultStoryItem
        binding?.webView?.loadUrl(story.getCommentsUrl(AppPrefs.isUserAcrSandbox(requireContext())))

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection restarts on every STARTED; states without a token are ignored, and before
            // the first page finish onPageFinished handles the token instead.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel!!.uiState.collect { it ->
                    // use the token only when ready
                    it.pianoAccessToken?.let { cachedToken ->
                        PianoLogger.instance.logPianoMessage(
                            "CommentsFragment.collect: pianoAccessToken, forcedEmbedReload: ${forcedEmbedReload}"
                        )
                        if (forcedEmbedReload) binding?.webView?.let { view ->
                            LiveUpdatesViewModel.runAfterTokenSet(view, cachedToken, commentsUrl) { reloadWebView() }
                        }
                    }
                }
            }
        }
    }

    private fun reloadWebView() {
        // Reloads through a javascript: URL, so the page itself runs location.reload.
        binding?.webView?.loadUrl("javascript:window.location.reload( true )");
    }

    private fun onLoginRequired(message: String?) {
        PianoLogger.instance.logPianoMessage("onShowLoginOrUsernameRequired: $message")
        // Returns without prompting when the view model or its state is missing; otherwise the
        // story's token goes to showLogin.
        val story = viewModel?.uiState?.value ?: return
        debouncer.debounce(lifecycleScope) {
            pianoIdManager.showLogin(this, story.pianoAccessToken)
        }
    }

    class LoginBridge(private val onShowLoginOrUsernameRequired: (String?) -> Unit) {
        @JavascriptInterface
        fun onLoginRequested(message: String?) = onShowLoginOrUsernameRequired(message)
    }

    private fun configureWebSettings(webView: WebView) {
        webView.settings.apply {
            // Shared by the main WebView and each popup; JavaScript window opening plus
            // multiple-window support is what routes window.open to onCreateWindow.
            javaScriptEnabled = true
            allowFileAccess = true
            domStorageEnabled = true
            databaseEnabled = true
            allowContentAccess = true
            blockNetworkImage = false
            blockNetworkLoads = false
            javaScriptCanOpenWindowsAutomatically = true
            setSupportMultipleWindows(true)
        }
    }

    inner class CommentsChromeClient : WebChromeClient() {
        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
            // Update progress bar if needed
            binding?.progressBar?.progress = newProgress
            // Example: progress 40 keeps the bar visible; progress 100 hides it.
            binding?.progressBar?.visibility = if (newProgress < 100) View.VISIBLE else View.GONE
        }

        /**
         * Called by WebView when the page calls window.close, and directly by closePopup2.
         */
        override fun onCloseWindow(window: WebView) {
            binding?.container?.removeView(window)
            destroyWebView(window)
            popupWebView = null
        }

        override fun onCreateWindow(view: WebView?, isDialog: Boolean, isUserGesture: Boolean, resultMsg: Message?
        ): Boolean {
            // This chrome client is reused as the popup's client, so windows opened from a popup
            // also come back here.
            val popup = WebView(view!!.context)
            configureWebSettings(popup)
            popup.webViewClient = CommentsWebViewClient()
            popup.webChromeClient = this

            // Bridge exposed to the popup's JS as Android.closePopup / Android.onAccessTokenReceived
            val popupBridge = PopupBridge(
                onClose = { binding?.webView?.post { closePopup2(popup) } },
                onTokenReceived = { token -> storePendingToken(token) }
            )

            popup.addJavascriptInterface(popupBridge, "Android")

            // Allow third-party cookies in the popup
            CookieManager.getInstance().setAcceptThirdPartyCookies(popup, true)
            CookieManager.getInstance().flush()

            binding?.container?.addView(
                popup,
                ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            )
            // Keeps the progress bar drawn above the popup just added on top of it.
            binding?.progressBar?.bringToFront()

            // Complete window creation
            val transport = resultMsg?.obj as? WebView.WebViewTransport
            transport?.webView = popup
            resultMsg?.sendToTarget()

            popupWebView = popup
            return true
        }

        private fun storePendingToken(token: String?) {
            pendingToken = token
        }

        /**
         * Flushes cookies before closing, then waits 500 ms before reloading the main page.
         */
        private fun closePopup2(popup: WebView) {
            CookieManager.getInstance().flush()
            onCloseWindow(popup)
            // Reload the main page after a short delay.
            Handler(Looper.getMainLooper()).postDelayed({ reloadMainWebView() }, 500)
        }

        private fun reloadMainWebView() {
            binding?.webView?.reload()
        }
    }

    class PopupBridge(
        private val onClose: () -> Unit,
        private val onTokenReceived: (String?) -> Unit
    ) {
        @JavascriptInterface
        fun closePopup(message: String) = onClose()

        @JavascriptInterface
        fun onAccessTokenReceived(token: String?) = onTokenReceived(token)
    }

    inner class CommentsWebViewClient : WebViewClient() {
        /**
         * Waits for runAfterLoad, then 500 ms more before a forced reload through JavaScript.
         */
        private fun reloadAfterDelay(view: WebView?) {
            view?.let { web ->
                LiveUpdatesViewModel.runAfterLoad(web) {
                    Handler(Looper.getMainLooper()).postDelayed({
                        web.loadUrl("javascript:window.location.reload( true )");
                    }, 500)
                }
            }
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)

            // Popups only get the close script and skip the main-page logic below.
            if (view != binding?.webView) {
                view?.let { injectCloseScript(it) }
                return
            } else if (!forcedEmbedReload) {
                forcedEmbedReload = true
                val story = viewModel?.uiState?.value ?: return
                story.pianoAccessToken?.let { cachedToken ->
                    view?.let {
                        LiveUpdatesViewModel.runAfterTokenSet(it, cachedToken, commentsUrl) { loginToPiano(it) }
                    }
                } ?:
                Handler(Looper.getMainLooper()).postDelayed({ reloadAfterDelay(view) }, 100)
            } else {
                // Later main-page finishes add the login listeners again, because injected scripts
                // do not survive navigation.
                view?.let { injectLoginListeners(it) }
            }
        }

        private fun loginToPiano(view: WebView?) {
            PianoLogger.instance.logPianoMessage("CommentsFragment.onPageFinished: loginToPianoThroughJS")
            view?.loadUrl("javascript:window.location.reload( true )");
        }

        private fun injectTokenInterceptor(view: WebView) {
            // Wraps window.fetch so that each response is cloned and parsed as JSON; a token field
            // is sent to Android.onAccessTokenReceived, while the original response is still
            // returned to the page.
            val js = """(function() {
    function interceptSignIn() {
        var originalFetch = window.fetch;
        window.fetch = function() {
            return originalFetch.apply(this, arguments).then(function(response) {
                response.clone().json().then(function(data) {
                    // Adjust this condition based on your findings
                    if (data.token) {
                        // Send the access token to the Android app
                        window.Android.onAccessTokenReceived(data.token);
                    }
                });
                return response;
            });
        };
    }
    interceptSignIn();
})();"""

            view.evaluateJavascript(js, null)
        }

        private fun injectCloseScript(view: WebView) {
            // window.close, assignment to window.location and a loginSuccess event each call
            // Android.closePopup.
            val closeScript = """
        (function() {
            function notifyClose() {
                Android.closePopup("close");
            }
        
            // Override window close function
            window.close = function() {
                notifyClose();
            };
        
            // Override window.location functions
            let originalLocation = window.location;
            try {
                Object.defineProperty(window, 'location', {
                    set: function(url) {
                        notifyClose();
                        return originalLocation = url;
                    },
                    get: function() {
                        return originalLocation;
                    }
                });
            } catch (e) {
            }
        
            // Listen for custom event in case close is not triggered by standard methods
            window.addEventListener('loginSuccess', function() {
                notifyClose();
            });
        
        })();
        """

            view.evaluateJavascript(closeScript, null)
        }

        private fun injectStoredToken(view: WebView) {
            // The token is consumed once; JSONObject.quote turns it into a JavaScript string
            // literal, e.g. a"b becomes "a\"b".
            pendingToken?.let { token ->
                pendingToken = null
                view.evaluateJavascript(
                    "window.localStorage.setItem('coral:v2:accessToken', ${JSONObject.quote(token)});",
                    null
                )
            }
        }

        private fun injectLoginListeners(view: WebView?) {
            view?.let {
                // login dialog
                val loginListener = """(function() {
    window.addEventListener('deseret:coral:show_piano_login', function(e) {
        PianoAndroid.onLoginRequested(e.detail || "event fired");
    });
})();"""
                view.evaluateJavascript(loginListener, null)

                // username prompt
                val usernameListener = """(function() {
    window.addEventListener('deseret:coral:no_username', function(e) {
        PianoAndroid.onLoginRequested(e.detail || "event fired");
    });
})();"""
                view.evaluateJavascript(usernameListener, null)
            }
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)

            // popups get the token interceptor; the main page gets the stored token
            if (view != binding?.webView) view?.let { injectTokenInterceptor(it) } else {
                view?.let { injectStoredToken(it) }
            }
        }

        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
            // Story links open through AppUtils, and a showing popup is stepped back or closed;
            // any other link loads in the same view.
            if (Story.storyUrls.isStoryUrl(request.url.toString())) {
                AppUtils.openUrl(requireActivity(), request.url, false, false)
                // Close the popup if it is open
                popupWebView?.let { handleBack() }
            } else {
                view.loadUrl(request.url.toString())
            }
            // Returning true always cancels WebView's default handling, so loadUrl above is what
            // continues navigation.
            return true
        }

        override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
            super.onReceivedError(view, request, error)
            // log error to troubleshoot
            println("[LINK_TEST] WebViewError: $error")
        }

        /**
         * Every SSL error shows a dialog; OK, dismissal and Cancel all cancel the request, and
         * Cancel also finishes the activity.
         */
        override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
            val builder = AlertDialog.Builder(requireActivity())
            builder.setMessage("The contents of this view are not secure and cannot be shown.")
            builder.setPositiveButton("OK") { _, _ ->
                handler?.cancel() // Do not load the insecure content
            }
            builder.setOnCancelListener {
                handler?.cancel()
            }
            builder.setNegativeButton("Cancel") { _, _ ->
                handler?.cancel() // Cancel loading the insecure content
                requireActivity().finish() // Close the screen
            }

            val dialog = builder.create()
            dialog.show()
        }
    }
}
