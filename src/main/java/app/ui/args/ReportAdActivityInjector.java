/*
 * Assigns a ViewModelProvider.Factory directly to a ReportAdActivity's public field, with no
 * checks, so a null is stored as given.
 */
package app.ui.args;

import androidx.lifecycle.ViewModelProvider;

import com.gallaro.ui.ReportAdActivity;

public abstract class ReportAdActivityInjector {

    public static void setViewModelFactory(ReportAdActivity receiver, ViewModelProvider.Factory viewModelFactory) {
        receiver.viewModelFactory = viewModelFactory;
    }

}
