/*
 * Jetpack Compose UI for one live-update entry. LiveUpdateItemView builds an outer column with a
 * header row, then a content column with a line drawn along its left side. When isAuthor is true,
 * the header is a clickable avatar with the author name and timestamp; otherwise it is a dot and
 * the timestamp. The content column holds an optional headline, an optional image with caption,
 * and one ClickableAnnotatedText per paragraph. A click on a paragraph goes through handleUrlClick
 * to find a "URL" annotation at the click offset, and then to openUrl on the uriHandler read at
 * the start of LiveUpdateItemView. Both composables build a dirty bitmask, may skip their body,
 * and register a restart lambda that calls the matching restart helper with changed|1.
 */
package liveupdates;

import androidx.compose.foundation.layout.b_2;
import androidx.compose.ui.d_2;

import com.gallaro.android.R;

import d0.j_2;

import d2.a0_2;

import e0.h_2;
import e0.p0_2;
import e0.t0_2;
import e0.v0_2;

import g2.c3_2;
import g2.f1_2;

import k0.c_2;

import l1.f_2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import o2.j0_2;

import s2.b0_2;
import s2.k_2;

import v0.e4_2;
import v0.j4_2;
import v0.q2_2;
import v0.z_2;

import kotlin.Unit;

import xr.d0_2;

import z2.e_2;
import z2.i_2;

import app.links.ColorUtils;
import app.model.LiveUpdatesResult;
import app.theme.TextSizes;
import app.viewmodel.AppFonts;

/**
 * Holds only static members, and nothing shown creates an instance, so the class is a namespace
 * for these functions.
 */
public abstract class LiveUpdateItemViewKt {

