package liveupdates

import android.net.Uri
import android.webkit.CookieManager
import android.webkit.WebView
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.liveupdates.LiveUpdatesRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.liveupdates.model.LiveUpdatesResult
import app.notifications.SyncResult

/**
 * Keeps two results apart: the one on screen (_currentUpdates) and the latest synced one
 * (pendingUpdates). After the first display, new data only reaches the screen through
 * revealPendingUpdates.
 */
class LiveUpdatesViewModel(
    private val repository: LiveUpdatesRepository
) : ViewModel() {
    
    private val _currentUpdates = MutableStateFlow<LiveUpdatesResult?>(null)
    val currentUpdatesFlow: StateFlow<LiveUpdatesResult?> = _currentUpdates.asStateFlow()
    
    private val _displayedTimestamp = MutableStateFlow<String?>(null)
    val displayedTimestampFlow: StateFlow<String?> = _displayedTimestamp.asStateFlow()
    
    private val _pendingCount = MutableStateFlow(0)
    val pendingCountFlow: StateFlow<Int> = _pendingCount.asStateFlow()
    
    private val _isLoading = MutableStateFlow(true)
    val isLoadingFlow: StateFlow<Boolean> = _isLoading.asStateFlow()
    
    // Store the latest sync result but don't display it until user wants
    private var pendingUpdates: LiveUpdatesResult? = null
    
    // Callback to notify when pending count changes
    private var pendingCountListener: ((Int) -> Unit)? = null
    
    fun setPendingCountListener(listener: ((Int) -> Unit)?) {
        pendingCountListener = listener
    }
    
    // Track if we've loaded any data at all (never cleared during session)
    private var hasDisplayedUpdates = false
    
    private var feedId: String? = null
    private var pollJob: Job? = null
    private var startJob: Job? = null
    private var hasStarted = false
    
    fun start(feedId: String) {
        println("[live-updates] ViewModel.start called with feedId: $feedId, hasStarted: $hasStarted")
        // If already started with the same feedId, don't do anything
        if (hasStarted && this.feedId == feedId) {
            return
        }
        
        hasStarted = true
        this.feedId = feedId
        startJob?.cancel()
        stopPolling()
        pendingUpdates = null
        hasDisplayedUpdates = false
        _currentUpdates.value = null
        _displayedTimestamp.value = null
        _pendingCount.value = 0
        pendingCountListener?.invoke(0)
        
        println("[live-updates] ViewModel.start: $feedId")
        startJob = viewModelScope.launch {
            delay(100)
            fetchInitialData(feedId)
            // isLoading turns false only after this sync returns, whether it succeeds or fails.
            syncAndStartPolling(feedId)
            // Always set loading to false after initial fetch
            _isLoading.value = false
        }
    }
    
    private suspend fun fetchInitialData(feedId: String) {
        println("[live-updates] ViewModel.fetchInitialData: $feedId")
        val cachedUpdates = repository.getCachedUpdates(feedId)
        if (cachedUpdates != null) {
            val timestamp = cachedUpdates.timestamp
            println("[live-updates] ViewModel.fetchInitialData ^ got updates!, TIMESTAMP: $timestamp")
            _displayedTimestamp.value = timestamp
            _currentUpdates.value = cachedUpdates
            // Seeding pending with the cached result lets a reveal work before any sync succeeds.
            pendingUpdates = cachedUpdates
            hasDisplayedUpdates = true
        }
    }
    
    private suspend fun syncAndStartPolling(feedId: String) {
        println("[live-updates] ViewModel.syncAndStartPolling")
        val result = repository.syncUpdates(feedId)
        
        when (result) {
            is SyncResult.SyncSuccess -> {
                val updates = result.data
                println("[live-updates] ViewModel.syncAndStartPolling ^ got updates: ${updates.id}, isActive: ${updates.isActive}")
                
                // First sync - display immediately
                if (!hasDisplayedUpdates) {
                    println("[live-updates] First sync - displaying updates, TIMESTAMP: ${updates.timestamp}")
                    _displayedTimestamp.value = updates.timestamp
                    _currentUpdates.value = updates
                    pendingUpdates = updates
                    // Once set, every later sync result goes to pending instead of straight to the
                    // screen.
                    hasDisplayedUpdates = true
                } else {
                    // Check if this is truly new data (different from current)
                    val currentUpdatesValue = _currentUpdates.value
                    // The comparison uses LiveUpdatesResult's equals, so whatever equals ignores
                    // never counts as new data.
                    if (currentUpdatesValue != null && updates != currentUpdatesValue) {
                        pendingUpdates = updates
                        // The pending count is only the difference in list sizes, floored at 0.
                        // For example, 12 shown and 15 synced gives 3, but 15 shown and 14 synced
                        // gives 0 even though the results differ and are held as pending.
                        val newUpdatesCount = updates.updates.size - currentUpdatesValue.updates.size
                        _pendingCount.value = maxOf(0, newUpdatesCount)

                        // Notify UI about pending count change
                        pendingCountListener?.invoke(_pendingCount.value)

                        println("[live-updates] Found ${_pendingCount.value} new updates (pending, not updating displayed timestamp)")
                    } else {
                        // No new data: keep the displayed timestamp in sync with the latest result
                        pendingUpdates = updates
                        _displayedTimestamp.value = updates.timestamp
                        println("[live-updates] ViewModel.syncAndStartPolling - NO CHANGES")
                    }
                }
                
                // Start polling if updates are active
                if (updates.isActive) {
                    startPolling(feedId)
                }
            }
            is SyncResult.SyncError -> {
                println("[live-updates] Sync error: ${result.error}")
                // Keep existing data on error
            }
        }
    }
    
    private fun startPolling(feedId: String) {
        println("[live-updates] ViewModel.startPolling")
        // Cancelling any earlier loop keeps a single poll loop running.
        pollJob?.cancel()
        pollJob = viewModelScope.launch {
            // Waits first because a sync has just completed.
            delay(POLL_INTERVAL_MS)
            while (true) {
                pollForUpdates(feedId)
                delay(POLL_INTERVAL_MS)
            }
        }
    }
    
    private suspend fun pollForUpdates(feedId: String) {
        println("[live-updates] ViewModel.pollForUpdates")
        val result = repository.syncUpdates(feedId)
        
        when (result) {
            is SyncResult.SyncSuccess -> {
                val updates = result.data
                
                // Stops before comparing, so a result that is no longer active is never stored as
                // pending or revealed by a later reveal.
                if (!updates.isActive) {
                    println("[live-updates] Updates no longer active, stopping polling")
                    stopPolling()
                    return
                }
                
                // Check if this is truly new data (different from current)
                val currentUpdatesValue = _currentUpdates.value
                if (currentUpdatesValue != null && updates != currentUpdatesValue) {
                    // Store as pending but don't update the timestamp
                    pendingUpdates = updates
                    // Same size-difference count as the initial sync: 20 shown and 23 polled gives
                    // 3, while edits that keep the size give 0.
                    val newUpdatesCount = updates.updates.size - currentUpdatesValue.updates.size
                    _pendingCount.value = maxOf(0, newUpdatesCount)

                    // Notify UI about pending count change
                    pendingCountListener?.invoke(_pendingCount.value)

                    println("[live-updates] Poll found ${_pendingCount.value} new updates (pending)")
                } else {
                    // No new data: re-apply the timestamp of the displayed updates
                    pendingUpdates = updates
                    if (currentUpdatesValue != null) {
                        // Here the timestamp comes from the displayed result, while the initial
                        // sync path takes it from the freshly synced one.
                        _displayedTimestamp.value = currentUpdatesValue.timestamp
                    }
                    println("[live-updates] ViewModel.pollForUpdates - NO CHANGES")
                }
            }
            is SyncResult.SyncError -> {
                // Errors change no state, and the loop keeps polling at the same interval.
                println("[live-updates] Poll error: ${result.error}")
                // Continue polling despite error
            }
        }
    }
    
    private fun stopPolling() {
        println("[live-updates] ViewModel.stopPolling")
        pollJob?.cancel()
        pollJob = null
    }
    
    fun revealPendingUpdates() {
        // Does nothing until a cache load or a sync has supplied a result.
        val updates = pendingUpdates ?: return
        val pendingCountValue = _pendingCount.value
        println("[live-updates] Revealing $pendingCountValue new updates, TIMESTAMP: ${updates.timestamp}")
        _displayedTimestamp.value = updates.timestamp
        _currentUpdates.value = updates
        _pendingCount.value = 0
        
        // Notify UI that pending count is now 0
        pendingCountListener?.invoke(0)
    }
    
    override fun onCleared() {
        super.onCleared()
        println("[live-updates] ViewModel.onCleared")
        stopPolling()
    }
    
    companion object {
        /**
         * 10 s between polls; the first poll comes 10 s after the initial sync.
         */
        private const val POLL_INTERVAL_MS = 10_000L

        /** Piano's cookie for the signed-in user's token, read by the embedded comments page. */
        private const val PIANO_TOKEN_COOKIE = "__utp"

        /**
         * Hands [token] to the page in [view] as Piano's user-token cookie for the page's URL, then
         * runs [action] once the cookie is stored. When [view] has left [pageUrl]'s host, no cookie
         * is set and [action] runs at once.
         */
        fun runAfterTokenSet(view: WebView, token: String, pageUrl: String, action: () -> Unit) {
            val cookies = CookieManager.getInstance()
            cookies.setAcceptCookie(true)
            cookies.setAcceptThirdPartyCookies(view, true)
            val url = view.url
            if (url == null || Uri.parse(url).host != Uri.parse(pageUrl).host) {
                action()
                return
            }
            cookies.setCookie(url, "$PIANO_TOKEN_COOKIE=$token; path=/") {
                cookies.flush()
                view.post { action() }
            }
        }

        /** Runs [action] on the WebView's thread after the page in it has finished loading. */
        fun runAfterLoad(view: WebView, action: () -> Unit) {
            if (view.progress >= 100) view.post { action() }
            else view.postDelayed({ runAfterLoad(view, action) }, 100)
        }

        /** Loads [url] in [view]; when the view already shows that page, runs [fallback] instead. */
        fun loadWithFallback(view: WebView, url: String, fallback: () -> Unit) {
            if (view.url == url) fallback() else view.loadUrl(url)
        }
    }
}
