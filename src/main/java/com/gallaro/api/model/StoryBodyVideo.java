/*
 * Immutable holder that wraps one embed as the video's player, kept through code shrinking.
 */
package com.gallaro.api.model;

import androidx.annotation.Keep;

@Keep
public final class StoryBodyVideo {
    private final StoryBodyEmbed player;

    public StoryBodyVideo(StoryBodyEmbed player) {
        this.player = player;
    }

    public final StoryBodyEmbed getPlayer() {
        return player;
    }
}
