/*
 * A source of the first Move screen for a given date.
 */
package com.solveren.move

import java.time.LocalDate
import kotlinx.coroutines.flow.Flow

interface MoveLaunchTargetProvider {

	fun launchTarget(forDate: LocalDate): Flow<MoveLaunchTarget>

}
