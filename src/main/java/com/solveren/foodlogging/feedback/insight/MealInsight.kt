/*
 * Connects a generic AI insight state machine to loading meal insights. Reducer combines two
 * parts. The first is a scoped insight reducer that sees only insightState and the unwrapped
 * InsightAction payloads. The second is LoadingReducer, which handles the same wrapped actions by
 * starting or cancelling a repository subscription. Each repository emission is wrapped back into
 * an InsightAction and fed through the reducer. The timeSlot and date held in State choose which
 * meal the insight is generated for.
 */
package com.solveren.foodlogging.feedback.insight

import com.solveren.ai.insights.AiInsight
import com.solveren.ai.insights.AiInsightReducer
import com.solveren.foodlogging.feedback.insight.repo.MealInsightData
import com.solveren.foodlogging.feedback.insight.repo.MealInsightRepo
import com.solveren.tea.effects.cancel
import com.solveren.tea.effects.cancellable
import com.solveren.tea.effects.EffectBuilder
import com.solveren.tea.flows.effects.subscribe
import com.solveren.tea.reducers.ComposedReducer
import com.solveren.tea.reducers.scope
import com.solveren.timeslot.TimeSlot

import java.time.LocalDate

import javax.inject.Inject

import kotlinx.coroutines.flow.mapNotNull

object MealInsight {
    data class State(val insightState: AiInsight.State, val timeSlot: TimeSlot, val date: LocalDate) {
        sealed interface Action {
            data class InsightAction(val action: AiInsight.Action): Action
        }
    }

    class Reducer @Inject constructor(
        insightReducer: AiInsightReducer,
        loadingReducer: LoadingReducer,
    ) : ComposedReducer<State, State.Action>({
        scope(
            toChildState = { it.insightState },
            toParentState = { state, substate -> state.copy(insightState = substate) },
            toChildAction = { (it as? State.Action.InsightAction)?.action },
            toParentAction = State.Action::InsightAction,
            reducer = insightReducer,
        )
        reducer(loadingReducer)
    })

    class LoadingReducer @Inject constructor(
        private val aiMealInsightRepo: MealInsightRepo,
    ): com.solveren.tea.reducers.Reducer<State, State.Action> {
        override fun EffectBuilder<State.Action>.reduce(state: State, action: State.Action): State {
            return when (action) {
                is State.Action.InsightAction -> {
                    when (action.action) {
                        AiInsight.Action.LoadRequested -> {
                            // The LoadRequested value serves as the cancellation key, so the
                            // cancel call under CancelLoadRequested stops this subscription.
                            cancellable(AiInsight.Action.LoadRequested) {
                                subscribe {
                                    aiMealInsightRepo
                                        .generateInsight(state.timeSlot, state.date, state.insightState.analyticsId)
                                        .mapNotNull { data ->
                                            when (data) {
                                                is MealInsightData.Available -> {
                                                    State.Action.InsightAction(AiInsight.Action.Loaded(data.data))
                                                }

                                                is MealInsightData.Error -> {
                                                    State.Action.InsightAction(AiInsight.Action.ErrorOccurred(data.cause))
                                                }

                                                // Disabled is dropped by mapNotNull, so no action is
                                                // sent and the insight state is not marked as
                                                // loaded.
                                                MealInsightData.Disabled -> null

                                                // NoInsight still reports a finished load, with null
                                                // as its data.
                                                MealInsightData.NoInsight -> {
                                                    State.Action.InsightAction(AiInsight.Action.Loaded(null))
                                                }
                                            }
                                        }
                                }
                            }
                            // State is returned unchanged here; results arrive later as actions
                            // from the subscription.
                            state
                        }

                        AiInsight.Action.CancelLoadRequested -> {
                            cancel(AiInsight.Action.LoadRequested)
                            state
                        }

                        else -> state
                    }
                }
            }
        }
    }

}
