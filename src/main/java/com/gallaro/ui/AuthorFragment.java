/*
 * Shows an author's profile screen built with Compose. onCreateView obtains a UserDetailViewModel
 * through the injected factory and returns a ComposeView whose content is authorRoute. authorRoute
 * collects the view model's state flow and passes each AuthorState to authorScreen. authorScreen
 * builds a scaffold with a back-button top bar and a scrollable, horizontally centered column.
 * That column shows authorDetails once the state holds an author, and a progress indicator until
 * then. The viewModel field must be assigned before the first composition, and each composable
 * registers a static render helper so Compose can re-run it alone when it is invalidated.
 */
package com.gallaro.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.lifecycle.ViewModelProvider;

import app.article.AuthorData;
import app.story.AuthorState;
import app.story.UserDetailViewModel;
import com.gallaro.android.R;
import app.ui.args.AuthorFragmentComposableSingletons;
import app.di.NotificationSettingsPresenter;
import app.links.ColorUtils;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.WindowInsetsPaddingKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material.IconButtonKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.ViewCompositionStrategy;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontFamilyKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.FlowExtKt;

import app.ui.args.ComposeJava;
import app.ui.args.Material3Java;
import app.viewmodel.FontBuilderKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class AuthorFragment extends ScreenTrackingFragment {
    /**
     * Not assigned anywhere in this class, so it must be set from outside before onCreateView
     * runs, or getViewModelFactory throws.
     */
    public NotificationSettingsPresenter viewModelFactory;

    /**
     * Returns the factory when it is set. Otherwise it throws an uninitialized-property exception
     * that names viewModelFactory.
     */
    public final NotificationSettingsPresenter getViewModelFactory() {
        NotificationSettingsPresenter it = this.viewModelFactory;
        if (it != null) {
            return it;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
        return null;
    }

    /**
     * Set in onCreateView before setContent. authorRoute null-checks it during composition, so
     * composing before onCreateView fails there.
     */
    public UserDetailViewModel viewModel;

    /**
     * Restart entry registered by authorDetails. It re-invokes authorDetails with the original
     * changed flags, after forcing their low bit on with changed | 1 and passing them through
     * updateChangedFlags.
     */
    public static final Unit renderAuthorDetails(AuthorFragment fragment, AuthorData authorData, int changed, Composer composer, int flags) {
        fragment.authorDetails(authorData, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Restart entry for authorRoute. It forwards the saved changed value the same way as
     * renderAuthorDetails.
     */
    public static final Unit renderAuthorRoute(AuthorFragment fragment, int changed, Composer composer, int flags) {
        fragment.authorRoute(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Restart entry for authorScreen. It re-runs authorScreen with the AuthorState captured when
     * the scope was registered.
     */
    public static final Unit renderAuthorScreen(AuthorFragment fragment, AuthorState authorState, int changed, Composer composer, int flags) {
        fragment.authorScreen(authorState, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // With this fragment as owner, the provider keeps one UserDetailViewModel for as long as
        // the fragment's store lives. It calls the injected factory only when none exists yet.
        this.viewModel = new ViewModelProvider(this, getViewModelFactory()).get(UserDetailViewModel.class);
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        ComposeView composeView = new ComposeView(context);
        // The composition is disposed when the view tree's lifecycle is destroyed rather than on
        // detach, so it lives and dies with the fragment's view.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed.INSTANCE);
        composeView.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(-1179242616, true, new Function2() {
            public final void content(Composer composer, int changed) {
                // When the changed bits equal 2 and the composer is skipping, nothing this lambda
                // depends on has changed, and the whole group is skipped.
                if ((changed & 0b11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return;
                }
                // Trace start and end run only while composition tracing is enabled, and they must
                // stay paired around the body.
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1179242616, changed, -1, "com.gallaro.ui.AuthorFragment.onCreateView.<anonymous>.<anonymous> (AuthorFragment.kt:70)");
                }
                AuthorFragment.this.authorRoute(composer, 0);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }

            @Override
            public Object invoke(Object o, Object o2) {
                content((Composer) o, ((Number) o2).intValue());
                return Unit.INSTANCE;
            }
        }));
        return composeView;
    }

    /**
     * Collects the view model's state and renders it. Unless the caller already set bits 1–2,
     * dirty gets 4 when this fragment instance differs from the remembered one and 2 when it is
     * the same. Bits equal to 2 on a skipping composer skip the body.
     */
    public final void authorRoute(Composer composer, int changed) {
        Composer restartComposer = composer.startRestartGroup(-315885786);
        int dirty;
        if ((changed & 0b0110) == 0) {
            dirty = (restartComposer.changedInstance(this) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((dirty & 0b0011) == 2 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-315885786, dirty, -1, "com.gallaro.ui.AuthorFragment.AuthorRoute (AuthorFragment.kt:76)");
            }
            UserDetailViewModel viewModel = this.viewModel;
            Intrinsics.checkNotNull(viewModel);
            // Collection uses the library's default lifecycle owner and minimum state. Reading the
            // returned State during composition subscribes this group, so each new AuthorState
            // triggers recomposition here.
            AuthorState authorState = authorStateValue(FlowExtKt.collectAsStateWithLifecycle(viewModel.getState(), (LifecycleOwner) null, null, null, restartComposer, 0, 7));
            // The shift moves the fragment's change bits from positions 1–2 into 4–5, where
            // authorScreen looks for them. For example, dirty 4 becomes 32 (fragment changed) and
            // dirty 2 becomes 16 (same). authorState's own bits stay 0, so authorScreen compares
            // it itself.
            authorScreen(authorState, restartComposer, (dirty << 3) & 0x70);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup returns a scope only when something read in this group can invalidate
        // it. Registering the lambda lets Compose restart just this function with the same changed
        // value.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((nextComposer, flags) -> renderAuthorRoute(this, changed, (Composer) nextComposer, (Integer) flags));
        }
    }

    /**
     * getValue inside composition both reads the latest AuthorState and subscribes the caller to
     * its changes.
     */
    public static final AuthorState authorStateValue(State state) {
        return (AuthorState) state.getValue();
    }

    /**
     * Bits 1–2 track authorState: 4 for different, 2 for same, compared by equality or by instance
     * depending on bit 3. Bits 4–5 track the fragment. The mask 0b00010011 equal to 18 means 2
     * plus 16, both unchanged, and only then may the screen be skipped. For example, dirty 4|16
     * masks to 16, not 18, so the screen recomposes.
     */
    public final void authorScreen(AuthorState authorState, Composer composer, int changed) {
        int dirty = changed;
        Composer restartComposer = composer.startRestartGroup(-570926115);
        if ((changed & 0b0110) == 0) {
            dirty = (((changed & 0b1000) == 0 ? restartComposer.changed(authorState) : restartComposer.changedInstance(authorState)) ? 4 : 2) | changed;
        }
        if ((changed & 0b00110000) == 0) {
            dirty |= restartComposer.changedInstance(this) ? 32 : 16;
        }
        if ((dirty & 0b00010011) == 18 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-570926115, dirty, -1, "com.gallaro.ui.AuthorFragment.AuthorScreen (AuthorFragment.kt:82)");
            }
            // The scaffold gets a top-bar lambda and a content lambda. The remaining slots are
            // passed as nulls and zeros.
            ComposeJava.scaffold(null, (Function2) ComposableLambdaKt.rememberComposableLambda(-516009575, true, new Function2() {
                public final void content(Composer composer, int changed) {
                    if ((changed & 0b11) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-516009575, changed, -1, "com.gallaro.ui.AuthorFragment.AuthorScreen.<anonymous> (AuthorFragment.kt:85)");
                    }
                    // The title comes from a shared singleton. The navigation slot holds the back
                    // button, and the bar background comes from the colorBackgroundLightPrimary
                    // theme attribute.
                    ComposeJava.topAppBar(AuthorFragmentComposableSingletons.INSTANCE.topBarTitle(), null, (Function2) ComposableLambdaKt.rememberComposableLambda(-1507770017, true, new Function2() {
                        public final void content(Composer composer, int changed) {
                            if ((changed & 0b11) == 2 && composer.getSkipping()) {
                                composer.skipToGroupEnd();
                                return;
                            }
                            if (ComposerKt.isTraceInProgress()) {
                                ComposerKt.traceEventStart(-1507770017, changed, -1, "com.gallaro.ui.AuthorFragment.AuthorScreen.<anonymous>.<anonymous> (AuthorFragment.kt:95)");
                            }
                            // The back action is remembered inside its own replace group and
                            // rebuilt only when the fragment instance changes or nothing is stored
                            // yet. Recomposition therefore hands IconButton the same Function0, so
                            // the button is not seen as changed.
                            composer.startReplaceGroup(1463224461);
                            boolean invalid = composer.changedInstance(AuthorFragment.this);
                            AuthorFragment fragment = AuthorFragment.this;
                            Object onBack = composer.rememberedValue();
                            if (invalid || onBack == Composer.Companion.getEmpty()) {
                                onBack = (Function0) () -> {
                                    // Delegates to the host activity's back handling, so leaving
                                    // this screen does whatever that activity does on back.
                                    fragment.requireActivity().onBackPressed();
                                    return Unit.INSTANCE;
                                };
                                composer.updateRememberedValue(onBack);
                            }
                            Function0 onBackClick = (Function0) onBack;
                            composer.endReplaceGroup();
                            IconButtonKt.IconButton(onBackClick, null, false, null, AuthorFragmentComposableSingletons.INSTANCE.backIcon(), composer, 24576, 14);
                            if (ComposerKt.isTraceInProgress()) {
                                ComposerKt.traceEventEnd();
                            }
                        }

                        @Override
                        public Object invoke(Object o, Object o2) {
                            content((Composer) o, ((Number) o2).intValue());
                            return Unit.INSTANCE;
                        }
                    }, composer, 54), null, ColorUtils.getColor(R.attr.colorBackgroundLightPrimary, composer, 6), 0L, 0.0f, composer, 390, 106);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }

                @Override
                public Object invoke(Object o, Object o2) {
                    content((Composer) o, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }
            }, restartComposer, 54), null, null, null, 0, 0L, 0L, null, (Function3) ComposableLambdaKt.rememberComposableLambda(-2106356306, true, new Function3() {
                public final void content(PaddingValues it, Composer composer, int changed) {
                    Intrinsics.checkNotNullParameter(it, "it");
                    // it is the inner padding computed by the scaffold. When those bits are unset
                    // its change bits come from composer.changed(it), and the 18 test then skips
                    // the body when the padding is unchanged and the composer is skipping.
                    if ((changed & 0b0110) == 0) {
                        changed |= composer.changed(it) ? 4 : 2;
                    }
                    if ((changed & 0b00010011) == 18 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-2106356306, changed, -1, "com.gallaro.ui.AuthorFragment.AuthorScreen.<anonymous> (AuthorFragment.kt:107)");
                        }
                        Modifier.Companion modifierCompanion = Modifier.Companion;
                        Unit detailsShown = null;
                        // The background is applied before the scaffold padding, so
                        // colorStoryBackground also fills the padded area. Consuming the same
                        // insets afterwards stops nested inset modifiers from adding them again.
                        Modifier modifier = WindowInsetsPaddingKt.consumeWindowInsets(PaddingKt.padding(ComposeJava.background(SizeKt.fillMaxHeight(modifierCompanion, 1.0f), ColorUtils.getColor(R.attr.colorStoryBackground, composer, 6)), it), it);
                        Alignment.Companion alignments = Alignment.Companion;
                        Alignment boxAlignment = alignments.getTopStart();
                        // The Box layout node is emitted by hand from here on. The node is created
                        // on first insertion and reused later. Its measure policy, composition
                        // locals and modifier are then written, and the key hash is applied only
                        // when it differs from the remembered one.
                        MeasurePolicy boxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(boxAlignment, false);
                        int boxKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                        CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
                        Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, modifier);
                        ComposeUiNode.Companion nodeSetters = ComposeUiNode.Companion;
                        Function0 boxFactory = nodeSetters.getConstructor();
                        // Fails composition unless the composer's applier is present, since the
                        // node calls below need one that builds UI nodes.
                        if (!(composer.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                        }
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(boxFactory);
                        } else {
                            composer.useNode();
                        }
                        Composer boxUpdater = composer;
                        ComposeJava.updaterSet(boxUpdater, boxMeasurePolicy, nodeSetters.getSetMeasurePolicy());
                        ComposeJava.updaterSet(boxUpdater, boxLocalMap, nodeSetters.getSetResolvedCompositionLocals());
                        Function2 setBoxKeyHash = nodeSetters.getSetCompositeKeyHash();
                        if (boxUpdater.getInserting() || !Intrinsics.areEqual(boxUpdater.rememberedValue(), boxKeyHash)) {
                            boxUpdater.updateRememberedValue(boxKeyHash);
                            boxUpdater.apply(boxKeyHash, setBoxKeyHash);
                        }
                        ComposeJava.updaterSet(boxUpdater, boxModifier, nodeSetters.getSetModifier());
                        BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
                        Alignment.Horizontal horizontalAlignment = alignments.getCenterHorizontally();
                        Arrangement.HorizontalOrVertical arrangement = ComposeJava.spacedBy(0);
                        // Scroll state is remembered from position 0. The position survives
                        // recomposition but resets when this part leaves the composition.
                        Modifier scrollModifier = ScrollKt.verticalScroll(SizeKt.fillMaxWidth(modifierCompanion, 1.0f), ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false);
                        float horizontalPadding = 16;
                        // Left and right 16 plus top 25 padding come after verticalScroll, so they
                        // sit inside the scrolled content and scroll with it.
                        Modifier columnModifier = ComposeJava.padding(ComposeJava.padding(ComposeJava.padding(scrollModifier, horizontalPadding, 0.0f, 0.0f, 0.0f), 0.0f, 0.0f, horizontalPadding, 0.0f), 0.0f, 25, 0.0f, 0.0f);
                        // The column centers its children horizontally and places them with no gap
                        // between them.
                        MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(arrangement, horizontalAlignment, composer, 54);
                        int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                        CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
                        Modifier columnNodeModifier = ComposedModifierKt.materializeModifier(composer, columnModifier);
                        Function0 columnFactory = nodeSetters.getConstructor();
                        if (!(composer.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                        }
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(columnFactory);
                        } else {
                            composer.useNode();
                        }
                        Composer columnUpdater = composer;
                        ComposeJava.updaterSet(columnUpdater, columnMeasurePolicy, nodeSetters.getSetMeasurePolicy());
                        ComposeJava.updaterSet(columnUpdater, columnLocalMap, nodeSetters.getSetResolvedCompositionLocals());
                        Function2 setColumnKeyHash = nodeSetters.getSetCompositeKeyHash();
                        if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnKeyHash)) {
                            columnUpdater.updateRememberedValue(columnKeyHash);
                            columnUpdater.apply(columnKeyHash, setColumnKeyHash);
                        }
                        ComposeJava.updaterSet(columnUpdater, columnNodeModifier, nodeSetters.getSetModifier());
                        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                        // authorDetails runs only for a non-null author. detailsShown records that
                        // it ran, so the following group can decide whether to show the 64-wide
                        // loading indicator.
                        AuthorData author = authorState.getAuthor();
                        composer.startReplaceGroup(193836300);
                        if (author != null) {
                            authorDetails(author, composer, 0);
                            detailsShown = Unit.INSTANCE;
                        }
                        composer.endReplaceGroup();
                        // Each branch has its own replace group, so switching between details and
                        // indicator swaps that group's content instead of shifting slot positions.
                        composer.startReplaceGroup(193836150);
                        // Shows a progress indicator while the author has not been loaded
                        if (detailsShown == null) {
                            ComposeJava.circularProgressIndicator(ComposeJava.width(modifierCompanion, 64), ColorResources_androidKt.colorResource(R.color.primaryAccent, composer, 6), 0.0f, ColorUtils.getColor(R.attr.colorBackgroundLightSecondary, composer, 6), 0, composer, 6, 20);
                        }
                        composer.endReplaceGroup();
                        // The two endNode calls close the Column first and then the Box, in
                        // reverse order of the two startReusableNode calls.
                        composer.endNode();
                        composer.endNode();
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                @Override
                public Object invoke(Object o, Object o2, Object o3) {
                    content((PaddingValues) o, (Composer) o2, ((Number) o3).intValue());
                    return Unit.INSTANCE;
                }
            }, restartComposer, 54), restartComposer, 805306416, 509);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((nextComposer, flags) -> renderAuthorScreen(this, authorState, changed, (Composer) nextComposer, (Integer) flags));
        }
    }

    /**
     * Only authorData's change bits are tracked. The body is skipped when they equal 2 and the
     * composer is skipping. The column receives, in order: a circular 100-size avatar, an AUTHOR
     * label, the name at 30sp, a 70-wide by 3-high divider, and then the large bio or a spinner.
     */
    public final void authorDetails(AuthorData authorData, Composer composer, int changed) {
        int dirty = changed;
        Composer restartComposer = composer.startRestartGroup(-1243297470);
        if ((changed & 0b0110) == 0) {
            dirty = (restartComposer.changed(authorData) ? 4 : 2) | changed;
        }
        if ((dirty & 0b0011) == 2 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1243297470, dirty, -1, "com.gallaro.ui.AuthorFragment.AuthorDetails (AuthorFragment.kt:140)");
            }
            String imageUrl = authorData.getSizedAvatarUrl();
            // A null sized avatar URL becomes an empty string, so asyncImage always receives a
            // non-null String.
            String avatarUrl = imageUrl == null ? "" : imageUrl;
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier avatarModifier = ClipKt.clip(ComposeJava.size(modifierCompanion, 100), RoundedCornerShapeKt.getCircleShape());
            ComposeJava.asyncImage(avatarUrl, null, avatarModifier, restartComposer, 48, 0);
            SpacerKt.Spacer(ComposeJava.height(modifierCompanion, 10), restartComposer, 6);
            float labelPadding = 4;
            // The label is clipped to rounded corners of 4, filled with primaryAccent, then padded
            // by 4. The filled area therefore extends 4 beyond the text on every side.
            Modifier labelModifier = ComposeJava.padding(ComposeJava.background(ClipKt.clip(modifierCompanion, ComposeJava.roundedCornerShape(labelPadding)), ColorResources_androidKt.colorResource(R.color.primaryAccent, restartComposer, 6)), labelPadding);
            long labelColor = ColorResources_androidKt.colorResource(R.color.textDarkPrimary, restartComposer, 6);
            long labelSize = TextUnitKt.getSp(9);
            FontFamily regularFont = FontFamilyKt.FontFamily(FontBuilderKt.resourceFont(R.font.sourcesans3_regular, FontWeight.Companion.getNormal(), false));
            Material3Java.text("AUTHOR", labelModifier, labelColor, labelSize, null, null, regularFont, 0L, null, null, 0L, 0, false, 0, 0, null, null, restartComposer, 1575942, 0, 130992);
            SpacerKt.Spacer(ComposeJava.height(modifierCompanion, 2), restartComposer, 6);
            Material3Java.text(authorData.getName(), null, ColorUtils.getColor(R.attr.colorTextDarkPrimary, restartComposer, 6), TextUnitKt.getSp(30), null, null, FontFamilyKt.FontFamily(FontBuilderKt.resourceFont(R.font.sourcesans3_black, FontWeight.Companion.getNormal(), false)), 0L, null, null, 0L, 0, false, 0, 0, null, null, restartComposer, 1575936, 0, 130994);
            SpacerKt.Spacer(ComposeJava.height(modifierCompanion, 14), restartComposer, 6);
            long dividerColor = ColorResources_androidKt.colorResource(R.color.primaryAccent, restartComposer, 6);
            ComposeJava.divider(ComposeJava.width(ComposeJava.height(modifierCompanion, 3), 70), dividerColor, 0.0f, 0.0f, restartComposer, 6, 12);
            SpacerKt.Spacer(ComposeJava.height(modifierCompanion, 16), restartComposer, 6);
            // A null bioLarge shows a 36-wide spinner where the bio would be, while the avatar,
            // label and name still render. Each branch uses its own replace group key.
            if (authorData.getBioLarge() == null) {
                restartComposer.startReplaceGroup(-464568844);
                ComposeJava.circularProgressIndicator(ComposeJava.width(modifierCompanion, 36), ColorResources_androidKt.colorResource(R.color.primaryAccent, restartComposer, 6), 0.0f, ColorUtils.getColor(R.attr.colorBackgroundLightSecondary, restartComposer, 6), 0, restartComposer, 6, 20);
                restartComposer.endReplaceGroup();
            } else {
                restartComposer.startReplaceGroup(-464297718);
                // The bio is drawn at 16sp in the regular font and centered to match the column
                // layout.
                Material3Java.text(authorData.getBioLarge(), null, ColorUtils.getColor(R.attr.colorTextDarkPrimary, restartComposer, 6), TextUnitKt.getSp(16), null, null, FontFamilyKt.FontFamily(FontBuilderKt.resourceFont(R.font.sourcesans3_regular, FontWeight.Companion.getNormal(), false)), 0L, null, ComposeJava.textAlignCenter(), 0L, 0, false, 0, 0, null, null, restartComposer, 1575936, 0, 130482);
                restartComposer.endReplaceGroup();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((nextComposer, flags) -> renderAuthorDetails(this, authorData, changed, (Composer) nextComposer, (Integer) flags));
        }
    }
}
