package app.transition;

import kotlin.NoWhenBranchMatchedException;

import ya.e_2;
import ya.h_2;
import ya.p_2;

/**
 * Hands the source's a() value straight to the target, without building ra.b_2 parameters.
 */
public final class NoTransition implements Transition {

	public final DrawableTarget target;
	public final h_2 dataSource;

	public NoTransition(DrawableTarget target, h_2 dataSource) {
		this.target = target;
		this.dataSource = dataSource;
	}

	@Override
	public void transition() {

		if (dataSource instanceof p_2) {
			target.b(((p_2) dataSource).a());

		} else if (dataSource instanceof e_2) {
			target.d(((e_2) dataSource).a());

		} else {
			// An h_2 that is neither p_2 nor e_2 fails here, as it does in CrossFadeTransition.
			throw new NoWhenBranchMatchedException();

		}

	}

	public static final class Factory implements Transition.TransitionFactory {

		@Override
		public Transition create(DrawableTarget target, h_2 dataSource) {
			return new NoTransition(target, dataSource);
		}

		@Override
		public boolean equals(Object obj) {
			// The factory holds no state, so every instance is equal and shares the class hash.
			return obj instanceof NoTransition.Factory;
		}

		@Override
		public int hashCode() {
			return NoTransition.Factory.class.hashCode();
		}

	}

}
