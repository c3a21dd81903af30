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

import d2.a0_2;

import e0.d1_2;
import e0.f0_2;
import e0.j_2;
import e0.v0_2;

import ls.Function0;
import ls.Function2;

import ms.Intrinsics;

import n0.l_2;

import s0.c0_2;
import s0.m0_2;
import s0.x0_2;

import s2.k_2;
import s2.m_2;

import v0.c3_2;
import v0.e4_2;
import v0.j4_2;
import v0.n_2;
import v0.q2_2;
import v0.q_2;
import v0.z_2;

import wr.Unit;

import z2.y_2;

/**
 * Fragment whose whole view is a ComposeView. It shows the author's avatar, label, name, divider
 * and bio from UserDetailViewModel state, or indicators while parts are missing.
 */
public final class AuthorFragment extends ScreenTrackingFragment {
    public NotificationSettingsPresenter viewModelFactory;

    /**
     * Returns the factory only once it has been assigned. Otherwise the field name goes to
     * Intrinsics.w and the field itself is never returned.
     */
    public final NotificationSettingsPresenter getViewModelFactory() {
        NotificationSettingsPresenter it = this.viewModelFactory;
        if (it != null) {
            return it;
        }
        Intrinsics.w("viewModelFactory");
        return null;
    }

    public UserDetailViewModel viewModel;

    /**
     * Re-entry points for the scope lambdas. They set bit 0 (changed | 1) before passing changed
     * through q2_2.a, and they ignore flags. Example: changed 0 becomes 1, changed 6 becomes 7.
     */
    public static final Unit renderAuthorDetails(AuthorFragment fragment, AuthorData authorData, int changed, n_2 composer, int flags) {
        fragment.authorDetails(authorData, composer, q2_2.a(changed | 1));
        return Unit.INSTANCE;
    }

    public static final Unit renderAuthorRoute(AuthorFragment fragment, int changed, n_2 composer, int flags) {
        fragment.authorRoute(composer, q2_2.a(changed | 1));
        return Unit.INSTANCE;
    }

    public static final Unit renderAuthorScreen(AuthorFragment fragment, AuthorState authorState, int changed, n_2 composer, int flags) {
        fragment.authorScreen(authorState, composer, q2_2.a(changed | 1));
        return Unit.INSTANCE;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.f(inflater, "inflater");
        // viewModel is assigned before setContent, because the content calls authorRoute, which
        // reads it.
        this.viewModel = new ViewModelProvider(this, getViewModelFactory()).get(UserDetailViewModel.class);
        Context context = requireContext();
        Intrinsics.e(context, "requireContext(...)");
        ComposeView composeView = new ComposeView(context, null, 0, 6, null);
        composeView.setViewCompositionStrategy(androidx.compose.ui.platform.b_2.c_2.b);
        composeView.setContent(d1.c_2.b(-1179242616, true, new Function2() {
            public final void content(n_2 composer, int changed) {
                if ((changed & 0b11) == 2 && composer.i()) {
                    composer.I();
                    return;
                }
                if (q_2.H()) {
                    q_2.Q(-1179242616, changed, -1, "com.gallaro.ui.AuthorFragment.onCreateView.<anonymous>.<anonymous> (AuthorFragment.kt:70)");
                }
                // Passes 0 so authorRoute works out its own bits for `this`.
                AuthorFragment.this.authorRoute(composer, 0);
                if (q_2.H()) {
                    q_2.P();
                }
            }

            @Override
            public Object invoke(Object o, Object o2) {
                content((n_2) o, ((Number) o2).intValue());
                return Unit.INSTANCE;
            }
        }));
        return composeView;
    }

