/*
 * Models the setup's content as either editable measurements with their units, or one of two
 * data-free phases, Switching and Finishing.
 */
package com.solveren.programswitching.domain.switchingweightsetup

import com.solveren.measurement.Length
import com.solveren.measurement.Mass
import com.solveren.measurement.Measurement
import com.solveren.units.HeightUnit

sealed class ContentState {
    /**
     * Weight and height may be null, but each unit always has a value.
     */
    data class Content(
        val startingWeight: Measurement<Mass>?,
        val weightUnit: Mass,
        val height: Measurement<Length>?,
        val heightUnit: HeightUnit
    ) : ContentState()
    object Switching: ContentState()
    object Finishing: ContentState()
}
