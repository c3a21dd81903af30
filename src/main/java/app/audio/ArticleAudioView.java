/*
 * Draws a clickable card that plays or pauses one article's audio through AudioManager and, for
 * the track that is currently loaded, shows its status and audio-quality vote buttons. Content
 * reads the manager's track state and works out four things: whether this card's track is the
 * current one (by URL), whether it is playing, whether it is still loading, and which feedback
 * value to show (by article id). It hands those values to CardContent, which lays out a round
 * button, a status column and one of two animated sections. The outer card and the round button
 * run the same toggle, which calls play or pause and then reports the playing flag from before the
 * click. DurationLabel, QualityControls and the two icon classes draw the nested pieces from
 * values captured at construction, and formatDurationText turns milliseconds into the label text.
 */
package app.audio;

import androidx.compose.ui.d_2;

import b0.j_2;

import com.gallaro.android.R;

import com.gallaro.feature.audio.AudioManager;

import d2.a0_2;

import e0.t0_2;

import j0.f_2;
import j0.g_2;

import java.util.Arrays;

import ls.l_2;

import ms.s0_2;
import ms.t_2;

import o1.x1_2;

import s0.c0_2;
import s0.h_2;
import s0.x0_2;

import s2.m_2;

import app.links.ColorUtils;

import v0.c3_2;
import v0.e4_2;
import v0.j4_2;
import v0.q2_2;
import v0.z_2;

import wr.e0_2;

import z.e_2;

import z2.i_2;
import z2.y_2;

/**
 * Holds only static members: Content is the entry point, and the rest are its helpers and the
 * lambda bodies it hands to the composer.
 */
