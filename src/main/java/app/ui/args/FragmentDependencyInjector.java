/*
 * Assigns the given NotificationListPresenter to a CommentsFragment's viewModelFactory field,
 * replacing any value already there.
 */
package app.ui.args;

import com.gallaro.ui.CommentsFragment;

import app.di.NotificationListPresenter;

public abstract class FragmentDependencyInjector {
    public static void injectDependency(CommentsFragment fragment,
            NotificationListPresenter dependency) {
        fragment.viewModelFactory = dependency;
    }
}
