/*
 * Builds an intent-launching drawer entry whose click can be gated by a soft block. Each click
 * first tracks the optional analytics event. It then either passes the parent's click as a
 * callback to softBlock or, with no blocked feature, runs that click directly.
 */
package com.solveren.wlc.ui.drawer

import android.content.Context
import android.content.Intent

import com.solveren.analytics.internal.InternalAnalyticsClient
import com.solveren.analytics.mixpanel.MixpanelClient
import com.solveren.android.base.BaseFragmentActivity
import com.solveren.android.base.LaunchTag
import com.solveren.contracts.android.events.app.AppEventProto
import com.solveren.featureblocking.FeatureBlocker
import com.solveren.featureblocking.SoftBlockedFeature

class SoftBlockIntentItem(
    intent: Intent,
    context: Context,
    loggedInTag: LaunchTag,
    name: Int,
    icon: Int,
    backgroundColor: Int,
    canNavigate: Boolean,
    isRequiresGuestLogin: Boolean,
    analyticsEvent: AppEventProto.EventType<*>?,
    private val softBlockedFeature: SoftBlockedFeature?,
    private val featureBlocker: FeatureBlocker,
    private val mixpanelClient: MixpanelClient
) : NavDrawerIntentItem(
    intent, context, loggedInTag, name, icon, backgroundColor, canNavigate,
    isRequiresGuestLogin, analyticsEvent
) {
    override fun onClick(
        activity: BaseFragmentActivity,
        internalAnalyticsClient: InternalAnalyticsClient,
        contentResId: Int
    ) {
        // Tracked before the block check, so the event is recorded even when softBlock never runs
        // the callback.
        analyticsEvent?.let { internalAnalyticsClient.track(it) }
        if (softBlockedFeature != null) {
            softBlock(
                activity, softBlockedFeature, featureBlocker, mixpanelClient
            ) {
                // Runs the parent's intent click only when softBlock calls back.
                super.onClick(activity, internalAnalyticsClient, contentResId)
            }
            // Prevents falling through to a second, unguarded parent click.
            return
        }
        super.onClick(activity, internalAnalyticsClient, contentResId)
    }
}
