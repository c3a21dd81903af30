/*
 * Shows the account profile page in a WebView and manages the popup windows that page opens. The
 * main WebView from the binding loads the profile URL; after its first finished load it is pointed
 * once at the embed URL. A popup created through onCreateWindow is added over it in webContainer
 * and kept in the webView field. Back presses, the toolbar's home item, OAuth link callbacks and
 * return-to-root events all go through handleBackPress, which first unwinds the popup and then the
 * main page's history. The activity is finished only once both histories are empty.
 */
package app.profile

import android.app.AlertDialog
import android.content.Intent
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
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.MenuProvider
import androidx.browser.customtabs.CustomTabsIntent
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import com.gallaro.android.R
import com.gallaro.ui.BaseNewsActivity
import com.gallaro.ui.MainActivity
import com.gallaro.ui.ScreenTrackingFragment

import app.databinding.FragmentProfileBinding
import app.links.ColorUtils
import app.links.PianoLogger
import app.viewmodel.AppPrefs

import kotlinx.coroutines.launch

import liveupdates.LiveUpdatesViewModel

class ProfileFragment : ScreenTrackingFragment() {

    /**
     * Set from outside, and it must be set before onViewCreated, where it is first read; otherwise
     * the lateinit access throws.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private var viewModel: ProfileViewModel? = null

    /**
     * Valid only between onCreateView and onDestroyView; code that runs later reaches it through
     * safe calls.
     */
    private var binding: FragmentProfileBinding? = null
    /**
     * Once set, later page loads in the main view no longer redirect to the embed URL.
     */
    private var forcedEmbedReload = false
    /**
     * The popup window, not the main view. It is null whenever no popup is open, and the
     * back-press loops below stop on that.
     */
    private var webView: WebView? = null
    private var backCallback: OnBackPressedCallback? = null

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        val binding = DataBindingUtil.inflate<FragmentProfileBinding>(inflater, R.layout.fragment_profile, container, false)
        this.binding = binding
        // Tying data binding to the view lifecycle stops updates after the view is destroyed, even
        // though the fragment lives on.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onDestroy() {
        PianoLogger.instance.logPianoMessage("ProfileFragment.onDestroy")
        // After onDestroyView the binding and the popup reference are null, so here releaseViews
        // finds nothing left to release.
        releaseViews()
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        releaseViews()
        // The view model's web state is cleared together with the WebViews, so a recreated view
        // starts with no popup.
        viewModel?.resetWebState()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(this, viewModelFactory).get(ProfileViewModel::class.java)

        val activity = activity as? AppCompatActivity
        activity?.setSupportActionBar(binding!!.toolbar);
        activity?.supportActionBar?.setDisplayHomeAsUpEnabled(true)

        val toolbar = binding!!.toolbar
        val titleColor = ColorUtils.resolveThemeAttribute(requireContext(), R.attr.colorTextDarkPrimary)
        toolbar.setTitleTextColor(titleColor)

        val theme = when {
            AppPrefs.isDarkModeEnabled(requireContext()) -> R.style.ToolbarThemeDarkSmall
            else -> R.style.ToolbarThemeSmall
        }
        // The toolbar's context takes the small dark theme when dark mode is on, and the small
        // light theme otherwise.
        toolbar.context.setTheme(theme)

        val settings = binding!!.webView!!.settings
        configureWebSettings(settings)

        binding?.webView?.setWebViewClient(ProfileWebViewClient())
        binding?.webView?.setWebChromeClient(ProfileChromeClient())

        // Scoped to the view lifecycle, so the callback is removed when the view is destroyed.
        backCallback = requireActivity().onBackPressedDispatcher
                .addCallback(viewLifecycleOwner) { handleBackPress() }