public abstract class ArticleAudioView {
  /**
   * The bit values 1, 2, 4, 8, 16 and 32 in defaults mark track, audioManager, onPlayStateChange,
   * onUpvote, onDownvote and modifier as omitted, in that order. In changed and dirty, each
   * parameter owns a slot with mask 6 shifted left by three bits per position: 6, 48, 384, 3072,
   * 24576 and 196608.
   */
  public static final void Content(AudioTrack track, AudioManager audioManager, l_2 onPlayStateChange, ls.a_2 onUpvote, ls.a_2 onDownvote, d_2 modifier, v0.n_2 parentComposer, final int changed, final int defaults) {
    int dirty = changed;
    t_2.f(track, "track");
    t_2.f(audioManager, "audioManager");
    v0.n_2 composer = parentComposer.h(347617749);
    // Every slot is filled the same way. An omitted parameter sets both slot bits. If the caller's
    // changed already has either bit, it is kept. Otherwise the composer check gives the upper bit
    // when it returns true and the lower bit when false: for track that is 4 versus 2, and for
    // modifier 131072 versus 65536.
    if ((defaults & 1) != 0) {
      dirty = changed | 6;
    } else if ((changed & 6) == 0) {
      dirty = changed | (composer.S(track) ? 4 : 2);
    }
    if ((defaults & 2) != 0) {
      dirty |= 48;
    } else if ((changed & 48) == 0) {
      dirty |= composer.A(audioManager) ? 32 : 16;
    }
    int playStateDefault = defaults & 4;
    if (playStateDefault != 0) {
      dirty |= 384;
    } else if ((changed & 384) == 0) {
      dirty |= composer.A(onPlayStateChange) ? 256 : 128;
    }
    int upvoteDefault = defaults & 8;
    if (upvoteDefault != 0) {
      dirty |= 3072;
    } else if ((changed & 3072) == 0) {
      dirty |= composer.A(onUpvote) ? 2048 : 1024;
    }
    int downvoteDefault = defaults & 16;
    if (downvoteDefault != 0) {
      dirty |= 24576;
    } else if ((changed & 24576) == 0) {
      dirty |= composer.A(onDownvote) ? 16384 : 8192;
    }
    int modifierDefault = defaults & 32;
    if (modifierDefault != 0) {
      dirty |= 196608;
    } else if ((196608 & changed) == 0) {
      dirty |= composer.S(modifier) ? 131072 : 65536;
    }
    // Skip the body when nothing changed and the composer allows skipping.
    if ((dirty & 74899) == 74898 && composer.i()) {
      composer.I();
    } else {
      // An omitted callback is replaced by a do-nothing lambda. It is stored through composer.q on
      // the pass where composer.y() returns the v0.n_2.a.a() value, and on later passes the object
      // from composer.y() is reused. Each such block is bracketed by composer.T with its own key
      // and a closing composer.M.
      if (playStateDefault != 0) {
        composer.T(1205773073);
        Object cached = composer.y();
        if (cached == v0.n_2.a.a()) {
          cached = (l_2) value -> Content$lambda$0((Boolean) value);
          composer.q(cached);
        }
        onPlayStateChange = (l_2) cached;
        composer.M();
      }
      if (upvoteDefault != 0) {
        composer.T(1205774065);
        Object cached = composer.y();
        if (cached == v0.n_2.a.a()) {
          cached = (ls.a_2) () -> Content$lambda$1();
          composer.q(cached);
        }
        onUpvote = (ls.a_2) cached;
        composer.M();
      }
      if (downvoteDefault != 0) {
        composer.T(1205775121);
        Object cached = composer.y();
        if (cached == v0.n_2.a.a()) {
          cached = (ls.a_2) () -> Content$lambda$2();
          composer.q(cached);
        }
        onDownvote = (ls.a_2) cached;
        composer.M();
      }
      if (modifierDefault != 0) {
        // An omitted modifier becomes d_2.a_5, the same value the inner layouts start from.
        modifier = d_2.a_5;
      }
      // The Q call here and the P call at the end of this branch are paired, and both run only
      // when v0.q_2.H() returns true.
      if (v0.q_2.H()) {
        v0.q_2.Q(347617749, dirty, -1, "com.gallaro.feature.audio.ArticleAudioView (ArticleAudioView.kt:47)");
      }
      // The state object from s5.a_2.b wraps audioManager.getTrackState(). Every currentTrack call
      // below reads its value afresh, and that value can be null.
      e4_2 trackState = s5.a_2.b(audioManager.getTrackState(), null, null, null, composer, 0, 7);
      AudioTrack current = currentTrack(trackState);
      // The match goes through t_2.a on the loaded track's URL (null when there is none) and this
      // card's URL. When it fails, playingTrack is null, so isPlaying can be true only for this
      // card's own track.
      boolean isSameTrack = t_2.a(current != null ? current.getUrl() : null, track.getUrl());
      AudioTrack playingTrack = isSameTrack ? currentTrack(trackState) : null;
      boolean isPlaying = playingTrack != null && playingTrack.isPlaying();
      // Loading: the current track has neither progress nor a known duration yet.
      boolean isLoading = false;
      // Example: with the same URL, current time 0 and duration 0 gives loading. Current time 0
      // with duration 180000 does not, and neither does any nonzero current time.
      if (isSameTrack) {
        AudioTrack loadingTrack = currentTrack(trackState);
        if (loadingTrack != null && loadingTrack.getCurrentTime() == 0L) {
          AudioTrack durationTrack = currentTrack(trackState);
          isLoading = (durationTrack != null ? durationTrack.getDuration() : 0L) <= 0L;
        }
      }
      // isDifferentTrack is always the negation of isSameTrack. The row shows the duration label
      // on one flag and the quality controls on the other, so the two are never both targeted as
      // visible.
      boolean isDifferentTrack = !isSameTrack;
      AudioTrack feedbackTrack = currentTrack(trackState);
      Boolean feedback;
      // Feedback is matched by article id, not by URL. When the loaded track's article id matches
      // this card's, that track's live feedback is shown, which may be null; otherwise the card's
      // own track feedback is used.
      if (t_2.a(feedbackTrack != null ? feedbackTrack.getArticleId() : null, track.getArticleId())) {
        AudioTrack updatedTrack = currentTrack(trackState);
        feedback = updatedTrack != null ? updatedTrack.getFeedback() : null;
      } else {
        feedback = track.getFeedback();
      }
      d_2 fillModifier = androidx.compose.foundation.layout.c_2.g(modifier, 0.0f, 1, null);
      composer.T(1205797980);
      // The cached card click is rebuilt when any check is true or the slot holds the v0.n_2.a.a()
      // value. (dirty & 14) == 4 holds only when track's slot holds its upper bit alone, and
      // (dirty & 896) == 256 is the same test for onPlayStateChange; a defaulted slot fails both.
      boolean invalid = composer.a(isSameTrack) | composer.A(audioManager) | (dirty & 14) == 4 | (dirty & 896) == 256 | composer.a(isPlaying);
      Object cachedClick = composer.y();
      if (invalid || cachedClick == v0.n_2.a.a()) {
        // onPlayStateChange may have been reassigned above, so the Java lambda needs these
        // unchanging copies. The copies made before the restart lambda exist for the same reason.
        l_2 playStateCallback = onPlayStateChange;
        boolean playing = isPlaying;
        ls.a_2 click = () -> Content$lambda$7$lambda$6(isSameTrack, audioManager, track, playStateCallback, playing);
        composer.q(click);
        cachedClick = click;
      }
      ls.a_2 onClick = (ls.a_2) cachedClick;
      composer.M();
      d_2 clickableModifier = androidx.compose.foundation.b_2.d(fillModifier, false, null, null, onClick, 7, null);
      f_2 shape = g_2.c(i_2.m(8));
      h_2 colors = s0.i_2.a.b(x1_2.b.f(), 0L, 0L, 0L, composer, (s0.i_2.b << 12) | 6, 14);
      b0.i_2 border = j_2.a(i_2.m(1), k2.b_2.a(R.color.border, composer, 6));
      // CardContent receives the values computed on this pass and keeps them as fields. It reads
      // no track state of its own, so a new state value reaches it only through a new Content
      // pass.
      s0.k_2.a(clickableModifier, shape, colors, null, border, d1.c_2.d(-1797784249, true, new CardContent(isSameTrack, audioManager, track, onPlayStateChange, isPlaying, isDifferentTrack, isLoading, onUpvote, onDownvote, feedback), composer, 54), composer, 196608, 8);
      if (v0.q_2.H()) {
        v0.q_2.P();
      }
    }
    // Restart scope re-invokes this composable on recomposition.
    c3_2 scope = composer.k();
    // When a scope is returned, it is given a lambda that calls Content again through
    // Content$lambda$8 with the original changed and defaults.
    if (scope != null) {
      l_2 playStateCallback = onPlayStateChange;
      ls.a_2 upvoteCallback = onUpvote;
      ls.a_2 downvoteCallback = onDownvote;
      d_2 restartModifier = modifier;
      scope.a((nextComposer, force) -> Content$lambda$8(track, audioManager, playStateCallback, upvoteCallback, downvoteCallback, restartModifier, changed, defaults, (v0.n_2) nextComposer, (Integer) force));
    }
  }

