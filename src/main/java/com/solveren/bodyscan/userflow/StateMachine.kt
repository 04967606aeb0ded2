/*
 * Extension helpers that read typed parts of a BodyScanFlowState. Each returns null unless the
 * state is Content. Step lookups use the BodyScanFlowStep as the key into stepsState or
 * stepParams, and the reified safe cast turns a stored value of another type into null rather than
 * an exception.
 */
package com.solveren.bodyscan.userflow

inline fun <reified StepState : BodyScanFlowState.BodyScanFlowStepState> BodyScanFlowState.stepState(
    step: BodyScanFlowStep
): StepState? {
    return (this as? BodyScanFlowState.Content)?.stepsState?.get(step) as? StepState
}

inline fun <reified StepState : BodyScanFlowState.BodyScanFlowStepState> BodyScanFlowState.stepState(
    index: Int
): StepState? {
    return if (this is BodyScanFlowState.Content && index < steps.size) stepsState[steps[index]] as? StepState else null
}

/**
 * An index past the end of steps yields null via step().
 */
val BodyScanFlowState.currentStep: BodyScanFlowStep?
    get() = (this as? BodyScanFlowState.Content)?.currentStepIndex?.let { step(it) }

inline fun <reified StepParam : BodyScanFlowStep.StepParams<BodyScanFlowStep>> BodyScanFlowState.params(
    step: BodyScanFlowStep
): StepParam? {
    return (this as? BodyScanFlowState.Content)?.stepParams?.get(step) as? StepParam
}

fun BodyScanFlowState.step(index: Int): BodyScanFlowStep? {
    return if (this is BodyScanFlowState.Content) return steps.getOrNull(index) else null
}
