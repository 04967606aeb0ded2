/*
 * Turns load requests into an activity day task and then decides which screen to open for it. Each
 * handler returns the Loading state unchanged and schedules one effect whose result comes back as
 * the next action. LoadAssigned reads a stored task and LoadUserInitiated builds a new one; both
 * lead to Loaded, except that a failed lookup leads to ErrorOccurred. Loaded then picks a screen,
 * may report analytics, and emits Open. The order of actions is therefore a load action, then
 * Loaded, then Open.
 */
package com.solveren.activities.domain.start

import com.solveren.activities.domain.ActivitiesAnalytics
import com.solveren.activities.domain.start.Loading.LoadingActions
import com.solveren.activities.domain.start.Loading.LoadingActions.ErrorOccurred
import com.solveren.activities.domain.start.Loading.LoadingActions.LoadAssigned
import com.solveren.activities.domain.start.Loading.LoadingActions.LoadUserInitiated
import com.solveren.activities.domain.start.Loading.LoadingActions.Loaded
import com.solveren.activities.domain.start.Loading.LoadingActions.Open
import com.solveren.activities.domain.toToolActivityId
import com.solveren.activities.domain.toToolDefinition
import com.solveren.system.Clock
import com.solveren.tea.effects.EffectBuilder
import com.solveren.tea.flows.effects.single
import com.solveren.tea.reducers.Reducer
import com.solveren.usertasks.ActivityDayTask
import com.solveren.usertasks.ActivityDayTask.Config
import com.solveren.usertasks.ActivityDayTask.Record
import com.solveren.usertasks.ActivityDayTask.Record.Assigned
import com.solveren.usertasks.DayTaskReader
import com.solveren.usertasks.QueryOrdering
import com.solveren.usertasks.activity.toLegacyActivityDefinition
import com.solveren.usertasks.multiday.ActivityChoice
import com.solveren.usertasks.multiday.ActivityMultiDayTask
import com.solveren.usertasks.multiday.ActivityMultiDayTask.UserConfig.Configured
import com.solveren.usertasks.multiday.ActivityMultiDayTask.UserConfig.Finished
import com.solveren.usertasks.multiday.MultiDayTaskReader
import com.solveren.usertasks.ActivityUserInitDayTask
import com.solveren.usertasks.task
import com.solveren.util.time.LocalDates
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.flow.first

