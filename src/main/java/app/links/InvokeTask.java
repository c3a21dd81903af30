/*
 * Runs a function once on AsyncTask's background executor. The constructor starts execution
 * immediately, so creating the object is the call, and executing it again would make AsyncTask
 * throw.
 */
package app.links;

import android.os.AsyncTask;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class InvokeTask extends AsyncTask {
    public final Function0 action;

    public InvokeTask(Function0 handler) {
        Intrinsics.checkNotNullParameter(handler, "handler");
        this.action = handler;
        this.execute(new Void[0]);
    }

    public Void runInBackground(Void... params) {
        Intrinsics.checkNotNullParameter(params, "params");
        this.action.invoke();
        return null;
    }

    @Override
    public Object doInBackground(Object[] params) {
        return runInBackground((Void[]) params);
    }
}
