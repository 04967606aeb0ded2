/*
 * Contract for recording a weight; SetWeightImpl stores it as a weigh-in.
 */
package com.solveren.bodyscan.data

import com.solveren.measurement.Mass
import com.solveren.measurement.Measurement

interface SetWeight {
    suspend operator fun invoke(weight: Measurement<Mass>)
}