    public final void authorRoute(n_2 composer, int changed) {
        n_2 restartComposer = composer.h(-315885786);
        int dirty;
        // Bits 1–2 come from the caller unless both are clear. Only then does
        // restartComposer.A(this) decide 4 or 2. Example: changed 0 gives dirty 4 or 2; changed 4
        // is kept as is.
        if ((changed & 0b0110) == 0) {
            dirty = (restartComposer.A(this) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Only dirty with low bits 2 can skip. Example: dirty 2 or 6 may skip when
        // restartComposer.i() is true; dirty 4 gives 4 & 3 == 0 and always runs the body.
        if ((dirty & 0b0011) == 2 && restartComposer.i()) {
            restartComposer.I();
        } else {
            if (q_2.H()) {
                q_2.Q(-315885786, dirty, -1, "com.gallaro.ui.AuthorFragment.AuthorRoute (AuthorFragment.kt:76)");
            }
            UserDetailViewModel viewModel = this.viewModel;
            // viewModel is assigned only in onCreateView. authorRoute must therefore not run
            // before it, or Intrinsics.c receives null.
            Intrinsics.c(viewModel);
            // The state holder is unwrapped through authorStateValue. Each run of this body passes
            // the current AuthorState to authorScreen.
            AuthorState authorState = authorStateValue(s5.a_2.b(viewModel.getState(), null, null, null, restartComposer, 0, 7));
            // (dirty << 3) & 0x70 moves this method's bits for `this` (bits 1–2) into bits 4–5,
            // the slot authorScreen checks for its own `this`. Example: dirty 4 passes 32, dirty 2
            // passes 16, matching the 32/16 that authorScreen computes itself.
            authorScreen(authorState, restartComposer, (dirty << 3) & 0x70);
            if (q_2.H()) {
                q_2.P();
            }
        }
        // scope may be null. When present, it receives a lambda that repeats this call with the
        // same changed, through renderAuthorRoute.
        c3_2 scope = restartComposer.k();
        if (scope != null) {
            scope.a((nextComposer, flags) -> renderAuthorRoute(this, changed, (n_2) nextComposer, (Integer) flags));
        }
    }

    public static final AuthorState authorStateValue(e4_2 state) {
        return (AuthorState) state.getValue_2();
    }

    public final void authorScreen(AuthorState authorState, n_2 composer, int changed) {
        int dirty = changed;
        n_2 restartComposer = composer.h(-570926115);
        // Bit 3 of changed decides whether authorState is checked with S or with A. Either way the
        // result is 4 or 2 in bits 1–2.
        if ((changed & 0b0110) == 0) {
            dirty = (((changed & 0b1000) == 0 ? restartComposer.S(authorState) : restartComposer.A(authorState)) ? 4 : 2) | changed;
        }
        // Bits 4–5 hold the state of `this`. They are filled here only when the caller left them
        // both clear.
        if ((changed & 0b00110000) == 0) {
            dirty |= restartComposer.A(this) ? 32 : 16;
        }
        // Skipping needs both slots unchanged: authorState bits reading 2 and `this` bits reading
        // 16, so dirty & 19 == 18. Example: dirty 18 may skip; dirty 20 (4|16) or 36 (4|32) always
        // runs the body.
        if ((dirty & 0b00010011) == 18 && restartComposer.i()) {
            restartComposer.I();
        } else {
            if (q_2.H()) {
                q_2.Q(-570926115, dirty, -1, "com.gallaro.ui.AuthorFragment.AuthorScreen (AuthorFragment.kt:82)");
            }
            m0_2.a(null, d1.c_2.d(-516009575, true, new Function2() {
                public final void content(n_2 composer, int changed) {
                    if ((changed & 0b11) == 2 && composer.i()) {
                        composer.I();
                        return;
                    }
                    if (q_2.H()) {
                        q_2.Q(-516009575, changed, -1, "com.gallaro.ui.AuthorFragment.AuthorScreen.<anonymous> (AuthorFragment.kt:85)");
                    }
                    n0.b_2.c(AuthorFragmentComposableSingletons.INSTANCE.topBarTitle(), null, d1.c_2.d(-1507770017, true, new Function2() {
                        public final void content(n_2 composer, int changed) {
                            if ((changed & 0b11) == 2 && composer.i()) {
                                composer.I();
                                return;
                            }
                            if (q_2.H()) {
                                q_2.Q(-1507770017, changed, -1, "com.gallaro.ui.AuthorFragment.AuthorScreen.<anonymous>.<anonymous> (AuthorFragment.kt:95)");
                            }
                            composer.T(1463224461);
                            boolean invalid = composer.A(AuthorFragment.this);
                            AuthorFragment fragment = AuthorFragment.this;
                            // onBack is kept in the composer slot and reused. It is rebuilt only
                            // when composer.A(fragment) is true or the slot still equals
                            // n_2.a.a(). Otherwise the same Function0 instance reaches n0.o_2.a
                            // every time.
                            Object onBack = composer.y();
                            if (invalid || onBack == n_2.a.a()) {
                                onBack = (Function0) () -> {
                                    fragment.D1().onBackPressed();
                                    return Unit.INSTANCE;
                                };
                                composer.q(onBack);
                            }
                            Function0 onBackClick = (Function0) onBack;
                            composer.M();
                            n0.o_2.a(onBackClick, null, false, null, AuthorFragmentComposableSingletons.INSTANCE.backIcon(), composer, 24576, 14);
                            if (q_2.H()) {
                                q_2.P();
                            }
                        }

                        @Override
                        public Object invoke(Object o, Object o2) {
                            content((n_2) o, ((Number) o2).intValue());
                            return Unit.INSTANCE;
                        }
                    }, composer, 54), null, ColorUtils.getColor(R.attr.colorBackgroundLightPrimary, composer, 6), 0L, 0.0f, composer, 390, 106);
                    if (q_2.H()) {
                        q_2.P();
                    }
                }

                @Override
                public Object invoke(Object o, Object o2) {
                    content((n_2) o, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }
            }, restartComposer, 54), null, null, null, 0, 0L, 0L, null, d1.c_2.d(-2106356306, true, new ls.q_2() {
                public final void content(f0_2 it, n_2 composer, int changed) {
                    Intrinsics.f(it, "it");
                    // Bits 1–2 here track the padding value `it`, which is applied twice in the
                    // modifier below.
                    if ((changed & 0b0110) == 0) {
                        changed |= composer.S(it) ? 4 : 2;
                    }
                    if ((changed & 0b00010011) == 18 && composer.i()) {
                        composer.I();
                    } else {
                        if (q_2.H()) {
                            q_2.Q(-2106356306, changed, -1, "com.gallaro.ui.AuthorFragment.AuthorScreen.<anonymous> (AuthorFragment.kt:107)");
                        }
                        androidx.compose.ui.d_2.a_2 modifierCompanion = androidx.compose.ui.d_2.a_5;
                        // detailsShown stays null unless an author is present. It is the only
                        // thing that decides whether the indicator below is drawn, so details and
                        // indicator never appear together.
                        Unit detailsShown = null;
                        androidx.compose.ui.d_2 modifier = d1_2.a(androidx.compose.foundation.layout.b_2.h(androidx.compose.foundation.a_2.d(androidx.compose.foundation.layout.c_2.e(modifierCompanion, 0.0f, 1, null), ColorUtils.getColor(R.attr.colorStoryBackground, composer, 6), null, 2, null), it), it);
                        h1.b_2.a_2 alignments = h1.b_2.a;
                        h1.b_2 boxAlignment = alignments.l();
                        a0_2 boxMeasurePolicy = e0.h_2.h(boxAlignment, false);
                        int boxKeyHash = v0.k_2.a(composer, 0);
                        z_2 boxLocalMap = composer.o();
                        androidx.compose.ui.d_2 boxModifier = androidx.compose.ui.c_2.e(composer, modifier);
                        f2.g_2.a_2 nodeSetters = f2.g_2.w;
                        Function0 boxFactory = nodeSetters.a();
                        if (!(composer.j() instanceof v0.g_2)) {
                            v0.k_2.b();
                        }
                        // The box and the column each open with composer.F(). The two composer.s()
                        // calls below close them, so any added layout level needs its own F()/s()
                        // pair.
                        composer.F();
                        if (composer.f()) {
                            composer.J(boxFactory);
                        } else {
                            composer.p();
                        }
                        n_2 boxUpdater = j4_2.a(composer);
                        j4_2.b(boxUpdater, boxMeasurePolicy, nodeSetters.c());
                        j4_2.b(boxUpdater, boxLocalMap, nodeSetters.e());
                        Function2 setBoxKeyHash = nodeSetters.b();
                        // The key hash is stored and its setter run only when the updater reports
                        // f() or the stored value differs from boxKeyHash. Equal values cost no
                        // setter call.
                        if (boxUpdater.f() || !Intrinsics.a(boxUpdater.y(), boxKeyHash)) {
                            boxUpdater.q(boxKeyHash);
                            boxUpdater.Q(boxKeyHash, setBoxKeyHash);
                        }
                        j4_2.b(boxUpdater, boxModifier, nodeSetters.d());
                        j_2 boxScope = j_2.a;
                        h1.b_2.b_3 horizontalAlignment = alignments.f();
                        e0.c_2.e_2 arrangement = e0.c_2.a.n(z2.i_2.m(0));
                        androidx.compose.ui.d_2 scrollModifier = androidx.compose.foundation.e_2.d(androidx.compose.foundation.layout.c_2.g(modifierCompanion, 0.0f, 1, null), androidx.compose.foundation.e_2.a(0, composer, 0, 1), false, null, false, 14, null);
                        float horizontalPadding = 16;
                        // horizontalPadding feeds two of the three b_2.m wrappers and 25 feeds the
                        // third. Change the value here, not in a single call.
                        androidx.compose.ui.d_2 columnModifier = androidx.compose.foundation.layout.b_2.m(androidx.compose.foundation.layout.b_2.m(androidx.compose.foundation.layout.b_2.m(scrollModifier, z2.i_2.m(horizontalPadding), 0.0f, 0.0f, 0.0f, 14, null), 0.0f, 0.0f, z2.i_2.m(horizontalPadding), 0.0f, 11, null), 0.0f, z2.i_2.m(25), 0.0f, 0.0f, 13, null);
                        a0_2 columnMeasurePolicy = e0.k_2.a(arrangement, horizontalAlignment, composer, 54);
                        int columnKeyHash = v0.k_2.a(composer, 0);
                        z_2 columnLocalMap = composer.o();
                        androidx.compose.ui.d_2 columnNodeModifier = androidx.compose.ui.c_2.e(composer, columnModifier);
                        Function0 columnFactory = nodeSetters.a();
                        if (!(composer.j() instanceof v0.g_2)) {
                            v0.k_2.b();
                        }
                        composer.F();
                        if (composer.f()) {
                            composer.J(columnFactory);
                        } else {
                            composer.p();
                        }
                        n_2 columnUpdater = j4_2.a(composer);
                        j4_2.b(columnUpdater, columnMeasurePolicy, nodeSetters.c());
                        j4_2.b(columnUpdater, columnLocalMap, nodeSetters.e());
                        Function2 setColumnKeyHash = nodeSetters.b();
                        if (columnUpdater.f() || !Intrinsics.a(columnUpdater.y(), columnKeyHash)) {
                            columnUpdater.q(columnKeyHash);
                            columnUpdater.Q(columnKeyHash, setColumnKeyHash);
                        }
                        j4_2.b(columnUpdater, columnNodeModifier, nodeSetters.d());
                        e0.o_2 columnScope = e0.o_2.a;
                        AuthorData author = authorState.getAuthor();
                        // Each conditional sits in its own T(...)/M() pair with a distinct key.
                        // Keep the pairs balanced even when the branch inside them does nothing.
                        composer.T(193836300);
                        if (author != null) {
                            // Passes 0 so authorDetails works out the authorData bits itself.
                            authorDetails(author, composer, 0);
                            detailsShown = Unit.INSTANCE;
                        }
                        composer.M();
                        composer.T(193836150);
                        // Shows a progress indicator while the author has not been loaded
                        if (detailsShown == null) {
                            c0_2.a(androidx.compose.foundation.layout.c_2.q(modifierCompanion, z2.i_2.m(64)), k2.b_2.a(R.color.primaryAccent, composer, 6), 0.0f, ColorUtils.getColor(R.attr.colorBackgroundLightSecondary, composer, 6), 0, composer, 6, 20);
                        }
                        composer.M();
                        composer.s();
                        composer.s();
                        if (q_2.H()) {
                            q_2.P();
                        }
                    }
                }

                @Override
                public Object i(Object o, Object o2, Object o3) {
                    content((f0_2) o, (n_2) o2, ((Number) o3).intValue());
                    return Unit.INSTANCE;
                }
            }, restartComposer, 54), restartComposer, 805306416, 509);
            if (q_2.H()) {
                q_2.P();
            }
        }
        c3_2 scope = restartComposer.k();
        if (scope != null) {
            scope.a((nextComposer, flags) -> renderAuthorScreen(this, authorState, changed, (n_2) nextComposer, (Integer) flags));
        }
    }

    public final void authorDetails(AuthorData authorData, n_2 composer, int changed) {
        int dirty = changed;
        n_2 restartComposer = composer.h(-1243297470);
        // The authorData bits are set here only when the caller left bits 1–2 clear. The result is
        // 4 or 2 from restartComposer.S.
        if ((changed & 0b0110) == 0) {
            dirty = (restartComposer.S(authorData) ? 4 : 2) | changed;
        }
        if ((dirty & 0b0011) == 2 && restartComposer.i()) {
            restartComposer.I();
        } else {
            if (q_2.H()) {
                q_2.Q(-1243297470, dirty, -1, "com.gallaro.ui.AuthorFragment.AuthorDetails (AuthorFragment.kt:140)");
            }
            String imageUrl = authorData.getSizedAvatarUrl();
            // A null sized avatar URL is replaced so that oa.t_2.a always receives a non-null
            // String.
            String avatarUrl = imageUrl == null ? "" : imageUrl;
            androidx.compose.ui.d_2.a_2 modifierCompanion = androidx.compose.ui.d_2.a_5;
            androidx.compose.ui.d_2 avatarModifier = l1.f_2.a(androidx.compose.foundation.layout.c_2.l(modifierCompanion, z2.i_2.m(100)), j0.g_2.e());
            oa.t_2.a(avatarUrl, null, avatarModifier, null, null, null, null, 0.0f, null, 0, false, null, restartComposer, 48, 0, 4088);
            v0_2.a(androidx.compose.foundation.layout.c_2.h(modifierCompanion, z2.i_2.m(10)), restartComposer, 6);
            float labelPadding = 4;
            // The same labelPadding of 4 goes to both j0.g_2.c and b_2.i, so those two values of
            // the label change together.
            androidx.compose.ui.d_2 labelModifier = androidx.compose.foundation.layout.b_2.i(androidx.compose.foundation.a_2.d(l1.f_2.a(modifierCompanion, j0.g_2.c(z2.i_2.m(labelPadding))), k2.b_2.a(R.color.primaryAccent, restartComposer, 6), null, 2, null), z2.i_2.m(labelPadding));
            long labelColor = k2.b_2.a(R.color.textDarkPrimary, restartComposer, 6);
            long labelSize = y_2.e(9);
            k_2 regularFont = m_2.a(s2.q_2.b(R.font.sourcesans3_regular, null, 0, 0, 14, null));
            x0_2.b("AUTHOR", labelModifier, labelColor, labelSize, null, null, regularFont, 0L, null, null, 0L, 0, false, 0, 0, null, null, restartComposer, 1575942, 0, 130992);
            v0_2.a(androidx.compose.foundation.layout.c_2.h(modifierCompanion, z2.i_2.m(2)), restartComposer, 6);
            x0_2.b(authorData.getName(), null, ColorUtils.getColor(R.attr.colorTextDarkPrimary, restartComposer, 6), y_2.e(30), null, null, m_2.a(s2.q_2.b(R.font.sourcesans3_black, null, 0, 0, 14, null)), 0L, null, null, 0L, 0, false, 0, 0, null, null, restartComposer, 1575936, 0, 130994);
            v0_2.a(androidx.compose.foundation.layout.c_2.h(modifierCompanion, z2.i_2.m(14)), restartComposer, 6);
            long dividerColor = k2.b_2.a(R.color.primaryAccent, restartComposer, 6);
            l_2.a(androidx.compose.foundation.layout.c_2.q(androidx.compose.foundation.layout.c_2.h(modifierCompanion, z2.i_2.m(3)), z2.i_2.m(70)), dividerColor, 0.0f, 0.0f, restartComposer, 6, 12);
            v0_2.a(androidx.compose.foundation.layout.c_2.h(modifierCompanion, z2.i_2.m(16)), restartComposer, 6);
            // A null bio shows a 36-wide indicator in place of the text. The two branches use
            // different T keys and must keep them distinct.
            if (authorData.getBioLarge() == null) {
                restartComposer.T(-464568844);
                c0_2.a(androidx.compose.foundation.layout.c_2.q(modifierCompanion, z2.i_2.m(36)), k2.b_2.a(R.color.primaryAccent, restartComposer, 6), 0.0f, ColorUtils.getColor(R.attr.colorBackgroundLightSecondary, restartComposer, 6), 0, restartComposer, 6, 20);
                restartComposer.M();
            } else {
                restartComposer.T(-464297718);
                x0_2.b(authorData.getBioLarge(), null, ColorUtils.getColor(R.attr.colorTextDarkPrimary, restartComposer, 6), y_2.e(16), null, null, m_2.a(s2.q_2.b(R.font.sourcesans3_regular, null, 0, 0, 14, null)), 0L, null, y2.i_2.h(y2.i_2.b.a()), 0L, 0, false, 0, 0, null, null, restartComposer, 1575936, 0, 130482);
                restartComposer.M();
            }
            if (q_2.H()) {
                q_2.P();
            }
        }
        c3_2 scope = restartComposer.k();
        if (scope != null) {
            scope.a((nextComposer, flags) -> renderAuthorDetails(this, authorData, changed, (n_2) nextComposer, (Integer) flags));
        }
    }
}
