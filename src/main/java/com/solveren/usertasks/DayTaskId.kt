/*
 * Sealed, serializable day-task identifier; every implementation must expose its date.
 */
package com.solveren.usertasks

import java.io.Serializable
import java.time.LocalDate

sealed interface DayTaskId : Serializable {
    val date: LocalDate
}
