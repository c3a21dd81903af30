/*
 * Composes a compact audio player card for whatever track AudioManager currently reports; when
 * there is no track it composes nothing and only registers the restart hook. MiniPlayer turns the
 * track flow into a state holder and derives a loading flag and two fade fractions from
 * fadeFraction. It then builds a full-width clickable card whose content lambda lays out a small
 * top bar, a label and title, a rewind button, a play/pause box and a progress bar. Clicks reach
 * AudioManager through static helpers inside the anonymous content class, and the whole card
 * forwards its click through expand. The dirty mask built first decides whether the body runs, and
 * restart re-enters MiniPlayer with the same arguments when the scope from composer.k() calls it.
 */
package app.audio;

import a0.h0_2;

import androidx.compose.ui.d_2;

import app.links.ColorUtils;

import com.gallaro.android.R;
import com.gallaro.feature.audio.AudioManager;

import d2.a0_2;

import e0.j_2;
import e0.t0_2;

import j0.f_2;
import j0.g_2;

import ls.l_2;

import o1.d5_2;
import o1.x1_2;

import s0.c0_2;
import s0.v_2;
import s0.x0_2;

import s2.m_2;

import ss.h_2;

import v0.c3_2;
import v0.e4_2;
import v0.j3_2;
import v0.j4_2;
import v0.q1_2;
import v0.q2_2;
import v0.z_2;

import wr.e0_2;

import y2.r_2;

import z2.i_2;
import z2.t_2;
import z2.y_2;

/**
 * Holds only static members and, being abstract, cannot be instantiated directly, so MiniPlayer
 * and the helpers below are used as plain functions.
 */
public abstract class MiniPlayerView {

