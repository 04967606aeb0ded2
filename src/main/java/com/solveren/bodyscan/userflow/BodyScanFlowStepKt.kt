package com.solveren.bodyscan.userflow

/**
 * Initializes the step using its current parameters and returns
 * the updated flow state.
 */
internal fun BodyScanFlowState.initialize(step: BodyScanFlowStep): BodyScanFlowState {
    val state = this as? BodyScanFlowState.Content
    // Throws IllegalStateException for any non-Content state, such as Init.
    check(state != null)

    // Steps with no entry in stepParams receive null.
    val stepState = step.computeInitialState(
        stepParams = state.stepParams[step],
    )

    // Replaces any earlier state for step. A null result removes the entry, so a lookup gives
    // null.
    return state.copy(
        stepsState = if (stepState != null) state.stepsState + (step to stepState) else state.stepsState - step
    )
}

/**
 * Sets [BodyScanFlowState.Content.navigating] to [Navigate.ProceedTo] [nextIndex] and calls
 * [BodyScanFlowState.initialize] if [nextIndex] is a step implementing
 * [BodyScanFlowStep.InitOnNavigation]
 */
internal fun BodyScanFlowState.navigate(nextIndex: Int): BodyScanFlowState {
    val state = this as? BodyScanFlowState.Content
    check(state != null)

    val newState = state.copy(
        navigating = Navigate.ProceedTo(
            nextIndex = nextIndex,
        ),
    )
    // The step is resolved from the current state. The copy above only changes navigation.
    val step = this.step(nextIndex)
    return if (step is BodyScanFlowStep.InitOnNavigation) {
        newState.initialize(step)
    } else newState
}

/**
 * Like initialize, but the caller supplies the state, which may be null.
 */
internal fun BodyScanFlowState.patchStepState(
    step: BodyScanFlowStep,
    stepState: BodyScanFlowState.BodyScanFlowStepState?
): BodyScanFlowState {
    val state = this as? BodyScanFlowState.Content
    check(state != null)
    // A null state removes the step's entry.
    return state.copy(
        stepsState = if (stepState != null) state.stepsState + (step to stepState) else state.stepsState - step
    )
}
