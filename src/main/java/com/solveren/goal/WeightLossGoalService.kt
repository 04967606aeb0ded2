/*
 * Reads and saves the weight-loss goal of the current program through ProgramRepo and GoalRepo.
 * Goal lookups cover the dates from the program's enrollment date up to the clock's date or a
 * given date. The Flow methods start a new query each time the enrollment-date flow emits. All
 * writes go through set, which needs a program id. The top-level extensions wrap the suspend calls
 * as blocking calls or RxJava Singles.
 */
package com.solveren.goal

import com.solveren.measurement.Measurement
import com.solveren.program.ProgramEnrollmentDate
import com.solveren.program.ProgramRepo
import com.solveren.program.latestEnrollmentDate
import com.solveren.system.Clock
import com.solveren.util.time.LocalDates
import com.solveren.util.time.orDistantPast
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest
import com.solveren.measurement.Mass
import io.reactivex.Single
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.rxSingle
import kotlinx.coroutines.runBlocking

class WeightLossGoalService @Inject constructor(
    private val programRepo: ProgramRepo,
    private val goalRepo: GoalRepo,
    private val clock: Clock,
) {
    suspend fun set(goal: Goal.WeightLoss) {
        // checkNotNull throws IllegalStateException with "No program" when no program id exists,
        // so nothing is saved.
        val programId = checkNotNull(programRepo.programId()) { "No program" }
        // The goal is saved against the clock's current date and the program id's raw value.
        goalRepo.setForProgram(goal, true, clock.date, programId.value)
    }

    fun weightLossLatest(): Flow<Goal.WeightLoss?> {
        // transformLatest cancels the running goal query when a new enrollment date arrives, so
        // only the newest enrollment's range emits.
        return programRepo.enrollmentDate().transformLatest { enrollmentDate: ProgramEnrollmentDate? ->
            if (enrollmentDate != null) {
                emitAll(goalRepo.goal(Goal.WeightLoss::class, enrollmentDate.value..clock.date))
            } else {
                // Without an enrollment date the flow emits a single null.
                emitAll(flowOf(null))
            }
        }
    }
    fun weightLoss(date: LocalDate): Flow<Goal.WeightLoss?> {
        return programRepo.enrollmentDate().transformLatest { enrollmentDate: ProgramEnrollmentDate? ->
            if (enrollmentDate != null) {
                // Same as weightLossLatest, except the range ends at the caller's date instead of
                // today.
                emitAll(goalRepo.goal(Goal.WeightLoss::class, enrollmentDate.value..date))
            } else {
                emitAll(flowOf(null))
            }
        }
    }

    fun startDate(): Flow<WeightLossStartDate?> = programRepo.enrollmentDate()
        .map { enrollmentDate: ProgramEnrollmentDate? ->
            val localDate = enrollmentDate?.value
            if (localDate != null) {
                WeightLossStartDate(localDate)
            } else {
                null
            }
        }

    /**
     * When no enrollment date exists, the range start comes from orDistantPast. firstOrNull takes
     * only the first emitted goal.
     */
    suspend fun latestGoalForCurrentProgram(): Goal.WeightLoss? = goalRepo.goal(
        Goal.WeightLoss::class,
        programRepo.latestEnrollmentDate()?.value.orDistantPast()..clock.date
    ).firstOrNull()

    suspend fun latestGoalFromAllPrograms(): Goal.WeightLoss? =
        goalRepo.goal(Goal.WeightLoss::class, LocalDates.distantPast..clock.date).firstOrNull()

    /**
     * combine re-emits whenever either the goal or the enrollment date changes, using the latest
     * value of each.
     */
    fun initialTargetDate(): Flow<WeightLossTargetDate?> = weightLossLatest()
        .combine(programRepo.enrollmentDate()) { goal: Goal.WeightLoss?, enrollment: ProgramEnrollmentDate? ->
            if (goal == null || enrollment == null) {
                // Either input being null yields a null target date.
                return@combine null
            }

            val enrollmentDate = enrollment.value
            val initial = goal.initial
            WeightLossTargetDate(
                goal.targetDate(enrollmentDate, initial)
            )
        }

    suspend fun updateOrSet(initial: Measurement<Mass>, target: Measurement<Mass>, weeklyProgress: Measurement<Mass>) {
        // An existing goal is copied with target, initial and a weekly progress raised to at least
        // minimumWeeklyWeightLossProgress. Otherwise a new goal is built from the three values.
        val goalCopy = latestGoalForCurrentProgram()?.copy(
            target,
            initial,
            weeklyProgress.coerceAtLeast(minimumWeeklyWeightLossProgress),
        ) ?: Goal.WeightLoss(
            target,
            initial,
            weeklyProgress,
        )
        set(goalCopy)
    }
}

/**
 * runBlocking blocks the calling thread until the goal lookup finishes.
 */
@JvmName("latestBlocking")
fun WeightLossGoalService.latestBlocking(): Goal.WeightLoss? =
    runBlocking { latestGoalForCurrentProgram() }

/**
 * When there is no current goal, nothing is saved and the Single still succeeds with Unit.
 */
@JvmName("updateInitialWeightDouble")
fun WeightLossGoalService.updateInitialWeightJava(initial: Measurement<Mass>): Single<Unit> =
    rxSingle(Dispatchers.Unconfined) { latestGoalForCurrentProgram()?.copy(initial = initial)?.let { set(it) } }

@JvmName("updateOrSetDouble")
fun WeightLossGoalService.updateOrSetJava(
    initial: Measurement<Mass>,
    target: Measurement<Mass>,
    weeklyProgress: Measurement<Mass>,
): Single<Unit> =
    rxSingle(Dispatchers.Unconfined) { updateOrSet(initial, target, weeklyProgress) }

@JvmName("updateTargetWeightDouble")
fun WeightLossGoalService.updateTargetWeightJava(target: Measurement<Mass>): Single<Unit> =
    rxSingle(Dispatchers.Unconfined) { latestGoalForCurrentProgram()?.copy(target = target)?.let { set(it) } }

@JvmName("updateWeeklyProgressDouble")
fun WeightLossGoalService.updateWeeklyProgressJava(weeklyProgress: Measurement<Mass>): Single<Unit> =
    rxSingle(Dispatchers.Unconfined) {
        // Applies the same weekly-progress minimum as updateOrSet before saving the copy.
        latestGoalForCurrentProgram()
            ?.copy(weeklyProgress = weeklyProgress.coerceAtLeast(minimumWeeklyWeightLossProgress))
            ?.let { set(it) }
    }
