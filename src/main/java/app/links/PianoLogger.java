/*
 * Forwards messages and exceptions to Firebase Crashlytics through one shared instance. Logged
 * lines become breadcrumbs attached to later crash reports, while logException records a non-fatal
 * report.
 */
package app.links;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import kotlin.jvm.internal.Intrinsics;

public final class PianoLogger {

    public static final PianoLogger instance = new PianoLogger();
    public final void logWithTag(String tag, String message) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(message, "message");
        FirebaseCrashlytics loggerInstance = FirebaseCrashlytics.getInstance();

        loggerInstance.log(tag + ": " + message);
    }

    public final void logException(Exception exception) {
        Intrinsics.checkNotNullParameter(exception, "exception");
        FirebaseCrashlytics loggerInstance = FirebaseCrashlytics.getInstance();

        loggerInstance.recordException(exception);

    }

    public final void logPianoMessage(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        // This produces lines like "[PIANO]: ready", because logWithTag inserts ": " after the
        // tag.
        this.logWithTag("[PIANO]", message);

    }
}
