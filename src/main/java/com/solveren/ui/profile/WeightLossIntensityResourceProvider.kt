/*
 * Turns each weight-loss intensity level into the string resource id of its label, with no state
 * of its own, so any injected instance gives the same answers.
 */
package com.solveren.ui.profile

import androidx.annotation.StringRes

import com.solveren.model.profile.WeightlossIntensity
import com.lorbebex.noom.R

import javax.inject.Inject

class WeightLossIntensityResourceProvider @Inject
constructor() {

    @StringRes
    fun mapIntensityToTextId(intensity: WeightlossIntensity): Int {
        // The when over the enum has no else branch, so a new WeightlossIntensity value stops
        // compilation until it is mapped here.
        return when (intensity) {
            WeightlossIntensity.EASY -> R.string.program_intensity_easy
            WeightlossIntensity.AVERAGE -> R.string.program_intensity_average
            WeightlossIntensity.INTENSE -> R.string.program_intensity_hard
        }
    }
}