  /**
   * Casts the current state value. Callers treat null as meaning there is no current track and
   * check for it before reading any fields.
   */
  public static final AudioTrack currentTrack(e4_2 trackState) {
    return (AudioTrack) trackState.getValue_2();
  }

  /**
   * The outer card and the round button both run this toggle. Keep the two copies in step. A track
   * other than the current one starts playing, and the current track is paused while playing and
   * played again while paused.
   */
  public static final e0_2 Content$lambda$7$lambda$6(boolean isSameTrack, AudioManager audioManager, AudioTrack audioTrack, l_2 onPlayStateChange, boolean isPlaying) {
    // Example: tapping the card of a track that is not current plays it and reports false, and
    // tapping the current track while it plays pauses it and reports true. The reported value is
    // the flag captured at composition, so it reflects the state before the click.
    if (!isSameTrack || !isPlaying) {
      audioManager.play(audioTrack);
    } else {
      audioManager.pause();
    }
    onPlayStateChange.invoke(isPlaying);
    return e0_2.a;
  }

  /**
   * Card body holding a snapshot of the values Content computed. drawContent lays out a row of the
   * round play button, the status column and two animated sections.
   */
  public static final class CardContent implements ls.q_2 {
    final boolean $isSameTrackAsCurrent;
    final AudioManager $audioManager;
    final AudioTrack $track;
    final l_2 $onPlayStateChange;
    final boolean $isCurrentlyPlaying;
    final boolean $isDifferentTrack;
    final boolean $isLoading;
    final ls.a_2 $onUpvote;
    final ls.a_2 $onDownvote;
    final Boolean $updatedFeedback;

    public CardContent(boolean isSameTrack, AudioManager audioManager, AudioTrack audioTrack, l_2 onPlayStateChange, boolean isPlaying, boolean isDifferentTrack, boolean isLoading, ls.a_2 onUpvote, ls.a_2 onDownvote, Boolean feedback) {
      this.$isSameTrackAsCurrent = isSameTrack;
      this.$audioManager = audioManager;
      this.$track = audioTrack;
      this.$onPlayStateChange = onPlayStateChange;
      this.$isCurrentlyPlaying = isPlaying;
      this.$isDifferentTrack = isDifferentTrack;
      this.$isLoading = isLoading;
      this.$onUpvote = onUpvote;
      this.$onDownvote = onDownvote;
      this.$updatedFeedback = feedback;
    }

    /**
     * Enter and exit specs for the play/pause swap. All four specs are built with a0.k_2.j(200,
     * ...), so incoming and outgoing content share the same timing.
     */
    public static final z.k_2 invoke$lambda$3(androidx.compose.animation.c_2 AnimatedContent) {
      t_2.f(AnimatedContent, "$this$AnimatedContent");
      return androidx.compose.animation.a_2.e(androidx.compose.animation.f_2.p(a0.k_2.j(200, 0, null, 6, null), 0.0f, 0L, 6, null).c(androidx.compose.animation.f_2.l(a0.k_2.j(200, 0, null, 6, null), 0.0f, 2, null)), androidx.compose.animation.f_2.r(a0.k_2.j(200, 0, null, 6, null), 0.0f, 0L, 6, null).c(androidx.compose.animation.f_2.n(a0.k_2.j(200, 0, null, 6, null), 0.0f, 2, null)));
    }

