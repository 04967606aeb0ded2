/*
 * Runs the accuracy-review step of a body scan flow. On creation it tracks a screen view, then
 * loads scan frames from the capture file and the body scan privacy policy, and switches to
 * Content when they arrive. The step's state lives in the parent flow's step map. childState reads
 * that state and fills a missing capture file from a finished Prism step. addAccuracyReviewReducer
 * plugs the Reducer into the parent, wrapping and unwrapping actions through
 * ChildWrapperAccuracyReview, while accuracyReviewStepStore scopes the parent store the same way
 * for views. Created must arrive while the state is still Init, because reduce checks this.
 */
package com.solveren.bodyscan.userflow

import android.graphics.Bitmap
import com.solveren.bodyscan.analytics.AnalyticsOwner
import com.solveren.bodyscan.analytics.BodyScanAnalyticsClient
import com.solveren.bodyscan.analytics.BodyScanButton
import com.solveren.bodyscan.analytics.BodyScanScreen
import com.solveren.bodyscan.data.BodyScanRepo
import com.solveren.bodyscan.data.PrivacyPolicy
import com.solveren.bodyscan.data.prism.GetScanFrames
import com.solveren.logger.NoomLogger
import com.solveren.tea.Store
import com.solveren.tea.effects.EffectBuilder
import com.solveren.tea.flows.effects.fireAndForget
import com.solveren.tea.flows.effects.single
import com.solveren.tea.reducers.ReducerBuilder
import com.solveren.tea.reducers.optional
import java.io.File
import javax.inject.Inject