    /**
     * Shows annotated text in the given colour, size and font family. For each parameter, dirty
     * uses a three-bit slot: text uses mask 0xe, fontSize 0x30, fontFamily 0x180, color 0xc00 and
     * onUrlClick 0xe000. A slot the caller left at zero is filled with the larger value (4, 32,
     * 256, 2048, 16384) or the smaller one (2, 16, 128, 1024, 8192), depending on the composer
     * call made for that parameter.
     */
    public static final void ClickableAnnotatedText(o2.d_2 text, long fontSize, k_2 fontFamily, long color, Function1 onUrlClick,
            v0.n_2 outerComposer, int changed) {
        o2.d_2 initialText = text;
        // Starts as the caller's bits, so any slot the caller already filled keeps its value and
        // skips the composer call for that parameter.
        int dirty = changed;
        v0.n_2 composer = outerComposer.h(-1268895017);
        if ((changed & 6) == 0) {
            dirty = (composer.S(text) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.d(fontSize) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.S(fontFamily) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.d(color) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.A(onUrlClick) ? 16384 : 8192;
        }
        // 0x2493 selects bit 0 and the second bit of each of the five slots, and 9362 (0x2492)
        // requires those five bits set and bit 0 clear. The body is skipped only when every slot
        // holds its smaller value and composer.i() is true. Example: LiveUpdateItemView passes 432
        // (0x1B0), which puts 48 in the fontSize slot and 384 in the fontFamily slot. Those two
        // slots keep their bits 16 and 128 and need no composer calls.
        if ((dirty & 0x2493) == 9362 && composer.i()) {
            composer.I();
        } else {
            if (v0.q_2.H()) {
                v0.q_2.Q(-1268895017, dirty, -1,
                        "com.example.feature.liveupdates.ClickableAnnotatedText (LiveUpdateItemView.kt:257)");
            }
            composer.T(1905103772);
            boolean fallback = false;
            // True only when the text slot holds 4, which is the larger value from
            // composer.S(text) or a caller-supplied 4.
            int textChanged = (dirty & 0xe) == 4 ? 1 : 0;
            Object rememberedText = composer.y();
            // A stored value is replaced when the text slot changed or the stored slot equals
            // v0.n_2.a.a(). Otherwise the text stored by an earlier pass is reused.
            if (textChanged != 0 || rememberedText == v0.n_2.a.a()) {
                composer.q(text);
                rememberedText = initialText;
            }
            // From here on, the rest of the body uses this value rather than the parameter,
            // including the click lambda.
            o2.d_2 displayedText = (o2.d_2) rememberedText;
            composer.M();
            // Only color, fontSize and fontFamily come from the parameters; every other style
            // argument is fixed.
            j0_2 style = new j0_2(color, fontSize, null, null, null, fontFamily, null, 0L, null, null, null, 0L, null, null,
                    null, 0, 0, 0L, null, null, null, 0, 0, null, 16777180, null);
            composer.T(1905111211);
            // The non-short-circuit | makes composer.S(displayedText) run on every pass. The
            // lambda is rebuilt when that call is true, when the onUrlClick slot holds 16384, or
            // on first storage.
            boolean clickChanged = composer.S(displayedText) | ((dirty & 0xe000) == 16384 ? true : fallback);
            Object rememberedClick = composer.y();
            if (clickChanged || rememberedClick == v0.n_2.a.a()) {
                // Captures displayedText, so a click is resolved against the text actually
                // displayed. Offsets arrive boxed and are unboxed for handleUrlClick.
                rememberedClick = (Function1) offset -> handleUrlClick(displayedText, onUrlClick, (Integer) offset);
                composer.q(rememberedClick);
            }
            Function1 onTextClick = (Function1) rememberedClick;
            composer.M();
            // onTextClick receives click offsets. The trailing 0 and 122 are passed unchanged to
            // c_2.a.
            c_2.a(displayedText, null, style, false, 0, 0, null, onTextClick, composer, 0, 122);
            if (v0.q_2.H()) {
                v0.q_2.P();
            }
        }
        // When composer.k() returns a scope, a lambda is registered that re-enters this function
        // with the original changed bits, not dirty. When it returns null, nothing is registered.
        v0.c3_2 scope = composer.k();
        if (scope != null) {
            scope.a((nextComposer, force) -> restartClickableAnnotatedText(text, fontSize, fontFamily, color, onUrlClick,
                    changed, (v0.n_2) nextComposer, (Integer) force));
        }
    }

    // Passes the first URL annotation at the clicked offset, if any, to the callback.
    public static final Unit handleUrlClick(o2.d_2 text, Function1 onUrlClick, int offset) {
        // Looks up annotations tagged "URL" from offset to offset. When d0_2.i0 yields null,
        // onUrlClick is never invoked. Otherwise it receives range.g().
        o2.d_2.c_2 range = (o2.d_2.c_2) d0_2.i0(text.i("URL", offset, offset));
        if (range != null) {
            onUrlClick.invoke(range.g());
        }
        return Unit.INSTANCE;
    }

    /**
     * Calls ClickableAnnotatedText again with the same arguments. changed|1 sets bit 0 before
     * q2_2.a converts it, and force is ignored.
     */
    public static final Unit restartClickableAnnotatedText(o2.d_2 text, long fontSize, k_2 fontFamily, long color,
            Function1 onUrlClick, int changed, v0.n_2 composer, int force) {
        ClickableAnnotatedText(text, fontSize, fontFamily, color, onUrlClick, composer, q2_2.a(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * defaults marks parameters the caller left at their default: bit 1 for update, 2 for
     * isAuthor, 4 for onClick and 8 for modifier. A defaulted slot is filled with its all-ones
     * pattern (6, 0x30, 0x180, 0xc00) without a composer call. Other slots follow the same
     * larger-or-smaller scheme as ClickableAnnotatedText.
     */
    public static final void LiveUpdateItemView(LiveUpdatesResult.LiveUpdatesItem update, boolean isAuthor,
            kotlin.jvm.functions.Function0 onClick, d_2 modifier, v0.n_2 outerComposer, int changed, int defaults) {
        int dirty = changed;
        v0.n_2 composer = outerComposer.h(1575426244);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (composer.A(update) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.a(isAuthor) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.A(onClick) ? 256 : 128;
        }
        // Only the modifier has a real default. Example: with defaults = 8, the slot becomes
        // 0xc00, and if the body runs, d_2.a_5 replaces the passed modifier.
        int modifierDefault = defaults & 8;
        d_2 actualModifier;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
            actualModifier = modifier;
        } else if ((changed & 0xc00) == 0) {
            actualModifier = modifier;
            dirty |= composer.S(modifier) ? 2048 : 1024;
        } else {
            actualModifier = modifier;
        }
        // 0x493 and 1170 (0x492) test the second bit of each of the four slots and require bit 0
        // clear, mirroring the check in ClickableAnnotatedText with one slot fewer. All-ones
        // default slots pass because they include that bit.
        if ((dirty & 0x493) == 1170 && composer.i()) {
            composer.I();
        } else {
            if (modifierDefault != 0) {
                // The default is applied only inside the body. On the skip path, actualModifier
                // keeps the passed value.
                actualModifier = d_2.a_5;
            }
            if (v0.q_2.H()) {
                v0.q_2.Q(1575426244, dirty, -1,
                        "com.example.feature.liveupdates.LiveUpdateItemView (LiveUpdateItemView.kt:55)");
            }
            // Read once per pass and captured by every paragraph's link lambda further down.
            c3_2 uriHandler = (c3_2) composer.e(f1_2.k());
            d_2 columnModifier = b_2.k(androidx.compose.foundation.layout.c_2.g(actualModifier, 0.0F, 1, null), 0.0F,
                    i_2.m(0), 1, null);
            e0.c_2 arrangement = e0.c_2.a;
            e0.c_2.l_2 topArrangement = arrangement.g();
            h1.b_2.a_2 alignment = h1.b_2.a;
            a0_2 columnPolicy = e0.k_2.a(topArrangement, alignment.j(), composer, 0);
            int columnKey = v0.k_2.a(composer, 0);
            z_2 columnLocals = composer.o();
            d_2 columnMaterialized = androidx.compose.ui.c_2.e(composer, columnModifier);
            f2.g_2.a_2 uiNode = f2.g_2.w;
            kotlin.jvm.functions.Function0 columnFactory = uiNode.a();
            // The same sequence is repeated for each nested layout below: check composer.j(), call
            // composer.F(), then J(factory) or p() depending on composer.f(), then write policy,
            // locals, key and modifier through j4_2. Each F() is closed later by a composer.s().
            if (!(composer.j() instanceof v0.g_2)) {
                v0.k_2.b();
            }
            composer.F();
            if (composer.f()) {
                composer.J(columnFactory);
            } else {
                composer.p();
            }
            v0.n_2 columnUpdater = j4_2.a(composer);
            j4_2.b(columnUpdater, columnPolicy, uiNode.c());
            j4_2.b(columnUpdater, columnLocals, uiNode.e());
            Function2 columnSetKey = uiNode.b();
            // The key is written again only when f() is true or the stored value differs from
            // columnKey.
            if (columnUpdater.f() || !Intrinsics.areEqual(columnUpdater.y(), columnKey)) {
                columnUpdater.q(columnKey);
                columnUpdater.Q(columnKey, columnSetKey);
            }
            j4_2.b(columnUpdater, columnMaterialized, uiNode.d());
            e0.o_2 columnScope = e0.o_2.a;
            // Selects the header. Each branch sits in its own group (1344097783 or 1346968755), so
            // the slots used by one branch are kept apart from the other's.
            if (isAuthor) {
                composer.T(1344097783);
                composer.T(-2034851691);
                Object rememberedSource = composer.y();
                v0.n_2.a_2 composerCompanion = v0.n_2.a;
                // Stored once, when the slot equals the value from v0.n_2.a.a(), then reused. The
                // same interactionSource feeds both the pressed check and the clickable modifier.
                if (rememberedSource == composerCompanion.a()) {
                    rememberedSource = j_2.a();
                    composer.q(rememberedSource);
                }
                d0.k_2 interactionSource = (d0.k_2) rememberedSource;
                composer.M();
                long avatarRingColor;
                // The ring uses primaryAccent only when the value read from interactionSource is
                // true and onClick is non-null. Otherwise it uses colorBackgroundLightSecondary.
                // Each colour lookup has its own group so the two outcomes don't share slots.
                if (isHighlighted(d0.n_2.a(interactionSource, composer, 6)) && onClick != null) {
                    composer.T(1344353936);
                    avatarRingColor = k2.b_2.a(R.color.primaryAccent, composer, 6);
                    composer.M();
                } else {
                    composer.T(1344427902);
                    avatarRingColor = ColorUtils.getColor(R.attr.colorBackgroundLightSecondary, composer, 6);
                    composer.M();
                }
                d_2.a_2 emptyModifier = d_2.a_5;
                d_2 fullWidth = androidx.compose.foundation.layout.c_2.g(emptyModifier, 0.0F, 1, null);
                // With a null onClick, the row is still built but passes false here. The click
                // lambda is created regardless and relies on invokeIfNotNull.
                boolean clickable = onClick != null;
                composer.T(-2034826905);
                // 0x380 covers the onClick slot, and 256 is its larger value. In that case the
                // stored lambda is rebuilt so it captures the current onClick.
                int onClickChanged = (dirty & 0x380) == 256 ? 1 : 0;
                Object rememberedClick = composer.y();
                if (onClickChanged != 0 || rememberedClick == composerCompanion.a()) {
                    rememberedClick = (kotlin.jvm.functions.Function0) () -> invokeIfNotNull(onClick);
                    composer.q(rememberedClick);
                }
                kotlin.jvm.functions.Function0 clickAction = (kotlin.jvm.functions.Function0) rememberedClick;
                composer.M();
                d_2 rowModifier = b_2.k(androidx.compose.foundation.b_2.b(fullWidth, interactionSource, null, clickable,
                        null, null, clickAction, 24, null), 0.0F, i_2.m(16), 1, null);
                a0_2 rowPolicy = p0_2.b(arrangement.n(i_2.m(8)), alignment.h(), composer, 54);
                int rowKey = v0.k_2.a(composer, 0);
                z_2 rowLocals = composer.o();
                d_2 rowMaterialized = androidx.compose.ui.c_2.e(composer, rowModifier);
                kotlin.jvm.functions.Function0 rowFactory = uiNode.a();
                if (!(composer.j() instanceof v0.g_2)) {
                    v0.k_2.b();
                }
                composer.F();
                if (composer.f()) {
                    composer.J(rowFactory);
                } else {
                    composer.p();
                }
                v0.n_2 rowUpdater = j4_2.a(composer);
                j4_2.b(rowUpdater, rowPolicy, uiNode.c());
                j4_2.b(rowUpdater, rowLocals, uiNode.e());
                Function2 rowSetKey = uiNode.b();
                if (rowUpdater.f() || !Intrinsics.areEqual(rowUpdater.y(), rowKey)) {
                    rowUpdater.q(rowKey);
                    rowUpdater.Q(rowKey, rowSetKey);
                }
                j4_2.b(rowUpdater, rowMaterialized, uiNode.d());
                t0_2 rowScope = t0_2.a;
                // The box and the ring circle both use 60, while the avatar image inside uses 50,
                // so the ring shows around the image.
                float avatarBoxSize = 60;
                d_2 boxModifier = androidx.compose.foundation.layout.c_2.l(emptyModifier, i_2.m(avatarBoxSize));
                a0_2 boxPolicy = h_2.h(alignment.d(), false);
                int boxKey = v0.k_2.a(composer, 0);
                z_2 boxLocals = composer.o();
                d_2 boxMaterialized = androidx.compose.ui.c_2.e(composer, boxModifier);
                kotlin.jvm.functions.Function0 boxFactory = uiNode.a();
                if (!(composer.j() instanceof v0.g_2)) {
                    v0.k_2.b();
                }
                composer.F();
                if (composer.f()) {
                    composer.J(boxFactory);
                } else {
                    composer.p();
                }
                v0.n_2 boxUpdater = j4_2.a(composer);
                j4_2.b(boxUpdater, boxPolicy, uiNode.c());
                j4_2.b(boxUpdater, boxLocals, uiNode.e());
                Function2 boxSetKey = uiNode.b();
                if (boxUpdater.f() || !Intrinsics.areEqual(boxUpdater.y(), boxKey)) {
                    boxUpdater.q(boxKey);
                    boxUpdater.Q(boxKey, boxSetKey);
                }
                j4_2.b(boxUpdater, boxMaterialized, uiNode.d());
                e0.j_2 boxScope = e0.j_2.a;
                // Circle behind the avatar, highlighted while pressed
                h_2.a(androidx.compose.foundation.a_2.d(f_2.a(androidx.compose.foundation.layout.c_2.l(emptyModifier,
                        i_2.m(avatarBoxSize)), j0.g_2.e()), avatarRingColor, null, 2, null), composer, 0);
                // The avatar image is clipped with the same j0.g_2.e() shape as the ring.
                oa.t_2.a(update.getAuthorImageUrl(), "Author avatar",
                        f_2.a(androidx.compose.foundation.layout.c_2.l(emptyModifier, i_2.m(50)), j0.g_2.e()), null,
                        null, null, d2.h_2.a.a(), 0.0F, null, 0, false, null, composer, 1572912, 0, 4024);
                composer.s();
                // Author name and timestamp sit in their own column spaced by 2, after the box is
                // closed by the composer.s() above.
                a0_2 authorColumnPolicy = e0.k_2.a(arrangement.n(i_2.m(2)), alignment.j(), composer, 6);
                int authorColumnKey = v0.k_2.a(composer, 0);
                z_2 authorColumnLocals = composer.o();
                d_2 authorColumnMaterialized = androidx.compose.ui.c_2.e(composer, emptyModifier);
                kotlin.jvm.functions.Function0 authorColumnFactory = uiNode.a();
                if (!(composer.j() instanceof v0.g_2)) {
                    v0.k_2.b();
                }
                composer.F();
                if (composer.f()) {
                    composer.J(authorColumnFactory);
                } else {
                    composer.p();
                }
                v0.n_2 authorColumnUpdater = j4_2.a(composer);
                j4_2.b(authorColumnUpdater, authorColumnPolicy, uiNode.c());
                j4_2.b(authorColumnUpdater, authorColumnLocals, uiNode.e());
                Function2 authorColumnSetKey = uiNode.b();
                if (authorColumnUpdater.f() || !Intrinsics.areEqual(authorColumnUpdater.y(), authorColumnKey)) {
                    authorColumnUpdater.q(authorColumnKey);
                    authorColumnUpdater.Q(authorColumnKey, authorColumnSetKey);
                }
                j4_2.b(authorColumnUpdater, authorColumnMaterialized, uiNode.d());
                // The name and the timestamp use the same font and colour but different sizes
                // (author-name size vs author-detail size) and different weights from b0_2.l.
                String authorName = update.getAuthorName();
                TextSizes textSizes = TextSizes.INSTANCE;
                long authorNameSize = textSizes.getAuthorNameSize();
                AppFonts.Companion fonts = AppFonts.Companion;
                k_2 authorNameFont = fonts.getSourceSansFont();
                b0_2.a_2 fontWeights = b0_2.l;
                b0_2 authorNameWeight = fontWeights.a();
                n0.z_2.b(authorName, null, ColorUtils.getColor(R.attr.colorTextDarkPrimary, composer, 6), authorNameSize,
                        null, authorNameWeight, authorNameFont, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                        1772544, 0, 130962);
                String timestamp = update.getTimestamp();
                long timestampSize = textSizes.getAuthorDetailSize();
                k_2 timestampFont = fonts.getSourceSansFont();
                b0_2 timestampWeight = fontWeights.d();
                n0.z_2.b(timestamp, null, ColorUtils.getColor(R.attr.colorTextDarkPrimary, composer, 6), timestampSize,
                        null, timestampWeight, timestampFont, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                        1772544, 0, 130962);
                composer.s();
                // Closes the header row opened at composer.F() earlier in this branch; the
                // previous s() closed the author column.
                composer.s();
                composer.M();
            } else {
                // Non-author header: 24, then a 12 dot drawn with the same j0.g_2.e() shape, then
                // 12, then the timestamp at caption size, all in a row with arrangement.f().
                composer.T(1346968755);
                d_2.a_2 emptyModifier = d_2.a_5;
                d_2 rowModifier = b_2.k(androidx.compose.foundation.layout.c_2.g(emptyModifier, 0.0F, 1, null), 0.0F,
                        i_2.m(16), 1, null);
                h1.b_2.c_2 centerVertically = alignment.h();
                a0_2 rowPolicy = p0_2.b(arrangement.f(), centerVertically, composer, 48);
                int rowKey = v0.k_2.a(composer, 0);
                z_2 rowLocals = composer.o();
                d_2 rowMaterialized = androidx.compose.ui.c_2.e(composer, rowModifier);
                kotlin.jvm.functions.Function0 rowFactory = uiNode.a();
                if (!(composer.j() instanceof v0.g_2)) {
                    v0.k_2.b();
                }
                composer.F();
                if (composer.f()) {
                    composer.J(rowFactory);
                } else {
                    composer.p();
                }
                v0.n_2 rowUpdater = j4_2.a(composer);
                j4_2.b(rowUpdater, rowPolicy, uiNode.c());
                j4_2.b(rowUpdater, rowLocals, uiNode.e());
                Function2 rowSetKey = uiNode.b();
                if (rowUpdater.f() || !Intrinsics.areEqual(rowUpdater.y(), rowKey)) {
                    rowUpdater.q(rowKey);
                    rowUpdater.Q(rowKey, rowSetKey);
                }
                j4_2.b(rowUpdater, rowMaterialized, uiNode.d());
                t0_2 rowScope = t0_2.a;
                // The two v0_2.a calls take sizes 24 and dotSize (12), which place the timestamp
                // after the dot.
                v0_2.a(androidx.compose.foundation.layout.c_2.q(emptyModifier, i_2.m(24)), composer, 6);
                float dotSize = 12;
                // Timeline dot
                h_2.a(androidx.compose.foundation.a_2.d(f_2.a(androidx.compose.foundation.layout.c_2.l(emptyModifier,
                        i_2.m(dotSize)), j0.g_2.e()), k2.b_2.a(R.color.primaryAccent, composer, 6), null, 2, null),
                        composer, 0);
                v0_2.a(androidx.compose.foundation.layout.c_2.q(emptyModifier, i_2.m(dotSize)), composer, 6);
                String timestamp = update.getTimestamp();
                long timestampSize = TextSizes.INSTANCE.getCaptionSize();
                k_2 timestampFont = AppFonts.Companion.getSourceSansFont();
                b0_2 timestampWeight = b0_2.l.d();
                n0.z_2.b(timestamp, null, ColorUtils.getColor(R.attr.colorTextDarkPrimary, composer, 6), timestampSize,
                        null, timestampWeight, timestampFont, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                        1772544, 0, 130962);
                composer.s();
                composer.M();
            }
            // Drawing values used by drawTimelineLine. The same primaryAccent colour as the dot
            // and ring keeps the line matched to them.
            long lineColor = k2.b_2.a(R.color.primaryAccent, composer, 6);
            e_2 density = (e_2) composer.e(f1_2.c());
            float smallSize = 4;
            // lineWidth and lineOffset are the results of density.O0 for 4 and 20. They are plain
            // floats that drawTimelineLine works in.
            float lineWidth = density.O0(i_2.m(smallSize));
            float lineOffset = density.O0(i_2.m(20));
            d_2.a_2 emptyModifier = d_2.a_5;
            d_2 contentModifier = b_2.m(androidx.compose.foundation.layout.c_2.g(emptyModifier, 0.0F, 1, null),
                    i_2.m(48), 0.0F, 0.0F, 0.0F, 14, null);
            composer.T(-2034698808);
            // Every key call runs because of |. The draw lambda is rebuilt when any of colour,
            // offset or width reports true, or when the slot equals v0.n_2.a.a().
            boolean drawChanged = composer.d(lineColor) | composer.b(lineOffset) | composer.b(lineWidth);
            Object rememberedDraw = composer.y();
            if (drawChanged || rememberedDraw == v0.n_2.a.a()) {
                rememberedDraw = (Function1) drawScope -> drawTimelineLine(lineColor, lineOffset, lineWidth,
                        (q1.g_2) drawScope);
                composer.q(rememberedDraw);
            }
            Function1 drawLine = (Function1) rememberedDraw;
            composer.M();
            // The line-drawing lambda is attached to the padded full-width modifier. The content
            // column drawn through it spaces its children by 12.
            d_2 linedModifier = androidx.compose.ui.draw.a_2.b(contentModifier, drawLine);
            float contentSpacing = 12;
            a0_2 contentPolicy = e0.k_2.a(arrangement.n(i_2.m(contentSpacing)), alignment.j(), composer, 6);
            int contentKey = v0.k_2.a(composer, 0);
            z_2 contentLocals = composer.o();
            d_2 contentMaterialized = androidx.compose.ui.c_2.e(composer, linedModifier);
            kotlin.jvm.functions.Function0 contentFactory = uiNode.a();
            if (!(composer.j() instanceof v0.g_2)) {
                v0.k_2.b();
            }
            composer.F();
            if (composer.f()) {
                composer.J(contentFactory);
            } else {
                composer.p();
            }
            v0.n_2 contentUpdater = j4_2.a(composer);
            j4_2.b(contentUpdater, contentPolicy, uiNode.c());
            j4_2.b(contentUpdater, contentLocals, uiNode.e());
            Function2 contentSetKey = uiNode.b();
            if (contentUpdater.f() || !Intrinsics.areEqual(contentUpdater.y(), contentKey)) {
                contentUpdater.q(contentKey);
                contentUpdater.Q(contentKey, contentSetKey);
            }
            j4_2.b(contentUpdater, contentMaterialized, uiNode.d());
            composer.T(-1896564794);
            // Reads getHeadline() twice; headline text uses the NotoSerif font and the same weight
            // as the author name. The T/M group around this block is entered whether or not a
            // headline exists.
            if (update.getHeadline() != null) {
                String headline = update.getHeadline();
                long headlineSize = TextSizes.INSTANCE.getHeadlineSize();
                k_2 headlineFont = AppFonts.Companion.getNotoSerifFont();
                b0_2 headlineWeight = b0_2.l.a();
                n0.z_2.b(headline, null, ColorUtils.getColor(R.attr.colorTextDarkPrimary, composer, 6), headlineSize,
                        null, headlineWeight, headlineFont, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                        1772544, 0, 130962);
            }
            composer.M();
            composer.T(-1896550585);
            // Image and caption share a column spaced by 8, emitted only when getImageUrl() is
            // non-null. Rounded corners reuse smallSize (4), the same value that feeds lineWidth.
            if (update.getImageUrl() != null) {
                a0_2 imagePolicy = e0.k_2.a(arrangement.n(i_2.m(8)), alignment.j(), composer, 6);
                int imageKey = v0.k_2.a(composer, 0);
                z_2 imageLocals = composer.o();
                d_2 imageMaterialized = androidx.compose.ui.c_2.e(composer, emptyModifier);
                kotlin.jvm.functions.Function0 imageFactory = uiNode.a();
                if (!(composer.j() instanceof v0.g_2)) {
                    v0.k_2.b();
                }
                composer.F();
                if (composer.f()) {
                    composer.J(imageFactory);
                } else {
                    composer.p();
                }
                v0.n_2 imageUpdater = j4_2.a(composer);
                j4_2.b(imageUpdater, imagePolicy, uiNode.c());
                j4_2.b(imageUpdater, imageLocals, uiNode.e());
                Function2 imageSetKey = uiNode.b();
                if (imageUpdater.f() || !Intrinsics.areEqual(imageUpdater.y(), imageKey)) {
                    imageUpdater.q(imageKey);
                    imageUpdater.Q(imageKey, imageSetKey);
                }
                j4_2.b(imageUpdater, imageMaterialized, uiNode.d());
                // The caption is also passed as the image's second argument, so it is non-null
                // only when a caption exists. The avatar uses d2.h_2.a.a() while this image uses
                // d2.h_2.a.b().
                oa.t_2.a(update.getImageUrl(), update.getImageCaption(),
                        f_2.a(androidx.compose.foundation.layout.c_2.s(androidx.compose.foundation.layout.c_2.g(
                        emptyModifier, 0.0F, 1, null), null, false, 3, null), j0.g_2.c(i_2.m(smallSize))), null, null,
                        null, d2.h_2.a.b(), 0.0F, null, 0, false, null, composer, 1572864, 0, 4024);
                composer.T(576335810);
                // The caption text is shown only when non-null, in colorTextDarkSecondary, the
                // only text in this file using that attribute.
                if (update.getImageCaption() != null) {
                    String caption = update.getImageCaption();
                    long captionSize = TextSizes.INSTANCE.getCaptionSize();
                    k_2 captionFont = AppFonts.Companion.getSourceSansFont();
                    b0_2 captionWeight = b0_2.l.d();
                    n0.z_2.b(caption, null, ColorUtils.getColor(R.attr.colorTextDarkSecondary, composer, 6),
                            captionSize, null, captionWeight, captionFont, 0L, null, null, 0L, 0, false, 0, 0, null,
                            null, composer, 1772544, 0, 130962);
                }
                composer.M();
                composer.s();
            }
            composer.M();
            composer.T(-1896513758);
            // An empty paragraph list emits no inner column, but the surrounding group is still
            // entered and closed.
            if (!update.getParagraphs().isEmpty()) {
                a0_2 paragraphsPolicy = e0.k_2.a(arrangement.n(i_2.m(contentSpacing)), alignment.j(), composer, 6);
                int paragraphsKey = v0.k_2.a(composer, 0);
                z_2 paragraphsLocals = composer.o();
                d_2 paragraphsMaterialized = androidx.compose.ui.c_2.e(composer, emptyModifier);
                kotlin.jvm.functions.Function0 paragraphsFactory = uiNode.a();
                if (!(composer.j() instanceof v0.g_2)) {
                    v0.k_2.b();
                }
                composer.F();
                if (composer.f()) {
                    composer.J(paragraphsFactory);
                } else {
                    composer.p();
                }
                v0.n_2 paragraphsUpdater = j4_2.a(composer);
                j4_2.b(paragraphsUpdater, paragraphsPolicy, uiNode.c());
                j4_2.b(paragraphsUpdater, paragraphsLocals, uiNode.e());
                Function2 paragraphsSetKey = uiNode.b();
                if (paragraphsUpdater.f() || !Intrinsics.areEqual(paragraphsUpdater.y(), paragraphsKey)) {
                    paragraphsUpdater.q(paragraphsKey);
                    paragraphsUpdater.Q(paragraphsKey, paragraphsSetKey);
                }
                j4_2.b(paragraphsUpdater, paragraphsMaterialized, uiNode.d());
                composer.T(576359989);
                // Every paragraph is shown through ClickableAnnotatedText with the body size,
                // NotoSerif font and colorTextDarkPrimary.
                for (o2.d_2 paragraph : update.getParagraphs()) {
                    long bodySize = TextSizes.INSTANCE.getBodySize();
                    k_2 bodyFont = AppFonts.Companion.getNotoSerifFont();
                    long bodyColor = ColorUtils.getColor(R.attr.colorTextDarkPrimary, composer, 6);
                    composer.T(-83956759);
                    // The link lambda is stored inside a per-iteration group and rebuilt only when
                    // composer.A(uriHandler) is true or the slot equals v0.n_2.a.a().
                    boolean handlerChanged = composer.A(uriHandler);
                    Object rememberedOpen = composer.y();
                    if (handlerChanged || rememberedOpen == v0.n_2.a.a()) {
                        rememberedOpen = (Function1) url -> openUrl(uriHandler, (String) url);
                        composer.q(rememberedOpen);
                    }
                    Function1 openLink = (Function1) rememberedOpen;
                    composer.M();
                    // 432 marks the fontSize and fontFamily slots as already set, so
                    // ClickableAnnotatedText makes no composer calls for them.
                    ClickableAnnotatedText(paragraph, bodySize, bodyFont, bodyColor, openLink, composer, 432);
                }
                composer.M();
                composer.s();
            }
            composer.M();
            // Closes the content column; the next s() closes the outer column opened at the top of
            // the body.
            composer.s();
            composer.s();
            if (v0.q_2.H()) {
                v0.q_2.P();
            }
        }
        v0.c3_2 scope = composer.k();
        if (scope != null) {
            // A copy is needed because actualModifier is reassigned and so cannot be captured by a
            // Java lambda. The restart also passes the original defaults, so a defaulted modifier
            // is replaced again on the next run.
            d_2 finalModifier = actualModifier;
            scope.a((nextComposer, force) -> restartLiveUpdateItemView(update, isAuthor, onClick, finalModifier, changed,
                    defaults, (v0.n_2) nextComposer, (Integer) force));
        }
    }

    /**
     * Unboxes the Boolean held by the state; a null value would throw here.
     */
    public static final boolean isHighlighted(e4_2 pressedState) {
        return (Boolean) pressedState.getValue_2();
    }

    // Draws the vertical timeline line to the left of the content.
    public static final Unit drawTimelineLine(long color, float lineOffset, float lineWidth, q1.g_2 drawScope) {
        // Receives -lineOffset as the x value and 0 as the y value, and lineWidth with a height
        // from n1.m_2.g(drawScope.a()). For example, if density.O0 gave 40 for 20 and 8 for 4, the
        // call gets (-40, 0) and width 8. Returns Unit so it can serve as a Function1 body.
        q1.f_2.k(drawScope, color, n1.h_2.a(-lineOffset, 0.0F), n1.n_2.a(lineWidth, n1.m_2.g(drawScope.a())), 0.0F,
                null, null, 0, 120, null);
        return Unit.INSTANCE;
    }

    /**
     * Forwards the clicked annotation value to uriHandler.a. Returns Unit to fit the Function1
     * shape used for onUrlClick.
     */
    public static final Unit openUrl(c3_2 uriHandler, String url) {
        uriHandler.a(url);
        return Unit.INSTANCE;
    }

    /**
     * Lets the remembered click lambda be built even when onClick is null; a null action is
     * silently ignored.
     */
    public static final Unit invokeIfNotNull(kotlin.jvm.functions.Function0 action) {
        if (action != null) {
            action.invoke();
        }
        return Unit.INSTANCE;
    }

    /**
     * Re-enters LiveUpdateItemView with changed|1 through q2_2.a and the original defaults; force
     * is ignored.
     */
    public static final Unit restartLiveUpdateItemView(LiveUpdatesResult.LiveUpdatesItem update, boolean isAuthor,
            kotlin.jvm.functions.Function0 onClick, d_2 modifier, int changed, int defaults, v0.n_2 composer, int force) {
        LiveUpdateItemView(update, isAuthor, onClick, modifier, composer, q2_2.a(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
