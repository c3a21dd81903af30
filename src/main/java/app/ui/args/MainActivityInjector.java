/*
 * Static setters that put a SectionRepository and a ViewModelProvider.Factory straight into public
 * fields of a MainActivity. They only assign, with no checks, so whatever is passed, null
 * included, is what the activity sees.
 */
package app.ui.args;

import androidx.lifecycle.ViewModelProvider;

import app.notifications.SectionRepository;

import com.gallaro.ui.MainActivity;

public abstract class MainActivityInjector {

    public static void setController(MainActivity receiver, SectionRepository sectionRepository) {
        receiver.sectionRepository = sectionRepository;
    }

    public static void setViewModelFactory(MainActivity receiver, ViewModelProvider.Factory viewModelFactory) {
        receiver.viewModelFactory = viewModelFactory;
    }

}
