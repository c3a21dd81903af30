package app.transition;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.DefaultConstructorMarker;

import pa.g_2;

import ya.e_2;
import ya.h_2;
import ya.p_2;

/**
 * A [Transition] that performs a cross-fade transition.
 *
 * @param durationMillis The duration of the cross-fade transition.
 */
public final class CrossFadeTransition implements Transition {

	public final DrawableTarget target;
	public final h_2 dataSource;
	public final int durationMillis;
	public final boolean forceCrossFade;

	public CrossFadeTransition(
			DrawableTarget target,
			h_2 dataSource,
			int durationMillis,
			boolean forceCrossFade) {

		this.target = target;
		this.dataSource = dataSource;
		this.durationMillis = durationMillis;
		this.forceCrossFade = forceCrossFade;

		// The check runs after the fields are assigned, but a zero or negative duration still
		// fails construction, so any existing instance has a positive durationMillis.
		if (durationMillis <= 0) {
			throw new IllegalArgumentException("durationMillis must be > 0.");
		}

	}

	@Override
	public void transition() {

		// The fifth argument is false only for a p_2 source whose d() returns true. An e_2 source
		// always passes true.
		ra.b_2 params = new ra.b_2(
				target.getDrawable(),
				dataSource.a(),
				dataSource.b().J(),
				durationMillis,
				!(dataSource instanceof p_2) || !((p_2) dataSource).d(),
				forceCrossFade);

		// Only p_2 and e_2 sources are handled. Any other h_2 type throws
		// NoWhenBranchMatchedException, and NoTransition dispatches the same way.
		if (dataSource instanceof p_2) {
			target.b(params);

		} else if (dataSource instanceof e_2) {
			target.d(params);

		} else {
			throw new NoWhenBranchMatchedException();

		}

	}

	public final int getDurationMillis() {
		return durationMillis;
	}

	public final boolean getForceCrossFade() {
		return forceCrossFade;
	}

	public static final class Factory implements Transition.TransitionFactory {

		public final int durationMillis;
		public final boolean forceCrossFade;

		/**
		 * @param durationMillis The duration of the cross-fade transition.
		 */
		public Factory(int durationMillis, boolean forceCrossFade) {
			this.durationMillis = durationMillis;
			this.forceCrossFade = forceCrossFade;

			if (durationMillis <= 0) {
				throw new IllegalArgumentException("durationMillis must be > 0.");
			}

		}

		// Uses the default value for each argument whose bit is set in defaultsMask
		public Factory(int durationMillis, boolean forceCrossFade, int defaultsMask, DefaultConstructorMarker marker) {
			// Bit 1 selects a duration of 100 and bit 2 selects forceCrossFade false. For example,
			// mask 3 gives Factory(100, false), whatever the other arguments are.
			this((defaultsMask & 1) != 0 ? 100 : durationMillis, (defaultsMask & 2) != 0 ? false : forceCrossFade);
		}

		@Override
		public Transition create(DrawableTarget target, h_2 dataSource) {

			// Non-p_2 sources, and p_2 sources whose c() is g_2.MEMORY_CACHE, get no transition.
			// Only the remaining p_2 results cross-fade.
			if (!(dataSource instanceof p_2)) {
				return NO_TRANSITION.create(target, dataSource);
			}

			if (((p_2) dataSource).c() == g_2.MEMORY_CACHE) {
				return NO_TRANSITION.create(target, dataSource);
			}

			return new CrossFadeTransition(target, dataSource, durationMillis, forceCrossFade);

		}

		@Override
		public boolean equals(Object obj) {

			if (this == obj) {
				return true;
			}

			// Equality and hashCode use only durationMillis and forceCrossFade, so factories with
			// equal settings are interchangeable.
			if (!(obj instanceof CrossFadeTransition.Factory)) {
				return false;
			}

			int factoryDurationMillis = ((CrossFadeTransition.Factory) obj).durationMillis;
			boolean factoryforceCrossFade = ((CrossFadeTransition.Factory) obj).forceCrossFade;

			return durationMillis == factoryDurationMillis
					&& forceCrossFade == factoryforceCrossFade;

		}

		@Override
		public int hashCode() {
			return (durationMillis * 31) + Boolean.hashCode(forceCrossFade);
		}

	}

}
