/*
 * Static setters that assign a ViewModelProvider.Factory, an AudioManager and an ExoPlayerWrapper
 * to public fields of a StoryFragment. Each is a single assignment with no validation and is
 * independent of the others, so the calls can come in any order.
 */
package app.ui.args;

import androidx.lifecycle.ViewModelProvider;

import com.gallaro.ui.StoryFragment;

import com.gallaro.feature.audio.AudioManager;

import app.audio.ExoPlayerWrapper;

public abstract class StoryFragmentInjector {

    public static void setViewModelFactory(StoryFragment receiver, ViewModelProvider.Factory viewModelFactory) {
        receiver.viewModelFactory = viewModelFactory;
    }

    public static void setAudioFeature(StoryFragment receiver, AudioManager audioManager){
        receiver.audioPlayerManager = audioManager;
    }

    public static void setPlaybackControls(StoryFragment receiver, ExoPlayerWrapper audioControls){
        receiver.audioControls = audioControls;
    }

}
