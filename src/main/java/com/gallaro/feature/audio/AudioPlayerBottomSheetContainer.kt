/*
 * Hosts an audio player inside a Material bottom sheet that lives in a parent CoordinatorLayout,
 * keeping the sheet state and the audio manager's player state in step in both directions. setup
 * stores the manager and starts a coroutine that collects debounced player state and drives the
 * sheet. It also posts the creation of the BottomSheetBehavior and the Compose content to a later
 * message-loop pass. User drags come back through the sheet callback to the manager and to
 * uiDelegate. The mini player reports its measured height as the sheet's peek height, and the
 * sheet's slide offset, exposed as a StateFlow, controls when the mini player shows and how opaque
 * it is.
 */
package com.gallaro.feature.audio

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.colorResource
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.gallaro.android.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import app.audio.FullPlayerView
import app.audio.MiniPlayerView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch

/**
 * Starts GONE. After that, visibility changes only through applyVisibilityFor.
 */
class AudioPlayerBottomSheetContainer @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    /**
     * Must be assigned through setup before the posted setup block or the composition reads it, or
     * access throws UninitializedPropertyAccessException.
     */
    lateinit var audioManager: AudioManager
    var uiDelegate: AudioPlayerBottomSheetListener? = null

    /**
     * Stays null until the posted setupBottomSheet finds a CoordinatorLayout parent. Every use is
     * null-safe, so state writes made before then are dropped.
     */
    private var bottomSheetBehavior: BottomSheetBehavior<*>? = null

    private var composeView: ComposeView? = null

    /**
     * Peek height requested by the latest mini player measurement. -1 means nothing has been
     * measured yet.
     */
    private var peekHeightPx = -1
    /**
     * Height actually written to the behavior. It is kept apart from peekHeightPx so that a height
     * measured before the behavior exists can still be applied when setupBottomSheet creates it.
     */
    private var appliedPeekHeight = -1
    /**
     * Starts at 1f, so the mini player thresholds in the composition can pass before any onSlide
     * call arrives.
     */
    private val slideOffsetState = MutableStateFlow(1f)
    /** Live slide offset for external observers: 0f = expanded, 1f = collapsed. */
    val sheetSlideOffset: StateFlow<Float> = slideOffsetState.asStateFlow()
    /**
     * Runs on Main because the collector writes to the behavior and to view visibility. Individual
     * collectors are cancelled through setupJob rather than through the scope.
     */
    private val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())
    private var setupJob: Job? = null

    init {
        println("[AUDIO_TEST] AudioPlayerBottomSheetContainer initialized")
        this.apply {
            visibility = View.GONE
        }
    }

    private var lastPeekHeight: Int = -1

    /**
     * Shows or hides this container based on sheet state and whether a track is loaded.
     */
    private fun applyVisibilityFor(state: Int, currentTrack: Boolean) {
        // A hidden sheet always hides the container. Any other state follows whether a track is
        // loaded, so COLLAPSED with no track gives GONE.
        val shouldShow = when (state) {
            BottomSheetBehavior.STATE_HIDDEN -> false
            else -> currentTrack
        }
        println("[AUDIO_TEST] applyVisibilityFor: state=$state, hasTrack=$currentTrack, shouldShow=$shouldShow, current.visibility: $visibility")

        // Assigns only when the target visibility differs from the current one.
        if (visibility != if (shouldShow) View.VISIBLE else View.GONE) {
            visibility = if (shouldShow) { View.VISIBLE } else { View.GONE }
        }
    }

    /**
     * Does nothing unless the parent is a CoordinatorLayout, which also makes the layoutParams
     * cast below hold. Each call builds a new behavior with its own callback.
     */
    fun setupBottomSheet() {
        (parent as? CoordinatorLayout)?.let {
            val layoutParams = layoutParams as CoordinatorLayout.LayoutParams
            System.out.println("[AUDIO_TEST] BottomSheet.setupBottomSheet")

            bottomSheetBehavior = BottomSheetBehavior<View>().apply {
                expandedOffset = 0
                isHideable = true
                isFitToContents = true
                // Applies a peek height that was measured before the behavior existed. Without
                // one, the behavior keeps its default peek height.
                if (peekHeightPx > 0) {
                    peekHeight = peekHeightPx
                    appliedPeekHeight = peekHeightPx
                }
                // With no track the sheet starts hidden. With a track, FullPlayer starts it
                // expanded, MiniPlayer collapsed, and any other state hidden.
                state = audioManager.currentTrack.value?.let {
                     when (audioManager.playerState.value) {
                        PlayerState.FullPlayer -> BottomSheetBehavior.STATE_EXPANDED
                        PlayerState.MiniPlayer -> BottomSheetBehavior.STATE_COLLAPSED
                        else -> BottomSheetBehavior.STATE_HIDDEN
                    }
                } ?: BottomSheetBehavior.STATE_HIDDEN

                applyVisibilityFor(state, audioManager.currentTrack.value != null)

                println("[AUDIO_TEST] BottomSheetBehavior initialized with state: $state, managerState=${audioManager.playerState.value}, currentTrack: ${audioManager.currentTrack.value}")
                // Turns settled sheet states into manager calls and delegate notifications.
                // Dragging and settling states fall through the when unhandled.
                addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                    /** Inverted behavior offset: 0f = expanded, 1f = collapsed; never below 0f. */
                    override fun onSlide(bottomSheet: View, slideOffset: Float) {
                        // Worked values: a behavior offset of 1f (expanded) gives 0f, and 0f
                        // (collapsed) gives 1f. While the sheet slides toward hidden the behavior
                        // offset goes negative, so -0.5f gives 1.5f, above the collapsed value.
                        slideOffsetState.value = maxOf(0f, 1f - slideOffset)
                    }

                    override fun onStateChanged(bottomSheet: View, newState: Int) {
                        println("[AUDIO_TEST] BottomSheet state changed: $newState")
                        when (newState) {
                            BottomSheetBehavior.STATE_HIDDEN -> {
                                audioManager.onSheetHidden()

                                uiDelegate?.onFullPlayerShownChanged(false)
                                uiDelegate?.onSheetExpandedChanged(false)
                            }
                            BottomSheetBehavior.STATE_COLLAPSED -> {
                                audioManager.onSheetCollapsed()

                                uiDelegate?.onFullPlayerShownChanged(false)
                                uiDelegate?.onSheetExpandedChanged(false)
                            }
                            BottomSheetBehavior.STATE_EXPANDED -> {
                                audioManager.onSheetExpanded()

                                uiDelegate?.onFullPlayerShownChanged(true)
                                uiDelegate?.onSheetExpandedChanged(true)
                            }
                        }

                    }
                })
            }
            // Assigning the behavior to the child's CoordinatorLayout params is what attaches the
            // sheet behavior to this view.
            layoutParams.behavior = bottomSheetBehavior
        }
    }

    @Composable
    private fun AudioPlayerBottomSheetContent() {
        // Reads the manager once into a local for the rest of the composition.
        val localAudioManager = audioManager
        val playerState by localAudioManager.playerState.collectAsStateWithLifecycle()
        val currentTrack by localAudioManager.currentTrack.collectAsStateWithLifecycle()
        val slideOffset by sheetSlideOffset.collectAsStateWithLifecycle()
        println("[AUDIO_TEST] AudioPlayerBottomSheetContent recomposed: playerState=$playerState, slideOffset=$slideOffset, currentTrack=${currentTrack?.title}")

        // With the player hidden or no track loaded, the composition draws nothing while the
        // container stays in place.
        if (playerState != PlayerState.Hidden && currentTrack != null) {
            Column(modifier = Modifier.fillMaxSize()) {
                // The mini player is only rendered once the slide offset passes the threshold for the current state.
                if (playerState == PlayerState.FullPlayer && slideOffset > 0.25f || playerState == PlayerState.MiniPlayer && slideOffset > 0.1f) {
                    // onMeasured feeds updatePeekHeight, so the collapsed sheet height follows the
                    // mini player's measured height, but only while the mini player is composed.
                    MiniPlayerView(
                        audioManager = localAudioManager,
                        onExpand = {
                            println("[AUDIO_TEST] MiniPlayerView requested expand to full player")
                            bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
                        },
                        alpha = slideOffset, onMeasured = { height ->
                            println("[AUDIO_TEST] MiniPlayerView measured height: $height px")
                            updatePeekHeight(height)
                        })
                }

                if (playerState == PlayerState.MiniPlayer || playerState == PlayerState.FullPlayer) {
                    // Overrides only the primary color, using the app accent, and only for the
                    // full player subtree.
                    MaterialTheme(
                        colorScheme = MaterialTheme.colorScheme.copy(primary = colorResource(R.color.primaryAccent))
                    ) {
                        // weight(1f) gives the full player whatever column height the mini player
                        // leaves.
                        FullPlayerView(
                            audioManager = localAudioManager,
                            onCollapse = {
                                println("[AUDIO_TEST] FullPlayerView requested collapse to mini player")
                                bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
                            },
                            onSubmitFeedback = { isExpanded -> uiDelegate?.onPlayerExpandedChanged(isExpanded == true) },
                            modifier = Modifier.weight(1f)
                        )
                    }
                }
            }
        }
    }

    private fun setupComposeContent() {
        composeView = ComposeView(context).apply {
            // The composition is disposed when the view detaches from its window, which ties its
            // lifetime to attachment.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindowOrReleasedFromPool)
            setContent {
                MaterialTheme {
                    AudioPlayerBottomSheetContent()
                }
            }
        }
        // Runs in the same posted block right after setupBottomSheet, so the behavior exists
        // before the first composition can use it.
        addView(composeView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
    }

    /**
     * Updates the sheet's peek height to the measured mini player height.
     */
    fun updatePeekHeight(newPeekPx: Int) {
        val marginPx = (0 * context.resources.displayMetrics.density).toInt()
        val fullPeekPx = newPeekPx + marginPx
        println("[AUDIO_TEST] updatePeekHeight: newPeekPx=$newPeekPx, lastPeekHeight=$lastPeekHeight, fullPeekPx=$fullPeekPx, marginPx=$marginPx")

        // Repeated identical measurements return here. For example, two measurements of 180 px in
        // a row leave the second call with no effect.
        if (fullPeekPx == peekHeightPx) return
        peekHeightPx = fullPeekPx

        // If the behavior is not created yet, only peekHeightPx is stored, and setupBottomSheet
        // applies it later.
        bottomSheetBehavior?.let { behavior ->
            if (appliedPeekHeight != peekHeightPx) {
                behavior.peekHeight = peekHeightPx
                appliedPeekHeight = peekHeightPx
                println("[AUDIO_TEST] BottomSheet peekHeight updated to $appliedPeekHeight, curState: ${behavior.state}")

                // If the sheet doesn't resettle when peekHeight changes, explicitly reapply the current stable state.
                if (behavior.state == BottomSheetBehavior.STATE_COLLAPSED) {
                    behavior.state = BottomSheetBehavior.STATE_COLLAPSED
                }
            }
        }
    }

    /**
     * post defers the sheet and view setup until the message loop runs it, by which time the
     * parent and layoutParams can be read. The collector starts at once, and its sheet writes are
     * null-safe no-ops until then.
     */
    fun setup(audioManager: AudioManager) {
        println("[AUDIO_TEST] AudioPlayerBottomSheetContainer setup with AudioPlayerManager")
        this.audioManager = audioManager

        post {
            setupBottomSheet()
            setupComposeContent()
        }

        // Cancels any earlier collector before launching a new one, so repeated setup calls leave
        // one active.
        setupJob?.cancel()
        setupJob = launchPlayerStateCollector()
    }

    /**
     * debounce(100) keeps only the last state from a burst. MiniPlayer followed by FullPlayer 50
     * ms later applies only EXPANDED, and the StateFlow's current value arrives after 100 ms.
     */
    private fun launchPlayerStateCollector(): Job = scope.launch {
        audioManager.playerState
            .debounce(100)
            .collect { state ->
            val currentTrack = audioManager.currentTrack.value
            println("[AUDIO_TEST] Potentially Changing BottomSheet state to match playerState: $state, currentTrack=$currentTrack")
            val destState = when (state) {
                PlayerState.Hidden -> BottomSheetBehavior.STATE_HIDDEN
                PlayerState.MiniPlayer -> BottomSheetBehavior.STATE_COLLAPSED
                PlayerState.FullPlayer -> BottomSheetBehavior.STATE_EXPANDED
            }
            // Leaves a drag or settle animation in progress alone. When the behavior is null both
            // checks pass, and the assignment below does nothing.
            if (bottomSheetBehavior?.state != BottomSheetBehavior.STATE_DRAGGING &&
                bottomSheetBehavior?.state != BottomSheetBehavior.STATE_SETTLING) {
                println("[AUDIO_TEST] BottomSheet state changing from ${bottomSheetBehavior?.state} to $destState")
                bottomSheetBehavior?.state = destState
            }
            // Uses destState rather than the behavior's real state, so visibility follows the
            // manager even when the sheet write above was skipped.
            applyVisibilityFor(destState, currentTrack != null)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Relaunches only a collector that detach cancelled. A null job, or one still active, is
        // left as it is.
        if (setupJob?.isCancelled == true) {
            setupJob = launchPlayerStateCollector()
        }
    }

    override fun onDetachedFromWindow() {
        // Stops the collector before detaching so it does not drive the sheet while off-window.
        setupJob?.cancel()
        super.onDetachedFromWindow()
    }

    /**
     * The sheet callback sends onSheetExpandedChanged and onFullPlayerShownChanged the same value
     * on every settled state. onPlayerExpandedChanged is called only from the full player's
     * onSubmitFeedback.
     */
    interface AudioPlayerBottomSheetListener {
        fun onPlayerExpandedChanged(expanded: Boolean)
        fun onSheetExpandedChanged(expanded: Boolean)
        fun onFullPlayerShownChanged(expanded: Boolean)
    }
}
