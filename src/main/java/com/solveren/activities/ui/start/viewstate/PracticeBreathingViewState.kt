/*
 * Start-screen state for breathing practice: a URI, name, description and nullable playback, with
 * no background.
 */
package com.solveren.activities.ui.start.viewstate

import com.solveren.activities.domain.start.Playback
import java.net.URI

data class PracticeBreathingViewState(
    val breathingURI: URI,
    val name: String,
    val description: String,
    val playback: Playback?,
) : StartActivityViewState
