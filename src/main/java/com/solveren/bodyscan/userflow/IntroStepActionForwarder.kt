/*
 * Callback that wraps each intro-step action in ChildWrapperIntro before sending it to the
 * body-scan flow store.
 */
package com.solveren.bodyscan.userflow

import com.solveren.tea.Store

internal class IntroStepActionForwarder(
    private val store: Store<BodyScanFlowState, BodyScanFlowAction>,
) : (BodyScanFlowStepIntro.Action) -> Unit {
    override fun invoke(it: BodyScanFlowStepIntro.Action) {
        store.send(BodyScanFlowStepIntro.ChildWrapperIntro(it))
    }
}
