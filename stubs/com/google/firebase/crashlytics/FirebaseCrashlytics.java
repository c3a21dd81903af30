// Stand-in for com.google.firebase.crashlytics.FirebaseCrashlytics (com.google.firebase:
// firebase-crashlytics). The real one needs a configured FirebaseApp and sends its reports to
// Firebase; this one keeps them on the device: log lines go to Logcat and to a bounded in-memory
// log (the last 64 KB, as the real SDK keeps per session), and each recorded exception goes to
// Logcat together with the log lines written before it.
package com.google.firebase.crashlytics;

import android.util.Log;

import java.util.ArrayDeque;

public final class FirebaseCrashlytics {
    private static final String TAG = "FirebaseCrashlytics";
    private static final int MAX_LOG_CHARS = 64 * 1024;

    private static FirebaseCrashlytics instance;

    private final ArrayDeque<String> logLines = new ArrayDeque<>();
    private int logChars;

    private FirebaseCrashlytics() {
    }

    public static synchronized FirebaseCrashlytics getInstance() {
        if (instance == null) {
            instance = new FirebaseCrashlytics();
        }
        return instance;
    }

    /** Adds a line to the log that goes with the next recorded exception. */
    public synchronized void log(String message) {
        String line = String.valueOf(message);
        Log.d(TAG, line);
        logLines.addLast(line);
        logChars += line.length();
        while (logChars > MAX_LOG_CHARS && logLines.size() > 1) {
            logChars -= logLines.removeFirst().length();
        }
    }

    /** Records a non-fatal exception with the log lines written so far. */
    public synchronized void recordException(Throwable throwable) {
        if (throwable == null) {
            Log.w(TAG, "A null value was passed to recordException. Ignoring.");
            return;
        }
        StringBuilder report = new StringBuilder("Non-fatal exception recorded");
        for (String line : logLines) {
            report.append('\n').append(line);
        }
        Log.e(TAG, report.toString(), throwable);
    }
}
