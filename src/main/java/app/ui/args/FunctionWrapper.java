/*
 * Adapts an ActionCallback so it can serve as an Observable.Observer. Equality and hash code are
 * taken from the wrapped callback, so two separate wrappers around the same callback compare equal
 * and hash alike.
 */
package app.ui.args;

import callbacks.ActionCallback;

import events.Observable;

import kotlin.Function;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class FunctionWrapper implements Observable.Observer, FunctionAdapter {
    public final ActionCallback function;

    public FunctionWrapper(ActionCallback function) {
        Intrinsics.checkNotNullParameter(function, "function");
        this.function = function;
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final boolean equals(Object obj) {
        // Any object that is both an Observer and a FunctionAdapter can match, not only a
        // FunctionWrapper; the result depends on the two delegates alone.
        if (!(obj instanceof Observable.Observer) || !(obj instanceof FunctionAdapter)) {
            return false;
        }
        return Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }
}
