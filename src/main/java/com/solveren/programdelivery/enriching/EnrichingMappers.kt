package com.solveren.programdelivery.enriching

import com.solveren.contracts.graphql.android.schema.type.TrackerTypes
import com.solveren.goal.data.DEFAULT_WATER_GOAL
import com.solveren.goal.data.UserGoalData
import com.solveren.goal.data.UserGoalDataRepo
import com.solveren.measurement.Measurement
import com.solveren.measurement.Volume
import com.solveren.measurement.get
import com.solveren.program.ProgramRepo
import com.solveren.program.ProgramStartDate
import com.solveren.programdelivery.CurrentDayTasksSubscription
import com.solveren.programdelivery.fragment.TrackerAssignmentFragment
import com.solveren.programdelivery.sstg.CurriculumTask
import com.solveren.programdelivery.sstg.CurriculumTasksResponse
import com.solveren.programdelivery.sstg.MissingTargets
import com.solveren.steps.data.StepsRepo
import com.solveren.usertasks.ArticleDayTask
import com.solveren.usertasks.BloodPressureDayTask
import com.solveren.usertasks.BodyScanDayTask
import com.solveren.usertasks.GlucoseMonitorDayTask
import com.solveren.usertasks.MealsDayTask
import com.solveren.usertasks.MedicationDayTask
import com.solveren.usertasks.MoodDayTask
import com.solveren.usertasks.StandaloneDayTask
import com.solveren.usertasks.Steps
import com.solveren.usertasks.StepsDayTask
import com.solveren.usertasks.StressDayTask
import com.solveren.usertasks.WaterDayTask
import com.solveren.usertasks.WeightDayTask
import java.time.LocalDate
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.rx2.asFlow

/**
 * MultiDay tasks pass through unchanged. A SingleDay task can come back null, and mapNotNull then
 * drops it from the response.
 */
suspend fun CurriculumTasksResponse.enrichWithUserGoals(
    date: LocalDate,
    stepsRepo: StepsRepo,
    userGoalDataRepo: UserGoalDataRepo,
    programRepo: ProgramRepo,
    isNx1Enabled: Boolean,
): CurriculumTasksResponse = copy(
    curriculumTasks = curriculumTasks.mapNotNull { task ->
        when (task) {
            is CurriculumTask.MultiDay -> task
            is CurriculumTask.SingleDay -> task.enrichWithUserGoals(
                date,
                stepsRepo,
                userGoalDataRepo,
                programRepo,
                isNx1Enabled
            )
        }
    }
)

private suspend fun CurriculumTask.SingleDay.enrichWithUserGoals(
    date: LocalDate,
    stepsRepo: StepsRepo,
    userGoalDataRepo: UserGoalDataRepo,
    programRepo: ProgramRepo,
    isNx1Enabled: Boolean,
): CurriculumTask.SingleDay? = when (val config = config) {
    is StepsDayTask.Assigned -> enrichWithUserGoals(config, date, stepsRepo)
    is WaterDayTask.Assigned -> enrichWithUserGoals(
        config,
        date,
        programRepo,
        userGoalDataRepo,
        isNx1Enabled
    )

    // Each config is listed instead of using else, so the when stays exhaustive and a new config
    // type has to be handled here.
    WeightDayTask.Assigned,
    MealsDayTask.Assigned,
    MoodDayTask.Assigned,
    StressDayTask.Assigned,
    BloodPressureDayTask.Assigned,
    is BodyScanDayTask.Assigned,
    is ArticleDayTask.CoachAssigned,
    is ArticleDayTask.CurriculumAssigned,
    is MedicationDayTask.Config,
    is StandaloneDayTask.Config,
    is GlucoseMonitorDayTask.Config,
    -> this
}

private suspend fun TrackerAssignmentFragment.enrichAssignmentWithUserGoals(
    date: LocalDate,
    stepsRepo: StepsRepo,
    userGoalDataRepo: UserGoalDataRepo,
    programRepo: ProgramRepo,
    isNx1Enabled: Boolean,
): TrackerAssignmentFragment {
    // A target the server already sent is kept. Only a null target is filled from the user's
    // goals, and other tracker types are returned as is.
    return when (type) {
        TrackerTypes.DAILY_STEPS -> {
            if (payload?.onActivityDefaultPayload?.targetActionCount == null) {
                enrichStepsGoal(date, stepsRepo)
            } else {
                this
            }
        }

        TrackerTypes.WATER_LOGGING -> {
            if (payload?.onWaterLoggingPayload?.targetInLiters == null) {
                enrichWaterGoal(
                    date = date,
                    programRepo,
                    userGoalDataRepo,
                    isNx1Enabled
                )
            } else {
                this
            }
        }

        else -> this
    }
}

/**
 * Null tasks and tasks without an assignment stay as they are. Only the tracker assignment
 * fragment is enriched.
 */
