package com.solveren.articles.listen.tea

import com.solveren.program.curriculum.AudioResource
import com.solveren.program.curriculum.ContentId
import java.time.LocalDate

/**
 * Model - [State] of the application at a given time.
 *
 * @property[playback] Information about the state of playback for the audio resource, or another
 * process being performed.
 */
data class State(
    val date: LocalDate,
    val id: ContentId,
    val title: String,
    val audioResource: AudioResource,
    val playback: PlaybackState = PlaybackState.Preparing,
    val navIntent: NavigationIntent? = null,
)
