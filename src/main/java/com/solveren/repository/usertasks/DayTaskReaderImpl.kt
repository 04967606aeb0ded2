/*
 * Builds live streams of day tasks, either one task by id or every task of a requested type over a
 * date range. Its sources are curriculum assignments and actions, legacy tasks, exercise logs, the
 * food and finish-day tables, in-memory configs and step settings. taskStream dispatches on the
 * id's class to a single-task reader and narrows the result to the requested type. tasksStream
 * picks a range reader by the requested class, keeps only that class and reverses the list for
 * descending order. Many readers pair an assignment flow with an action flow, so a change in
 * either re-emits the whole result.
 */
package com.solveren.repository.usertasks

import com.lorbebex.CardioTrainer.exercisetype.ExerciseRepo
import com.lorbebex.noom.trainer.goals.LogMultiMealTask
import com.lorbebex.noom.trainer.goals.WebTask
import com.solveren.android.calorific.UserEventDispatcher
import com.solveren.android.calorific.finishday.FinishDayTable
import com.solveren.android.calorific.foodlogging.FoodEntriesTable
import com.solveren.datasync.settings.SettingsRepo
import com.solveren.devices.steps.StepSource
import com.solveren.devices.steps.StepSourceStateRepo
import com.solveren.repository.curriculum.ActionRepo
import com.solveren.repository.curriculum.AssignmentRepo
import com.solveren.repository.curriculum.TaskRepo
import com.solveren.shared.datastore.Action
import com.solveren.shared.datastore.Assignment
import com.solveren.shared.datastore.actions.ActivityAction
import com.solveren.shared.datastore.actions.ActivitySimpleAction
import com.solveren.shared.datastore.actions.BloodPressureAction
import com.solveren.shared.datastore.actions.DailyStepAction
import com.solveren.shared.datastore.actions.MoodLoggingAction
import com.solveren.shared.datastore.actions.StressLoggingAction
import com.solveren.shared.datastore.actions.WaterLoggingAction
import com.solveren.shared.datastore.actions.WeighInAction
import com.solveren.shared.datastore.assignments.ActivityAssignment
import com.solveren.shared.datastore.assignments.BloodPressureAssignment
import com.solveren.shared.datastore.assignments.BodyScanAssignment
import com.solveren.shared.datastore.assignments.DailyStepAssignment
import com.solveren.shared.datastore.assignments.MoodLoggingAssignment
import com.solveren.shared.datastore.assignments.StressLoggingAssignment
import com.solveren.shared.datastore.assignments.WaterLoggingAssignment
import com.solveren.shared.datastore.assignments.WeighInAssignment
import com.solveren.steps.data.StepsGoalCalculationConfigRepo
import com.solveren.system.Clock
import com.solveren.usertasks.ActivityAssignedDayTask
import com.solveren.usertasks.ActivityDayTask
import com.solveren.usertasks.ActivityUserInitDayTask
import com.solveren.usertasks.AnyDayTask
import com.solveren.usertasks.ArticleDayTask
import com.solveren.usertasks.BloodPressureDayTask
import com.solveren.usertasks.BodyScanDayTask
import com.solveren.usertasks.DayTaskId
import com.solveren.usertasks.DayTaskReader
import com.lorbebex.noom.trainer.goals.DoScheduledWorkoutTask
import com.solveren.usertasks.ExerciseDayTask
import com.solveren.usertasks.GlucoseMonitorDayTask
import com.solveren.usertasks.InMemoryDayTaskConfigsRepo
import com.solveren.usertasks.MealsDayTask
import com.solveren.usertasks.MedicationDayTask
import com.solveren.usertasks.MoodDayTask
import com.solveren.usertasks.QueryOrdering
import com.solveren.usertasks.StandaloneDayTask
import com.solveren.usertasks.StepsDayTask
import com.solveren.usertasks.StressDayTask
import com.solveren.usertasks.WaterDayTask
import com.solveren.usertasks.WeightDayTask
import com.solveren.usertasks.mapper.exerciseDayTasks
import com.solveren.usertasks.mapper.toExerciseTypeData
import com.solveren.util.asCalendar
import com.solveren.util.rx.unit
import com.solveren.util.rx.submap
import java.time.LocalDate
import javax.inject.Inject
import kotlin.reflect.KClass
import kotlin.reflect.full.safeCast
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.combineTransform
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.rx2.asFlow

