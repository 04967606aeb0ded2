/*
 * Builds tracker results for a set of dates by running one reducer-driven store for each date.
 * Tracker config and program start date are combined first, and any change in either rebuilds
 * every per-date store and cancels the old ones. Each store's content state is joined with that
 * date's steps goal and water goal. The joined list is evaluated at the clock's current time and
 * merged into one emitted result.
 */
package com.solveren.programdelivery.trackers

import com.solveren.measurement.Measurement
import com.solveren.measurement.Volume
import com.solveren.goal.data.UserGoalData
import com.solveren.goal.data.UserGoalDataRepo
import com.solveren.program.ProgramRepo
import com.solveren.program.ProgramStartDate
import com.solveren.program.trackers.TrackerConfig
import com.solveren.program.trackers.TrackerConfigRepo
import com.solveren.steps.data.StepsRepo
import com.solveren.system.Clock
import com.solveren.tea.Store
import com.solveren.tea.flows.FlowEffectRunner
import com.solveren.util.coroutines.Main
import com.solveren.util.coroutines.combine
import java.time.LocalDate
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.rx2.asFlow

@Singleton
class TrackerGeneratorImpl @Inject constructor(
    private val configRepo: TrackerConfigRepo,
    private val programRepo: ProgramRepo,
    internal val clock: Clock,
    internal val stepsRepo: StepsRepo,
    internal val userGoalDataRepo: UserGoalDataRepo,
    private val reducer: TrackerConfigReducer,
    private val effectRunner: FlowEffectRunner,
    @Main private val scope: CoroutineScope,
) : TrackerGenerator {
    /**
     * Starts a store in Loading, sends it Created with the config, start date and target date, and
     * returns its state flow.
     */
    private fun runStateMachine(
        config: TrackerConfig,
        startDate: ProgramStartDate,
        forDate: LocalDate,
    ): Flow<State> {
        // The SupervisorJob is parented to the main scope's job, so the store ends when the main
        // scope ends, and a failed effect does not cancel the main scope.
        val storeScope = CoroutineScope(scope.coroutineContext + SupervisorJob(scope.coroutineContext[Job]))
        val stateMachine =
            Store.create(
                State.Loading,
                reducer,
                effectRunner.withCoroutineScope(storeScope),
            )

        stateMachine.send(
            Event.Created(
                config,
                startDate,
                forDate,
            ),
        )

        // Cancelling the store scope when collection ends stops its effects, for example when
        // flatMapLatest switches to a new config.
        return stateMachine.state.onCompletion { storeScope.cancel() }
    }

    /**
     * Emissions without a program start date are dropped, so nothing is generated until one
     * exists.
     */
    override fun generate(forDates: Set<LocalDate>): Flow<TrackerGenerationResult> =
        combine(
            configRepo.config(),
            programRepo.startDate.asFlow().map { it.orNull() },
        ).filter { (_, startDate) -> startDate != null }
            .flatMapLatest { (config, startDate) ->
                val startDateNonNull = startDate ?: error("No program start")
                // One state machine per requested date, joined with that date's step and water goals
                val flows =
                    forDates.map { date ->
                        val stateMachineFlow = runStateMachine(config, startDateNonNull, date).filterIsInstance<State.Content>()
                        val stepsGoalFlow = stepsRepo.goalFlow(date)
                        // Water goal data covers the program start through this date, and only an
                        // active goal's liters are kept, otherwise null.
                        val waterGoalFlow =
                            userGoalDataRepo.userGoalStateData(UserGoalData.Water::class, startDateNonNull.value..date)
                                .map { @Suppress("UNCHECKED_CAST") (it?.takeIf { it.isActive }?.data?.liters as Measurement<Volume>?) }
                        combine(stateMachineFlow, stepsGoalFlow, waterGoalFlow)
                    }
                // Emits only after every date's flow has emitted at least once, and again on each
                // later change.
                combine(flows) { it.toList() }
            }.mapNotNull { flows ->
                val trackers =
                    flows.map { (state, stepsGoal, waterGoal) ->
                        state.evaluate(clock.zonedDateTime) {
                            hydrateWithUserGoals(it, stepsGoal, waterGoal)
                        }
                    }
                // mapNotNull drops any null merge result, so nothing is emitted for it.
                trackers.merge()
            }
}
