/*
 * Watches the move state for the clock's date and logs an analytics event when a day's recorded
 * exercise reaches the daily goal. onStart launches this collection on the IO supervisor scope,
 * and onStop cancels it. A per-goal, per-date preference flag is checked before logging and set
 * after, so a day that is already marked is not reported again.
 */
package com.solveren.move

import com.solveren.android.base.Initializer
import com.solveren.android.base.InitializerListener
import com.solveren.move.analytics.MoveAnalytics
import com.solveren.move.model.MoveState
import com.solveren.move.repo.MovePreferencesRepo
import com.solveren.move.repo.MoveRepo
import com.solveren.system.Clock
import com.solveren.util.coroutines.IoSupervisor
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.time.Duration.Companion.minutes
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

@Singleton
class MoveInitializer @Inject constructor(
	private val moveRepo: MoveRepo,
	private val movePreferencesRepo: MovePreferencesRepo,
	@IoSupervisor private val scope: CoroutineScope,
	private val clock: Clock,
	private val moveAnalytics: MoveAnalytics,
) : Initializer {

	private var job: Job? = null

	override fun onStart(initializerListener: InitializerListener) {
		initialize()
		// Readiness is signalled as soon as the coroutine is launched, without waiting for the
		// flow to emit.
		initializerListener.onInitialized()
	}

	override fun onStop() {
		job?.cancel()
		job = null
	}

	private fun initialize() {
		job = scope.launch {
			// The date is read once at launch, so it stays fixed until the initializer is stopped
			// and started again.
			moveRepo.moveState(clock.date)
				.filterNotNull()
				.filterIsInstance<MoveState.Move>()
				.distinctUntilChanged()
				.collect { move ->
					val moveGoal = move.goal.dailyActivityDurationGoal.lowerTarget
					val goalId = move.goal.id.value
					// Each entry pairs a date with its tasks, and every date is evaluated
					// separately.
					move.weeklyExercises.forEach { (date, tasks) ->
						val hasLogged = movePreferencesRepo.dailyGoalReachedLogged(goalId, date).first()
						// No stored value counts as not logged.
						if (hasLogged != true) {
							val recordings = tasks.flatMap { it.recording }
							// The total sums every recording across all of the day's tasks, for
							// example 20 and 15 minutes give 35.
							val dailyExerciseTotal = recordings.fold(0.minutes) { total, record -> total + record.duration }
							// The check is inclusive, so with a 30-minute lower target, both 30
							// and 35 minutes count as reached.
							if (dailyExerciseTotal >= moveGoal) {
								// The flag is written before the event is sent, which keeps later
								// emissions from logging the same day again.
								movePreferencesRepo.setDailyGoalReachedLogged(goalId, date, true)
								moveAnalytics.moveDailyGoalAchieved()
							}
						}
					}
				}
		}
	}
}
