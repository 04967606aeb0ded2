/*
 * Holds one day's step count with an id and provider packages, empty by default.
 */
package com.solveren.devices.steps

import com.solveren.system.PackageName
import java.time.LocalDate
import java.util.UUID

data class StepData(
    val date: LocalDate,
    val stepCount: Int,
    val uuid: UUID,
    val providers: List<PackageName> = emptyList()
)
