/*
 * Derives the launch screen from the move state for a date and the slides-completed preference.
 * combine emits only after both sources have emitted, then emits again whenever either one
 * changes.
 */
package com.solveren.move

import com.solveren.move.model.MoveState
import com.solveren.move.repo.MovePreferencesRepo
import com.solveren.move.repo.MoveRepo
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

class MoveLaunchTargetProviderImpl @Inject constructor(
	private val moveRepo: MoveRepo,
	private val movePreferencesRepo: MovePreferencesRepo,
) : MoveLaunchTargetProvider {

	override fun launchTarget(forDate: LocalDate): Flow<MoveLaunchTarget> {
		return combine(
			moveRepo.moveState(forDate),
			movePreferencesRepo.slidesCompleted(),
			) { moveState, slidesCompleted ->
			if (moveState !is MoveState.Move && moveState?.shouldShowSlides == true && !slidesCompleted) {
				// Slides are chosen only for a non-null, non-Move state that asks for slides
				// before they are completed. A null state or an active Move opens details.
				MoveLaunchTarget.MoveSlides
			} else {
				MoveLaunchTarget.MoveDetails
			}
		}
	}

}
