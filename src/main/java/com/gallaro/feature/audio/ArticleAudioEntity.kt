package com.gallaro.feature.audio

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

/**
 * Row of the ArticleAudioEntity table (see GallaRoDb_Impl): where playback of an article's audio
 * stopped, in whole seconds, and when it was last played.
 */
@Entity
data class ArticleAudioEntity(
    @PrimaryKey val id: String,
    val url: String,
    val playheadSeconds: Int,
    val lastPlayDate: Date,
)
