package events;

/**
 * Holds the Observer type that app.ui.args.FunctionWrapper implements.
 */
public interface Observable {

    /**
     * Something notified by an Observable. FunctionWrapper is one, built around an ActionCallback.
     */
    interface Observer {
    }
}
