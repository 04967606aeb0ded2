/*
 * Pairs the current content with an optional pending navigation target, where null means nothing
 * is pending.
 */
package com.solveren.programswitching.domain.switchingweightsetup

import com.solveren.measurement.Mass
import com.solveren.units.HeightUnit

data class State(
    val contentState: ContentState,
    val navigateTo: NavigationIntent?
){
    companion object {
        /**
         * Starts in Content with no weight or height, kilograms and metric units, and no
         * navigation.
         */
        fun initial() = State(
            contentState = ContentState.Content(
                startingWeight = null,
                weightUnit = Mass.Kilograms,
                height = null,
                heightUnit = HeightUnit.Metric
            ),
            navigateTo = null
        )
    }
}
