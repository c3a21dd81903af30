package callbacks;

import kotlin.Function;
import kotlin.Unit;

/**
 * A callback that app.ui.args.FunctionWrapper adapts to an events.Observable.Observer. It is a
 * Kotlin function type, which is what the wrapper hands back as its function delegate.
 */
public interface ActionCallback extends Function<Unit> {
}