    /**
     * Same play-or-pause rule and reporting as the card's toggle, but run from the round button.
     * Its cached click is keyed differently; see the invalid check in drawContent.
     */
    public static final e0_2 invoke$lambda$5$lambda$4(boolean isSameTrack, AudioManager audioManager, AudioTrack audioTrack, l_2 onPlayStateChange, boolean isPlaying) {
      if (!isSameTrack || !isPlaying) {
        audioManager.play(audioTrack);
      } else {
        audioManager.pause();
      }
      onPlayStateChange.invoke(isPlaying);
      return e0_2.a;
    }

    public final void drawContent(e0.n_2 Card, v0.n_2 composer, int changed) {
      t_2.f(Card, "$this$Card");
      // Skipping is considered only when bit 0 of changed is clear and bit 4 is set.
      if ((changed & 17) == 16 && composer.i()) {
        composer.I();
      } else {
        if (v0.q_2.H()) {
          v0.q_2.Q(-1797784249, changed, -1, "com.gallaro.feature.audio.ArticleAudioView.<anonymous> (ArticleAudioView.kt:79)");
        }
        d_2.a_2 modifierCompanion = d_2.a_5;
        d_2 fillModifier = androidx.compose.foundation.layout.c_2.g(modifierCompanion, 0.0f, 1, null);
        // The same 12 is used for the row's padding and for the gap between its children.
        float f = 12;
        d_2 paddedModifier = androidx.compose.foundation.layout.b_2.i(fillModifier, i_2.m(f));
        e0.c_2 arrangement = e0.c_2.a;
        e0.c_2.e_2 rowSpacing = arrangement.n(i_2.m(f));
        h1.b_2.a_2 alignment = h1.b_2.a;
        h1.b_2.c_2 verticalCenter = alignment.h();
        boolean isSameTrack = this.$isSameTrackAsCurrent;
        AudioManager audioManager = this.$audioManager;
        AudioTrack audioTrack = this.$track;
        l_2 onPlayStateChange = this.$onPlayStateChange;
        boolean isPlaying = this.$isCurrentlyPlaying;
        boolean isDifferentTrack = this.$isDifferentTrack;
        boolean isLoading = this.$isLoading;
        ls.a_2 onUpvote = this.$onUpvote;
        ls.a_2 onDownvote = this.$onDownvote;
        Boolean feedback = this.$updatedFeedback;
        a0_2 rowPolicy = e0.p0_2.b(rowSpacing, verticalCenter, composer, 54);
        int rowHash = v0.k_2.a(composer, 0);
        z_2 rowLocals = composer.o();
        d_2 rowModifier = androidx.compose.ui.c_2.e(composer, paddedModifier);
        f2.g_2.a_2 node = f2.g_2.w;
        ls.a_2 rowFactory = node.a();
        // Emits the row's node. The box and the column below repeat the same order: a check on
        // composer.j() falling back to v0.k_2.b(), then composer.F(), then J with the factory when
        // composer.f() is true or p otherwise, then policy, locals, hash and modifier written
        // through the updater.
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
        j4_2.b(rowUpdater, rowPolicy, node.c());
        j4_2.b(rowUpdater, rowLocals, node.e());
        ls.p_2 rowHashSetter = node.b();
        // The hash is written only when the updater's f() is true or the value read back by y()
        // differs from rowHash, so an unchanged hash causes no write.
        if (rowUpdater.f() || !t_2.a(rowUpdater.y(), rowHash)) {
          rowUpdater.q(rowHash);
          rowUpdater.Q(rowHash, rowHashSetter);
        }
        j4_2.b(rowUpdater, rowModifier, node.d());
        t0_2 rowScope = t0_2.a;
        // The round button uses size argument 32, the g_2.e() shape and the R.color.primaryAccent
        // background.
        d_2 buttonModifier = androidx.compose.foundation.a_2.d(l1.f_2.a(androidx.compose.foundation.layout.c_2.l(modifierCompanion, i_2.m(32)), g_2.e()), k2.b_2.a(R.color.primaryAccent, composer, 6), null, 2, null);
        composer.T(-559203022);
        // Unlike the card's click, this cache is keyed on the track and callback objects through
        // composer.S, as well as on both booleans and the manager. A new callback object therefore
        // always rebuilds it.
        boolean invalid = composer.a(isSameTrack) | composer.A(audioManager) | composer.S(audioTrack) | composer.S(onPlayStateChange) | composer.a(isPlaying);
        Object cachedClick = composer.y();
        if (invalid || cachedClick == v0.n_2.a.a()) {
          cachedClick = (ls.a_2) () -> invoke$lambda$5$lambda$4(isSameTrack, audioManager, audioTrack, onPlayStateChange, isPlaying);
          composer.q(cachedClick);
        }
        ls.a_2 onClick = (ls.a_2) cachedClick;
        composer.M();
        d_2 clickableModifier = androidx.compose.foundation.b_2.d(buttonModifier, false, null, null, onClick, 7, null);
        a0_2 boxPolicy = e0.h_2.h(alignment.d(), false);
        int boxHash = v0.k_2.a(composer, 0);
        z_2 boxLocals = composer.o();
        d_2 boxModifier = androidx.compose.ui.c_2.e(composer, clickableModifier);
        ls.a_2 boxFactory = node.a();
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
        j4_2.b(boxUpdater, boxPolicy, node.c());
        j4_2.b(boxUpdater, boxLocals, node.e());
        ls.p_2 boxHashSetter = node.b();
        if (boxUpdater.f() || !t_2.a(boxUpdater.y(), boxHash)) {
          boxUpdater.q(boxHash);
          boxUpdater.Q(boxHash, boxHashSetter);
        }
        j4_2.b(boxUpdater, boxModifier, node.d());
        e0.j_2 boxScope = e0.j_2.a;
        // While loading, the c0_2.a indicator (size 16, stroke 2, R.color.textDarkPrimary) takes
        // the place of the animated icon. The two branches use different T keys, each closed by M.
        if (isLoading) {
          composer.T(1521481010);
          d_2 progressModifier = androidx.compose.foundation.layout.c_2.l(modifierCompanion, i_2.m(16));
          long progressColor = k2.b_2.a(R.color.textDarkPrimary, composer, 6);
          float strokeWidth = i_2.m(2);
          c0_2.a(progressModifier, progressColor, strokeWidth, 0L, 0, composer, 390, 24);
          composer.M();
        } else {
          composer.T(1521768659);
          Boolean playingState = isPlaying;
          composer.T(-505096660);
          Object cachedTransition = composer.y();
          // The transition spec has no invalidation inputs, so it is built once and reused on
          // every later pass.
          if (cachedTransition == v0.n_2.a.a()) {
            cachedTransition = (l_2) scope -> invoke$lambda$3((androidx.compose.animation.c_2) scope);
            composer.q(cachedTransition);
          }
          l_2 transitionSpec = (l_2) cachedTransition;
          composer.M();
          androidx.compose.animation.a_2.b(playingState, null, transitionSpec, null, "PlayPauseAnimation", null, ArticleAudioViewSingletons.INSTANCE.getPauseButtonContent(), composer, 1597824, 42);
          composer.M();
        }
        // Each composer.s() closes the most recent open F(). This one ends the box, the one after
        // the status text ends the column, and the last ends the row after the two animated
        // sections. Moving one would put later children under the wrong parent.
        composer.s();
        d_2 weightModifier = e0.r0_2.a(rowScope, modifierCompanion, 1.0f, false, 2, null);
        a0_2 columnPolicy = e0.k_2.a(arrangement.n(i_2.m(2)), alignment.j(), composer, 6);
        int columnHash = v0.k_2.a(composer, 0);
        z_2 columnLocals = composer.o();
        d_2 columnModifier = androidx.compose.ui.c_2.e(composer, weightModifier);
        ls.a_2 columnFactory = node.a();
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
        j4_2.b(columnUpdater, columnPolicy, node.c());
        j4_2.b(columnUpdater, columnLocals, node.e());
        ls.p_2 columnHashSetter = node.b();
        if (columnUpdater.f() || !t_2.a(columnUpdater.y(), columnHash)) {
          columnUpdater.q(columnHash);
          columnUpdater.Q(columnHash, columnHashSetter);
        }
        j4_2.b(columnUpdater, columnModifier, node.d());
        e0.o_2 columnScope = e0.o_2.a;
        // Because isPlaying can be true only when isSameTrack is, a card for any other track
        // always shows Listen to this article.
        String str = isSameTrack && isPlaying ? "Listening..." : isSameTrack && !isPlaying ? "Paused" : "Listen to this article";
        long fontSize = y_2.e(14);
        s2.k_2 fontFamily = m_2.a(s2.q_2.b(R.font.sourcesans3_regular, null, 0, 0, 14, null));
        x0_2.b(str, null, ColorUtils.getColor(R.attr.colorTextDarkPrimary, composer, 6), fontSize, null, null, fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1575936, 0, 130994);
        composer.s();
        // The duration label and the quality controls use identical enter and exit specs and
        // switch on complementary flags, so one leaves as the other enters.
        e_2.d(rowScope, isDifferentTrack, null, androidx.compose.animation.f_2.l(null, 0.0f, 3, null).c(androidx.compose.animation.f_2.i(null, null, false, null, 15, null)), androidx.compose.animation.f_2.n(null, 0.0f, 3, null).c(androidx.compose.animation.f_2.t(null, null, false, null, 15, null)), null, d1.c_2.d(6324611, true, new DurationLabel(audioTrack), composer, 54), composer, 1600518, 18);
        e_2.d(rowScope, isSameTrack, null, androidx.compose.animation.f_2.l(null, 0.0f, 3, null).c(androidx.compose.animation.f_2.i(null, null, false, null, 15, null)), androidx.compose.animation.f_2.n(null, 0.0f, 3, null).c(androidx.compose.animation.f_2.t(null, null, false, null, 15, null)), null, d1.c_2.d(-2045890502, true, new QualityControls(onUpvote, onDownvote, feedback), composer, 54), composer, 1600518, 18);
        composer.s();
        if (v0.q_2.H()) {
          v0.q_2.P();
        }
      }
    }

