/*
 * Cross-fades from a target's current drawable to a loaded image result, then reports the faded
 * drawable to the target as a success or an error. The Factory decides for each result: only
 * successes that did not come from the memory cache get a CrossFadeTransition, and everything else
 * goes to the NO_TRANSITION factory. Both the transition and the factory require a positive
 * duration. Two factories are equal when their duration and force flag match.
 */
package app.transition;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.DefaultConstructorMarker;

import coil.decode.DataSource;

import coil.request.ErrorResult;
import coil.request.ImageResult;
import coil.request.SuccessResult;

/**
 * A [Transition] that performs a cross-fade transition.
 *
 * @param durationMillis The duration of the cross-fade transition.
 */
public final class CrossFadeTransition implements Transition {

	public final DrawableTarget target;
	public final ImageResult dataSource;
	public final int durationMillis;
	public final boolean forceCrossFade;

	public CrossFadeTransition(
			DrawableTarget target,
			ImageResult dataSource,
			int durationMillis,
			boolean forceCrossFade) {

		this.target = target;
		this.dataSource = dataSource;
		this.durationMillis = durationMillis;
		this.forceCrossFade = forceCrossFade;

		// The check runs after the fields are assigned; a zero or negative duration throws, so no
		// instance can exist with one.
		if (durationMillis <= 0) {
			throw new IllegalArgumentException("durationMillis must be > 0.");
		}

	}

	@Override
	public void transition() {

		// The fifth argument is false only for a success whose placeholder was cached; every error
		// result passes true.
		coil.drawable.CrossfadeDrawable params = new coil.drawable.CrossfadeDrawable(
				target.getDrawable(),
				dataSource.getDrawable(),
				dataSource.getRequest().getScale(),
				durationMillis,
				!(dataSource instanceof SuccessResult) || !((SuccessResult) dataSource).isPlaceholderCached(),
				forceCrossFade);

		if (dataSource instanceof SuccessResult) {
			target.onSuccess(params);

		} else if (dataSource instanceof ErrorResult) {
			target.onError(params);

		} else {
			// Any other result type throws rather than being ignored.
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
			// Example: mask 3 gives a factory with duration 100 and forceCrossFade false, while
			// mask 0 keeps both values that were passed in.
			this((defaultsMask & 1) != 0 ? 100 : durationMillis, (defaultsMask & 2) != 0 ? false : forceCrossFade);
		}

		@Override
		public Transition create(DrawableTarget target, ImageResult dataSource) {

			// Non-p_2 sources, and p_2 sources whose c() is DataSource.MEMORY_CACHE, get no transition.
			// Only the remaining p_2 results cross-fade.
			if (!(dataSource instanceof SuccessResult)) {
				return NO_TRANSITION.create(target, dataSource);
			}

			if (((SuccessResult) dataSource).getDataSource() == DataSource.MEMORY_CACHE) {
				return NO_TRANSITION.create(target, dataSource);
			}

			return new CrossFadeTransition(target, dataSource, durationMillis, forceCrossFade);

		}

		@Override
		public boolean equals(Object obj) {

			if (this == obj) {
				return true;
			}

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
			// Example: duration 100 with forceCrossFade false hashes to 100*31 + 1237 = 4337.
			return (durationMillis * 31) + Boolean.hashCode(forceCrossFade);
		}

	}

}
