package app.transition;

import coil.request.ImageResult;

/** A transition from a request's result to its target, made by a factory per target and result. */
public interface Transition {

	void transition();

	interface TransitionFactory {
		TransitionFactory NO_TRANSITION = new NoTransition.Factory();

		Transition create(DrawableTarget target, ImageResult dataSource);
	}

}
