package com.solveren.buyflow

/**
 * Buy Flow related analytics and marketing/branch events.
 */

interface BuyflowAnalytics {

    /**
     * When user has successfully purchased and completed the Buy Flow.
     */
    fun trackNativePurchase(planId: PlanId)

    /**
     * Called for a purchase made through the web buy flow, not in-app.
     */
    fun trackWebBuyflowPurchase(planId: PlanId)

    fun trackDevicePermission(permissionAccepted: Boolean, permissionType: String)
}
