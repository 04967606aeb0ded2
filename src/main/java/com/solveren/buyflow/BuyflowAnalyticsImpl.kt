/*
 * Reports Buy Flow purchases and onboarding permission answers to Mixpanel, Branch, Firebase and
 * an internal analytics client. The two purchase methods launch a coroutine on the injected scope
 * and return at once. Inside each coroutine the calls run in order, ending with a Branch sign-up
 * event whose properties come from the subscription repository. Permission tracking calls the
 * internal client directly, with no coroutine.
 */
package com.solveren.buyflow

import com.solveren.analytics.branch.BranchAnalytics
import com.solveren.analytics.internal.InternalAnalyticsClient
import com.solveren.analytics.mixpanel.MixpanelClient
import com.solveren.analytics.mixpanel.track
import com.solveren.contracts.android.events.app.AppEventProto
import com.solveren.contracts.android.events.app.permissions.DevicePermissionsRequestedProto
import com.solveren.contracts.android.permissions.DevicePermissionsRequestedSourceProto
import com.solveren.service.analytics.Event
import com.solveren.service.analytics.FirebaseAnalytics
import com.solveren.service.analytics.analyticsUnsafe
import com.solveren.util.coroutines.IoSupervisor

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class BuyflowAnalyticsImpl @Inject constructor(
    private val mixpanelClient: MixpanelClient,
    private val branchAnalytics: BranchAnalytics,
    private val firebaseAnalytics: FirebaseAnalytics,
    @IoSupervisor private val scope: CoroutineScope,
    private val subscriptionRepo: SubscriptionRepo,
    private val internalAnalyticsClient: InternalAnalyticsClient
) : BuyflowAnalytics {

    override fun trackNativePurchase(planId: PlanId) {
        // The work runs on the scope, so the caller never waits for the suspending subscription
        // lookup in trackBranchSignUp.
        scope.launch {
            mixpanelClient.track(BuyflowMixpanelEvent.ON_SIGNED_UP) {
                property("source", "inApp")
                property("payingUser", true)
            }
            firebaseAnalytics.analyticsUnsafe(Event.ON_SIGNED_UP) { emptyMap() }
            trackBranchSignUp(planId)
        }
    }

    override fun trackWebBuyflowPurchase(planId: PlanId) {
        // A web purchase sends its own completed event to Mixpanel and Branch first, so Branch
        // receives two events for it.
        scope.launch {
            mixpanelClient.track(BuyflowMixpanelEvent.WEB_BUYFLOW_PURCHASE_COMPLETED)
            branchAnalytics.track(BuyflowBranchEvent.WEB_BUYFLOW_PURCHASE_COMPLETED)
            firebaseAnalytics.analyticsUnsafe(Event.ON_SIGNED_UP) { emptyMap() }
            trackBranchSignUp(planId)
        }
    }

    /**
     * This runs synchronously on the caller's thread, and the source is always ONBOARDING.
     */
    override fun trackDevicePermission(permissionAccepted: Boolean, permissionType: String) {
        internalAnalyticsClient.track(
            AppEventProto.EventType.DevicePermissionsRequested(
                DevicePermissionsRequestedProto(
                    permissionAccepted,
                    permissionType,
                    DevicePermissionsRequestedSourceProto.Value.ONBOARDING
                )
            )
        )
    }

    private suspend fun trackBranchSignUp(planId: PlanId) {
        // If getSubscriptions returns null, the safe call passes null properties rather than an
        // empty map. Otherwise the properties hold the purchased plan's hashed IDs, if that plan
        // is active, plus comma-joined hashes for all active subscriptions.
        branchAnalytics.track(
            BuyflowBranchEvent.ON_SIGNED_UP,
            subscriptionRepo.getSubscriptions()?.toTrackingPropertiesMap(planId)
        )
    }
}
