package com.solveren.bodyscan.userflow

import com.solveren.tea.effects.EffectBuilder
import com.solveren.tea.reducers.ComposedReducer
import com.solveren.tea.reducers.Reducer
import javax.inject.Inject

class BodyScanFlowReducers @Inject constructor(
    coordinator: BodyScanFlowCoordinator,
    navReducer: BodyScanFlowNavReducer,
    prismStepReducer: BodyScanFlowStepPrism.Reducer,
    introStepReducer: BodyScanFlowStepIntro.Reducer,
    userInfoReducer: BodyScanFlowStepUserInfo.Reducer,
    termsStepReducer: BodyScanFlowStepTerms.Reducer,
    guidanceReducer: BodyScanFlowStepGuidance.Reducer,
    finalizerReducer: BodyScanFinalizerReducer,
    weightStepReducer: BodyScanFlowStepWeight.Reducer,
    sexStepReducer: BodyScanFlowStepSex.Reducer,
    modeStepReducer: BodyScanFlowStepMode.Reducer,
    accuracyReviewReducer: BodyScanFlowStepAccuracyReview.Reducer

) : ComposedReducer<BodyScanFlowState, BodyScanFlowAction>({
    reducer(coordinator)
    reducer(navReducer)
    /**
     * Only the finalizer reducer is wrapped in CatchingReducer.
     */
    reducer(CatchingReducer(finalizerReducer))
    BodyScanFlowStepPrism.addPrismReducer(this, prismStepReducer)
    BodyScanFlowStepIntro.addIntroReducer(this, introStepReducer)
    BodyScanFlowStepUserInfo.addUserInfoReducer(this, userInfoReducer)
    BodyScanFlowStepTerms.addTermsReducer(this, termsStepReducer)
    BodyScanFlowStepGuidance.addGuidanceReducer(this, guidanceReducer)
    BodyScanFlowStepWeight.addWeightReducer(this, weightStepReducer)
    BodyScanFlowStepSex.addSexReducer(this, sexStepReducer)
    BodyScanFlowStepMode.addModeReducer(this, modeStepReducer)
    BodyScanFlowStepAccuracyReview.addAccuracyReviewReducer(this, accuracyReviewReducer)
})

/**
 * Fail-fast strategy.
 */
private class CatchingReducer(
    private val delegate: Reducer<BodyScanFlowState, BodyScanFlowAction>
) : Reducer<BodyScanFlowState, BodyScanFlowAction> by delegate {

    // Only reduce is overridden; any other Reducer members go to the delegate through "by".
    override fun EffectBuilder<BodyScanFlowAction>.reduce(
        state: BodyScanFlowState,
        action: BodyScanFlowAction
    ): BodyScanFlowState {
        // A successful delegate result is returned as it is, and getOrThrow rethrows a failure to
        // the caller.
        return runCatching {
            with(delegate) {
                // Passing this@reduce sends the delegate's effects to the caller's EffectBuilder.
                this@reduce.reduce(state, action)
            }
        }.apply {
            exceptionOrNull()?.let {
                BodyScanFlowState.Error(it)
            }
        }.getOrThrow()
    }
}
