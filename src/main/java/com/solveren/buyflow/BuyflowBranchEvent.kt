/*
 * Branch event names for Buy Flow purchases. Each eventName is the exact string sent to Branch.
 */
package com.solveren.buyflow

import com.solveren.analytics.branch.BranchEvent

enum class BuyflowBranchEvent(override val eventName: String) : BranchEvent {
    WEB_BUYFLOW_PURCHASE_COMPLETED("WebBuyflowPurchaseCompleted"),
    ON_SIGNED_UP("OnSignedUp"),
    ;
}