    /**
     * Adapter for the three-argument function interface. It casts the card scope, composer and
     * changed value, then returns e0_2.a.
     */
    @Override
    public Object i(Object obj, Object obj2, Object obj3) {
      drawContent((e0.n_2) obj, (v0.n_2) obj2, ((Number) obj3).intValue());
      return e0_2.a;
    }

    /**
     * Shows the card track's duration when this card is not the current track, reading only the
     * captured track.
     */
    public static final class DurationLabel implements ls.q_2 {
      public final AudioTrack $track;

      public DurationLabel(AudioTrack audioTrack) {
        this.$track = audioTrack;
      }

      public final void drawDurationLabel(z.f_2 AnimatedVisibility, v0.n_2 composer, int changed) {
        t_2.f(AnimatedVisibility, "$this$AnimatedVisibility");
        if (v0.q_2.H()) {
          v0.q_2.Q(6324611, changed, -1, "com.gallaro.feature.audio.ArticleAudioView.<anonymous>.<anonymous>.<anonymous> (ArticleAudioView.kt:154)");
        }
        // A duration of zero or less draws nothing, although the surrounding visibility container
        // still runs its animation.
        if (this.$track.getDuration() > 0L) {
          String strFormatDuration = ArticleAudioView.formatDuration(this.$track.getDuration());
          long fontSize = y_2.e(14);
          s2.k_2 fontFamily = m_2.a(s2.q_2.b(R.font.sourcesans3_regular, null, 0, 0, 14, null));
          x0_2.b(strFormatDuration, null, ColorUtils.getColor(R.attr.colorTextDarkPrimary, composer, 6), fontSize, null, null, fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1575936, 0, 130994);
        }
        if (v0.q_2.H()) {
          v0.q_2.P();
        }
      }

