/*
 * A no-argument callback that, when invoked, sends EnableNotificationsTapped to the body-scan flow
 * store.
 */
package com.solveren.bodyscan.userflow

import com.solveren.tea.Store

internal class EnableNotificationsAction(
    private val store: Store<BodyScanFlowState, BodyScanFlowAction>,
) : () -> Unit {
    override fun invoke() {
        store.send(BodyScanFlowAction.EnableNotificationsTapped)
    }
}
