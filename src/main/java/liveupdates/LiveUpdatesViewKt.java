/*
 * Renders the live-updates screen from LiveUpdatesViewModel. LiveUpdatesView collects four flows
 * from the view model (current updates, displayed timestamp, pending count, loading flag), unwraps
 * them with the get* helpers and passes the plain values to LiveUpdatesContent. LiveUpdatesContent
 * shows a loading indicator while loading. Otherwise it shows a header (live badge, update time,
 * title, pending banner) followed by one LiveUpdateItemView per item, and nothing when there are
 * no items. Both entry points build a dirty bit mask from changed and defaults to decide whether
 * the body runs, then register a restart lambda that re-enters through the matching *Impl method.
 * Refresh goes through onRefreshClicked, so the view model reveals pending updates before the
 * caller's callback runs.
 */
package liveupdates;

import androidx.compose.foundation.layout.b_2;
import androidx.compose.foundation.layout.c_2;
import androidx.compose.ui.d_2;

import com.gallaro.android.R;

import d2.a0_2;

import e0.h_2;
import e0.j_2;
import e0.k_2;
import e0.p0_2;
import e0.t0_2;

import java.util.Collection;
import java.util.List;
import java.util.Locale;

import k2.f_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import s2.b0_2;

import v0.c3_2;
import v0.e4_2;
import v0.j4_2;
import v0.q2_2;
import v0.t3_2;
import v0.z_2;

import kotlin.Unit;

import model.LiveUpdatesResult;

import app.links.ColorUtils;
import app.viewmodel.AppFonts;

import theme.TextSizes;

import z2.i_2;

public abstract class LiveUpdatesViewKt {
    /**
     * Forwards the tapped item to the caller's callback. Returning Unit lets it serve as the body
     * of the per-item Function0 that LiveUpdatesContent caches.
     */
    public static final Unit onItemClick(Function1 onItemClick, LiveUpdatesResult.LiveUpdatesItem item) {
        onItemClick.invoke(item);
        return Unit.INSTANCE;
    }

    /**
     * LiveUpdatesView wraps this into the refresh action that LiveUpdatesContent hands to the
     * pending banner. The view model reveals pending updates first, even when the caller passed no
     * onRefresh, and only then does the caller's callback run.
     */
    public static final Unit onRefreshClicked(LiveUpdatesViewModel viewModel, Function0 onRefresh) {
        viewModel.revealPendingUpdates();
        if (onRefresh != null) {
            onRefresh.invoke();
        }
        return Unit.INSTANCE;
    }

    // The first item and every item whose section differs from the previous one starts a new section.
    public static final boolean isNewSection(int index, List list) {
        // Index 0 is answered before list.get(index - 1) could be read at -1. areEqual treats two
        // null sections as equal, so consecutive items without a section stay together. Example:
        // sections A, A, B give true, false, true.
        if (index == 0) {
            return true;
        }
        return !Intrinsics.areEqual(((LiveUpdatesResult.LiveUpdatesItem) list.get(index)).getSection(),
                ((LiveUpdatesResult.LiveUpdatesItem) list.get(index - 1)).getSection());
    }

    // Reports whether the placed element has a visible height.
    public static final Unit onCoordinatesPlaced(Function1 onVisibilityChanged, d2.o_2 coordinates) {
        Intrinsics.checkNotNullParameter(coordinates, "coordinates");
        // Only a strictly positive value counts as visible; zero is reported as false.
        boolean visible = z2.t_2.f(coordinates.m()) > 0;
        // A null callback turns placement into a no-op.
        if (onVisibilityChanged != null) {
            onVisibilityChanged.invoke(visible);
        }
        return Unit.INSTANCE;
    }

    /**
     * These getters unwrap the e4_2 states built in LiveUpdatesView, and each cast must match its
     * flow's element type. The int and boolean versions unbox, so they throw NullPointerException
     * if the state holds null.
     */
    public static final int getUnreadCount(e4_2 state) {
        return ((Number) state.getValue_2()).intValue();
    }

