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

class WeightLossGoalService @Inject constructor(
    private val programRepo: ProgramRepo,
    private val goalRepo: GoalRepo,
    private val clock: Clock,
) {
    suspend fun set(goal: Goal.WeightLoss) {
        // Throws IllegalStateException when no program is set.
        val programId = checkNotNull(programRepo.programId()) { "No program" }
        goalRepo.setForProgram(goal, true, clock.date, programId)
    }

    fun weightLossLatest(): Flow<Goal.WeightLoss?> {
        // transformLatest cancels the goal query for the previous enrollment date whenever a new
        // one arrives, so only the current program's range is followed.
        return programRepo.enrollmentDate().transformLatest { enrollmentDate: ProgramEnrollmentDate? ->
            if (enrollmentDate != null) {
                // clock.date is read once per enrollment date, so the range's end stays fixed
                // while this inner flow is collected.
                emitAll(goalRepo.goal(Goal.WeightLoss::class, enrollmentDate.value..clock.date))
            } else {
                emitAll(flowOf(null))
            }
        }
    }
    fun weightLoss(date: LocalDate): Flow<Goal.WeightLoss?> {
        return programRepo.enrollmentDate().transformLatest { enrollmentDate: ProgramEnrollmentDate? ->
            if (enrollmentDate != null) {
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
     * With no enrollment date the range starts in the distant past and spans all programs; only
     * the first emission is returned.
     */
    suspend fun latestGoalForCurrentProgram(): Goal.WeightLoss? = goalRepo.goal(
        Goal.WeightLoss::class,
        orDistantPast(programRepo.latestEnrollmentDate()?.value)..clock.date
    ).firstOrNull()

    suspend fun latestGoalFromAllPrograms(): Goal.WeightLoss? =
        goalRepo.goal(Goal.WeightLoss::class, LocalDates.distantPast..clock.date).firstOrNull()

    /**
     * Emits only once both flows have emitted, and null while either value is null.
     */
    fun initialTargetDate(): Flow<WeightLossTargetDate?> = weightLossLatest()
        .combine(programRepo.enrollmentDate()) { first: Goal.WeightLoss?, second: ProgramEnrollmentDate? ->
            if (first == null || second == null) {
                return@combine null
            }

            val enrollmentDate = second.value
            val initial = first.initial
            WeightLossTargetDate(
                first.targetDate(enrollmentDate, initial)
            )
        }

    suspend fun updateOrSet(initial: Measurement, target: Measurement, weeklyProgress: Measurement) {
        // Only an existing goal gets its weekly progress raised to at least
        // minimumWeeklyWeightLossProgress; a new goal keeps the given weeklyProgress unchanged.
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
