/*
 * Reads and writes an AudioSource in a Bundle under the same extras key used when media items are
 * built, and maps it to the event proto enum.
 */
@file:JvmName("AudioSourceUtilsKt")

package com.solveren.mediaplayer

import android.os.Bundle
import androidx.media3.common.MediaItem
import com.solveren.contracts.android.events.app.audio.AudioSourceProto

fun MediaItem.audioSource(): AudioSource? = mediaMetadata.extras?.getAudioSourceExtra()

/**
 * The safe cast yields null when the key is missing or holds something other than an AudioSource.
 */
fun Bundle.getAudioSourceExtra(): AudioSource? = getSerializable("AUDIO_EVENT_SOURCE") as? AudioSource

fun Bundle.setAudioSourceExtra(audioSource: AudioSource?) {
    putSerializable("AUDIO_EVENT_SOURCE", audioSource)
}

fun AudioSource?.toAudioSourceProto(): AudioSourceProto.AudioSource =
    when (this) {
        AudioSource.LessonsModal -> AudioSourceProto.AudioSource.LESSONS_MODAL
        AudioSource.HomeArticlePlayButton -> AudioSourceProto.AudioSource.HOME_ARTICLE_PLAY_BUTTON
        AudioSource.ArticleMenuPlayButton -> AudioSourceProto.AudioSource.ARTICLE_MENU_PLAY_BUTTON
        AudioSource.MoodActivity -> AudioSourceProto.AudioSource.MOOD_ACTIVITY
        // A missing source maps to UNKNOWN_SOURCE instead of failing.
        null -> AudioSourceProto.AudioSource.UNKNOWN_SOURCE
    }
