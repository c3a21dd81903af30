package app.links;

import kotlin.jvm.internal.Intrinsics;

public final class PianoLogger {

    /**
     * Shared instance; the class holds no state of its own.
     */
    public static final PianoLogger instance = new PianoLogger();
    public final void logWithTag(String tag, String message) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(message, "message");
        ak.h_2 loggerInstance = ak.h_2.b();

        // Tag and message are joined as "tag: message", so logPianoMessage("x") logs "[PIANO]: x".
        loggerInstance.e(tag + ": " + message);
    }

    public final void logException(Exception exception) {
        Intrinsics.checkNotNullParameter(exception, "exception");
        ak.h_2 loggerInstance = ak.h_2.b();

        loggerInstance.f(exception);

    }

    public final void logPianoMessage(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        this.logWithTag("[PIANO]", message);

    }
}
