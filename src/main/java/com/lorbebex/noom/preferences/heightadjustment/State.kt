/*
 * Screen states in order of use: Loading at start, HeightAdjustment with a height and display
 * unit, Saving with the height being written, and Finishing, which closes the activity.
 */
package com.lorbebex.noom.preferences.heightadjustment

import com.solveren.measurement.Length
import com.solveren.measurement.Measurement
import com.solveren.units.HeightUnit

sealed class State {
    data object Loading : State()
    data class HeightAdjustment(val height: Measurement<Length>, val unit: HeightUnit) : State()
    data class Saving(val height: Measurement<Length>) : State()
    data object Finishing : State()

    companion object {
        fun initial(): Loading = Loading
    }
}
