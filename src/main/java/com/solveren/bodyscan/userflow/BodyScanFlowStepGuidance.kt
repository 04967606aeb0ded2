/*
 * Runs the guidance step of the body-scan flow and tracks which guidance page the pager is on. The
 * step's state sits in the parent's stepsState map, keyed by this object. guidanceStepStore reads
 * it for the screen and wraps screen actions in ChildWrapperGuidance. addGuidanceReducer unwraps
 * those actions, runs Reducer and writes the result back through patchStepState. The state starts
 * as Init and becomes Content on the first Action.Init.
 */
package com.solveren.bodyscan.userflow

import android.content.Context
import androidx.media3.common.Player
import com.solveren.bodyscan.analytics.AnalyticsOwner
import com.solveren.bodyscan.analytics.BodyScanAnalyticsClient
import com.solveren.bodyscan.analytics.BodyScanScreen
import com.solveren.bodyscan.data.GuidanceMediaType
import com.solveren.bodyscan.data.GuidancePageContent
import com.solveren.bodyscan.data.pages
import com.solveren.tea.Store
import com.solveren.tea.effects.EffectBuilder
import com.solveren.tea.flows.effects.fireAndForget
import com.solveren.tea.reducers.ReducerBuilder
import com.solveren.tea.reducers.optional
import javax.inject.Inject

/**
 * The guidance pages shown before a scan, or on their own. The pager moves itself; the step keeps
 * the page it is on and, past the last page, proceeds to the scan or exits.
 */
data object BodyScanFlowStepGuidance : BodyScanFlowStep {

    override val screen = BodyScanScreen.Guidance

    /**
     * playerForPage holds one player per page, in page order. The guidance is part of the scan
     * flow when the capture step follows it.
     */
    data class Params(
        val guidanceContent: List<GuidancePageContent>,
        val playerForPage: List<Player> = emptyList(),
        val prismAfterGuidance: Boolean = false,
    ) : BodyScanFlowStep.StepParams<BodyScanFlowStepGuidance> {
        /**
         * Only mirrors prismAfterGuidance, which defaults to false, so the guidance counts as part
         * of the scan flow only when a caller sets it.
         */
        val isInScanFlow: Boolean get() = prismAfterGuidance
    }

    sealed interface State : BodyScanFlowState.BodyScanFlowStepState {
        /**
         * Null only in Init: either the step started without a Params, or guidanceStepState found
         * no guidance entry in the parent.
         */
        val params: Params?

        data class Init(override val params: Params?) : State

        /**
         * pendingPage is a page the pager is asked to move to; null once the pager settles.
         */
        data class Content(
            override val params: Params,
            val currentPage: Int = 0,
            val pendingPage: Int? = null,
            val isLoading: Boolean = false,
        ) : State {
            constructor(params: Params, currentPageIndex: Int, focusedPageIndex: Int) :
                this(params, currentPage = currentPageIndex, pendingPage = focusedPageIndex)

            val pages: List<GuidancePageContent> get() = params.guidanceContent
            val players: List<Player> get() = params.playerForPage
            val isInScanFlow: Boolean get() = params.isInScanFlow
        }
    }

    sealed interface Action : BodyScanFlowStepAction {
        data object Init : Action
        data class PagerSettled(val page: Int) : Action
        data object PreviousPageClicked : Action
        data object NextPageClicked : Action
        data class PageNumberClicked(val pageNumber: Int) : Action
        data object Proceed : Action, BodyScanFlowStepAction.ProceedRequested
        data object Exit : Action, BodyScanFlowStepAction.ExitRequested
    }

    /**
     * Params of any other type, or null, give Init(null), which Action.Init later replaces with
     * the default pages.
     */
    override fun computeInitialState(
        stepParams: BodyScanFlowStep.StepParams<BodyScanFlowStep>?,
    ): BodyScanFlowState.BodyScanFlowStepState = State.Init(stepParams as? Params)

    /**
     * The players were made for this step, so they are released with it.
     */
    override fun onClear(state: BodyScanFlowStep.StepParams<BodyScanFlowStep>) {
        (state as? Params)?.playerForPage?.forEach { it.release() }
    }

    /**
     * Falls back to Init(null) when the parent is not Content, has no entry for this step or holds
     * an entry of another type, so the scoped store always has a state to show.
     */
    private fun guidanceStepState(bodyScanFlowState: BodyScanFlowState): State =
        (bodyScanFlowState as? BodyScanFlowState.Content)
            ?.stepsState
            ?.get(BodyScanFlowStepGuidance) as? State
            ?: State.Init(params = null)

    /**
     * Child actions reach the parent as ChildWrapperGuidance, the same wrapper that
     * addGuidanceReducer unwraps, so both sides must use this type for the reducer to see them.
     */
    internal val Store<BodyScanFlowState, BodyScanFlowAction>.guidanceStepStore: Store<State, Action>
        get() = scope(
            toChildState = ::guidanceStepState,
            toParentAction = { guidanceAction -> ChildWrapperGuidance(guidanceAction) }
        )

    data class ChildWrapperGuidance(override val action: Action) : BodyScanFlowAction.ChildWrapper<Action>

    fun ReducerBuilder<BodyScanFlowState, BodyScanFlowAction>.addGuidanceReducer(reducer: Reducer) {
        // Unlike guidanceStepState, this mapping yields null rather than Init(null) when the
        // parent has no guidance state, and any action other than ChildWrapperGuidance also maps
        // to null.
        optional(
            toChildState = { (it as? BodyScanFlowState.Content)?.stepsState?.get(BodyScanFlowStepGuidance) as? State },
            toParentState = { parentState, childState -> parentState.patchStepState(step = BodyScanFlowStepGuidance, stepState = childState) },
            toChildAction = { (it as? ChildWrapperGuidance)?.action },
            toParentAction = { childAction -> ChildWrapperGuidance(childAction) },
            reducer = reducer
        )
    }

    class Reducer @Inject constructor(
        override val analytics: BodyScanAnalyticsClient,
        private val context: Context,
    ) : com.solveren.tea.reducers.Reducer<State, Action>, AnalyticsOwner {

        /**
         * PageNumberClicked stores the given number as currentPage exactly as passed, with no
         * clamping to the page count, and keeps pendingPage as it was. PagerSettled and
         * PageNumberClicked both return the state unchanged when it is not Content.
         */
        override fun EffectBuilder<Action>.reduce(state: State, action: Action): State = when (action) {
            Action.Init -> {
                // Only Init is converted, so a repeated Action.Init on Content changes nothing and
                // tracks no second screen view.
                if (state is State.Init) {
                    fireAndForget {
                        analytics.trackScreenViewed(
                            screen = BodyScanFlowStepGuidance.screen,
                            source = state.getScreenSource(),
                        )
                    }
                    // Without params the default pages are shown, with no players.
                    State.Content(params = state.params ?: Params(GuidanceMediaType.DEFAULT.pages))
                } else {
                    state
                }
            }
            is Action.PagerSettled ->
                (state as? State.Content)?.copy(currentPage = action.page, pendingPage = null) ?: state
            Action.PreviousPageClicked -> previousPage(state)
            Action.NextPageClicked -> nextPage(state)
            is Action.PageNumberClicked ->
                (state as? State.Content)?.copy(currentPage = action.pageNumber) ?: state
            // Proceed and Exit are handled by the flow.
            Action.Proceed, Action.Exit -> state
        }
    }
}