/**
 * Each returned stream is built fresh per call, and the combine-based ones subscribe to their
 * sources again on every collection.
 */
class DayTaskReaderImpl @Inject constructor(
    internal val actionRepo: ActionRepo,
    private val assignmentRepo: AssignmentRepo,
    private val inMemoryDayTaskConfigsRepo: InMemoryDayTaskConfigsRepo,
    private val clock: Clock,
    private val taskRepo: TaskRepo,
    private val stepSourceStateRepo: StepSourceStateRepo,
    private val exerciseRepo: ExerciseRepo,
    private val userEventDispatcher: UserEventDispatcher,
    private val foodEntriesTable: FoodEntriesTable,
    private val finishDayTable: FinishDayTable,
    private val settingsRepo: SettingsRepo,
    internal val stepsGoalCalculationConfigRepo: StepsGoalCalculationConfigRepo,
) : DayTaskReader {

    /**
     * The id's runtime class picks the reader, and the requested type only narrows the result
     * afterwards. Activity ids are the exception: there ofType also decides which activity source
     * is read.
     */
    override fun <Id : DayTaskId, Task : AnyDayTask<Id, *, *>> taskStream(
        withId: Id,
        ofType: KClass<out Task>
    ): Flow<Task?> {
        // This when has no else branch and is used as a value, so it must cover every DayTaskId
        // subtype; a new id kind fails to compile here until it gets a reader. Body scan receives
        // a one-day range built from the id's date instead of the id itself.
        return when (withId) {
            is ArticleDayTask.Id -> articleTask(withId)
            is BloodPressureDayTask.Id -> bloodPressureTask(withId)
            is BodyScanDayTask.Id -> bodyScanTask(withId.date .. withId.date)
            is ExerciseDayTask.Id -> exerciseTask(withId)
            is MealsDayTask.Id -> mealsTask(withId)
            is MedicationDayTask.Id -> medicationTask(withId)
            is StandaloneDayTask.Id -> standaloneTask(withId)
            is MoodDayTask.Id -> moodTask(withId)
            is StressDayTask.Id -> stressTask(withId)
            is StepsDayTask.Id -> stepsTask(withId)
            is WaterDayTask.Id -> waterTask(withId)
            is WeightDayTask.Id -> weightTask(withId)
            is ActivityDayTask.Id -> {
                // activityTask uses ofType only to choose the assigned source, the user-initiated
                // source, or both. Any other requested type falls through to both.
                @Suppress("UNCHECKED_CAST")
                activityTask(withId, ofType as KClass<out ActivityDayTask>)
            }
            is GlucoseMonitorDayTask.Id -> glucoseMonitorTask(withId)
        }
            .mapToSubtypeOrNull(ofType)
    }

    override fun <Task : AnyDayTask<*, *, *>> tasksStream(
        inRange: ClosedRange<LocalDate>,
        ordering: QueryOrdering,
        ofType: KClass<out Task>
    ): Flow<List<Task>> {
        // Sources are queried in ascending order, and Descending reverses the whole list produced
        // below.
        return rawTasksStream(inRange, QueryOrdering.Ascending, ofType)
            .map { tasks ->
                if (ordering == QueryOrdering.Descending) tasks.reversed() else tasks
            }
    }

    /**
     * Picks the range reader by the requested class, then keeps only elements of that class. For
     * example, ofType ActivityUserInitDayTask reaches the activity branch, which reads only
     * user-initiated actions, and the final filter drops anything else.
     */
    private fun <Task : AnyDayTask<*, *, *>> rawTasksStream(
        inRange: ClosedRange<LocalDate>,
        ordering: QueryOrdering,
        ofType: KClass<out Task>
    ): Flow<List<Task>> {
        // isAssignableFrom is true when ofType is the named class or a subclass of it, and the
        // first true branch wins. The AnyDayTask branch must stay last: every requested task type
        // is assignable to it, so placed earlier it would shadow the specific readers.
        return when {
            ArticleDayTask::class.java.isAssignableFrom(ofType.java) ->
                articleTasks(inRange, ordering)
            BloodPressureDayTask::class.java.isAssignableFrom(ofType.java) ->
                bloodPressureTasks(inRange)
            BodyScanDayTask::class.java.isAssignableFrom(ofType.java) ->
                bodyScanTasks(inRange)
            ExerciseDayTask::class.java.isAssignableFrom(ofType.java) ->
                exerciseTasks(inRange, ordering)
            MealsDayTask::class.java.isAssignableFrom(ofType.java) ->
                mealsTasks(inRange, ordering)
            MedicationDayTask::class.java.isAssignableFrom(ofType.java) ->
                medicationTasks(inRange)
            StandaloneDayTask::class.java.isAssignableFrom(ofType.java) ->
                standaloneTasks(inRange)
            MoodDayTask::class.java.isAssignableFrom(ofType.java) ->
                moodTasks(inRange)
            StressDayTask::class.java.isAssignableFrom(ofType.java) ->
                stressTasks(inRange)
            StepsDayTask::class.java.isAssignableFrom(ofType.java) ->
                stepsTasks(inRange)
            WaterDayTask::class.java.isAssignableFrom(ofType.java) ->
                waterTasks(inRange)
            WeightDayTask::class.java.isAssignableFrom(ofType.java) ->
                weightTasks(inRange)
            GlucoseMonitorDayTask::class.java.isAssignableFrom(ofType.java) ->
                glucoseMonitorTasks(inRange)
            ActivityDayTask::class.java.isAssignableFrom(ofType.java) -> {
                @Suppress("UNCHECKED_CAST")
                activityTasks(inRange, ofType as KClass<out ActivityDayTask>)
            }
            AnyDayTask::class.java.isAssignableFrom(ofType.java) ->
                anyTasks(inRange, ordering)

            else -> throw ofType.unsupportedTypeError()
        }
            .subfilterIsInstance(ofType)
    }

    /**
     * Reads the web task for the article's content id on the id's own date. A missing web task
     * becomes a null day task instead of ending the stream.
     */
    private fun articleTask(withId: ArticleDayTask.Id) =
        taskRepo.webTaskFlow(withId.contentId.value, withId.date .. withId.date).map { it?.let(::articleDayTask) }

    /**
     * The ordering here comes from rawTasksStream and is passed unchanged to the task repository
     * query.
     */
    private fun articleTasks(inRange: ClosedRange<LocalDate>, ordering: QueryOrdering) =
        taskRepo.tasksFlow(WebTask::class.java, inRange, ordering).map { list -> articleDayTasks(list) }

    /**
     * combine emits only after both the assignment flow and the action flow have emitted once.
     * After that it rebuilds the task on every later emission of either.
     */
    private fun bloodPressureTask(withId: BloodPressureDayTask.Id) =
        combine(
            assignmentRepo.assignmentFlow(BloodPressureAssignment::class.java, withId.date .. withId.date),
            actionRepo.actionsFlow(BloodPressureAction::class.java, withId.date .. withId.date, null)
        ) { assignment, actions ->
            bloodPressureDayTask(assignment, actions)
        }

    /**
     * All blood pressure assignments and actions in the range are handed to bloodPressureDayTasks
     * together on each emission.
     */
    private fun bloodPressureTasks(inRange: ClosedRange<LocalDate>) =
        combine(
            assignmentRepo.assignmentsFlow(BloodPressureAssignment::class.java, inRange),
            actionRepo.actionsFlow(BloodPressureAction::class.java, inRange, null)
        ) { assignments, actions ->
            bloodPressureDayTasks(assignments, actions)
        }

    /**
     * Wraps the optional assignment into a list of zero or one so the list path can be reused,
     * then unwraps it. The result is null when there is no assignment or when it does not start
     * today.
     */
    private fun bodyScanTask(inRange: ClosedRange<LocalDate>): Flow<BodyScanDayTask?> =
        bodyScanTasks(
            assignmentRepo.assignmentFlow(BodyScanAssignment::class.java, inRange)
                .map { assignment -> listOfNotNull(assignment) }
        )
            .map { list -> list.firstOrNull() }

    internal fun bodyScanTasks(inRange: ClosedRange<LocalDate>): Flow<List<BodyScanDayTask>> =
        bodyScanTasks(assignmentRepo.assignmentsFlow(BodyScanAssignment::class.java, inRange))

    /**
     * flatMapLatest cancels the inner flow for the previous assignment list as soon as a new list
     * arrives, so only the newest list produces tasks.
     */
    internal fun bodyScanTasks(assignmentsFlow: Flow<List<BodyScanAssignment>>): Flow<List<BodyScanDayTask>> =
        assignmentsFlow.flatMapLatest { assignments -> bodyScanTasks(assignments) }

    // Only assignments starting today become tasks; each starts out loading.
    internal fun bodyScanTasks(assignments: List<BodyScanAssignment>): Flow<List<BodyScanDayTask>> =
        assignments
            .filter { assignment ->
                val today = clock.date
                // clock.date is read only while the list is evaluated. Because flowOf emits once,
                // a change of day alters the result only when the assignments flow emits again. An
                // assignment that started yesterday is dropped even though it lies in the queried
                // range.
                assignment.startDate == today
            }
            .map { assignment -> BodyScanDayTask(assignment.startDate, BodyScanDayTask.Loading) }
            .let { tasks -> flowOf(tasks) }

    /**
     * The repo log query and the final filter both use this converted type. The first built task
     * whose config has that type is returned, or null if there is none.
     */
    private fun exerciseTask(withId: ExerciseDayTask.Id): Flow<ExerciseDayTask?> {
        val type = withId.type.toExerciseTypeData()
        return combine(
            taskRepo.tasksFlow(DoScheduledWorkoutTask::class.java, withId.date .. withId.date, QueryOrdering.Ascending),
            exerciseRepo.get(type, withId.date .. withId.date).asFlow()
        ) { tasks, logs ->
            exerciseDayTasks(tasks, logs).firstOrNull { task -> task.config.type.toExerciseTypeData() == type }
        }
    }

    /**
     * Unlike exerciseTask, this log query is not filtered by type, so logs for every exercise type
     * in the range feed exerciseDayTasks. The Rx result of exerciseRepo is bridged to a Flow with
     * asFlow.
     */
    private fun exerciseTasks(inRange: ClosedRange<LocalDate>, ordering: QueryOrdering) =
        combine(
            taskRepo.tasksFlow(DoScheduledWorkoutTask::class.java, inRange, ordering),
            exerciseRepo.get(inRange = inRange).asFlow()
        ) { tasks, logEntriesByExerciseTypeData ->
            exerciseDayTasks(tasks, logEntriesByExerciseTypeData)
        }

    /**
     * Ticks whenever a food-day or finish-day event touches the range. It serves only as a refresh
     * trigger for the meal tasks.
     */
    private fun foodUserEvents(inRange: ClosedRange<LocalDate>): Flow<Unit> =
        userEventDispatcher.events
            .filter {
                // This when has no else branch and is used as a value, so a new Event subtype
                // fails to compile here until its date is chosen.
                val date = when (it) {
                    is UserEventDispatcher.Event.FoodDayUpdated -> it.forDate
                    is UserEventDispatcher.Event.FinishDayUpdated -> it.forDate
                }
                // An event with a null date passes and refreshes every range. With a range of days
                // 1 to 7, an event for day 10 is dropped and one for day 3 passes. startWith below
                // supplies the first tick, so combine does not wait for a real event.
                date?.let { inRange.contains(it) } ?: true
            }
            .unit
            .startWith(Unit)
            .asFlow()

    /**
     * distinctBy in mealsTasks keeps at most one task per date, so this one-day range yields zero
     * or one task. A failed require throws inside the flow and ends it.
     */
    private fun mealsTask(withId: MealsDayTask.Id): Flow<MealsDayTask?> =
        mealsTasks(withId.date .. withId.date, QueryOrdering.Descending)
            .map { tasks ->
                require(tasks.size <= 1) {
                    "There should no more than 1 day task for the same date: $tasks"
                }
                tasks.firstOrNull()
            }

    /**
     * Re-runs on every emission of the task list and on every food tick, and each run reads the
     * finish-day and food tables synchronously. Only the first legacy meal task for each date is
     * kept.
     */
    private fun mealsTasks(inRange: ClosedRange<LocalDate>, ordering: QueryOrdering) =
        combine(
            taskRepo.tasksFlow(LogMultiMealTask::class.java, inRange, ordering),
            foodUserEvents(inRange)
        ) { tasks, _ ->
            tasks
                .distinctBy(LogMultiMealTask::getDate)
                .map { task ->
                    val entry = finishDayTable.getEntriesForPeriod(inRange.start, inRange.endInclusive)[task.date]
                    // The finish-day lookup above fetches the whole range once per task and then
                    // takes this task's date, which may give null. The food day is read through a
                    // Calendar conversion of the same date.
                    val foodDay = foodEntriesTable.getFoodDay(task.date.asCalendar())
                    mealsDayTask(task, entry, foodDay)
                }
        }

    /**
     * Medication configs come from the in-memory store. More than one config on the same date
     * makes require throw, which ends the stream.
     */
    private fun medicationTask(withId: MedicationDayTask.Id) =
        medicationTasks(withId.date .. withId.date)
            .map { tasks ->
                require(tasks.size <= 1) {
                    "There should no more than 1 day task for the same date: $tasks"
                }
                tasks.firstOrNull()
            }

    /**
     * Flattens the per-date config map into one task per medication config, in the map's iteration
     * order. Configs of other kinds on the same date are skipped.
     */
    private fun medicationTasks(inRange: ClosedRange<LocalDate>) =
        inMemoryDayTaskConfigsRepo.get(inRange)
            .map { configsByDate ->
                configsByDate.flatMap { (date, configs) ->
                    configs.filterIsInstance<MedicationDayTask.Config>().map { MedicationDayTask(date, it) }
                }
            }

    /**
     * Uses the same one-date assignment and action pairing as blood pressure, here for mood
     * logging.
     */
    private fun moodTask(withId: MoodDayTask.Id) =
        combine(
            assignmentRepo.assignmentFlow(MoodLoggingAssignment::class.java, withId.date .. withId.date),
            actionRepo.actionsFlow(MoodLoggingAction::class.java, withId.date .. withId.date, null)
        ) { assignment, actions ->
            moodDayTask(assignment, actions)
        }

    private fun moodTasks(inRange: ClosedRange<LocalDate>) =
        combine(
            assignmentRepo.assignmentsFlow(MoodLoggingAssignment::class.java, inRange),
            actionRepo.actionsFlow(MoodLoggingAction::class.java, inRange, null)
        ) { assignments, actions ->
            moodDayTasks(assignments, actions)
        }

    /**
     * Applies the same one-per-date rule as medication, here to standalone configs from the
     * in-memory store.
     */
    private fun standaloneTask(withId: StandaloneDayTask.Id) =
        standaloneTasks(withId.date .. withId.date).map { tasks ->
            require(tasks.size <= 1) {
                "There should no more than 1 day task for the same date: $tasks"
            }
            tasks.firstOrNull()
        }

    private fun standaloneTasks(inRange: ClosedRange<LocalDate>) =
        inMemoryDayTaskConfigsRepo.get(inRange)
            .map { configsByDate ->
                configsByDate.flatMap { (date, configs) ->
                    configs.filterIsInstance<StandaloneDayTask.Config>().map { StandaloneDayTask(date, it) }
                }
            }

    private fun stressTask(withId: StressDayTask.Id) =
        combine(
            assignmentRepo.assignmentFlow(StressLoggingAssignment::class.java, withId.date .. withId.date),
            actionRepo.actionsFlow(StressLoggingAction::class.java, withId.date .. withId.date, null)
        ) { assignment, actions ->
            stressDayTask(assignment, actions)
        }

    private fun stressTasks(inRange: ClosedRange<LocalDate>) =
        combine(
            assignmentRepo.assignmentsFlow(StressLoggingAssignment::class.java, inRange),
            actionRepo.actionsFlow(StressLoggingAction::class.java, inRange, null)
        ) { assignments, actions ->
            stressDayTasks(assignments, actions)
        }

    /**
     * Four sources feed the steps task. Nothing is emitted until the assignment, the actions, the
     * resolved goal and the step source have each emitted once, and a later change in any of them
     * rebuilds the task.
     */
    private fun stepsTask(withId: StepsDayTask.Id) =
        combine(
            assignmentRepo.assignmentFlow(DailyStepAssignment::class.java, withId.date .. withId.date),
            actionRepo.actionsFlow(DailyStepAction::class.java, withId.date .. withId.date, null),
            stepsGoalFlow(),
            stepSource()
        ) { assignment, actions, goal, stepSource ->
            stepsDayTask(assignment, actions, goal, stepSource)
        }

    /**
     * Each call builds its own goal and step-source subscriptions. The any-type query builds yet
     * another pair.
     */
    private fun stepsTasks(inRange: ClosedRange<LocalDate>) =
        combine(
            assignmentRepo.assignmentsFlow(DailyStepAssignment::class.java, inRange),
            actionRepo.actionsFlow(DailyStepAction::class.java, inRange, null),
            stepsGoalFlow(),
            stepSource()
        ) { assignments, actions, goal, stepSource ->
            stepsDayTasks(assignments, actions, goal, stepSource)
        }

    /**
     * The Rx step-source state is mapped to its source, bridged to a Flow, and unwrapped so that a
     * missing source arrives as null.
     */
    private fun stepSource(): Flow<StepSource?> =
        stepSourceStateRepo.get()
            .submap { it.source }
            .asFlow()
            .map { it.orNull() }

    /**
     * Each settings emission re-subscribes to the config flow and drops the previous subscription.
     */
    private fun stepsGoalFlow(): Flow<Int> =
        settingsRepo.stepsGoalFlow()
            .flatMapLatest { localGoal ->
                stepsGoalCalculationConfigRepo.configFlow
                    .map { config ->
                        // A goal the local user set wins. Otherwise the config's default is used.
                        localGoal ?: config.defaultSteps
                    }
            }

    /**
     * No single-item water builder is used. The optional assignment becomes a list of zero or one,
     * and the first resulting task, or null, is emitted.
     */
    private fun waterTask(withId: WaterDayTask.Id) =
        combine(
            assignmentRepo.assignmentFlow(WaterLoggingAssignment::class.java, withId.date .. withId.date),
            actionRepo.actionsFlow(WaterLoggingAction::class.java, withId.date .. withId.date, null)
        ) { assignment, actions ->
            waterDayTasks(listOfNotNull(assignment), actions).firstOrNull()
        }

    private fun waterTasks(inRange: ClosedRange<LocalDate>) =
        combine(
            assignmentRepo.assignmentsFlow(WaterLoggingAssignment::class.java, inRange),
            actionRepo.actionsFlow(WaterLoggingAction::class.java, inRange, null)
        ) { assignments, actions ->
            waterDayTasks(assignments, actions)
        }

    private fun weightTask(withId: WeightDayTask.Id) =
        combine(
            assignmentRepo.assignmentFlow(WeighInAssignment::class.java, withId.date .. withId.date),
            actionRepo.actionsFlow(WeighInAction::class.java, withId.date .. withId.date, null)
        ) { assignment, actions ->
            weightDayTask(assignment, actions)
        }

    private fun weightTasks(inRange: ClosedRange<LocalDate>) =
        combine(
            assignmentRepo.assignmentsFlow(WeighInAssignment::class.java, inRange),
            actionRepo.actionsFlow(WeighInAction::class.java, inRange, null)
        ) { assignments, actions ->
            weightDayTasks(assignments, actions)
        }

    /**
     * Unlike medication and standalone, there is no size check here. If a date holds several
     * glucose configs, the first in list order is returned.
     */
    private fun glucoseMonitorTask(withId: GlucoseMonitorDayTask.Id) =
        glucoseMonitorTasks(withId.date .. withId.date).map { it.firstOrNull() }

    private fun glucoseMonitorTasks(inRange: ClosedRange<LocalDate>) =
        inMemoryDayTaskConfigsRepo.get(inRange)
            .map { configsByDate ->
                configsByDate.flatMap { (date, configs) ->
                    configs.filterIsInstance<GlucoseMonitorDayTask.Config>().map { GlucoseMonitorDayTask(date, it) }
                }
            }

    /**
     * Only the source that matches ofType is read. A request for ActivityDayTask itself, or for
     * any other type, reads both sources.
     */
    private fun <Task : ActivityDayTask> activityTask(
        withId: ActivityDayTask.Id,
        ofType: KClass<out Task>
    ): Flow<ActivityDayTask?> =
        when {
            ActivityAssignedDayTask::class.java.isAssignableFrom(ofType.java) -> {
                activityAssignedTask(withId)
            }
            ActivityUserInitDayTask::class.java.isAssignableFrom(ofType.java) -> {
                activityUserInitTask(withId)
            }
            else -> {
                // The assigned task wins whenever it is non-null; the user-initiated task is used
                // only otherwise. Both flows must emit once before anything is emitted.
                combine(
                    activityAssignedTask(withId),
                    activityUserInitTask(withId)
                ) { assignedTask, userInitTask ->
                    assignedTask ?: userInitTask
                }
            }
        }

    /**
     * Looks the assignment up by uuid, not by date. transformLatest cancels the mapper still
     * running for the previous assignment when a new one arrives, and the mapper emits into this
     * flow's collector.
     */
    private fun activityAssignedTask(withId: ActivityDayTask.Id): Flow<ActivityAssignedDayTask?> =
        assignmentRepo.assignmentFlow(ActivityAssignment::class.java, withId.uuid)
            .transformLatest<ActivityAssignment<*>?, ActivityAssignedDayTask?> { assignment ->
                ActivityAssignedTaskFlatMapper(this@DayTaskReaderImpl, withId)(this, assignment)
            }

    /**
     * Each assignment yields one task per day of its range inside [inRange], built from the
     * actions dated that day.
     */
    private fun activityAssignedTasks(inRange: ClosedRange<LocalDate>) =
        combine(
            assignmentRepo.assignmentsFlow(ActivityAssignment::class.java, inRange),
            actionRepo.actionsFlow(ActivityAction::class.java, inRange, null)
        ) { assignments, actions ->
            activityAssignedDayTasks(inRange, assignments, actions)
        }

    /**
     * Reads the single user-initiated action with the id's uuid and hands that flow to
     * ActivityUserInitTaskMapper, whose result is returned as the stream.
     */
    private fun activityUserInitTask(withId: ActivityDayTask.Id): Flow<ActivityUserInitDayTask?> =
        ActivityUserInitTaskMapper(actionRepo.actionFlow(ActivitySimpleAction::class.java, withId.uuid))

    private fun activityUserInitTasks(inRange: ClosedRange<LocalDate>) =
        ActivityUserInitTasksFlow(actionRepo.actionsFlow(ActivitySimpleAction::class.java, inRange, null))

    private fun <Task : ActivityDayTask> activityTasks(
        inRange: ClosedRange<LocalDate>,
        ofType: KClass<out Task>
    ): Flow<List<ActivityDayTask>> =
        when {
            ActivityAssignedDayTask::class.java.isAssignableFrom(ofType.java) -> {
                activityAssignedTasks(inRange)
            }
            ActivityUserInitDayTask::class.java.isAssignableFrom(ofType.java) -> {
                activityUserInitTasks(inRange)
            }
            else -> {
                // Assigned tasks come first and user-initiated ones follow, not interleaved by
                // date. A Descending query therefore reverses this concatenation rather than
                // sorting it.
                combine(
                    activityAssignedTasks(inRange),
                    activityUserInitTasks(inRange)
                ) { assignedTasks, userInitTasks ->
                    assignedTasks + userInitTasks
                }
            }
        }

    /**
     * combine with three flows passes their latest lists as an array, and flatMap joins them as
     * legacy, then assignment-backed, then in-memory. The list is grouped by source, not by date,
     * and nothing is emitted until all three have emitted once.
     */
    private fun anyTasks(
        inRange: ClosedRange<LocalDate>,
        ordering: QueryOrdering
    ): Flow<List<AnyDayTask<*, *, *>>> =
        combine(
            anyLegacyTaskBackedTasks(inRange, ordering),
            anyActionAssignmentBackedTasks(inRange),
            anyInMemoryTasks(inRange)
        ) { tasks ->
            tasks.flatMap { it }
        }

    /**
     * Joins articles, exercises and meals in that order. Each reader gets the ordering passed down
     * from rawTasksStream.
     */
    private fun anyLegacyTaskBackedTasks(
        inRange: ClosedRange<LocalDate>,
        ordering: QueryOrdering
    ): Flow<List<AnyDayTask<*, *, *>>> =
        combine(
            articleTasks(inRange, ordering),
            exerciseTasks(inRange, ordering),
            mealsTasks(inRange, ordering)
        ) { articles, exercises, meals ->
            articles + exercises + meals
        }

    /**
     * One assignment query and one action query cover all kinds in the range, and filterIsInstance
     * splits them. Each kind's builder sees only its own assignments and actions, so an action of
     * one kind never reaches another kind's builder.
     */
    private fun anyActionAssignmentBackedTasks(inRange: ClosedRange<LocalDate>): Flow<List<AnyDayTask<*, *, *>>> =
        combineTransform(
            assignmentRepo.assignmentsFlow(Assignment::class.java, inRange),
            actionRepo.actionsFlow(Action::class.java, inRange, null),
            stepsGoalFlow(),
            stepSource()
        ) { assignments, actions, goal, stepSource ->
            val tasks: List<AnyDayTask<*, *, *>> =
                bloodPressureDayTasks(
                    assignments.filterIsInstance<BloodPressureAssignment>(),
                    actions.filterIsInstance<BloodPressureAction>()
                ) +
                    moodDayTasks(
                        assignments.filterIsInstance<MoodLoggingAssignment>(),
                        actions.filterIsInstance<MoodLoggingAction>()
                    ) +
                    stressDayTasks(
                        assignments.filterIsInstance<StressLoggingAssignment>(),
                        actions.filterIsInstance<StressLoggingAction>()
                    ) +
                    stepsDayTasks(
                        assignments.filterIsInstance<DailyStepAssignment>(),
                        actions.filterIsInstance<DailyStepAction>(),
                        goal,
                        stepSource
                    ) +
                    waterDayTasks(
                        assignments.filterIsInstance<WaterLoggingAssignment>(),
                        actions.filterIsInstance<WaterLoggingAction>()
                    ) +
                    weightDayTasks(
                        assignments.filterIsInstance<WeighInAssignment>(),
                        actions.filterIsInstance<WeighInAction>()
                    )
            // emitAll suspends this transform until the body scan flow completes. bodyScanTasks
            // over a list is a single flowOf emission, so it completes at once and body scan tasks
            // are appended after the other kinds.
            emitAll(
                bodyScanTasks(assignments.filterIsInstance<BodyScanAssignment>())
                    .map { bodyScanTasks -> tasks + bodyScanTasks }
            )
        }

    /**
     * The in-memory kinds (medication, standalone, glucose monitor) as AnyInMemoryTasksFlow builds
     * them; a new in-memory kind needs a branch there as well as its own reader.
     */
    private fun anyInMemoryTasks(inRange: ClosedRange<LocalDate>): Flow<List<AnyDayTask<*, *, *>>> =
        AnyInMemoryTasksFlow(inMemoryDayTaskConfigsRepo.get(inRange))
}

/**
 * Narrows a single-task stream to the requested class. safeCast gives null when the emitted task
 * is not an instance of that class, and a null task stays null.
 */
internal fun <Type : AnyDayTask<*, *, *>, Subtype : Type> Flow<Type?>.mapToSubtypeOrNull(
    type: KClass<out Subtype>
) = map { type.safeCast(it) }

/**
 * Keeps only the list elements that are instances of subtype. This lets a broader source, such as
 * the combined activity list or anyTasks, serve a narrower request.
 */
internal fun <Type : AnyDayTask<*, *, *>, Subtype : Type> Flow<List<Type>>.subfilterIsInstance(
    subtype: KClass<out Subtype>
) = map { it.filterIsInstance(subtype.java) }
