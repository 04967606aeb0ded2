/*
 * Runs the side effects of an activity setup flow: each FeedbackTeaAdapter reads the current State
 * through its query and does its work on the IO dispatcher, producing a State.Event. Loading gets
 * the date and the task, Saving writes the configuration and reminder, and analytics are tracked
 * as the kind of state changes. Thrown failures are caught and sent as ErrorOccurred events
 * instead of escaping. Callers pass each new state to applyFeedbacks.
 */
package com.solveren.activities.domain.setup

import com.solveren.activities.domain.ActivitiesAnalytics
import com.solveren.program.config.ReminderType
import com.solveren.reminders.Reminder
import com.solveren.reminders.RemindersRepo
import com.solveren.system.Clock
import com.solveren.tea.effects.EffectBuilder
import com.solveren.tea.flows.effects.single
import com.solveren.tea.flows.effects.subscribe
import com.solveren.ui.architecture.feedback.FeedbackTeaAdapter
import com.solveren.usertasks.multiday.ActivityChoice
import com.solveren.usertasks.multiday.ActivityMultiDayTask
import com.solveren.usertasks.multiday.ActivityRating
import com.solveren.usertasks.multiday.ActivitySchedule
import com.solveren.usertasks.multiday.ActivitySetup
import com.solveren.usertasks.multiday.MultiDayTaskConfigurator
import com.solveren.usertasks.multiday.MultiDayTaskReader
import com.solveren.usertasks.multiday.task
import com.solveren.util.coroutines.Io
import java.time.DayOfWeek
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext

class ConfigureActivityFlowFeedbacks @Inject constructor(
    private val clock: Clock,
    private val multiDayTaskReader: MultiDayTaskReader,
    private val multiDayTaskConfigurator: MultiDayTaskConfigurator,
    private val remindersRepo: RemindersRepo,
    private val analytics: ActivitiesAnalytics,
    @Io private val ioDispatcher: CoroutineDispatcher
) {

    /**
     * Hands the same builder and state to every feedback in the list's order; with(feedbacks)
     * makes forEach iterate that list.
     */
    fun EffectBuilder<State.Event>.applyFeedbacks(state: State) = with(feedbacks) {
        forEach { it.applyFeedback(this@applyFeedbacks, state) }
    }

    /**
     * The query gives Unit only for a Loading state whose forDate is still null, and null for any
     * other state.
     */
    private val loadDateFeedback = FeedbackTeaAdapter<State, Any, State.Event>(
        query = { state -> Unit.takeIf { state.requiresDateLoad } },
    ) {
        single {
            withContext(ioDispatcher) {
                try {
                    // Reading the clock can throw, so any Throwable becomes a generic
                    // ErrorOccurred event.
                    Loading.Event.DateLoaded(clock.date)
                } catch (e: Throwable) {
                    State.Event.ErrorOccurred(e)
                }
            }
        }
    }
    private val loadTaskFeedback = FeedbackTeaAdapter<State, Loading, State.Event>(
        query = { it as? Loading },
    ) { state ->
        single {
            withContext(ioDispatcher) {
                try {
                    // A missing task is a null result, not an exception; it becomes
                    // LoadingErrorOccurred carrying the id, while thrown failures go to the catch
                    // below.
                    val task = multiDayTaskReader.task(state.taskId, ActivityMultiDayTask::class)
                    if (task != null) {
                        Loading.Event.TaskLoaded(task)
                    } else {
                        Loading.Event.LoadingErrorOccurred(
                            IllegalStateException("Could not load task: ${state.taskId}")
                        )
                    }
                } catch (e: Throwable) {
                    State.Event.ErrorOccurred(e)
                }
            }
        }
    }
    private val saveFeedback = FeedbackTeaAdapter<State, Saving, State.Event>(
        query = { it as? Saving },
    ) { state ->
        single {
            withContext(ioDispatcher) {
                try {
                    // The schedule covers all seven days and both ratings start at their defaults.
                    multiDayTaskConfigurator.configure(
                        withId = state.activity.id,
                        userConfig = ActivityMultiDayTask.UserConfig.Configured(
                            setup = ActivitySetup(
                                schedule = ActivitySchedule(
                                    time = state.time,
                                    days = DayOfWeek.values().toSet(),
                                ),
                                confidence = ActivityRating.defaultValue,
                                motivation = ActivityRating.defaultValue,
                                understandsWhatToDo = true,
                                date = state.forDate,
                            ),
                            choice = ActivityChoice.Predefined(state.choice),
                        ),
                        ofType = ActivityMultiDayTask::class,
                    )
                    // Runs only after configure returns, so a failed configure leaves the reminder
                    // unchanged; the reminder is enabled at the chosen time.
                    remindersRepo.setReminder(Reminder(ReminderType.Activities, true, state.time))
                    // Reached only when both writes succeed.
                    Saving.Event.SaveCompleted()
                } catch (e: Throwable) {
                    State.Event.ErrorOccurred(e)
                }
            }
        }
    }
    /**
     * Every state passes the query, and states of the same class compare equal, so two Scheduling
     * states with different times count as one, while Scheduling to Confirmed counts as a change.
     */
    private val analyticsFeedback = FeedbackTeaAdapter<State, State, State.Event>(
        query = { it },
        // Analytics are tracked again only when the kind of state changes
        areEqual = { first, second -> first.javaClass == second.javaClass },
    ) { state ->
        subscribe {
            flow<State.Event> {
                when (state) {
                    is Loading, is Saving, is Finishing, is UiError.Generic, is UiError.Loading -> Unit
                    is SelectingChoice -> analytics.trackSetupViewed(state.activity.config.definition)
                    is Scheduling -> {
                        // Entering Scheduling records both the choice made and that the time
                        // screen was shown.
                        analytics.trackSetupSelected(state.activity.config.definition, state.choice)
                        analytics.trackSetupTimeViewed(state.activity.config.definition)
                    }
                    is Confirmed -> {
                        analytics.trackSetupTimeConfirmed(state.activity.config.definition, state.time)
                    }
                }
            }
                .catch { e -> emit(State.Event.ErrorOccurred(e)) }
                .flowOn(ioDispatcher)
        }
    }

    /**
     * Declared after the four feedbacks because property initializers run in declaration order;
     * declared earlier, this list would hold nulls.
     */
    private val feedbacks = listOf(
        loadDateFeedback,
        loadTaskFeedback,
        saveFeedback,
        analyticsFeedback,
    )

    /**
     * True only for a Loading state with no forDate; any other state needs no date load.
     */
    private val State.requiresDateLoad: Boolean
        get() = this is Loading && forDate == null
}