      @Override
      public Object i(Object obj, Object obj2, Object obj3) {
        // Same casting adapter as CardContent.i, here for the duration label.
        drawDurationLabel((z.f_2) obj, (v0.n_2) obj2, ((Number) obj3).intValue());
        return e0_2.a;
      }
    }

    /**
     * Vote row shown for the current track: a label, two icon buttons and a divider, with the
     * icons chosen from the captured feedback.
     */
    public static final class QualityControls implements ls.q_2 {
      public final ls.a_2 $onUpvote;
      public final ls.a_2 $onDownvote;
      public final Boolean $updatedFeedback;

      public QualityControls(ls.a_2 onUpvote, ls.a_2 onDownvote, Boolean feedback) {
        this.$onUpvote = onUpvote;
        this.$onDownvote = onDownvote;
        this.$updatedFeedback = feedback;
      }

      /**
       * Wrappers that only invoke the given vote callback. drawQualityControls caches one per
       * button and rebuilds it when composer.S reports true for that callback.
       */
      public static final e0_2 invoke$lambda$7$lambda$6(ls.a_2 callback) {
        callback.invoke();
        return e0_2.a;
      }

      public static final e0_2 invoke$lambda$7$lambda$8(ls.a_2 callback) {
        callback.invoke();
        return e0_2.a;
      }

