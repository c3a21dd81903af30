/*
 * Declares an AndroidInjector subtype with an empty nested Factory interface.
 */
package app.di;

import dagger.android.AndroidInjector;

public interface AudioComponent extends AndroidInjector {
		public interface Factory extends AndroidInjector.Factory {}
}
