package app.audio;

import ms.k_2;

/**
 * Each subclass is a shared singleton with no message, so throwing INSTANCE reuses the stack trace
 * captured when that instance was created at class load.
 */
public abstract class AudioException extends Exception {
    public static final class ArticleAudioErrorA extends AudioException {
        public static final ArticleAudioErrorA INSTANCE = new ArticleAudioErrorA();

        public ArticleAudioErrorA() {
            super(null);
        }
    }

    public static final class ArticleAudioErrorB extends AudioException {
        public static final ArticleAudioErrorB INSTANCE = new ArticleAudioErrorB();

        public ArticleAudioErrorB() {
            super(null);
        }
    }

    public static final class ArticleAudioErrorC extends AudioException {
        public static final ArticleAudioErrorC INSTANCE = new ArticleAudioErrorC();

        public ArticleAudioErrorC() {
            super(null);
        }
    }

    public AudioException() {
    }

    public AudioException(k_2 $constructor_marker) {
        this();
    }
}