        this.activity?.addMenuProvider(
                object: MenuProvider {
                    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                    }

                    // The up arrow acts like the system back key; every other item is left for
                    // other handlers.
                    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                        if (menuItem.itemId == android.R.id.home) {
                            handleBackPress()
                            return true
                        }
                        return false
                    }
                },
                viewLifecycleOwner
        )

        binding?.webView?.loadUrl(viewModel!!.getProfileUrl())

        // Collection runs only while the view exists and is cancelled with it.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel?.returnToRootEvents()?.collect { event ->
                PianoLogger.instance.logPianoMessage("ProfileFragment.collect.returnToRootProfileView: ${event.isReturnToRoot()}")
                if (event.isReturnToRoot()) {
                    viewModel?.resetReturnToRoot()
                    // Each pass steps the popup back or removes it, and the loop ends once removal
                    // clears the field.
                    while (webView != null) {
                        handleBackPress()
                    }

                    // The cleared task restarts from MainActivity; the relaunch gets the two
                    // destination ids along with it.
                    val intent = Intent(requireContext(), MainActivity::class.java).apply {
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    }
                    (this@ProfileFragment.activity as? BaseNewsActivity)?.relaunchWithIntent(
                            R.id.more,
                            R.id.profileActivity,
                            intent
                    )
                }
            }
        }
    }

    /**
     * The WebView is paused and its child views are removed before destroy(), so it is torn down
     * only after it is detached.
     */
    private fun clearWebView(webView: WebView) {
        webView.onPause()
        webView.removeAllViews()
        webView.destroyDrawingCache()
        webView.destroy()
    }

    /**
     * Destroys the popup, then the main view. After onDestroyView the binding is null, so a later
     * call does nothing.
     */
    private fun releaseViews() {
        binding?.webContainer?.removeAllViews()
        webView?.let { clearWebView(it) }
        webView = null
        binding?.webView?.let { clearWebView(it) }
    }

    /**
     * Order of precedence: popup history, then closing the popup and reloading the main view, then
     * main history, then finishing the activity.
     */
    private fun handleBackPress() {
        when {
            webView?.canGoBack() == true -> {
                webView?.goBack()
            }

            webView != null -> {
                val w = webView!!
                binding?.webContainer?.removeView(w)
                clearWebView(w)
                webView = null
                viewModel?.resetWebState()
                // The main page reloads so it can take up any change made in the popup.
                binding?.webView?.reload()
            }

            binding?.webView?.canGoBack() == true -> {
                binding?.webView?.goBack()
            }

            else -> {
                // The callback is disabled before finishing, so the dispatcher does not send back
                // presses here again.
                backCallback?.isEnabled = false
                requireActivity().finish()
            }
        }
    }

    /**
     * Used for both the main view and every popup, so popups run with the same settings, including
     * multiple-window support, which allows them to nest.
     */
    private fun configureWebSettings(settings: WebSettings) {
        settings.javaScriptEnabled = true
        settings.allowFileAccess = true
        settings.domStorageEnabled = true
        settings.databaseEnabled = true
        settings.allowContentAccess = true
        settings.blockNetworkImage = false
        settings.blockNetworkLoads = false
        settings.javaScriptCanOpenWindowsAutomatically = true
        settings.setSupportMultipleWindows(true);
    }

    /**
     * One instance serves the main view and another serves each popup; the code tells them apart
     * by comparing the view it receives.
     */
    private inner class ProfileWebViewClient : WebViewClient() {
        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)

            val isMainView = view == binding?.webView
            if (!isMainView) {
                PianoLogger.instance.logPianoMessage("ProfileFragment.onPageFinished: $url")
                return
            }

            PianoLogger.instance.logPianoMessage("onPageFinished (ROOT): forcedEmbedReload: ${forcedEmbedReload}, url: $url")
            // After the first root page load, loads of the embed page skip this branch, so there
            // is no redirect loop.
            if (forcedEmbedReload) {
                return
            }
            forcedEmbedReload = true
            if (view == null) {
                return
            }

            // Gets the embed URL and a reload action that forces a reload through JavaScript.
            LiveUpdatesViewModel.loadWithFallback(view, viewModel!!.getEmbedUrl()) {
                fun reloadPage() = view.loadUrl("javascript:window.location.reload( true )")

                reloadPage()
            }
        }

        override fun onReceivedSslError(
                view: WebView?,
                handler: SslErrorHandler?,
                error: SslError?
        ) {
            super.onReceivedSslError(view, handler, error)
        }

        override fun shouldOverrideUrlLoading(
                view: WebView,
                request: WebResourceRequest
        ): Boolean {

            val isMainView = view == webView
            // Only requests from the popup are checked. For example, host accounts.google.com with
            // path /o/oauth2/auth opens in a Custom Tab and is not loaded in the WebView.
            if (isMainView && request.url.host?.contains("google.com") == true) {
                val path = request.url.path
                if (path?.contains("oauth2") == true) {
                    PianoLogger.instance.logPianoMessage("ProfileFragment.shouldOverrideUrlLoading: google.com")

                    // NO_HISTORY keeps the sign-in tab off the back stack once the user leaves it.
                    val intent = CustomTabsIntent.Builder().build().apply {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
                    }
                    intent.launchUrl(requireContext(), request.url)

                    viewModel?.onGoogleSignIn()

                    return true
                }
            }

            // Same check as above: only the popup, never the main view, handles linking callbacks.
            val isRootView = view == webView
            if (isRootView) {
                if (request.url.query?.contains("backUrl") == true) {
                    if (request.url.path?.contains("linking_callback") == true) {
                        PianoLogger.instance.logPianoMessage("ProfileFragment.shouldOverrideUrlLoading: backUrl")

                        val errorFromParts = request.url.getQueryParameter("errorMessage")

                        if (!errorFromParts.isNullOrEmpty()) {
                            // Plus signs in the message become spaces before it is shown.
                            val title = request.url.getQueryParameter("errorMessage")?.replace("+", " ")
                            Toast.makeText(requireContext(), title, Toast.LENGTH_LONG).show()
                        }

                        val handler = Handler(Looper.getMainLooper())
                        // Posted, not called inline, so the popup is torn down after this callback
                        // returns.
                        handler.post { while (webView != null) { handleBackPress() } }

                        // Returning true stops the popup from loading the callback URL.
                        return true
                    }
                }
            }

            return false
        }
    }

    private inner class ProfileChromeClient : WebChromeClient() {
        /**
         * The field is cleared whichever window closed, and the main view is not reloaded here.
         */
        override fun onCloseWindow(window: WebView) {
            binding?.webContainer?.removeView(window)
            // The popup is destroyed after this callback returns, not inside its own callback.
            Handler(Looper.getMainLooper()).post { clearWebView(window) }
            webView = null
            viewModel?.resetWebState()
        }

        override fun onCreateWindow(
                view: WebView?,
                isDialog: Boolean,
                isUserGesture: Boolean,
                resultMsg: Message?
        ): Boolean {
            PianoLogger.instance.logPianoMessage("ProfileFragment.onCreateWindow: webView.url: ${view?.url}")

            // Throws if the opener is null. The popup shares the opener's context.
            val context = view!!.context

            // create new window
            val newWebView = WebView(context)
            configureWebSettings(newWebView.settings)

            newWebView.setWebViewClient(ProfileWebViewClient())
            // The popup reuses this client, so its own popups and its close events come back to
            // these methods.
            newWebView.setWebChromeClient(this)

            // Third-party cookies are allowed for the popup so sign-in flows inside it keep their
            // sessions.
            CookieManager.getInstance().setAcceptThirdPartyCookies(newWebView, true)
            CookieManager.getInstance().flush()

            // attach webView into layout, set layout params
            val layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
            )
            binding?.webContainer?.addView(newWebView, layoutParams)
            // Keeps the progress bar drawn above the popup that was just added.
            binding?.progressBar?.bringToFront()

            (resultMsg?.obj as? WebView.WebViewTransport)?.run {
                setWebView(newWebView)
            }
            // Hands the new WebView back to the engine that asked for it; until the message is
            // sent, the popup has nothing to load into.
            resultMsg?.sendToTarget()

            this@ProfileFragment.webView = newWebView
            return true
        }

        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
            binding?.progressBar?.setProgress(newProgress)
            // The bar shows while loading, for example at 40, and hides at 100. Progress from any
            // view, popup or main, drives the same bar.
            binding?.progressBar?.setVisibility(if (newProgress < 100) View.VISIBLE else View.GONE)
        }
    }
}
