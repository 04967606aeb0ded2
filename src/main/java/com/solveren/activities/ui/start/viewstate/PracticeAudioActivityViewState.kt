/*
 * Start-screen state for audio practice that also implements BackgroundViewState, so code working
 * with that interface can read its background.
 */
package com.solveren.activities.ui.start.viewstate

import com.solveren.activities.domain.start.Playback
import java.net.URI

data class PracticeAudioActivityViewState(
    val audioURI: URI,
    val name: String,
    val description: String,
    val playback: Playback?,
    override val background: Background,
) : StartActivityViewState, BackgroundViewState
