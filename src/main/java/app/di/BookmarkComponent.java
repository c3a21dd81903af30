/*
 * An AndroidInjector; its Builder only extends AndroidInjector.Factory.
 */
package app.di;

import dagger.android.AndroidInjector;

public interface BookmarkComponent extends AndroidInjector {
    public interface Builder extends AndroidInjector.Factory {
    }
}
