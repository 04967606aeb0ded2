/*
 * Buyflow Mixpanel events, each giving its fixed string as the MixpanelEvent eventName.
 */
package com.solveren.buyflow

import com.solveren.analytics.mixpanel.MixpanelEvent

enum class BuyflowMixpanelEvent(
    override val eventName: String
) : MixpanelEvent {

    WEB_BUYFLOW_PURCHASE_COMPLETED("WebBuyflowPurchaseCompleted"),
    ON_SIGNED_UP("OnSignedUp")
    ;
}