suspend fun CurrentDayTasksSubscription.TaskList.enrichTasksWithUserGoals(
    date: LocalDate,
    stepsRepo: StepsRepo,
    userGoalDataRepo: UserGoalDataRepo,
    programRepo: ProgramRepo,
    isNx1Enabled: Boolean,
) = copy(
    tasks = tasks.map { task ->
        task.copy(assignment = task.assignment?.let { assignment ->
            assignment.copy(
                anyAssignmentFragment = assignment.anyAssignmentFragment
                    .copy(trackerAssignmentFragment = assignment.anyAssignmentFragment.trackerAssignmentFragment
                        ?.enrichAssignmentWithUserGoals(
                            date = date,
                            stepsRepo = stepsRepo,
                            userGoalDataRepo = userGoalDataRepo,
                            programRepo = programRepo,
                            isNx1Enabled = isNx1Enabled,
                        ))
            )
        })
    }
)

private suspend fun TrackerAssignmentFragment.enrichStepsGoal(
    date: LocalDate,
    stepsRepo: StepsRepo
): TrackerAssignmentFragment {
    // A missing payload is replaced by a blank one, so the steps payload can be attached to it.
    val payload = payload ?: TrackerAssignmentFragment.Payload("", null, null, null, null, null)
    // first() suspends until the steps goal flow emits for this date.
    val steps = stepsRepo.goalFlow(date = date).first()
    return copy(
        payload = payload.copy(
            onActivityDefaultPayload = payload.onActivityDefaultPayload?.copy(
                targetActionCount = steps
            )
                ?: TrackerAssignmentFragment.OnActivityDefaultPayload(steps, emptyList())
        )
    )
}

private suspend fun TrackerAssignmentFragment.enrichWaterGoal(
    date: LocalDate,
    programRepo: ProgramRepo,
    userGoalDataRepo: UserGoalDataRepo,
    isNx1Enabled: Boolean,
): TrackerAssignmentFragment {
    // A blank payload and a zero water payload are built as the base when the server sent none.
    val payload = payload ?: TrackerAssignmentFragment.Payload("", null, null, null, null, null)
    val waterLoggingPayload =
        payload.onWaterLoggingPayload ?: TrackerAssignmentFragment.OnWaterLoggingPayload(0.0)
    // Goal state is read over the range from the program start date to the given date. With no
    // start date the flow is empty and water becomes null.
    val water = programRepo.startDate
        .asFlow()
        .map { it.orNull() }
        .flatMapLatest { rxStartDate ->
            rxStartDate?.let { startDate: ProgramStartDate ->
                userGoalDataRepo.userGoalStateData(UserGoalData.Water::class, startDate.value..date)
                    .map { stateData ->
                        stateData?.takeIf { it.isActive }?.data?.let { it as UserGoalData.Water }
                            ?.liters?.let { @Suppress("UNCHECKED_CAST") (it as Measurement<Volume>) }
                            ?: if (isNx1Enabled) {
                                // The default goal applies only with isNx1Enabled. Otherwise a
                                // missing or inactive goal gives null.
                                DEFAULT_WATER_GOAL
                            } else {
                                null
                            }
                    }
                    .map { goal ->
                        goal?.get(Volume.Liters)
                    }
            } ?: emptyFlow()
        }.firstOrNull()

    // Unlike the curriculum path, a missing goal here becomes a 0.0-liter target instead of
    // removing the task.
    return copy(
        payload = payload.copy(
            onWaterLoggingPayload = waterLoggingPayload.copy(
                targetInLiters = water ?: 0.0
            )
        )
    )
}

// Only a target the server marked as missing is replaced by the user's goal.
private suspend fun CurriculumTask.SingleDay.enrichWithUserGoals(
    config: StepsDayTask.Assigned,
    date: LocalDate,
    stepsRepo: StepsRepo
): CurriculumTask.SingleDay {
    // Only the MissingTargets.steps marker is replaced. Any real target from the server is kept.
    return when (config.target) {
        MissingTargets.steps -> {
            val steps = stepsRepo.goalFlow(date).first()
            CurriculumTask.SingleDay(config.copy(target = Steps(steps)))
        }

        else -> {
            this
        }
    }
}

private suspend fun CurriculumTask.SingleDay.enrichWithUserGoals(
    config: WaterDayTask.Assigned,
    date: LocalDate,
    programRepo: ProgramRepo,
    userGoalDataRepo: UserGoalDataRepo,
    isNx1Enabled: Boolean,
): CurriculumTask.SingleDay? {
    // Returns null, which drops the task, when there is no program start date or when no active
    // water goal is found and isNx1Enabled is false.
    return when (config.target) {
        MissingTargets.water -> {
            // Only the first emission is used. A program with no start date maps to emptyFlow, so
            // firstOrNull yields null.
            programRepo.startDate
                .asFlow()
                .map { it.orNull() }
                .flatMapLatest { startDate ->
                    startDate?.let { startDate ->
                        userGoalDataRepo
                            .userGoalStateData(UserGoalData.Water::class, startDate.value..date)
                            .map { goal ->
                                goal?.takeIf { it.isActive }
                                    ?.data?.let { it as UserGoalData.Water }
                                    ?.liters?.let { @Suppress("UNCHECKED_CAST") (it as Measurement<Volume>) }
                                    ?: takeIf { isNx1Enabled }?.run { DEFAULT_WATER_GOAL }
                            }
                            .map { goal ->
                                goal?.let {
                                    CurriculumTask.SingleDay(
                                        config.copy(target = goal)
                                    )
                                }
                            }
                    } ?: emptyFlow()
                }
                .firstOrNull()
        }

        else -> this
    }
}