      public final void drawQualityControls(z.f_2 AnimatedVisibility, v0.n_2 composer, int changed) {
        t_2.f(AnimatedVisibility, "$this$AnimatedVisibility");
        if (v0.q_2.H()) {
          v0.q_2.Q(-2045890502, changed, -1, "com.gallaro.feature.audio.ArticleAudioView.<anonymous>.<anonymous>.<anonymous> (ArticleAudioView.kt:169)");
        }
        e0.c_2.e_2 rowSpacing = e0.c_2.a.n(i_2.m(2));
        h1.b_2.c_2 verticalCenter = h1.b_2.a.h();
        ls.a_2 onUpvote = this.$onUpvote;
        ls.a_2 onDownvote = this.$onDownvote;
        Boolean feedback = this.$updatedFeedback;
        d_2.a_2 modifierCompanion = d_2.a_5;
        a0_2 rowPolicy = e0.p0_2.b(rowSpacing, verticalCenter, composer, 54);
        int rowHash = v0.k_2.a(composer, 0);
        z_2 rowLocals = composer.o();
        d_2 rowModifier = androidx.compose.ui.c_2.e(composer, modifierCompanion);
        f2.g_2.a_2 node = f2.g_2.w;
        ls.a_2 rowFactory = node.a();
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
        j4_2.b(rowUpdater, rowPolicy, node.c());
        j4_2.b(rowUpdater, rowLocals, node.e());
        ls.p_2 rowHashSetter = node.b();
        if (rowUpdater.f() || !t_2.a(rowUpdater.y(), rowHash)) {
          rowUpdater.q(rowHash);
          rowUpdater.Q(rowHash, rowHashSetter);
        }
        j4_2.b(rowUpdater, rowModifier, node.d());
        t0_2 rowScope = t0_2.a;
        long fontSize = y_2.e(14);
        s2.k_2 fontFamily = m_2.a(s2.q_2.b(R.font.sourcesans3_regular, null, 0, 0, 14, null));
        x0_2.b("Audio Quality:", null, ColorUtils.getColor(R.attr.colorTextDarkPrimary, composer, 6), fontSize, null, null, fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1575942, 0, 130994);
        e0.v0_2.a(androidx.compose.foundation.layout.c_2.q(modifierCompanion, i_2.m(8)), composer, 6);
        composer.T(-838942931);
        ls.a_2 upvoteCallback = onUpvote;
        boolean upvoteChanged = composer.S(upvoteCallback);
        Object cachedUpvote = composer.y();
        if (upvoteChanged || cachedUpvote == v0.n_2.a.a()) {
          cachedUpvote = (ls.a_2) () -> invoke$lambda$7$lambda$6(upvoteCallback);
          composer.q(cachedUpvote);
        }
        ls.a_2 upvoteClick = (ls.a_2) cachedUpvote;
        composer.M();
        float f = 24;
        // Both vote buttons take size argument 24, while their icons draw at 16.
        s0.v_2.b(upvoteClick, androidx.compose.foundation.layout.c_2.l(modifierCompanion, i_2.m(f)), false, null, null, d1.c_2.d(-878152325, true, new UpvoteIcon(feedback), composer, 54), composer, 196656, 28);
        // Thin vertical divider between the two buttons.
        e0.h_2.a(androidx.compose.foundation.a_2.d(androidx.compose.foundation.layout.c_2.q(androidx.compose.foundation.layout.c_2.h(modifierCompanion, i_2.m(16)), i_2.m(1)), x1_2.m(ColorUtils.getColor(R.attr.colorTextDarkPrimary, composer, 6), 0.3f, 0.0f, 0.0f, 0.0f, 14, null), null, 2, null), composer, 0);
        composer.T(-838914545);
        ls.a_2 downvoteCallback = onDownvote;
        boolean downvoteChanged = composer.S(downvoteCallback);
        Object cachedDownvote = composer.y();
        if (downvoteChanged || cachedDownvote == v0.n_2.a.a()) {
          cachedDownvote = (ls.a_2) () -> invoke$lambda$7$lambda$8(downvoteCallback);
          composer.q(cachedDownvote);
        }
        ls.a_2 downvoteClick = (ls.a_2) cachedDownvote;
        composer.M();
        s0.v_2.b(downvoteClick, androidx.compose.foundation.layout.c_2.l(modifierCompanion, i_2.m(f)), false, null, null, d1.c_2.d(761330290, true, new DownvoteIcon(feedback), composer, 54), composer, 196656, 28);
        composer.s();
        if (v0.q_2.H()) {
          v0.q_2.P();
        }
      }

      @Override
      public Object i(Object obj, Object obj2, Object obj3) {
        drawQualityControls((z.f_2) obj, (v0.n_2) obj2, ((Number) obj3).intValue());
        return e0_2.a;
      }

      /**
       * Upvote icon: it uses q0.g_2 only when feedback is exactly TRUE; FALSE and null both give
       * q0.h_2.
       */
      public static final class UpvoteIcon implements ls.p_2 {
        public final Boolean $updatedFeedback;

