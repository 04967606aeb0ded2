package com.solveren.bodyscan.userflow

import com.solveren.bodyscan.analytics.BodyScanScreen

/**
 * A step of the body scan flow.
 */
interface BodyScanFlowStep {

    /**
     * Screen under which this step is reported to analytics.
     */
    val screen: BodyScanScreen

    /**
     * (Optional) Called with the parameters this step was given when the flow is cleared.
     */
    fun onClear(state: StepParams<BodyScanFlowStep>) {}

    /**
     * (Optional) Returns the state that should be generated when this step is initialized,
     * or null if there is none.
     */
    fun computeInitialState(stepParams: StepParams<BodyScanFlowStep>?): BodyScanFlowState.BodyScanFlowStepState? = null

    /**
     * Parameters of a step, kept in [BodyScanFlowState.Content.stepParams].
     */
    interface StepParams<StepType : BodyScanFlowStep> {
        /** No parameters. */
        data object None : StepParams<BodyScanFlowStep>
    }

    /**
     * Steps which are initialized when navigated to (see [navigate]).
     */
    interface InitOnNavigation

    /**
     * The safe cast yields null in three cases: no entry for step, a stored null, or a state of
     * another type. A mismatch never throws. StepState is reified so the cast can check the type
     * at runtime.
     */
    companion object {
        /**
         * Returns the state stored for [step] if it is a [StepState], otherwise null.
         */
        internal inline fun <reified StepState : BodyScanFlowState.BodyScanFlowStepState> Map<BodyScanFlowStep, BodyScanFlowState.BodyScanFlowStepState?>.stepState(
            step: BodyScanFlowStep,
        ): StepState? = get(step) as? StepState
    }
}