data object BodyScanFlowStepAccuracyReview : BodyScanFlowStep,
    BodyScanFlowStep.InitOnNavigation {
    override val screen: BodyScanScreen = BodyScanScreen.accuracyReview

    override fun computeInitialState(stepParams: BodyScanFlowStep.StepParams<BodyScanFlowStep>?): State.Init {
        // Params of any other type cast to null, giving an Init with no params, which Created then
        // turns into Skip.
        return State.Init(stepParams as? Params)
    }

    data class Params(
        val captureFile: File? = null,
    ) : BodyScanFlowStep.StepParams<BodyScanFlowStepAccuracyReview>

    sealed interface Action : BodyScanFlowStepAction {
        data object Created : Action
        data object RedoScan : Action, BodyScanFlowStepAction.BackRequested {
            override fun resetStep() = true
        }
        data object SubmitScan : Action, BodyScanFlowStepAction.ProceedRequested
        data object Skip : Action, BodyScanFlowStepAction.ProceedRequested
        data class PrivacyPolicyLinkClicked(val privacyPolicy: PrivacyPolicy) : Action
        data class Loaded(val images: List<Bitmap>, val privacyPolicy: PrivacyPolicy) : Action
        data object Close : Action, BodyScanFlowStepAction.ExitRequested
    }

    sealed interface State : BodyScanFlowState.BodyScanFlowStepState {
        data class Init(val params: Params? = null) : State

        data class Content(
            val images: List<Bitmap>,
            val privacyPolicy: PrivacyPolicy,
        ) : State
    }

    data class ChildWrapperAccuracyReview(
        override val action: Action,
    ) : BodyScanFlowAction.ChildWrapper<Action>

    class Reducer @Inject constructor(
        override val analytics: BodyScanAnalyticsClient,
        private val repo: BodyScanRepo,
        private val getScanFrames: GetScanFrames,
    ) : com.solveren.tea.reducers.Reducer<State, Action>, AnalyticsOwner {

        override fun EffectBuilder<Action>.reduce(
            state: State,
            action: Action,
        ): State {
            return when (action) {
                is Action.Created -> {
                    fireAndForget {
                        analytics.trackScreenViewed(BodyScanScreen.accuracyReview)
                    }
                    // Throws IllegalStateException if Created arrives in any other state, for
                    // example once Content is showing.
                    check(state is State.Init)
                    single {
                        // With no capture file there is nothing to review, so the step emits Skip
                        // instead of loading.
                        val captureFile = state.params?.captureFile ?: return@single Action.Skip
                        loadFrames(captureFile) ?: Action.Skip
                    }
                    state
                }
                is Action.Loaded -> State.Content(
                    images = action.images,
                    privacyPolicy = action.privacyPolicy,
                )

                is Action.RedoScan -> {
                    fireAndForget {
                        analytics.trackButtonTapped(BodyScanScreen.accuracyReview, BodyScanButton.RedoScan)
                    }
                    state
                }
                is Action.SubmitScan -> state
                is Action.Skip -> state
                is Action.PrivacyPolicyLinkClicked -> {
                    fireAndForget {
                        analytics.trackPageViewed(BodyScanScreen.accuracyReview, action.privacyPolicy.policy.toString())
                    }
                    state
                }
                is Action.Close -> state
            }
        }

        /**
         * An empty frame list yields SubmitScan rather than Skip, so the scan moves on without a
         * review screen. Otherwise the policy is fetched after the frames and both go into Loaded.
         * Exceptions from either call are not caught here.
         */
        private suspend fun loadFrames(captureFile: File): Action? {
            val images = getScanFrames.invoke(captureFile)
                .takeIf { it.isNotEmpty() }
                ?: run {
                    NoomLogger.w("BodyScan", "PoseMetadata empty")
                    return Action.SubmitScan
                }
            val privacyPolicy = repo.getBodyScanPolicy()
            return Action.Loaded(
                images = images,
                privacyPolicy = privacyPolicy,
            )
        }
    }

    /**
     * Missing or wrongly typed step state is shown as an empty Init, and every action sent through
     * this store reaches the parent wrapped in ChildWrapperAccuracyReview.
     */
    internal val Store<BodyScanFlowState, BodyScanFlowAction>.accuracyReviewStepStore: Store<State, Action>
        get() = scope(
            { flowState ->
                (flowState as? BodyScanFlowState.Content)?.stepsState
                    ?.get(this@BodyScanFlowStepAccuracyReview) as? State
                    ?: State.Init()
            },
            ::ChildWrapperAccuracyReview,
        )

    // An Init state picks up the capture file of the finished Prism step if it has no params yet.
    private fun childState(flowState: BodyScanFlowState): State? {
        // If the stored state is not Init, for example Content, the elvis branch returns it
        // unchanged. It gives null when the flow is not Content or the step has no entry.
        return (flowState as? BodyScanFlowState.Content)?.stepsState
            ?.get(this)
            ?.let { it as? State }
            ?.let { it as? State.Init }
            ?.let { patchParams(it, getReviewParams(flowState)) }
            ?: (flowState as? BodyScanFlowState.Content)?.stepsState
                ?.get(this)
                ?.let { it as? State }
    }

    /**
     * Gives Params only when Prism's state is Finished with a non-null captureFile, and null in
     * every other case.
     */
    private fun getReviewParams(reviewParams: BodyScanFlowState): Params? {
        return (reviewParams as? BodyScanFlowState.Content)?.stepsState
            ?.get(BodyScanFlowStepPrism)
            ?.let { it as? BodyScanFlowStepPrism.State }
            ?.let { it as? BodyScanFlowStepPrism.State.Finished }
            ?.let { state ->
                state.captureFile
                    ?.let {
                        Params(
                            captureFile = it,
                        )
                    }
            }
    }

    /**
     * Params already present win. For example, Init(Params(a)) keeps file a even if Prism later
     * finishes with file b.
     */
    private fun patchParams(
        initState: State.Init,
        params: Params?,
    ) = if (initState.params != null) {
        initState
    } else {
        initState.copy(
            params = params,
        )
    }

    fun ReducerBuilder<BodyScanFlowState, BodyScanFlowAction>.addAccuracyReviewReducer(
        reducer: Reducer,
    ) {
        // childState supplies the child state, and the setter writes reducer output back with
        // patchStepState. The third lambda unwraps wrapped actions and gives null for any other
        // flow action, while the constructor reference wraps effects emitted by the child.
        optional(
            this@BodyScanFlowStepAccuracyReview::childState,
            { state: BodyScanFlowState, value: State ->
                state.patchStepState(this@BodyScanFlowStepAccuracyReview, value)
            },
            { action: BodyScanFlowAction ->
                (action as? ChildWrapperAccuracyReview)?.action
            },
            ::ChildWrapperAccuracyReview,
            reducer,
        )
    }
}
