/*
 * Results screen state holding the current score, the optional previous one and the trend between
 * them.
 */
package com.solveren.pulse.survey.state

import com.solveren.pulse.model.trend
import com.solveren.pulse.model.PulseScore
import com.solveren.pulse.model.Trend

data class Results(
        val score: PulseScore,
        val previousScore: PulseScore?
): ScreenState {
        /**
         * This is recomputed on each read and is null when there is no previousScore.
         */
        val trend: Trend? get() = previousScore?.let { score.trend(it) }
}
