/*
 * Hands a loaded result's drawable straight to the target with no animation. Successes go to
 * onSuccess, errors go to onError, and any other result type throws. Its Factory builds a new
 * instance on each call.
 */
package app.transition;

import kotlin.NoWhenBranchMatchedException;

import coil.request.ErrorResult;
import coil.request.ImageResult;
import coil.request.SuccessResult;

public final class NoTransition implements Transition {

	public final DrawableTarget target;
	public final ImageResult dataSource;

	public NoTransition(DrawableTarget target, ImageResult dataSource) {
		this.target = target;
		this.dataSource = dataSource;
	}

	@Override
	public void transition() {

		if (dataSource instanceof SuccessResult) {
			target.onSuccess(((SuccessResult) dataSource).getDrawable());

		} else if (dataSource instanceof ErrorResult) {
			target.onError(((ErrorResult) dataSource).getDrawable());

		} else {
			throw new NoWhenBranchMatchedException();

		}

	}

	public static final class Factory implements Transition.TransitionFactory {

		@Override
		public Transition create(DrawableTarget target, ImageResult dataSource) {
			return new NoTransition(target, dataSource);
		}

		@Override
		public boolean equals(Object obj) {
			// Every Factory instance equals every other, and hashCode is taken from the class, so
			// it stays consistent with equals.
			return obj instanceof NoTransition.Factory;
		}

		@Override
		public int hashCode() {
			return NoTransition.Factory.class.hashCode();
		}

	}

}