class LoadingReducer @Inject constructor(
    private val dayTaskReader: DayTaskReader,
    private val clock: Clock,
    private val multiDayTaskReader: MultiDayTaskReader,
    private val analytics: ActivitiesAnalytics
) : Reducer<Loading, LoadingActions> {
    /**
     * No branch here ever builds a new Loading; every case returns the same state, so all progress
     * comes from the actions emitted by effects.
     */
    override fun EffectBuilder<LoadingActions>.reduce(state: Loading, action: LoadingActions): Loading =
        when (action) {
            is LoadAssigned -> loadAssigned(state, action)
            is LoadUserInitiated -> loadUserInit(state, action)
            is Loaded -> loaded(state, action)
            is Open -> state
            is ErrorOccurred -> state
        }

    private fun EffectBuilder<LoadingActions>.loadAssigned(
        state: Loading,
        action: LoadAssigned
    ) = state.also {
        single {
            // A null result from the reader does not throw; it becomes ErrorOccurred carrying an
            // IllegalArgumentException that names the id.
            dayTaskReader.task(action.id, ActivityDayTask::class)?.let { LoadingActions.Loaded(it) }
                ?: LoadingActions.ErrorOccurred(
                    IllegalArgumentException("Could not find activity task for id: ${action.id}")
                )
        }
    }

    private fun EffectBuilder<LoadingActions>.loadUserInit(
        state: Loading,
        action: LoadUserInitiated
    ) = state.also {
        single {
            val definition = action.id.value.toLegacyActivityDefinition()
            // Only the first emission of the observed flow is used, covering every date up to
            // today. The first task in ascending order whose definition id matches is reused.
            val existingTask = multiDayTaskReader.observe(
                inRange = LocalDates.distantPast..clock.date,
                ordering = QueryOrdering.Ascending,
                ofType = ActivityMultiDayTask::class
            )
                .first()
                .firstOrNull { it.config.definition.id == action.id }
            // Reuse the choice of an existing multi-day task, otherwise fall back to the first available choice
            val activityChoice =
                when (val config = existingTask?.userConfig) {
                    is Configured -> config.choice
                    is Finished -> config.choice
                    else -> null
                }
                    ?: definition.choices.first().let { ActivityChoice.Predefined(it) }
            // The new task is dated state.forDate rather than today and gets a random UUID, so
            // repeated loads never share an id.
            LoadingActions.Loaded(
                ActivityUserInitDayTask(
                    id = ActivityDayTask.Id(date = state.forDate, uuid = UUID.randomUUID()),
                    recording = Record.UserInit(definition = definition, choice = activityChoice)
                )
            )
        }
    }

    private fun EffectBuilder<LoadingActions>.loaded(
        state: Loading,
        action: Loaded
    ) = state.also {
        single {
            val today = clock.date
            // The assigned default choice is replaced by the choice of a started recording when
            // there is one. For example, default A with a Started recording of B gives B. A
            // user-initiated config with no started recording gives null.
            val activityChoice = when (val c = action.activityDayTask.config) {
                is Config.Assigned -> c.defaultChoice
                Config.UserInitiated -> null
            }
                .let {
                    (action.activityDayTask.recording as? Assigned.Started)?.choice ?: it
                }
            val toolDefinition =
                action.activityDayTask.definition.toToolDefinition()

            // This is null whenever there is no choice, which only the null-choice branch below
            // relies on.
            val toolActivityId = activityChoice?.toToolActivityId(toolDefinition.id)
            // Branch order decides the screen. With no choice, selection opens with nothing
            // preselected. A non-predefined choice gives an error. A started task opens as
            // started, even on a past date. Any other date than today gives LogPast. Otherwise
            // selection opens with the choice preselected.
            val screen = when {
                activityChoice == null -> {
                    state.toActivitySelection(toolDefinition, null, action.activityDayTask)
                }

                activityChoice !is ActivityChoice.Predefined -> {
                    GenericError(
                        previous = state.previous,
                        forDate = state.forDate,
                        source = state.source,
                        throwable = IllegalStateException("Only predefined activity choices are currently supported")
                    )
                }

                action.activityDayTask.isStarted -> {
                    state.toActivityStarted(toolDefinition, toolActivityId, action.activityDayTask)
                }

                // For example, if forDate is yesterday and the task is not started, LogPast
                // preselects the tool activity whose id matches, or null if none does.
                today != state.forDate -> {
                    LogPast(
                        previous = state.previous,
                        forDate = state.forDate,
                        source = state.source,
                        toolDefinition = toolDefinition,
                        selectedActivity = toolDefinition.activities.firstOrNull { it.id == toolActivityId },
                        dayTask = action.activityDayTask
                    )
                }

                else -> {
                    state.toActivitySelection(toolDefinition, toolActivityId, action.activityDayTask)
                }
            }
            val openAction = Open(
                dayTask = action.activityDayTask,
                screen = screen
            )
            // Analytics fire only for the selection screen. The reported choice is the config's
            // predefined default, not a started recording's choice, and it is null for
            // user-initiated configs.
            when (openAction.screen) {
                is SelectToolActivity -> {
                    analytics.trackActivitySwitchViewed(
                        activity = action.activityDayTask.definition,
                        choice = (action.activityDayTask.config as? Config.Assigned)?.defaultChoice
                            ?.let { it as? ActivityChoice.Predefined }
                            ?.choice,
                        source = state.source
                    )
                }
                else -> Unit
            }
            // This Open action is the effect's result and is dispatched back into reduce, which
            // leaves the state unchanged.
            openAction
        }
    }
}
