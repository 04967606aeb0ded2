/*
 * Builds the Move home tracker's state and a recommended workout video as flows for a given date.
 * The state flow combines the move state, the launch target and the recommendation permission, and
 * maps the move state to a goal or no-goal tracker state. Both flows read the same permission. The
 * state only marks a recommendation as loading and does not fetch the video, which
 * getRecommendedVideo does separately.
 */
package com.solveren.move.tracker

import com.solveren.common.utils.DateUtils
import com.solveren.exercise.video.fiton.isFitOnRecommendationEnabled
import com.solveren.fitnessworkouts.data.WorkoutLibraryRepository
import com.solveren.fitnessworkouts.data.WorkoutVideo
import com.solveren.move.MoveLaunchTarget
import com.solveren.move.MoveLaunchTargetProvider
import com.solveren.move.model.MoveState
import com.solveren.move.repo.MovePreferencesRepo
import com.solveren.move.repo.MoveRepo
import com.solveren.move.utils.toLastActivityForDay
import com.solveren.parameters.Parameters
import com.solveren.system.Clock
import com.solveren.usertasks.Steps
import com.solveren.util.ResourceState
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

@OptIn(ExperimentalCoroutinesApi::class)
class MoveHomeTrackerServiceImpl @Inject constructor(
    private val moveRepo: MoveRepo,
    private val movePreferencesRepo: MovePreferencesRepo,
    private val moveLaunchTargetProvider: MoveLaunchTargetProvider,
    private val workoutRepo: WorkoutLibraryRepository,
    private val parameters: Parameters,
    private val clock: Clock,
) : MoveHomeTrackerService {

    /**
     * flatMapLatest cancels the previous inner flow whenever the permission changes, so revoking
     * the permission stops video updates at once.
     */
    override fun getRecommendedVideo(forDate: LocalDate): Flow<WorkoutVideo?> =
        movePreferencesRepo.canShowRecommendation(forDate)
            .flatMapLatest { canShow ->
                if (canShow) {
                    // A null or empty list from the repository maps to null; otherwise the first
                    // recommendation is emitted.
                    workoutRepo.getWorkoutRecommendations(forDate)
                } else {
                    // An empty list still emits, so observers receive null and see the video
                    // cleared.
                    flowOf(emptyList())
                }
            }.map { it?.firstOrNull() }

    /**
     * Recomputed each time any of the three flows emits, once all have emitted. Recommendations
     * need the permission, the FitOn parameter and forDate being today, so a past date never gets
     * one.
     */
    override fun state(
        forDate: LocalDate,
    ): Flow<MoveTrackerState?> =
        combine(
            moveRepo.moveState(forDate),
            moveLaunchTargetProvider.launchTarget(forDate),
            movePreferencesRepo.canShowRecommendation(forDate)
        ) { state, launchTarget, canShowRecommendation ->
            val areRecommendationsEnabled = canShowRecommendation && parameters.isFitOnRecommendationEnabled() && DateUtils.isToday(forDate, clock)

            // A Move state also marks the slides completed on every emission; states other than
            // Move or NoGoal yield null.
            when (state) {
                is MoveState.Move -> createGoalState(
                    goal = state,
                    forDate = forDate,
                    launchTarget = launchTarget,
                    areRecommendationsEnabled = areRecommendationsEnabled
                ).also { movePreferencesRepo.setSlidesCompleted(true) }

                is MoveState.NoGoal -> createNoGoalState(
                    forDate = forDate,
                    goal = state,
                    launchTarget = launchTarget,
                    areRecommendationsEnabled = areRecommendationsEnabled
                )

                else -> null
            }
        }

    /**
     * A missing step recording or config counts as Steps(0). Daily activities are the weekly
     * exercises for forDate, or empty if that day has none. Weekly activities are ordered by
     * ascending key.
     */
    private fun createGoalState(
        goal: MoveState.Move,
        forDate: LocalDate,
        launchTarget: MoveLaunchTarget,
        areRecommendationsEnabled: Boolean,
    ): MoveTrackerState =
        MoveTrackerState.Goal(
            date = forDate,
            dailyStepCount = goal.steps?.recording?.steps ?: Steps(0),
            dailyStepCountTarget = goal.steps?.config?.target ?: Steps(0),
            dailyActivities = goal.weeklyExercises[forDate]?.map { it.toTrackerState() }.orEmpty(),
            launchTarget = launchTarget,
            isPremiumWorkoutPlanActive = goal.isPremiumWorkoutPlanActive,
            weeklyActivities = goal.toLastActivityForDay().entries.sortedBy { it.key }.map { it.value },
            weeklyActivityTarget = goal.target.value,
            recommendation = if (areRecommendationsEnabled) {
                // Only a placeholder; no video is loaded here.
                ResourceState.loading()
            } else {
                ResourceState.none()
            },
            isToolEnabled = goal.isToolEnabled
        )

    /**
     * Activities come straight from the goal's exercises, with no weekly activities or target.
     */
    private fun createNoGoalState(
        forDate: LocalDate,
        goal: MoveState.NoGoal,
        launchTarget: MoveLaunchTarget,
        areRecommendationsEnabled: Boolean,
    ): MoveTrackerState =
        MoveTrackerState.NoGoal(
            date = forDate,
            dailyStepCount = goal.steps?.recording?.steps ?: Steps(0),
            dailyStepCountTarget = goal.steps?.config?.target ?: Steps(0),
            dailyActivities = goal.exercises.map { it.toTrackerState() },
            launchTarget = launchTarget,
            isPremiumWorkoutPlanActive = goal.isPremiumWorkoutPlanActive,
            recommendation = if (areRecommendationsEnabled) {
                ResourceState.loading()
            } else {
                ResourceState.none()
            },
            isToolEnabled = goal.isToolEnabled
        )
}
