/*
 * Stores the given SectionRepository in a LoadingActivity's sectionRepository field, replacing any
 * earlier value.
 */
package app.ui.args;

import app.notifications.SectionRepository;

import com.gallaro.ui.LoadingActivity;

public abstract class LoadingActivityInjector {
    public static void injectHandler(LoadingActivity instance, SectionRepository handler) {
        instance.sectionRepository = handler;
    }
}
