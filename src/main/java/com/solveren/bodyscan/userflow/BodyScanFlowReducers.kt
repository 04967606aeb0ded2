/*
 * Builds the body-scan flow's single reducer by registering the coordinator, the navigation
 * reducer, the finalizer and each step's reducer into one ComposedReducer, in the listed order.
 * Only the finalizer is wrapped in CatchingReducer, so an exception it throws turns the state into
 * Error. The extension properties at the end let the navigation reducer ask what a ChildWrapper
 * action requests without naming the step action types itself.
 */
package com.solveren.bodyscan.userflow

import com.solveren.tea.effects.EffectBuilder
import com.solveren.tea.reducers.ComposedReducer
import com.solveren.tea.reducers.Reducer
import javax.inject.Inject
import com.solveren.bodyscan.userflow.BodyScanFlowAction.ChildWrapper
import com.solveren.bodyscan.userflow.BodyScanFlowStepAction.BackRequested
import com.solveren.bodyscan.userflow.BodyScanFlowStepAction.ExitRequested
import com.solveren.bodyscan.userflow.BodyScanFlowStepAction.HideSheetRequested
import com.solveren.bodyscan.userflow.BodyScanFlowStepAction.ProceedRequested
import com.solveren.bodyscan.userflow.BodyScanFlowStepAction.ShowSheetRequested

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
    reducer(CatchingReducer(finalizerReducer))
    /**
     * Each step object supplies its own add...Reducer extension, which is reached through with
     * inside the builder block.
     */
    with(BodyScanFlowStepPrism) { addPrismReducer(prismStepReducer) }
    with(BodyScanFlowStepIntro) { addIntroReducer(introStepReducer) }
    with(BodyScanFlowStepUserInfo) { addUserInfoReducer(userInfoReducer) }
    with(BodyScanFlowStepTerms) { addTermsReducer(termsStepReducer) }
    with(BodyScanFlowStepGuidance) { addGuidanceReducer(guidanceReducer) }
    with(BodyScanFlowStepWeight) { addWeightReducer(weightStepReducer) }
    with(BodyScanFlowStepSex) { addSexReducer(sexStepReducer) }
    with(BodyScanFlowStepMode) { addModeReducer(modeStepReducer) }
    with(BodyScanFlowStepAccuracyReview) { addAccuracyReviewReducer(accuracyReviewReducer) }
})

/**
 * Fail-fast strategy.
 */
private class CatchingReducer(
    private val delegate: Reducer<BodyScanFlowState, BodyScanFlowAction>
) : Reducer<BodyScanFlowState, BodyScanFlowAction> by delegate {

    // The by clause forwards every member except reduce to delegate.
    override fun EffectBuilder<BodyScanFlowAction>.reduce(
        state: BodyScanFlowState,
        action: BodyScanFlowAction
    ): BodyScanFlowState {
        // A successful delegate result is returned as it is, and a failure becomes an error state.
        return runCatching {
            with(delegate) {
                // this@reduce passes the outer EffectBuilder, so any effects the delegate emits go
                // to the same builder as the caller's.
                this@reduce.reduce(state, action)
            }
        }.getOrElse {
            // Any Throwable caught from the delegate is kept in the Error state, and the input
            // state is dropped.
            BodyScanFlowState.Error(it)
        }
    }
}

/**
 * Gives the sheet type only when the action is a ChildWrapper around ShowSheetRequested. Any other
 * action yields null.
 */
val BodyScanFlowAction.showBottomSheetType: BodyScanFlowBottomSheet?
    get() = (this as? ChildWrapper<*>)
        ?.let { it.action as? ShowSheetRequested }
        ?.sheetType

/**
 * After the is check, ChildWrapper is smart-cast, so its action can be read directly.
 */
val BodyScanFlowAction.isBackRequested: Boolean
    get() = this is ChildWrapper<*> && action is BackRequested

val BodyScanFlowAction.isProceedRequested: Boolean
    get() = this is ChildWrapper<*> && action is ProceedRequested

val BodyScanFlowAction.isExitRequested: Boolean
    get() = this is ChildWrapper<*> && action is ExitRequested

val BodyScanFlowAction.isHideBottomSheetRequested: Boolean
    get() = this is ChildWrapper<*> && action is HideSheetRequested

/**
 * True only for a wrapped BackRequested whose resetStep() returns true. For any other wrapped
 * action the safe cast gives null, and null == true is false.
 */
val BodyScanFlowAction.resetStep: Boolean
    get() = this is ChildWrapper<*> && (action as? BackRequested)?.resetStep() == true
