/*
 * Keeps a per-date map of task generation jobs, each with a subscriber count and a state, and
 * starts, restarts and cancels the background effects that produce each date's tasks. A Generate
 * action adds a subscriber for a date and starts a job keyed by that date unless the date is
 * already current and the request is not forced. The job reports back through Generated or
 * GenerationErrorOccurred, and these only update dates still in the map. Unsubscribe lowers the
 * count and, at zero, cancels the job and removes the entry. Init hooks up goal, progress and
 * curriculum-reset flows that emit Regenerate, which becomes a forced Generate for the current
 * date or today.
 */
package com.solveren.programdelivery

import com.solveren.analytics.StallMonitor
import com.solveren.curriculum.CurriculumReset
import com.solveren.curriculum.CurriculumResetRepo
import com.solveren.datasync.DataSyncService
import com.solveren.datasync.settings.SettingsRepo
import com.solveren.goal.data.UserGoalData
import com.solveren.goal.data.UserGoalDataRepo
import com.solveren.logger.NoomLogger
import com.solveren.program.ProgramRepo
import com.solveren.program.latestStartedProgram
import com.solveren.programswitching.domain.switching.ProgramSwitchingRepo
import com.solveren.tea.effects.EffectBuilder
import com.solveren.tea.effects.cancel
import com.solveren.tea.effects.cancellable
import com.solveren.tea.flows.effects.async
import com.solveren.tea.flows.effects.subscribe
import com.solveren.tea.reducers.Reducer
import com.solveren.userevents.ProgramProgress
import com.solveren.userevents.UserEventsRepo
import com.solveren.usertasks.DayTaskAssigner
import com.solveren.usertasks.DayTaskReader
import com.solveren.usertasks.InMemoryDayTaskConfigsRepo
import com.solveren.usertasks.multiday.MultiDayTaskAssigner
import com.solveren.util.time.LocalDates
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.takeWhile

/**
 * Dependencies marked internal are reachable from BeginGeneratingEffect and
 * CurriculumResetRegenerationFlow, which both receive this reducer instance; the private ones are
 * only read by the trigger flows in this class.
 */