    /**
     * Compact audio mini player. Tapping the card expands to the full player via onExpandToFullPlayer.
     */
    public static final void MiniPlayer(AudioManager audioManager, ls.a_2 onExpandToFullPlayer, d_2 modifier,
            float fadeFraction, l_2 onSizeChanged, v0.n_2 parentComposer, int changed, int defaults) {
        // dirty packs one slot per parameter above bit 0: audioManager in 0x6,
        // onExpandToFullPlayer in 0x30, modifier in 0x180, fadeFraction in 0xc00 and onSizeChanged
        // in 0x6000. A defaulted parameter fills its whole slot. A slot the caller left at zero
        // gets the high value (4, 32, 256, 2048, 16384) when the composer check returns true, and
        // the low value (2, 16, 128, 1024, 8192) otherwise. Any other slot keeps the caller's
        // bits.
        int dirty = changed;
        ms.t_2.f(audioManager, "audioManager");
        ms.t_2.f(onExpandToFullPlayer, "onExpandToFullPlayer");
        // The key -1365599592 given to h() here is the same one passed to Q() further down, so
        // both calls name this function.
        v0.n_2 composer = parentComposer.h(-1365599592);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (composer.A(audioManager) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.A(onExpandToFullPlayer) ? 32 : 16;
        }
        // modifierMask, fadeMask and sizeMask are kept because the defaults are substituted later,
        // only inside the branch that builds the UI.
        int modifierMask = defaults & 4;
        d_2 currentModifier;
        if (modifierMask != 0) {
            dirty |= 0x180;
            currentModifier = modifier;
        } else if ((changed & 0x180) == 0) {
            currentModifier = modifier;
            dirty |= composer.S(modifier) ? 256 : 128;
        } else {
            currentModifier = modifier;
        }
        int fadeMask = defaults & 8;
        if (fadeMask != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.b(fadeFraction) ? 2048 : 1024;
        }
        int sizeMask = defaults & 0x10;
        l_2 currentOnSizeChanged;
        if (sizeMask != 0) {
            dirty |= 0x6000;
            currentOnSizeChanged = onSizeChanged;
        } else if ((changed & 0x6000) == 0) {
            currentOnSizeChanged = onSizeChanged;
            dirty |= composer.A(onSizeChanged) ? 16384 : 8192;
        } else {
            currentOnSizeChanged = onSizeChanged;
        }
        // 0x2493 covers bit 0 and the low bit of each slot, and 9362 is 0x2492, so a match needs
        // bit 0 clear and every slot to carry its low bit, as the low values and the full default
        // slots do. Example: all five parameters reported unchanged give 2|16|128|1024|8192 =
        // 9362, and if composer.i() is also true only composer.I() runs. A single high value, such
        // as 256 for modifier, breaks the match and the body is built.
        if ((dirty & 0x2493) == 9362 && composer.i()) {
            composer.I();
        } else {
            // Defaults replace the arguments only here, so the skipped branch never touches them.
            // With the default 1.0 for fadeFraction, both fade ratios computed below reach or
            // exceed 1.
            if (modifierMask != 0) {
                currentModifier = d_2.a_5;
            }
            if (fadeMask != 0) {
                fadeFraction = 1.0F;
            }
            if (sizeMask != 0) {
                // The default size callback is cached under key 1698655369, so later runs reuse
                // the same lambda instead of making a new one. The T() here is closed by the M()
                // after the assignment.
                composer.T(1698655369);
                Object defaultCallback = composer.y();
                if (defaultCallback == v0.n_2.a.a()) {
                    // The default casts the reported value to Integer and then ignores it, so any
                    // size value sent to this default must be an Integer.
                    defaultCallback = (l_2) given0 -> defaultOnSizeChanged((Integer) given0);
                    composer.q(defaultCallback);
                }
                currentOnSizeChanged = (l_2) defaultCallback;
                composer.M();
            }
            // Q() here and P() at the end of this branch sit behind the same v0.q_2.H() check,
            // which keeps them paired.
            if (v0.q_2.H()) {
                v0.q_2.Q(-1365599592, dirty, -1, "com.gallaro.feature.audio.MiniPlayerView (MiniPlayerView.kt:73)");
            }
            at.n0_2 trackFlow = audioManager.getCurrentTrack();
            // This copy is needed because currentOnSizeChanged is reassigned further down, and a
            // Java lambda may capture only effectively final locals. The size lambda therefore
            // captures sizeCallback instead.
            l_2 sizeCallback = currentOnSizeChanged;
            e4_2 trackStateHolder = s5.a_2.b(trackFlow, null, null, null, composer, 0, 7);
            // The same holder is read up to three times in this method, each time through
            // getValue_2, and any of those reads may return null.
            TrackState startTrack = trackState(trackStateHolder);
            // nothing has been loaded yet: no progress and no known duration
            boolean isLoading;
            // isLoading is true only when a track exists, its progress is exactly 0 and its
            // duration is 0 or less; a missing track counts as not loading. Example: progress 0
            // with duration 180000 gives false, while progress 0 with duration 0 gives true.
            if (startTrack != null && startTrack.getProgress() == 0L) {
                TrackState durationTrack = trackState(trackStateHolder);
                if ((durationTrack != null ? durationTrack.getDuration() : 0L) <= 0L) {
                    isLoading = true;
                } else {
                    isLoading = false;
                }
            } else {
                isLoading = false;
            }
            long accentColor = k2.b_2.a(R.color.primaryAccent, composer, 6);
            long backgroundColor = ColorUtils.attributeColor(R.attr.colorBackgroundLightPrimaryFullPlayer, composer, 6);
            // The two ratios map fadeFraction onto different windows and are passed to h_2.k with
            // bounds 0.0 and 1.0. For fadeFraction 0.75 the colour ratio is (0.75 - 0.5) / 0.5 =
            // 0.5 and the content ratio is (0.75 - 0.3) / 0.3 = 1.5. For 0.45 they are -0.1 and
            // 0.5. Content therefore starts reacting at 0.3, but colour only at 0.5.
            float colorFraction = h_2.k((fadeFraction - 0.5F) / 0.5F, 0.0F, 1.0F);
            float contentAlpha = h_2.k((fadeFraction - 0.3F) / 0.3F, 0.0F, 1.0F);
            // cardColor comes from o1.z1_2.h, given the background and accent colours with
            // colorFraction as the third argument, so the card colour follows only the window
            // above 0.5.
            long cardColor = o1.z1_2.h(backgroundColor, accentColor, colorFraction);
            TrackState currentTrack = trackState(trackStateHolder);
            // Without a track no card is composed at all. Only the size callback is restored, so
            // the restart hook below receives the resolved value.
            if (currentTrack == null) {
                currentOnSizeChanged = sizeCallback;
            } else {
                d_2 fillModifier = androidx.compose.foundation.layout.c_2.g(currentModifier, 0.0F, 1, null);
                composer.T(1051156751);
                // 0xe000 & dirty equals 16384 only when the onSizeChanged slot holds the high
                // value. The cached size listener is rebuilt in that case or when nothing is
                // cached yet; otherwise the earlier lambda, holding the earlier sizeCallback, is
                // reused.
                int sizeCallbackChanged = (0xe000 & dirty) == 16384 ? 1 : 0;
                Object cachedSizeListener = composer.y();
                if (sizeCallbackChanged != 0 || cachedSizeListener == v0.n_2.a.a()) {
                    cachedSizeListener = (l_2) given0 -> notifySize(sizeCallback, (t_2) given0);
                    composer.q(cachedSizeListener);
                }
                l_2 sizeListener = (l_2) cachedSizeListener;
                composer.M();
                d_2 sizedModifier = androidx.compose.ui.layout.d_2.a(fillModifier, sizeListener);
                composer.T(1051159936);
                // The card click follows the same rule: its lambda is remade only when the
                // onExpandToFullPlayer slot equals 32 or nothing is cached.
                int expandChanged = (dirty & 0x70) == 32 ? 1 : 0;
                Object cachedOnClick = composer.y();
                if (expandChanged != 0 || cachedOnClick == v0.n_2.a.a()) {
                    cachedOnClick = (ls.a_2) () -> expand(onExpandToFullPlayer);
                    composer.q(cachedOnClick);
                }
                ls.a_2 onClick = (ls.a_2) cachedOnClick;
                composer.M();
                // The click is attached on top of the size listener, so both wrap the full-width
                // modifier built from the caller's modifier.
                d_2 clickableModifier = androidx.compose.foundation.b_2.d(sizedModifier, false, null, null, onClick, 7, null);
                float noCorner = 0;
                // All four corners get i_2.m(0), so the card has square corners.
                f_2 shape = g_2.d(i_2.m(noCorner), i_2.m(noCorner), i_2.m(noCorner), i_2.m(noCorner));
                s0.i_2 cardDefaults = s0.i_2.a;
                int colorsFlags = s0.i_2.b << 12;
                // currentOnSizeChanged is restored here too, so both branches leave it equal to
                // the resolved callback that the restart lambda captures.
                currentOnSizeChanged = sizeCallback;
                // Only the first colour argument, cardColor, is set for the card; the other three
                // colour arguments are 0L.
                s0.k_2.a(clickableModifier, shape, cardDefaults.b(cardColor, 0L, 0L, 0L, composer, colorsFlags, 14), null, null,
                        d1.c_2.d(1697444292, true, new ls.q_2() {
                    public static final float rotationOf(e4_2 rotationState) {
                        return rotationValue(rotationState);
                    }

                    public static final z.k_2 playPauseTransition(androidx.compose.animation.c_2 $this$AnimatedContent) {
                        ms.t_2.f($this$AnimatedContent, "$this$AnimatedContent");
                        // The transition is built from four pieces, and each piece is given the
                        // same a0.k_2.j(200, ...) value. c() joins the first two pieces into one
                        // half and the last two into the other, and a_2.e combines the halves.
                        return androidx.compose.animation.a_2.e(androidx.compose.animation.f_2.p(a0.k_2.j(200, 0, null,
                                6, null), 0.0F, 0L, 6, null)
                                .c(androidx.compose.animation.f_2.l(a0.k_2.j(200, 0, null, 6, null), 0.0F, 2, null)),
                                androidx.compose.animation.f_2.r(a0.k_2.j(200, 0, null, 6, null), 0.0F, 0L, 6, null)
                                .c(androidx.compose.animation.f_2.n(a0.k_2.j(200, 0, null, 6, null), 0.0F, 2, null)));
                    }

                    public static final int getRotationCount(q1_2 rotationCount) {
                        return rotationCount.d();
                    }

                    public static final void setRotationCount(q1_2 rotationCount, int value) {
                        rotationCount.f(value);
                    }

                    // The holder's value is read as a Number and narrowed to float, so any numeric
                    // type stored there works.
                    public static final float rotationValue(e4_2 rotationState) {
                        return ((Number) rotationState.getValue_2()).floatValue();
                    }

                    // Reads the count, adds one and writes it back before asking AudioManager to
                    // rewind; the new count moves the rotation target below by another -360.
                    // Example: the third click stores 3, and the target becomes -1080.
                    public static final e0_2 onRewindClick(AudioManager manager, q1_2 rotationCount) {
                        setRotationCount(rotationCount, getRotationCount(rotationCount) + 1);
                        AudioManager.rewindDefault(manager, 0L, 1, null);
                        return e0_2.a;
                    }

                    public static final e0_2 onPlayPauseClick(AudioManager manager) {
                        manager.togglePlayPause();
                        return e0_2.a;
                    }

                    // Returns progress divided by duration, or 0 when duration is 0 or negative,
                    // which also avoids dividing by zero. Example: progress 30000 with duration
                    // 120000 gives 0.25. No upper bound is applied here, so a progress beyond the
                    // duration yields a value above 1.
                    public static final float progressFraction(TrackState track) {
                        return track.getDuration() > 0L ? (float) track.getProgress() / track.getDuration() : 0.0F;
                    }

                    // Only checks its receiver and returns, so the progress bar's stop-indicator
                    // step draws nothing.
                    public static final e0_2 drawNoStopIndicator(q1.g_2 $this$LinearProgressIndicator) {
                        ms.t_2.f($this$LinearProgressIndicator, "$this$LinearProgressIndicator");
                        return e0_2.a;
                    }

                    // Unpacks the three untyped arguments into the typed content method; the third
                    // argument must be a Number.
                    @Override
                    public Object i(Object o2, Object o3, Object o4) {
                        content((e0.n_2) o2, (v0.n_2) o3, ((Number) o4).intValue());
                        return e0_2.a;
                    }

                    public final void content(e0.n_2 $this$Card, v0.n_2 cardComposer, int cardChanged) {
                        ms.t_2.f($this$Card, "$this$Card");
                        // (cardChanged & 0x11) == 16 means bit 0 is clear and bit 4 is set.
                        // Together with cardComposer.i(), that makes the content run only
                        // cardComposer.I().
                        if ((cardChanged & 0x11) == 16 && cardComposer.i()) {
                            cardComposer.I();
                        } else {
                            // The key 1697444292 matches the one given to d1.c_2.d for this
                            // content, and P() at the end closes it under the same H() check.
                            if (v0.q_2.H()) {
                                v0.q_2.Q(1697444292, cardChanged, -1,
                                        "com.gallaro.feature.audio.MiniPlayerView.<anonymous>.<anonymous> (MiniPlayerView.kt:96)");
                            }
                            d_2.a_2 empty = d_2.a_5;
                            // contentAlpha reaches the content only through this modifier, which
                            // goes on the outer column, so the children are not given it
                            // separately.
                            d_2 alphaModifier = l1.a_2.a(empty, contentAlpha);
                            TrackState track = currentTrack;
                            AudioManager manager = audioManager;
                            boolean loading = isLoading;
                            e0.c_2 arrangement = e0.c_2.a;
                            e0.c_2.l_2 topArrangement = arrangement.g();
                            h1.b_2.a_2 alignment = h1.b_2.a;

                            // outer column: drag handle, track row and progress bar
                            a0_2 columnPolicy = e0.k_2.a(topArrangement, alignment.j(), cardComposer, 0);
                            // Each layout node follows the same sequence. It reads a hash, the
                            // locals and the materialized modifier, then calls cardComposer.F().
                            // Next it calls J(factory) when f() is true, or p() otherwise, and
                            // finally sets policy, locals, hash and modifier through the updater.
                            // That order must stay the same for every node, and each F() is
                            // matched by exactly one later s() at the same nesting level.
                            int columnHash = v0.k_2.a(cardComposer, 0);
                            z_2 columnLocals = cardComposer.o();
                            d_2 columnModifier = androidx.compose.ui.c_2.e(cardComposer, alphaModifier);
                            f2.g_2.a_2 node = f2.g_2.w;
                            ls.a_2 columnFactory = node.a();
                            if (!(cardComposer.j() instanceof v0.g_2)) {
                                v0.k_2.b();
                            }
                            cardComposer.F();
                            if (cardComposer.f()) {
                                cardComposer.J(columnFactory);
                            } else {
                                cardComposer.p();
                            }
                            v0.n_2 columnUpdater = j4_2.a(cardComposer);
                            j4_2.b(columnUpdater, columnPolicy, node.c());
                            j4_2.b(columnUpdater, columnLocals, node.e());
                            ls.p_2 setColumnHash = node.b();
                            // The hash setter runs when the updater reports f() or when the stored
                            // value differs from columnHash, so an unchanged hash is written only
                            // once.
                            if (columnUpdater.f() || !ms.t_2.a(columnUpdater.y(), columnHash)) {
                                columnUpdater.q(columnHash);
                                columnUpdater.Q(columnHash, setColumnHash);
                            }
                            j4_2.b(columnUpdater, columnModifier, node.d());
                            e0.o_2 columnScope = e0.o_2.a;

                            // drag handle
                            d_2 handleFill = androidx.compose.foundation.layout.c_2.g(empty, 0.0F, 1, null);
                            float smallSpacing = 8;
                            d_2 handleContainerModifier = androidx.compose.foundation.layout.b_2.m(handleFill, 0.0F,
                                    i_2.m(smallSpacing), 0.0F, 0.0F, 13, null);
                            a0_2 handlePolicy = e0.h_2.h(alignment.d(), false);
                            int handleHash = v0.k_2.a(cardComposer, 0);
                            z_2 handleLocals = cardComposer.o();
                            d_2 handleBoxModifier = androidx.compose.ui.c_2.e(cardComposer, handleContainerModifier);
                            ls.a_2 handleFactory = node.a();
                            if (!(cardComposer.j() instanceof v0.g_2)) {
                                v0.k_2.b();
                            }
                            cardComposer.F();
                            if (cardComposer.f()) {
                                cardComposer.J(handleFactory);
                            } else {
                                cardComposer.p();
                            }
                            v0.n_2 handleUpdater = j4_2.a(cardComposer);
                            j4_2.b(handleUpdater, handlePolicy, node.c());
                            j4_2.b(handleUpdater, handleLocals, node.e());
                            ls.p_2 setHandleHash = node.b();
                            if (handleUpdater.f() || !ms.t_2.a(handleUpdater.y(), handleHash)) {
                                handleUpdater.q(handleHash);
                                handleUpdater.Q(handleHash, setHandleHash);
                            }
                            j4_2.b(handleUpdater, handleBoxModifier, node.d());
                            j_2 handleScope = j_2.a;
                            d_2 handleModifier = androidx.compose.foundation.layout.c_2.h(androidx.compose.foundation.layout.c_2.q(empty,
                                    i_2.m(50)), i_2.m(6));
                            x1_2.a_2 colors = x1_2.b;
                            // The bar colour is colors.h() passed through x1_2.m with 0.4F, the
                            // same base colour that fills the progress bar below.
                            long handleColor = x1_2.m(colors.h(), 0.4F, 0.0F, 0.0F, 0.0F, 14, null);
                            float thinSize = 3;
                            e0.h_2.a(androidx.compose.foundation.a_2.c(handleModifier, handleColor, g_2.c(i_2.m(thinSize))), cardComposer, 0);
                            // Closes the small bar's box, the only child of its full-width
                            // container.
                            cardComposer.s();

                            // track row: title column and controls
                            d_2 rowFill = androidx.compose.foundation.layout.c_2.g(empty, 0.0F, 1, null);
                            float largeSpacing = 16;
                            d_2 rowModifier = androidx.compose.foundation.layout.b_2.k(androidx.compose.foundation.layout.b_2.m(rowFill,
                                    0.0F, 0.0F, 0.0F, i_2.m(largeSpacing), 7, null), i_2.m(largeSpacing), 0.0F, 2, null);
                            a0_2 rowPolicy = e0.p0_2.b(arrangement.n(i_2.m(12)), alignment.h(), cardComposer, 54);
                            int rowHash = v0.k_2.a(cardComposer, 0);
                            z_2 rowLocals = cardComposer.o();
                            d_2 rowNodeModifier = androidx.compose.ui.c_2.e(cardComposer, rowModifier);
                            ls.a_2 rowFactory = node.a();
                            if (!(cardComposer.j() instanceof v0.g_2)) {
                                v0.k_2.b();
                            }
                            cardComposer.F();
                            if (cardComposer.f()) {
                                cardComposer.J(rowFactory);
                            } else {
                                cardComposer.p();
                            }
                            v0.n_2 rowUpdater = j4_2.a(cardComposer);
                            j4_2.b(rowUpdater, rowPolicy, node.c());
                            j4_2.b(rowUpdater, rowLocals, node.e());
                            ls.p_2 setRowHash = node.b();
                            if (rowUpdater.f() || !ms.t_2.a(rowUpdater.y(), rowHash)) {
                                rowUpdater.q(rowHash);
                                rowUpdater.Q(rowHash, setRowHash);
                            }
                            j4_2.b(rowUpdater, rowNodeModifier, node.d());
                            d_2 titleWeight = e0.r0_2.a(t0_2.a, empty, 1.0F, false, 2, null);
                            // The label and title column uses a gap of -4 instead of a positive
                            // spacing. The value is built by negating i_2.m(4) and wrapping it
                            // again.
                            a0_2 titlePolicy = e0.k_2.a(arrangement.n(i_2.m(-i_2.m(4))), alignment.j(), cardComposer, 6);
                            int titleHash = v0.k_2.a(cardComposer, 0);
                            z_2 titleLocals = cardComposer.o();
                            d_2 titleModifier = androidx.compose.ui.c_2.e(cardComposer, titleWeight);
                            ls.a_2 titleFactory = node.a();
                            if (!(cardComposer.j() instanceof v0.g_2)) {
                                v0.k_2.b();
                            }
                            cardComposer.F();
                            if (cardComposer.f()) {
                                cardComposer.J(titleFactory);
                            } else {
                                cardComposer.p();
                            }
                            v0.n_2 titleUpdater = j4_2.a(cardComposer);
                            j4_2.b(titleUpdater, titlePolicy, node.c());
                            j4_2.b(titleUpdater, titleLocals, node.e());
                            ls.p_2 setTitleHash = node.b();
                            if (titleUpdater.f() || !ms.t_2.a(titleUpdater.y(), titleHash)) {
                                titleUpdater.q(titleHash);
                                titleUpdater.Q(titleHash, setTitleHash);
                            }
                            j4_2.b(titleUpdater, titleModifier, node.d());
                            // The fixed label uses size 11 with the bold font, while the title
                            // below uses size 13 with the regular font and the same text colour.
                            long labelSize = y_2.e(11);
                            x0_2.b("Listening to:", null, k2.b_2.a(R.color.textDarkPrimary, cardComposer, 6), labelSize, null, null,
                                    m_2.a(s2.q_2.b(R.font.sourcesans3_bold, null, 0, 0, 14, null)), 0L, null, null, 0L,
                                    0, false, 0, 0, null, null, cardComposer, 1575942, 0, 130994);
                            // getTitle is called without a null check because this content is
                            // composed only when currentTrack is not null.
                            String title = track.getTitle();
                            long titleSize = y_2.e(13);
                            x0_2.b(title, null, k2.b_2.a(R.color.textDarkPrimary, cardComposer, 6), titleSize, null, null,
                                    m_2.a(s2.q_2.b(R.font.sourcesans3_regular, null, 0, 0, 14, null)), 0L, null, null,
                                    0L, r_2.a.b(), false, 1, 0, null, null, cardComposer, 1575936, 3120, 120754);
                            // Closes the label and title column, while the row stays open for the
                            // controls.
                            cardComposer.s();

                            // controls: rewind button and play/pause box
                            a0_2 controlsPolicy = e0.p0_2.b(arrangement.n(i_2.m(smallSpacing)), alignment.h(), cardComposer, 54);
                            int controlsHash = v0.k_2.a(cardComposer, 0);
                            z_2 controlsLocals = cardComposer.o();
                            d_2 controlsModifier = androidx.compose.ui.c_2.e(cardComposer, empty);
                            ls.a_2 controlsFactory = node.a();
                            if (!(cardComposer.j() instanceof v0.g_2)) {
                                v0.k_2.b();
                            }
                            cardComposer.F();
                            if (cardComposer.f()) {
                                cardComposer.J(controlsFactory);
                            } else {
                                cardComposer.p();
                            }
                            v0.n_2 controlsUpdater = j4_2.a(cardComposer);
                            j4_2.b(controlsUpdater, controlsPolicy, node.c());
                            j4_2.b(controlsUpdater, controlsLocals, node.e());
                            ls.p_2 setControlsHash = node.b();
                            if (controlsUpdater.f() || !ms.t_2.a(controlsUpdater.y(), controlsHash)) {
                                controlsUpdater.q(controlsHash);
                                controlsUpdater.Q(controlsHash, setControlsHash);
                            }
                            j4_2.b(controlsUpdater, controlsModifier, node.d());
                            cardComposer.T(-878578461);
                            Object cachedRotationCount = cardComposer.y();
                            v0.n_2.a_2 composerCompanion = v0.n_2.a;
                            if (cachedRotationCount == composerCompanion.a()) {
                                // The count starts at 0 and is created once for its cached slot.
                                // This code never resets it, so the rotation target keeps growing
                                // with each rewind click.
                                cachedRotationCount = j3_2.a(0);
                                cardComposer.q(cachedRotationCount);
                            }
                            q1_2 rotationCount = (q1_2) cachedRotationCount;
                            cardComposer.M();
                            // each click turns the icon one full turn backwards
                            e4_2 rotation = a0.c_2.d(getRotationCount(rotationCount) * -360.0F, a0.k_2.j(320, 0, h0_2.c(), 2, null), 0.0F,
                                    "rotation", null, cardComposer, 3072, 20);
                            // The rewind lambda is remade only when cardComposer.A reports a
                            // change for the manager or nothing is cached. rotationCount needs no
                            // check because it is the same cached object for this slot.
                            cardComposer.T(-878561638);
                            AudioManager rewindManager = manager;
                            boolean rewindManagerChanged = cardComposer.A(rewindManager);
                            Object cachedRewind = cardComposer.y();
                            if (rewindManagerChanged || cachedRewind == composerCompanion.a()) {
                                cachedRewind = (ls.a_2) () -> onRewindClick(rewindManager, rotationCount);
                                cardComposer.q(cachedRewind);
                            }
                            ls.a_2 onRewind = (ls.a_2) cachedRewind;
                            cardComposer.M();
                            d_2 rewindModifier = androidx.compose.foundation.layout.c_2.l(empty, i_2.m(32));
                            // The icon receives the rotation holder itself, not a float read here.
                            d1.a_2 rewindIcon = d1.c_2.d(-399362209, true, new RewindIconContent(rotation), cardComposer, 54);
                            // playPauseManager, rewindManager and manager all refer to the
                            // audioManager passed into MiniPlayer.
                            AudioManager playPauseManager = rewindManager;
                            v_2.b(onRewind, rewindModifier, false, null, null, rewindIcon, cardComposer, 196656, 28);
                            d_2 playPauseBackground = androidx.compose.foundation.a_2.d(l1.f_2.a(androidx.compose.foundation.layout.c_2.l(empty,
                                    i_2.m(40)), g_2.e()), k2.b_2.a(R.color.backgroundDarkSecondary, cardComposer, 6), null, 2,
                                    null);
                            // The play/pause click follows the same caching rule: it is rebuilt
                            // when the manager check reports a change or nothing is cached.
                            cardComposer.T(-878527164);
                            boolean playPauseManagerChanged = cardComposer.A(playPauseManager);
                            Object cachedPlayPause = cardComposer.y();
                            if (playPauseManagerChanged || cachedPlayPause == composerCompanion.a()) {
                                cachedPlayPause = (ls.a_2) () -> onPlayPauseClick(playPauseManager);
                                cardComposer.q(cachedPlayPause);
                            }
                            ls.a_2 onPlayPause = (ls.a_2) cachedPlayPause;
                            cardComposer.M();
                            // The click is attached to the 40-size box with shape g_2.e() and the
                            // dark background, so the whole box responds, not only its icon.
                            d_2 playPauseModifier = androidx.compose.foundation.b_2.d(playPauseBackground, false, null, null, onPlayPause, 7, null);
                            a0_2 playPausePolicy = e0.h_2.h(alignment.d(), false);
                            int playPauseHash = v0.k_2.a(cardComposer, 0);
                            z_2 playPauseLocals = cardComposer.o();
                            d_2 playPauseNodeModifier = androidx.compose.ui.c_2.e(cardComposer, playPauseModifier);
                            ls.a_2 playPauseFactory = node.a();
                            if (!(cardComposer.j() instanceof v0.g_2)) {
                                v0.k_2.b();
                            }
                            cardComposer.F();
                            if (cardComposer.f()) {
                                cardComposer.J(playPauseFactory);
                            } else {
                                cardComposer.p();
                            }
                            v0.n_2 playPauseUpdater = j4_2.a(cardComposer);
                            j4_2.b(playPauseUpdater, playPausePolicy, node.c());
                            j4_2.b(playPauseUpdater, playPauseLocals, node.e());
                            ls.p_2 setPlayPauseHash = node.b();
                            if (playPauseUpdater.f() || !ms.t_2.a(playPauseUpdater.y(), playPauseHash)) {
                                playPauseUpdater.q(playPauseHash);
                                playPauseUpdater.Q(playPauseHash, setPlayPauseHash);
                            }
                            j4_2.b(playPauseUpdater, playPauseNodeModifier, node.d());
                            // While loading, c0_2.a is drawn instead of the play/pause content,
                            // sized with the same 16 spacing. Each branch opens its own T() key
                            // and closes it with M(), so switching between the branches keeps the
                            // two groups apart.
                            if (loading) {
                                cardComposer.T(-1426209036);
                                c0_2.a(androidx.compose.foundation.layout.c_2.l(empty, i_2.m(largeSpacing)),
                                        k2.b_2.a(R.color.textLightPrimary, cardComposer, 6), i_2.m(2), 0L, 0, cardComposer, 390, 24);
                                cardComposer.M();
                            } else {
                                cardComposer.T(-1425849033);
                                // isPlaying returns a Boolean object, and that value is the target
                                // handed to the animated content, so each change of it selects new
                                // content.
                                Boolean playing = track.isPlaying();
                                cardComposer.T(1200935525);
                                Object cachedTransition = cardComposer.y();
                                // The transition lambda depends on nothing from this run, so it is
                                // created only when the slot is empty and reused afterwards.
                                if (cachedTransition == composerCompanion.a()) {
                                    cachedTransition = (l_2) given0 -> playPauseTransition((androidx.compose.animation.c_2) given0);
                                    cardComposer.q(cachedTransition);
                                }
                                l_2 transition = (l_2) cachedTransition;
                                cardComposer.M();
                                androidx.compose.animation.a_2.b(playing, null, transition, null, "PlayPauseAnimation", null,
                                        MiniPlayerComposables.INSTANCE.playPauseContent(), cardComposer, 1597824, 42);
                                cardComposer.M();
                            }
                            // These three s() calls close, in order, the play/pause box, the
                            // controls row and the track row. Removing or moving one would shift
                            // the nesting of every node after it.
                            cardComposer.s();
                            cardComposer.s();
                            cardComposer.s();

                            // playback progress bar
                            cardComposer.T(1372359716);
                            TrackState progressTrack = track;
                            // The progress lambda is remade when cardComposer.S reports a change
                            // for the track or nothing is cached, so a new TrackState gives the
                            // bar a lambda that reads its progress.
                            boolean progressTrackChanged = cardComposer.S(progressTrack);
                            Object cachedProgress = cardComposer.y();
                            if (progressTrackChanged || cachedProgress == composerCompanion.a()) {
                                cachedProgress = (ls.a_2) () -> progressFraction(progressTrack);
                                cardComposer.q(cachedProgress);
                            }
                            ls.a_2 progress = (ls.a_2) cachedProgress;
                            cardComposer.M();
                            d_2 progressModifier = androidx.compose.foundation.layout.c_2.h(androidx.compose.foundation.layout.c_2.g(empty,
                                    0.0F, 1, null), i_2.m(thinSize));
                            long progressColor = colors.h();
                            // The unfilled part uses colors.a() passed through x1_2.m with 0.3F,
                            // while the filled part uses colors.h() unchanged, and the gap between
                            // them is 0.
                            long progressTrackColor = x1_2.m(colors.a(), 0.3F, 0.0F, 0.0F, 0.0F, 14, null);
                            int strokeCap = d5_2.a.a();
                            float gapSize = i_2.m(0);
                            cardComposer.T(1372376902);
                            Object cachedStopIndicator = cardComposer.y();
                            // The stop-indicator lambda captures nothing, so it is built once and
                            // reused.
                            if (cachedStopIndicator == composerCompanion.a()) {
                                cachedStopIndicator = (l_2) given0 -> drawNoStopIndicator((q1.g_2) given0);
                                cardComposer.q(cachedStopIndicator);
                            }
                            l_2 stopIndicator = (l_2) cachedStopIndicator;
                            cardComposer.M();
                            c0_2.b(progress, progressModifier, progressColor, progressTrackColor, strokeCap, gapSize, stopIndicator, cardComposer, 1772976, 0);
                            // Closes the outer column, the last node still open in the card
                            // content.
                            cardComposer.s();
                            if (v0.q_2.H()) {
                                v0.q_2.P();
                            }
                        }
                    }
                }, composer, 54), composer, 196608, 24);
            }
            if (v0.q_2.H()) {
                v0.q_2.P();
            }
        }
        // scope is null-checked, so no restart lambda is registered when composer.k() returns
        // null.
        c3_2 scope = composer.k();
        if (scope != null) {
            // These copies are needed because currentModifier, fadeFraction and
            // currentOnSizeChanged are all reassigned above, and a lambda may capture only
            // effectively final locals. The copies hold the values resolved in this call, while
            // changed and defaults are passed on as received.
            d_2 restartModifier = currentModifier;
            float restartFade = fadeFraction;
            l_2 restartOnSizeChanged = currentOnSizeChanged;
            scope.a((given0, given1) -> restart(audioManager, onExpandToFullPlayer, restartModifier, restartFade,
                    restartOnSizeChanged, changed, defaults, (v0.n_2) given0, (Integer) given1));
        }
    }

