/*
 * Holds one day's total step count and the apps that supplied those steps.
 */
package com.solveren.healthconnect.data

import com.solveren.system.PackageName
import java.time.LocalDate

data class DailyStepsResult(
    val date: LocalDate,
    val count: Int,
    val sources: List<PackageName>
)
