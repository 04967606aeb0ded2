/*
 * Reads and writes the user's goals and combines each goal with its daily progress as flows. Reads
 * ask userGoalDataRepo for the stored data class that matches the requested goal type and convert
 * the result back into a Goal. goalState also falls back to a default goal, then switches to the
 * progress repo for that goal's subtype. Writes convert the goal into stored data and pass it on
 * with the active flag and date. The top-level helpers hold the mappings between the two
 * representations.
 */
package com.solveren.goal.data

import com.solveren.goal.Goal
import com.solveren.goal.GoalRepo
import com.solveren.goal.GoalState
import com.solveren.measurement.Mass
import com.solveren.measurement.Measurement
import com.solveren.measurement.Volume
import com.solveren.parameters.Parameters
import java.time.LocalDate
import java.util.UUID
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.ranges.ClosedRange
import kotlin.reflect.KClass
import kotlin.reflect.full.safeCast
import kotlin.time.Duration
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest
import com.solveren.day0to7improvements.isDay07ImprovementsPhase2Enabled
import com.solveren.exception.DeveloperException
import kotlin.time.Duration.Companion.minutes

@Singleton
class GoalRepoImpl @Inject constructor(
    private val parameters: Parameters,
    private val readingGoalProgressRepo: GoalProgressRepo<Duration, Goal.Reading>,
    private val userGoalDataRepo: UserGoalDataRepo,
    private val waterGoalProgressRepo: GoalProgressRepo<Measurement<Volume>, Goal.Water>,
    private val weightLossProgressRepo: GoalProgressRepo<Measurement<Mass>, Goal.WeightLoss>
) : GoalRepo {

    /**
     * Sends the goal to the progress repo for its subtype. The result is then cast back to the
     * caller's Metric, because each branch yields a flow with its own concrete metric type.
     */
    private fun <Metric, GoalType : Goal<Metric>> computeGoalProgress(
        forGoal: GoalType,
        forDate: LocalDate
    ): Flow<GoalProgress<Metric>?> {

        @Suppress("UNCHECKED_CAST")
        val flow = when (forGoal) {
            is Goal.Water -> waterGoalProgressRepo.fetchGoalProgress(forGoal, forDate)
            is Goal.Reading -> readingGoalProgressRepo.fetchGoalProgress(forGoal, forDate)
            is Goal.WeightLoss -> weightLossProgressRepo.fetchGoalProgress(forGoal, forDate)
        }

        @Suppress("UNCHECKED_CAST")
        return flow.map { it as GoalProgress<Metric>? }
    }

    override fun <GoalType : Goal<*>> goal(
        ofType: KClass<GoalType>,
        inRange: ClosedRange<LocalDate>
    ): Flow<GoalType?> {

        // Yields null when there is no stored data, when it converts to no goal, or when the
        // converted goal is not an instance of ofType.
        return userGoalDataRepo.userGoalStateData(ofType.toDataClass(), inRange)
            .map { it?.data?.toGoal()?.let(ofType::safeCast) }
    }

    override fun <Metric, GoalType : Goal<Metric>> goalState(
        ofType: KClass<GoalType>,
        inRange: ClosedRange<LocalDate>
    ): Flow<GoalState<Metric, GoalType>?> {

        // transformLatest cancels the running progress collection whenever new stored data
        // arrives, so emitted states always belong to the newest goal.
        return userGoalDataRepo.userGoalStateData(ofType.toDataClass(), inRange)
            .transformLatest { userGoalStateData ->
                // Falls back to the default goal of this type when the user has no stored goal
                val goal = userGoalStateData?.data?.toGoal()?.let(ofType::safeCast) ?: ofType.toDefaultGoal(
                    parameters = parameters
                )?.let(ofType::safeCast)

                // With neither a stored goal nor a default, a single null is emitted for this
                // stored value and no progress is collected.
                val nonNullGoal = goal ?: run {
                    emit(null)
                    return@transformLatest
                }

                emitAll(
                    computeGoalProgress(nonNullGoal, inRange.endInclusive).map {
                        // A null progress becomes a null state. isActive uses the stored flag when
                        // there is stored data; otherwise it uses the per-type default.
                        it?.let { goalProgress ->
                            GoalState(
                                goal = nonNullGoal,
                                progress = goalProgress.progress,
                                achievableTarget = goalProgress.achievable,
                                isActive = userGoalStateData?.isActive ?: nonNullGoal.isActiveByDefault()
                            )
                        }
                    }
                )
            }
    }

    override suspend fun set(goal: Goal<*>, isActive: Boolean, forDate: LocalDate) {
        userGoalDataRepo.set(goal.toUserGoalData(), isActive, forDate)
    }

    /**
     * Same conversion as set, but the goal is stored under the given program id.
     */
    override suspend fun setForProgram(goal: Goal<*>, isActive: Boolean, forDate: LocalDate, programId: UUID) {
        userGoalDataRepo.setForProgram(goal.toUserGoalData(), isActive, forDate, programId)
    }
}

/**
 * Only reading goals count as active without a stored flag.
 */
internal fun Goal<*>.isActiveByDefault(): Boolean = this is Goal.Reading

/**
 * Matches exact classes only. Any other KClass, including a subclass of one of these, throws
 * DeveloperException.
 */
internal fun KClass<out Goal<*>>.toDataClass(): KClass<out UserGoalData> = when (this) {
    Goal.Reading::class -> UserGoalData.Reading::class
    Goal.Water::class -> UserGoalData.Water::class
    Goal.WeightLoss::class -> UserGoalData.WeightLoss::class

    else -> throw DeveloperException("Unknown goal type: $this")
}

/**
 * Only the reading type gets a default, and only when the default-reading parameter is on. Its
 * target is 5 minutes when the phase 2 flag is set and 1 minute otherwise. Every other case
 * returns null.
 */
internal fun KClass<out Goal<*>>.toDefaultGoal(
    parameters: Parameters,
): Goal<*>? {
    return when {
        this == Goal.Reading::class && parameters.isDefaultReadingGoalEnabled() -> {
            Goal.Reading(
                target = if (parameters.isDay07ImprovementsPhase2Enabled) 5.minutes else 1.minutes,
            )
        }

        else -> null
    }
}

/**
 * Any stored data subtype not listed here converts to no goal instead of throwing.
 */
internal fun UserGoalData.toGoal(): Goal<*>? {
    return when (this) {
        is UserGoalData.Reading -> Goal.Reading(target = duration)
        is UserGoalData.Water -> Goal.Water(target = liters)
        is UserGoalData.WeightLoss -> Goal.WeightLoss(
            target = targetWeight,
            initial = startWeight,
            weeklyProgress = weeklyWeightLoss,
            importantEvent = importantEvent?.let { event ->
                Goal.WeightLoss.ImportantEvent(
                    date = event.date,
                    description = event.description,
                )
            },
        )

        else -> null
    }
}

/**
 * The weight loss target date is stored as its wrapped value, and a missing date stays null.
 */
internal fun Goal<*>.toUserGoalData(): UserGoalData = when (this) {
    is Goal.Reading -> UserGoalData.Reading(duration = target)
    is Goal.Water -> UserGoalData.Water(liters = target)
    is Goal.WeightLoss -> UserGoalData.WeightLoss(
        startWeight = initial,
        targetWeight = target,
        weeklyWeightLoss = weeklyProgress,
        targetWeightDate = targetWeightDate?.value,
        importantEvent = importantEvent?.let { event ->
            UserGoalData.WeightLoss.ImportantEvent(
                date = event.date,
                description = event.description,
            )
        },
    )
}