    /**
     * Returns e0_2.a without using size. It is the body behind the callback used when the caller
     * leaves onSizeChanged defaulted.
     */
    public static final e0_2 defaultOnSizeChanged(int size) {
        return e0_2.a;
    }

    /**
     * Casts the holder's value to TrackState. A null value passes through as null, which is why
     * every caller checks the result.
     */
    public static final TrackState trackState(e4_2 state) {
        return (TrackState) state.getValue_2();
    }

    /**
     * Hands onSizeChanged the result of t_2.f(size.j()) rather than the t_2 itself, and returns
     * e0_2.a so it can serve as the size listener's body.
     */
    public static final e0_2 notifySize(l_2 onSizeChanged, t_2 size) {
        onSizeChanged.invoke(t_2.f(size.j()));
        return e0_2.a;
    }

    /**
     * Forwards the card click to the caller's callback and returns e0_2.a, as the click lambda's
     * body.
     */
    public static final e0_2 expand(ls.a_2 onExpandToFullPlayer) {
        onExpandToFullPlayer.invoke();
        return e0_2.a;
    }

    /**
     * Calls MiniPlayer again with the stored arguments and the composer supplied by the scope. It
     * sets bit 0 of changed before passing it through q2_2.a, and that is the bit the skip test in
     * MiniPlayer requires to be clear.
     */
    public static final e0_2 restart(AudioManager audioManager, ls.a_2 onExpandToFullPlayer, d_2 modifier,
            float fadeFraction, l_2 onSizeChanged, int changed, int defaults, v0.n_2 composer, int force) {
        MiniPlayer(audioManager, onExpandToFullPlayer, modifier, fadeFraction, onSizeChanged, composer,
                q2_2.a(changed | 1), defaults);
        return e0_2.a;
    }
}
