/*
 * Dagger factory for ItemsViewModel. get asks the provider for an Application on each call, so
 * every call builds a new view model, while newInstance builds one from an Application passed in
 * directly.
 */
package app.story;

import android.app.Application;

import androidx.annotation.NonNull;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ItemsViewModel_Factory implements Factory {
    public final Provider applicationProvider;

    public ItemsViewModel_Factory(@NonNull Provider applicationProvider) {
        this.applicationProvider = applicationProvider;
    }

    @Override
    @NonNull
    public ItemsViewModel get() {
        // The provider is untyped, so its result is cast to Application, and a provider bound to
        // another type fails here.
        return newInstance((Application)this.applicationProvider.get());
    }

    @NonNull
    public static ItemsViewModel_Factory create(@NonNull Provider applicationProvider) {
        return new ItemsViewModel_Factory(applicationProvider);
    }

    @NonNull
    public static ItemsViewModel newInstance(@NonNull Application context) {
        return new ItemsViewModel(context);
    }
}