class DayTaskGenerationReducer
    @Inject
    constructor(
        internal val taskGenerator: TaskGenerator,
        internal val dayAssigner: DayTaskAssigner,
        internal val inMemoryDayTaskConfigsRepo: InMemoryDayTaskConfigsRepo,
        internal val multiDayAssigner: MultiDayTaskAssigner,
        private val programRepo: ProgramRepo,
        internal val curriculumResetRepo: CurriculumResetRepo,
        private val userEventsRepo: UserEventsRepo,
        internal val dayTaskReader: DayTaskReader,
        internal val dataSyncService: DataSyncService,
        private val userGoalDataRepo: UserGoalDataRepo,
        private val settingsRepo: SettingsRepo,
        internal val programSwitchingRepo: ProgramSwitchingRepo,
        internal val stallMonitor: StallMonitor,
    ) :
    Reducer<State, GenerationAction> {
        override fun EffectBuilder<GenerationAction>.reduce(
            state: State,
            action: GenerationAction,
        ): State {
            when (action) {
                GenerationAction.Init -> {
                    // Every trigger flow started here drops its first emission, so only changes
                    // that arrive after Init lead to a Regenerate.
                    subscribeToRegenerationArticleTriggers(this)
                    subscribeToWaterGoal(this)
                    subscribeToStepGoals(this)
                    subscribeToCurriculumResets(this)
                    return state
                }
                GenerationAction.Regenerate -> {
                    // Keyed by the Regenerate action itself, so when triggers come in a burst,
                    // each new Regenerate cancels an earlier one that has not emitted yet.
                    cancellable(GenerationAction.Regenerate) {
                        async {
                            GenerationAction.Generate(
                                forDate = state.dateCurrentlyGeneratingFor ?: LocalDate.now(),
                                force = true,
                            )
                        }
                    }

                    return state
                }
                is GenerationAction.GenerationErrorOccurred -> {
                    return applyGenerationErrorToState(state, action)
                }
                is GenerationAction.Generate -> {
                    // Example: with 3 May current, a non-forced Generate for 3 May starts nothing
                    // and only raises the count, while a Generate for 4 May starts a job. A date
                    // that is in the map but not current is started again, which replaces its
                    // keyed job.
                    if (action.force || action.forDate != state.dateCurrentlyGeneratingFor) {
                        beginGenerating(this, action.forDate)
                    }

                    // The state is updated whether or not a job was started, and the requested
                    // date always becomes current.
                    return applyGenerationRequestToState(state, action)
                }
                is GenerationAction.Generated -> {
                    return applyGenerationResultToState(state, action)
                }
                is GenerationAction.Unsubscribe -> {
                    // An unknown date is a no-op, so an Unsubscribe arriving after the entry was
                    // removed changes nothing.
                    val existingGeneration: SubscribedGeneration = state.generations[action.forDate] ?: return state

                    val newSubscriberCount = existingGeneration.subscribersCount - 1

                    val newState =
                        if (newSubscriberCount < 1) {
                            // Uses the same LocalDate key as beginGenerating, so this stops that
                            // date's running job.
                            cancel(action.forDate)

                            state.copy(
                                state.generations - action.forDate,
                                state.dateCurrentlyGeneratingFor?.takeIf { it != action.forDate },
                            )
                        } else {
                            state.copy(
                                state.generations + (
                                    action.forDate to
                                        existingGeneration.copy(subscribersCount = newSubscriberCount)
                                ),
                            )
                        }

                    return newState ?: state
                }
            }
        }

        // An error for a date no longer in the map is dropped. Otherwise the state becomes Error
        // and the subscriber count is kept.
        private fun applyGenerationErrorToState(
            state: State,
            action: GenerationAction.GenerationErrorOccurred,
        ): State =
            state.generations[action.forDate]?.let { subscribedGeneration ->
                val newGenerationState =
                    subscribedGeneration.copy(
                        state = GenerationState.Error(
                            forDate = action.forDate,
                            throwable = action.throwable,
                        ),
                    )

                state.copy(
                    generations = state.generations + (action.forDate to newGenerationState),
                )
            } ?: state

        private fun applyGenerationRequestToState(
            state: State,
            action: GenerationAction.Generate,
        ): State {
            // Inc subscriber count if it exists
            val newGeneration =
                state.generations[action.forDate]?.let {
                    it.copy(
                        // We need to transition from error to generating state here
                        // So that in case we are previously in an errored state, we
                        // can change the state to generating
                        // If we're in a complete state, we can keep what we have
                        state =
                            when (val genState = it.state) {
                                is GenerationState.Complete -> {
                                    // A forced restart of a finished date therefore keeps showing
                                    // the old result until the new Generated replaces it.
                                    genState
                                }
                                is GenerationState.Error -> {
                                    GenerationState.Generating
                                }
                                GenerationState.Generating -> {
                                    GenerationState.Generating
                                }
                            },
                        subscribersCount = it.subscribersCount + 1,
                    )
                }

            // A date seen for the first time starts with one subscriber in the Generating state.
            val completeGeneration = newGeneration ?: SubscribedGeneration(1, GenerationState.Generating)

            return state.copy(
                generations = state.generations + (action.forDate to completeGeneration),
                dateCurrentlyGeneratingFor = action.forDate,
            )
        }

        // A result for a date that was already unsubscribed is discarded. Otherwise only the state
        // changes, and the subscriber count is kept.
        private fun applyGenerationResultToState(
            state: State,
            action: GenerationAction.Generated,
        ): State {
            // The generation resulted in a complete state
            val subscribedGeneration =
                state.generations[action.forDate]?.let {
                    it.copy(
                        state = GenerationState.Complete(action.result),
                    )
                } ?: return state

            return state.copy(
                generations = state.generations + (action.forDate to subscribedGeneration),
            )
        }

        private fun beginGenerating(
            effectBuilder: EffectBuilder<GenerationAction>,
            forDate: LocalDate,
        ) {
            // Logged for first starts and for forced restarts alike.
            NoomLogger.w("TGNR", "Begin task generation for date: $forDate")

            // The job is keyed by its date, so a forced restart for that date cancels the running
            // job, and Unsubscribe can cancel it with the same key.
            // The effect assigns each generated result's tasks before it becomes a Generated action;
            // a thrown exception becomes an error action for that date.
            effectBuilder.cancellable(forDate) {
                // The reducer is handed over so the effect can use its internal assigners, readers
                // and repos.
                subscribe(BeginGeneratingEffect(this@DayTaskGenerationReducer, forDate))
            }
        }

        private fun newCurriculumResets(): Flow<CurriculumReset> {
            // flatMapLatest follows only the newest started program's reset stream and drops the
            // previous program's stream. distinctUntilChangedBy on uuid suppresses repeated
            // emissions of the same reset.
            return programRepo.latestStartedProgram()
                .filterNotNull()
                .flatMapLatest { program -> curriculumResetRepo.latest(program.id) }
                .filterNotNull()
                .distinctUntilChangedBy { it.uuid }
                // The first emitted value is going to be the one we currently have
                // so just drop it
                .drop(1)
        }

        /**
         * Whenever a new Curriculum reset occurs, we want to be regenerate all tasks within it.
         */
        private fun subscribeToCurriculumResets(effectBuilder: EffectBuilder<GenerationAction>) {
            effectBuilder.subscribe {
                // Receives the filtered stream of new resets together with this reducer and emits
                // the actions that regenerate tasks.
                CurriculumResetRegenerationFlow(newCurriculumResets(), this@DayTaskGenerationReducer)
            }
        }

        private fun subscribeToRegenerationArticleTriggers(effectBuilder: EffectBuilder<GenerationAction>) {
            effectBuilder.subscribe {
                // We want to drop the first element otherwise it's just going to
                // force a regeneration of the program. We only want regeneration
                // on the second one
                userEventsRepo.latest(ProgramProgress::class.java)
                    .takeWhile { !programSwitchingRepo.isSwitching() }
                    .drop(1)
                    .filterIsInstance<ProgramProgress>()
                    .filter { progress -> inMemoryDayTaskConfigsRepo.isRegenerationTrigger(progress) }
                    .map { GenerationAction.Regenerate }
            }
        }

        private fun subscribeToStepGoals(effectBuilder: EffectBuilder<GenerationAction>) {
            effectBuilder.subscribe {
                // distinctUntilChanged ignores re-emissions of the same goal. For example, 8000
                // followed by 8000 does nothing, while 8000 followed by 10000 emits Regenerate.
                settingsRepo.stepsGoalFlow()
                    .takeWhile { !programSwitchingRepo.isSwitching() }
                    .distinctUntilChanged()
                    .drop(1) // Initial state exists already.
                    .map { GenerationAction.Regenerate }
            }
        }

        private fun subscribeToWaterGoal(effectBuilder: EffectBuilder<GenerationAction>) {
            effectBuilder.subscribe {
                // Watches water goal data across LocalDates.safeRange with the same switching,
                // distinct and drop steps as the steps goal, so any change to that data after the
                // first emission regenerates.
                userGoalDataRepo.userGoalStateData(
                    UserGoalData.Water::class,
                    LocalDates.safeRange,
                )
                    .takeWhile { !programSwitchingRepo.isSwitching() }
                    .distinctUntilChanged()
                    .drop(1) // Initial state exists already.
                    .map { GenerationAction.Regenerate }
            }
        }
    }
