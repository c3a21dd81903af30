/*
 * Assigns a ViewModelProvider.Factory directly to a PhotoGalleryActivity's public field; there is
 * no checking, so a null is stored as given.
 */
package app.ui.args;

import androidx.lifecycle.ViewModelProvider;

import com.gallaro.ui.PhotoGalleryActivity;

public abstract class PhotoGalleryActivityInjector {

    public static void setViewModelFactory(PhotoGalleryActivity receiver, ViewModelProvider.Factory viewModelFactory) {
        receiver.viewModelFactory = viewModelFactory;
    }

}
