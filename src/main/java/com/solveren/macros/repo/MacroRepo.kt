/*
 * Declares a flow of the mass consumed of one macro type on a given date.
 */
package com.solveren.macros.repo

import com.solveren.macros.model.Macro
import com.solveren.measurement.Mass
import com.solveren.measurement.Measurement
import java.time.LocalDate
import kotlinx.coroutines.flow.Flow

interface MacroRepo {
    fun consumption(ofType: Macro, forDate: LocalDate): Flow<Measurement<Mass>>
}
