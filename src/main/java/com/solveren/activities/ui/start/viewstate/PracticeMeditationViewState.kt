/*
 * Screen state for playing a chosen meditation: the audio URI, texts, a playback state that may be
 * null, and the background.
 */
package com.solveren.activities.ui.start.viewstate

import com.solveren.activities.domain.start.Playback
import java.net.URI

data class PracticeMeditationViewState(
    val audioURI: URI,
    val name: String,
    val description: String,
    val playback: Playback?,
    override val background: Background,
) : StartActivityViewState, BackgroundViewState
