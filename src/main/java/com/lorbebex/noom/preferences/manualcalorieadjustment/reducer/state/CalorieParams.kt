/*
 * Wraps a calorie energy measurement in a Java-serializable value with structural equality.
 */
package com.lorbebex.noom.preferences.manualcalorieadjustment.reducer.state

import com.solveren.measurement.Energy
import com.solveren.measurement.Measurement
import java.io.Serializable

data class CalorieParams constructor(val calories: Measurement<Energy>) : Serializable
