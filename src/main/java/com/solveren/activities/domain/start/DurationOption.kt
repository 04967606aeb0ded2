/*
 * Wraps a MeditationDuration as a selectable MeditationOption.
 */
package com.solveren.activities.domain.start

import com.solveren.activities.domain.MeditationDuration

data class DurationOption(
    val duration: MeditationDuration
) : MeditationOption
