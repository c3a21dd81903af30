/*
 * Sets two fields on a StoryPagerFragment from outside it. injectViewModelFactory stores the
 * ViewModelProvider.Factory in viewModelFactory, and injectAudioPlayer stores the AudioManager in
 * audioManager. The two calls are independent and may run in either order.
 */
package app.ui.args;

import androidx.lifecycle.ViewModelProvider;

import com.gallaro.ui.StoryPagerFragment;

import com.gallaro.feature.audio.AudioManager;

public abstract class StoryPagerFragmentInjector {
    public static void injectViewModelFactory(StoryPagerFragment fragment,
            ViewModelProvider.Factory viewModelFactory) {
        fragment.viewModelFactory = viewModelFactory;
    }

    public static void injectAudioPlayer(StoryPagerFragment fragment,
            AudioManager audioPlayer) {
        fragment.audioManager = audioPlayer;
    }
}