        public UpvoteIcon(Boolean feedback) {
          this.$updatedFeedback = feedback;
        }

        public final void invoke(v0.n_2 composer, int changed) {
          // Skipping is considered only when bit 0 is clear and bit 1 is set, the same test the
          // downvote icon uses.
          if ((changed & 3) == 2 && composer.i()) {
            composer.I();
          } else {
            if (v0.q_2.H()) {
              v0.q_2.Q(-878152325, changed, -1, "com.gallaro.feature.audio.ArticleAudioView.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ArticleAudioView.kt:188)");
            }
            u1.c_2 icon = t_2.a(this.$updatedFeedback, Boolean.TRUE) ? q0.g_2.a(o0.b_2.a.a()) : q0.h_2.a(o0.b_2.a.a());
            long color = ColorUtils.getColor(R.attr.colorTextDarkPrimary, composer, 6);
            s0.w_2.b(icon, "Upvote", androidx.compose.foundation.layout.c_2.l(d_2.a_5, i_2.m(16)), color, composer, 432, 0);
            if (v0.q_2.H()) {
              v0.q_2.P();
            }
          }
        }

        @Override
        public Object invoke(Object obj, Object obj2) {
          invoke((v0.n_2) obj, ((Number) obj2).intValue());
          return e0_2.a;
        }
      }

      public static final class DownvoteIcon implements ls.p_2 {
        public final Boolean $updatedFeedback;

        public DownvoteIcon(Boolean feedback) {
          this.$updatedFeedback = feedback;
        }

        public final void invoke(v0.n_2 composer, int changed) {
          if ((changed & 3) == 2 && composer.i()) {
            composer.I();
          } else {
            if (v0.q_2.H()) {
              v0.q_2.Q(761330290, changed, -1, "com.gallaro.feature.audio.ArticleAudioView.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ArticleAudioView.kt:209)");
            }
            Boolean bool = this.$updatedFeedback;
            // Example: feedback FALSE gives q0.e_2, and TRUE or null gives q0.f_2. So null selects
            // q0.h_2 and q0.f_2, the variants each button shows when the vote went to the other
            // one.
            u1.c_2 icon = bool != null && !bool.booleanValue() ? q0.e_2.a(o0.b_2.a.a()) : q0.f_2.a(o0.b_2.a.a());
            long color = ColorUtils.getColor(R.attr.colorTextDarkPrimary, composer, 6);
            s0.w_2.b(icon, "Downvote", androidx.compose.foundation.layout.c_2.l(d_2.a_5, i_2.m(16)), color, composer, 432, 0);
            if (v0.q_2.H()) {
              v0.q_2.P();
            }
          }
        }

        @Override
        public Object invoke(Object obj, Object obj2) {
          invoke((v0.n_2) obj, ((Number) obj2).intValue());
          return e0_2.a;
        }
      }
    }
  }

  public static final e0_2 Content$lambda$0(boolean isPlaying) {
    return e0_2.a;
  }

  public static final e0_2 Content$lambda$1() {
    return e0_2.a;
  }

  public static final e0_2 Content$lambda$2() {
    return e0_2.a;
  }

  /**
   * Calls Content with the same arguments, passing changed with bit 0 set through q2_2.a and the
   * defaults unchanged, so omitted parameters are filled in again on that pass.
   */
  public static final e0_2 Content$lambda$8(AudioTrack audioTrack, AudioManager audioManager, l_2 onPlayStateChange, ls.a_2 onUpvote, ls.a_2 onDownvote, d_2 modifier, int changed, int defaults, v0.n_2 composer, int force) {
    Content(audioTrack, audioManager, onPlayStateChange, onUpvote, onDownvote, modifier, composer, q2_2.a(changed | 1), defaults);
    return e0_2.a;
  }

  /**
   * Delegates to formatDurationText.
   */
  public static final String formatDuration(long millis) {
    return formatDurationText(millis);
  }

  public static final String formatDurationText(long millis) {
    // Integer division drops any leftover milliseconds. Example: 125000 gives 125 seconds, that is
    // 2 minutes with remainder 5, so 2:05 mins. 3723000 gives 62:03 mins, since there is no hours
    // field.
    long seconds = millis / 1000;
    long sixty = 60;
    long minutes = seconds / sixty;
    long remainder = seconds % sixty;
    s0_2 stringCompanion = s0_2.a;
    // %02d pads the seconds to two digits, and String.format uses the default locale.
    String str = String.format("%d:%02d mins", Arrays.copyOf(new Object[]{Long.valueOf(minutes), Long.valueOf(remainder)}, 2));
    t_2.e(str, "format(...)");
    return str;
  }
}
