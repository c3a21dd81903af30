/*
 * Three audio playback failures, NoDuration, PlayerError and Timeout, each carrying no message and
 * exposing one shared INSTANCE. Callers can therefore match by type or by identity. Because each
 * INSTANCE is created only once, its stack trace records class initialization, not the place where
 * it is thrown.
 */
package app.audio;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class AudioException extends Exception {
    public static final class NoDuration extends AudioException {
        public static final NoDuration INSTANCE = new NoDuration();

        public NoDuration() {
            super(null);
        }
    }

    public static final class PlayerError extends AudioException {
        public static final PlayerError INSTANCE = new PlayerError();

        public PlayerError() {
            super(null);
        }
    }

    public static final class Timeout extends AudioException {
        public static final Timeout INSTANCE = new Timeout();

        public Timeout() {
            super(null);
        }
    }

    public AudioException() {
    }

    /**
     * The marker is ignored; the constructor only delegates to the no-argument one.
     */
    public AudioException(DefaultConstructorMarker $constructor_marker) {
        this();
    }
}