    public static final boolean getIsLoading(e4_2 state) {
        return (Boolean) state.getValue_2();
    }

    /**
     * Null passes through here, and LiveUpdatesContent then omits the timestamp text.
     */
    public static final String getLastUpdatedText(e4_2 state) {
        return (String) state.getValue_2();
    }

    /**
     * Null passes through here, and LiveUpdatesContent then draws neither header nor items.
     */
    public static final LiveUpdatesResult getUpdates(e4_2 state) {
        return (LiveUpdatesResult) state.getValue_2();
    }

    /**
     * Draws the screen from plain values. changed carries three bits per parameter, with parameter
     * k in bits 3k+1 to 3k+3 and bit 0 separate. defaults carries one bit per parameter, from 1
     * for updates up to 128 for modifier. dirty merges the two.
     */
    public static final void LiveUpdatesContent(LiveUpdatesResult updates, String lastUpdated, int pendingCount,
            boolean isLoading, Function0 onRefresh, Function1 onItemClick, Function1 onBannerVisibilityChanged, d_2 modifier,
            v0.n_2 composer, int changed, int defaults) {
        int dirty = changed;
        v0.n_2 restartComposer = composer.h(-1061598305);
        // Each parameter follows the same pattern. A set defaults bit forces its field to 6.
        // Otherwise, if the caller left the field empty, it becomes 4 when A or S reports true and
        // 2 when not. Example: with defaults 0, changed 0 and A(updates) false, dirty gets 2.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = changed | (restartComposer.A(updates) ? 4 : 2);
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= restartComposer.S(lastUpdated) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= restartComposer.c(pendingCount) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 3072) == 0) {
            dirty |= restartComposer.a(isLoading) ? 2048 : 1024;
        }
        if ((defaults & 16) != 0) {
            dirty |= 24576;
        } else if ((changed & 24576) == 0) {
            dirty |= restartComposer.A(onRefresh) ? 16384 : 8192;
        }
        if ((defaults & 32) != 0) {
            dirty |= 196608;
        } else if ((changed & 196608) == 0) {
            dirty |= restartComposer.A(onItemClick) ? 131072 : 65536;
        }
        if ((defaults & 64) != 0) {
            dirty |= 1572864;
        } else if ((changed & 1572864) == 0) {
            dirty |= restartComposer.A(onBannerVisibilityChanged) ? 1048576 : 524288;
        }
        // modifier is replaced by d_2.a_5 only inside the branch that runs the body, so on the
        // skipped path resolvedModifier still holds the raw argument.
        int modifierDefault = defaults & 128;
        d_2 resolvedModifier;
        if (modifierDefault != 0) {
            dirty |= 12582912;
            resolvedModifier = modifier;
        } else {
            resolvedModifier = modifier;
            if ((changed & 12582912) == 0) {
                dirty |= restartComposer.S(modifier) ? 8388608 : 4194304;
            }
        }
        // Mask 4793491 takes bit 0 plus bit 3k+1 of each of the eight fields. Matching 4793490
        // needs bit 0 clear and every field at 2 or 6. One field at 4, for example a new updates
        // list, clears its bit 3k+1, the match fails and the body runs.
        if ((dirty & 4793491) == 4793490 && restartComposer.i()) {
            restartComposer.I();
        } else {
            if (modifierDefault != 0) {
                resolvedModifier = d_2.a_5;
            }
            // Q here and P at the end are both guarded by H(), so they stay paired.
            if (v0.q_2.H()) {
                v0.q_2.Q(-1061598305, dirty, -1,
                        "com.gallaro.feature.liveupdates.LiveUpdatesContent (LiveUpdatesView.kt:77)");
            }
            d_2 fullWidthModifier = c_2.g(resolvedModifier, 0.0F, 1, null);
            // The same 16 is reused as the list's bottom inset and as the header column spacing,
            // so changing it moves all three.
            float contentPadding = 16;
            d_2 paddedModifier = b_2.k(fullWidthModifier, i_2.m(contentPadding), 0.0F, 2, null);
            e0.c_2 arrangement = e0.c_2.a;
            e0.c_2.l_2 topArrangement = arrangement.g();
            h1.b_2.a_2 alignment = h1.b_2.a;

            // Outer column
            a0_2 columnPolicy = k_2.a(topArrangement, alignment.j(), restartComposer, 0);
            // Every layout node in this method repeats one sequence. It takes the hash and locals,
            // materializes the modifier, checks j() against v0.g_2, calls F(), then calls
            // J(factory) when f() is true and p() otherwise. It then sets policy and locals,
            // stores the hash only when f() is true or y() differs, sets the modifier, and later
            // closes with s(). Nodes added here should copy the whole sequence in this order.
            int columnHash = v0.k_2.a(restartComposer, 0);
            z_2 columnLocals = restartComposer.o();
            d_2 columnModifier = androidx.compose.ui.c_2.e(restartComposer, paddedModifier);
            f2.g_2.a_2 node = f2.g_2.w;
            Function0 columnFactory = node.a();
            if (!(restartComposer.j() instanceof v0.g_2)) {
                v0.k_2.b();
            }
            restartComposer.F();
            if (restartComposer.f()) {
                restartComposer.J(columnFactory);
            } else {
                restartComposer.p();
            }
            v0.n_2 columnUpdater = j4_2.a(restartComposer);
            j4_2.b(columnUpdater, columnPolicy, node.c());
            j4_2.b(columnUpdater, columnLocals, node.e());
            Function2 columnSetHash = node.b();
            if (columnUpdater.f() || !Intrinsics.areEqual(columnUpdater.y(), columnHash)) {
                columnUpdater.q(columnHash);
                columnUpdater.Q(columnHash, columnSetHash);
            }
            j4_2.b(columnUpdater, columnModifier, node.d());
            e0.o_2 columnScope = e0.o_2.a;
            // Loading takes precedence: while isLoading is true neither header nor items are
            // drawn, even if updates holds items.
            if (isLoading) {
                // Loading indicator
                restartComposer.T(1530854938);
                d_2 indicatorModifier = b_2.i(c_2.g(d_2.a_5, 0.0F, 1, null), i_2.m(32));
                a0_2 boxPolicy = h_2.h(alignment.d(), false);
                int boxHash = v0.k_2.a(restartComposer, 0);
                z_2 boxLocals = restartComposer.o();
                d_2 boxModifier = androidx.compose.ui.c_2.e(restartComposer, indicatorModifier);
                Function0 boxFactory = node.a();
                if (!(restartComposer.j() instanceof v0.g_2)) {
                    v0.k_2.b();
                }
                restartComposer.F();
                if (restartComposer.f()) {
                    restartComposer.J(boxFactory);
                } else {
                    restartComposer.p();
                }
                v0.n_2 boxUpdater = j4_2.a(restartComposer);
                j4_2.b(boxUpdater, boxPolicy, node.c());
                j4_2.b(boxUpdater, boxLocals, node.e());
                Function2 boxSetHash = node.b();
                if (boxUpdater.f() || !Intrinsics.areEqual(boxUpdater.y(), boxHash)) {
                    boxUpdater.q(boxHash);
                    boxUpdater.Q(boxHash, boxSetHash);
                }
                j4_2.b(boxUpdater, boxModifier, node.d());
                j_2 boxScope = j_2.a;
                // The trailing 31 sets defaults bits 0 to 4, so all five leading arguments take
                // their defaults under this file's bit layout.
                n0.t_2.a(null, 0L, 0.0F, 0L, 0, restartComposer, 0, 31);
                restartComposer.s();
                restartComposer.M();
            } else if (updates != null && !((Collection) updates.getItems()).isEmpty()) {
                restartComposer.T(1531377970);
                // The header and the items sit directly against each other. The 16 spacing applies
                // only between header children, through headerPolicy.
                e0.c_2.e_2 noSpacing = arrangement.n(i_2.m(0));
                d_2.a_2 companion = d_2.a_5;
                d_2 listModifier = b_2.m(companion, 0.0F, 0.0F, 0.0F, i_2.m(contentPadding), 7, null);

                // Column holding the header and the items
                a0_2 listPolicy = k_2.a(noSpacing, alignment.j(), restartComposer, 6);
                int listHash = v0.k_2.a(restartComposer, 0);
                z_2 listLocals = restartComposer.o();
                d_2 listMaterialized = androidx.compose.ui.c_2.e(restartComposer, listModifier);
                Function0 listFactory = node.a();
                if (!(restartComposer.j() instanceof v0.g_2)) {
                    v0.k_2.b();
                }
                restartComposer.F();
                if (restartComposer.f()) {
                    restartComposer.J(listFactory);
                } else {
                    restartComposer.p();
                }
                v0.n_2 listUpdater = j4_2.a(restartComposer);
                j4_2.b(listUpdater, listPolicy, node.c());
                j4_2.b(listUpdater, listLocals, node.e());
                Function2 listSetHash = node.b();
                if (listUpdater.f() || !Intrinsics.areEqual(listUpdater.y(), listHash)) {
                    listUpdater.q(listHash);
                    listUpdater.Q(listHash, listSetHash);
                }
                j4_2.b(listUpdater, listMaterialized, node.d());

                // Header column: badge row, title and pending updates banner
                a0_2 headerPolicy = k_2.a(arrangement.n(i_2.m(contentPadding)), alignment.j(), restartComposer, 6);
                int headerHash = v0.k_2.a(restartComposer, 0);
                z_2 headerLocals = restartComposer.o();
                d_2 headerModifier = androidx.compose.ui.c_2.e(restartComposer, companion);
                Function0 headerFactory = node.a();
                if (!(restartComposer.j() instanceof v0.g_2)) {
                    v0.k_2.b();
                }
                restartComposer.F();
                if (restartComposer.f()) {
                    restartComposer.J(headerFactory);
                } else {
                    restartComposer.p();
                }
                v0.n_2 headerUpdater = j4_2.a(restartComposer);
                j4_2.b(headerUpdater, headerPolicy, node.c());
                j4_2.b(headerUpdater, headerLocals, node.e());
                Function2 headerSetHash = node.b();
                if (headerUpdater.f() || !Intrinsics.areEqual(headerUpdater.y(), headerHash)) {
                    headerUpdater.q(headerHash);
                    headerUpdater.Q(headerHash, headerSetHash);
                }
                j4_2.b(headerUpdater, headerModifier, node.d());

                // Row with the live badge and the update time
                float itemSpacing = 8;
                a0_2 rowPolicy = p0_2.b(arrangement.n(i_2.m(itemSpacing)), alignment.h(), restartComposer, 54);
                int rowHash = v0.k_2.a(restartComposer, 0);
                z_2 rowLocals = restartComposer.o();
                d_2 rowModifier = androidx.compose.ui.c_2.e(restartComposer, companion);
                Function0 rowFactory = node.a();
                if (!(restartComposer.j() instanceof v0.g_2)) {
                    v0.k_2.b();
                }
                restartComposer.F();
                if (restartComposer.f()) {
                    restartComposer.J(rowFactory);
                } else {
                    restartComposer.p();
                }
                v0.n_2 rowUpdater = j4_2.a(restartComposer);
                j4_2.b(rowUpdater, rowPolicy, node.c());
                j4_2.b(rowUpdater, rowLocals, node.e());
                Function2 rowSetHash = node.b();
                if (rowUpdater.f() || !Intrinsics.areEqual(rowUpdater.y(), rowHash)) {
                    rowUpdater.q(rowHash);
                    rowUpdater.Q(rowHash, rowSetHash);
                }
                j4_2.b(rowUpdater, rowModifier, node.d());
                t0_2 rowScope = t0_2.a;
                restartComposer.T(-901129900);
                // The T/M pair around this check is emitted whether or not the result is live, so
                // the group structure stays the same in both cases.
                if (updates.isLive()) {
                    // Locale.ROOT makes the uppercasing independent of the device locale; under a
                    // Turkish locale, for example, "i" would otherwise map to a dotted capital.
                    String liveLabel = f_2.a(R.string.live_badge, restartComposer, 6).toUpperCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(liveLabel, "toUpperCase(...)");
                    // itemSpacing (8) and badgeInset (4) are the badge's two insets, and
                    // badgeInset also sets its corner value.
                    float badgeInset = 4;
                    d_2 badgeModifier = b_2.j(androidx.compose.foundation.a_2.d(
                            l1.f_2.a(companion, j0.g_2.c(i_2.m(badgeInset))),
                            ColorUtils.getColor(R.attr.colorAccent, restartComposer, 6), null, 2, null),
                            i_2.m(itemSpacing), i_2.m(badgeInset));
                    long badgeSize = TextSizes.Companion.getBadgeSize();
                    s2.k_2 fontFamily = AppFonts.Companion.getFontFamily();
                    b0_2 fontWeight = b0_2.l.a();
                    // The defaults mask 130960 leaves bit 1 clear because the badge passes its own
                    // modifier. The timestamp and title texts use 130962, which differs only in
                    // bit 1 because they pass null.
                    n0.z_2.b(liveLabel, badgeModifier, k2.b_2.a(R.color.textDarkPrimary, restartComposer, 6), badgeSize,
                            null, fontWeight, fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                            restartComposer, 1772544, 0, 130960);
                }
                restartComposer.M();
                restartComposer.T(-901102768);
                // With a null lastUpdated no timestamp text is drawn at all. A value such as "5
                // min ago" shows as "Updated 5 min ago".
                if (lastUpdated != null) {
                    String updatedText = "Updated " + lastUpdated;
                    long timestampSize = TextSizes.Companion.getTimestampSize();
                    s2.k_2 fontFamily = AppFonts.Companion.getFontFamily();
                    b0_2 fontWeight = b0_2.l.d();
                    n0.z_2.b(updatedText, null, ColorUtils.getColor(R.attr.colorTextDarkPrimary, restartComposer, 6),
                            timestampSize, null, fontWeight, fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                            restartComposer, 1772544, 0, 130962);
                }
                restartComposer.M();
                restartComposer.s();
                restartComposer.T(-636205656);
                // An empty title is skipped, so no blank text takes a slot in the spaced header
                // column.
                if (updates.getTitle().length() > 0) {
                    String title = updates.getTitle();
                    long titleSize = TextSizes.Companion.getTitleSize();
                    s2.k_2 fontFamily = AppFonts.Companion.getFontFamily();
                    b0_2 fontWeight = b0_2.l.a();
                    n0.z_2.b(title, null, ColorUtils.getColor(R.attr.colorTextDarkPrimary, restartComposer, 6),
                            titleSize, null, fontWeight, fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                            restartComposer, 1772544, 0, 130962);
                }
                restartComposer.M();
                restartComposer.T(-636187187);
                // The banner and its placement callback exist only while pendingCount is positive.
                // At 0 or below the banner is not composed, and onCoordinatesPlaced is not called
                // from here.
                if (pendingCount > 0) {
                    restartComposer.T(-636178842);
                    // Bits 19 and 20 belong to onBannerVisibilityChanged's field. The test is true
                    // only for value 4 (reported changed), not for 2 or for 6 from defaults. In
                    // that case, or when y() returns the v0.n_2.a.a() marker, a new placement
                    // lambda is built and stored with q().
                    boolean visibilityCallbackChanged = (1572864 & dirty) == 1048576;
                    Object cachedOnPlaced = restartComposer.y();
                    if (visibilityCallbackChanged || cachedOnPlaced == v0.n_2.a.a()) {
                        cachedOnPlaced = (Function1) coordinates -> onCoordinatesPlaced(onBannerVisibilityChanged,
                                (d2.o_2) coordinates);
                        restartComposer.q(cachedOnPlaced);
                    }
                    Function1 onPlaced = (Function1) cachedOnPlaced;
                    restartComposer.M();
                    // dirty >> 6 & 14 moves pendingCount's field from bits 7-9 to bits 1-3. dirty
                    // >> 9 & 112 moves onRefresh's field from bits 13-15 to bits 4-6, matching the
                    // banner's first two parameters.
                    PendingUpdatesBannerKt.PendingUpdatesBanner(pendingCount, onRefresh,
                            androidx.compose.ui.layout.c_2.a(companion, onPlaced), restartComposer,
                            dirty >> 6 & 14 | dirty >> 9 & 112, 0);
                }
                restartComposer.M();
                restartComposer.s();
                restartComposer.T(554522571);
                int index = 0;
                for (Object element : updates.getItems()) {
                    int nextIndex = index + 1;
                    // index only counts up from 0 by one per element, so this branch is reached
                    // only if the item count overflows int.
                    if (index < 0) {
                        xr.t_2.s();
                    }
                    LiveUpdatesResult.LiveUpdatesItem item = (LiveUpdatesResult.LiveUpdatesItem) element;
                    // The flag compares each item with its predecessor in the list returned by
                    // getItems(), so the first item always opens a section.
                    boolean newSection = isNewSection(index, updates.getItems());
                    restartComposer.T(554532629);
                    Function0 itemClick;
                    // Without onItemClick every item receives null instead of a click wrapper.
                    if (onItemClick != null) {
                        restartComposer.T(-636151919);
                        // onItemClick's field is bits 16-18 (mask 458752). The wrapper is rebuilt
                        // when that field is exactly 4 (131072) or A(item) reports true, so each
                        // cached lambda captures its own item.
                        boolean clickChanged = (458752 & dirty) == 131072 | restartComposer.A(item);
                        Object cachedClick = restartComposer.y();
                        if (clickChanged || cachedClick == v0.n_2.a.a()) {
                            cachedClick = (Function0) () -> onItemClick(onItemClick, item);
                            restartComposer.q(cachedClick);
                        }
                        itemClick = (Function0) cachedClick;
                        restartComposer.M();
                    } else {
                        itemClick = null;
                    }
                    restartComposer.M();
                    // The trailing 8 sets defaults bit 3, marking the null fourth argument as
                    // defaulted under the one-bit-per-parameter layout used in this file; changed
                    // is 0.
                    LiveUpdateItemViewKt.LiveUpdateItemView(item, newSection, itemClick, null, restartComposer, 0, 8);
                    index = nextIndex;
                }
                restartComposer.M();
                restartComposer.s();
                restartComposer.M();
            } else {
                // Not loading and no items: only an empty group is emitted, so nothing is drawn
                // inside the outer column.
                restartComposer.T(1535189606);
                restartComposer.M();
            }
            restartComposer.s();
            if (v0.q_2.H()) {
                v0.q_2.P();
            }
        }
        // Runs after both the skipped path and the full path. When k() returns a scope, the lambda
        // passed to a() re-enters through LiveUpdatesContentImpl with the original changed and
        // defaults and the modifier resolved so far.
        c3_2 scope = restartComposer.k();
        if (scope != null) {
            d_2 finalModifier = resolvedModifier;
            scope.a((nextComposer, force) -> LiveUpdatesContentImpl(updates, lastUpdated, pendingCount, isLoading,
                    onRefresh, onItemClick, onBannerVisibilityChanged, finalModifier, changed, defaults,
                    (v0.n_2) nextComposer, (Integer) force));
        }
    }

    /**
     * Entry point bound to the view model. It builds its own dirty mask over five parameters,
     * collects four flows, and forwards the values to LiveUpdatesContent with onRefresh replaced
     * by a cached wrapper around onRefreshClicked.
     */
    public static final void LiveUpdatesView(LiveUpdatesViewModel viewModel, Function1 onItemClick, Function0 onRefresh,
            Function1 onBannerVisibilityChanged, d_2 modifier, v0.n_2 composer, int changed, int defaults) {
        int dirty = changed;
        // viewModel must be non-null; the check throws before any composer call is made.
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        v0.n_2 restartComposer = composer.h(1235040027);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (restartComposer.A(viewModel) ? 4 : 2) | changed;
        }
        // Each optional parameter keeps its defaults bit in a local, so the real default (null, or
        // d_2.a_5 for the modifier) is applied later and only when the body runs.
        int itemClickDefault = defaults & 2;
        Function1 itemClick;
        if (itemClickDefault != 0) {
            dirty |= 48;
            itemClick = onItemClick;
        } else if ((changed & 48) == 0) {
            itemClick = onItemClick;
            dirty |= restartComposer.A(onItemClick) ? 32 : 16;
        } else {
            itemClick = onItemClick;
        }
        int refreshDefault = defaults & 4;
        Function0 refresh;
        if (refreshDefault != 0) {
            dirty |= 384;
            refresh = onRefresh;
        } else if ((changed & 384) == 0) {
            refresh = onRefresh;
            dirty |= restartComposer.A(onRefresh) ? 256 : 128;
        } else {
            refresh = onRefresh;
        }
        int visibilityDefault = defaults & 8;
        Function1 visibilityChanged;
        if (visibilityDefault != 0) {
            dirty |= 3072;
            visibilityChanged = onBannerVisibilityChanged;
        } else if ((changed & 3072) == 0) {
            visibilityChanged = onBannerVisibilityChanged;
            dirty |= restartComposer.A(onBannerVisibilityChanged) ? 2048 : 1024;
        } else {
            visibilityChanged = onBannerVisibilityChanged;
        }
        int modifierDefault = defaults & 16;
        d_2 resolvedModifier;
        if (modifierDefault != 0) {
            dirty |= 24576;
            resolvedModifier = modifier;
        } else if ((changed & 24576) == 0) {
            resolvedModifier = modifier;
            dirty |= restartComposer.S(modifier) ? 16384 : 8192;
        } else {
            resolvedModifier = modifier;
        }
        // Mask 9363 holds bit 0 and bit 3k+1 for the five fields, and 9362 needs bit 0 clear and
        // every field at 2 or 6. Example: a new onRefresh makes its field 4 (256), bit 7 stays
        // clear, the match fails and the body runs.
        if ((dirty & 9363) == 9362 && restartComposer.i()) {
            restartComposer.I();
        } else {
            if (itemClickDefault != 0) {
                itemClick = null;
            }
            if (refreshDefault != 0) {
                refresh = null;
            }
            if (visibilityDefault != 0) {
                visibilityChanged = null;
            }
            if (modifierDefault != 0) {
                resolvedModifier = d_2.a_5;
            }
            if (v0.q_2.H()) {
                v0.q_2.Q(1235040027, dirty, -1,
                        "com.gallaro.feature.liveupdates.LiveUpdatesView (LiveUpdatesView.kt:46)");
            }
            // Each flow becomes an e4_2 state that is read once per run through the get* helper
            // casting it to the type LiveUpdatesContent expects.
            e4_2 updatesState = t3_2.b(viewModel.getCurrentUpdatesFlow(), null, restartComposer, 0, 1);
            e4_2 timestampState = t3_2.b(viewModel.getDisplayedTimestampFlow(), null, restartComposer, 0, 1);
            e4_2 pendingState = t3_2.b(viewModel.getPendingCountFlow(), null, restartComposer, 0, 1);
            e4_2 loadingState = t3_2.b(viewModel.getLoadingFlow(), null, restartComposer, 0, 1);
            LiveUpdatesResult updates = getUpdates(updatesState);
            String lastUpdatedText = getLastUpdatedText(timestampState);
            int unreadCount = getUnreadCount(pendingState);
            boolean isLoading = getIsLoading(loadingState);
            restartComposer.T(1262866618);
            // The wrapper is rebuilt when onRefresh's field (mask 896) is exactly 256, meaning
            // value 4, or when A(viewModel) reports true. refresh is copied into refreshCallback
            // so the lambda captures the resolved value, including null.
            boolean refreshChanged = (dirty & 896) == 256 | restartComposer.A(viewModel);
            Object cachedRefresh = restartComposer.y();
            if (refreshChanged || cachedRefresh == v0.n_2.a.a()) {
                Function0 refreshCallback = refresh;
                cachedRefresh = (Function0) () -> onRefreshClicked(viewModel, refreshCallback);
                restartComposer.q(cachedRefresh);
            }
            Function0 refreshAction = (Function0) cachedRefresh;
            restartComposer.M();
            // The shifts realign fields for LiveUpdatesContent. dirty << 12 & 458752 moves
            // onItemClick from bits 4-6 to 16-18. dirty << 9 moves onBannerVisibilityChanged from
            // bits 10-12 to 19-21 and the modifier from 13-15 to 22-24. The first five content
            // fields are left 0, and defaults is 0 because every argument is supplied.
            int shiftedDirty = dirty << 9;
            LiveUpdatesContent(updates, lastUpdatedText, unreadCount, isLoading, refreshAction, itemClick,
                    visibilityChanged, resolvedModifier, restartComposer,
                    dirty << 12 & 458752 | 3670016 & shiftedDirty | shiftedDirty & 29360128, 0);
            if (v0.q_2.H()) {
                v0.q_2.P();
            }
        }
        c3_2 scope = restartComposer.k();
        if (scope != null) {
            // The resolved callbacks and modifier are captured in final locals for the restart
            // lambda; on the skipped path they still hold the raw arguments.
            Function1 finalItemClick = itemClick;
            Function0 finalRefresh = refresh;
            Function1 finalVisibilityChanged = visibilityChanged;
            d_2 finalModifier = resolvedModifier;
            scope.a((nextComposer, force) -> LiveUpdatesViewImpl(viewModel, finalItemClick, finalRefresh,
                    finalVisibilityChanged, finalModifier, changed, defaults, (v0.n_2) nextComposer, (Integer) force));
        }
    }

    /**
     * Restart target registered by LiveUpdatesContent. It re-invokes that method with changed | 1
     * passed through q2_2.a and the original defaults, and returns Unit as the lambda requires.
     */
    public static final Unit LiveUpdatesContentImpl(LiveUpdatesResult updates, String lastUpdated, int pendingCount,
            boolean isLoading, Function0 onRefresh, Function1 onItemClick, Function1 onBannerVisibilityChanged, d_2 modifier,
            int changed, int defaults, v0.n_2 composer, int force) {
        LiveUpdatesContent(updates, lastUpdated, pendingCount, isLoading, onRefresh, onItemClick,
                onBannerVisibilityChanged, modifier, composer, q2_2.a(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Restart target for LiveUpdatesView, built the same way: changed | 1 goes through q2_2.a and
     * defaults is passed unchanged.
     */
    public static final Unit LiveUpdatesViewImpl(LiveUpdatesViewModel viewModel, Function1 onItemClick, Function0 onRefresh,
            Function1 onBannerVisibilityChanged, d_2 modifier, int changed, int defaults, v0.n_2 composer, int force) {
        LiveUpdatesView(viewModel, onItemClick, onRefresh, onBannerVisibilityChanged, modifier, composer,
                q2_2.a(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
