/*
 * Runs the body-scan flow step that hosts a Prism capture session. The parent flow's store and
 * reducer are scoped down to this step's State and Action through the stepsState map, and child
 * actions are wrapped in ChildWrapperPrism. Init builds a Ready state and logs a screen view.
 * Session state changes only emit analytics and logs. Completion marks Ready as saving and queues
 * Finished, which replaces the state with the capture file and carries the ProceedRequested
 * marker.
 */
package com.solveren.bodyscan.userflow

import com.solveren.bodyscan.analytics.AnalyticsOwner
import com.solveren.bodyscan.analytics.BodyScanAnalyticsClient
import com.solveren.bodyscan.analytics.BodyScanScreen
import com.solveren.bodyscan.prism.CaptionStyle
import com.solveren.logger.NoomLogger
import com.solveren.tea.Store
import com.solveren.tea.effects.EffectBuilder
import com.solveren.tea.flows.effects.fireAndForget
import com.solveren.tea.flows.effects.single
import com.solveren.tea.reducers.optional
import com.solveren.tea.reducers.ReducerBuilder

import java.io.File

import javax.inject.Inject
import javax.inject.Provider

import tech.ralmevan.prismsdk.ui.session.PrismSession
import tech.ralmevan.prismsdk.ui.session.PrismSessionState

data object BodyScanFlowStepPrism : BodyScanFlowStep, BodyScanFlowStep.InitOnNavigation {
    class Reducer @Inject constructor(
        private val prismSession: Provider<PrismSession>,
        override val analytics: BodyScanAnalyticsClient,
        private val captionStyleProvider: Provider<CaptionStyle>
    ) : com.solveren.tea.reducers.Reducer<State, Action>, AnalyticsOwner {
        override fun EffectBuilder<Action>.reduce(state: State, action: Action): State {
            return when (action) {
                is Action.Init -> {
                    fireAndForget {
                        analytics.trackScreenViewed(BodyScanFlowStepPrism.screen)
                    }
                    // Both providers are read only when Init is reduced, so the session and
                    // caption style are obtained when the step starts rather than when the reducer
                    // is built.
                    State.Ready(prismSession.get(), captionStyleProvider.get())
                }
                is Action.Close -> state
                is Action.PrismSessionStateChanged -> {
                    // Each session state is tracked as its own screen, with this step's screen as
                    // the source.
                    fireAndForget {
                        analytics.trackScreenViewed(
                            screen = action.state.asScreen(),
                            source = screen.screenName,
                        )
                    }
                    NoomLogger.v("BodyScanFlow.Prism", "Prism session state changed: ${action.state}")
                    state
                }
                is Action.PrismSessionComplete -> {
                    NoomLogger.v("BodyScanFlow.Prism", "Prism session complete: ${action.captureFile}")
                    // PrismSessionComplete is handled only as arriving in Ready, because the cast
                    // below throws in Init or Finished. Finished is queued as a follow-up action,
                    // so the step stays in Ready with isSaving true until it is reduced.
                    single { Action.Finished(action.captureFile) }
                    (state as State.Ready).copy(isSaving = true)
                }
                is Action.Finished -> State.Finished(action.captureFile)
            }.also { newState ->
                NoomLogger.v("BodyScanFlow.Prism", "Action $action\n State: $state\n New state: $newState")
            }
        }
    }

    data class ChildWrapperPrism(override val action: Action) : BodyScanFlowAction.ChildWrapper<Action>

    /**
     * Falls back to State.Init when the parent is not Content or holds no State for this step, so
     * observers always receive a child state.
     */
    internal val Store<BodyScanFlowState, BodyScanFlowAction>.prismStepStore: Store<State, Action>
        get() = scope(
            toChildState = {
                (it as? BodyScanFlowState.Content)?.stepsState?.get(BodyScanFlowStepPrism)
                        as? State ?: State.Init
            },
            toParentAction = ::ChildWrapperPrism
        )

    fun ReducerBuilder<BodyScanFlowState, BodyScanFlowAction>.addPrismReducer(
        reducer: Reducer,
    ) {
        // Unlike prismStepStore, toChildState gives null here when no State is stored for this
        // step. Results are written back through patchStepState, keyed by this object.
        optional(
            toChildState = { (it as? BodyScanFlowState.Content)?.stepsState?.get(BodyScanFlowStepPrism) as? State },
            toParentState = { parent, child -> parent.patchStepState(BodyScanFlowStepPrism, child) },
            toChildAction = { (it as? ChildWrapperPrism)?.action },
            toParentAction = ::ChildWrapperPrism,
            reducer = reducer,
        )
    }

    /**
     * A session state whose value is X becomes the analytics screen "Prism:X".
     */
    private fun PrismSessionState.asScreen(): BodyScanScreen = BodyScanScreen("Prism:$value")

    override val screen = BodyScanScreen.Prism
    override fun computeInitialState(stepParams: BodyScanFlowStep.StepParams<BodyScanFlowStep>?) = State.Init

    sealed interface State : BodyScanFlowState.BodyScanFlowStepState {
        data object Init : State
        data class Ready(
            val session: PrismSession,
            val captions: CaptionStyle = CaptionStyle.None,
            val isSaving: Boolean = false
        ) : State

        data class Finished(val captureFile: File) : State
    }

    sealed interface Action : BodyScanFlowStepAction {
        data object Init : Action
        /**
         * The reducer returns the state unchanged for Close, so the ExitRequested marker is the
         * only thing that sets it apart.
         */
        data object Close : Action, BodyScanFlowStepAction.ExitRequested
        data class PrismSessionStateChanged(val state: PrismSessionState) : Action
        data class PrismSessionComplete(val captureFile: File) : Action
        data class Finished(val captureFile: File) : Action, BodyScanFlowStepAction.ProceedRequested
    }
}
