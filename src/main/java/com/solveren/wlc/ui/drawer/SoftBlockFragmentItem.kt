/*
 * Builds a fragment drawer entry whose click can be held behind a soft block. When a soft-blocked
 * feature is set, the parent's normal click is wrapped in a callback and passed to softBlock with
 * the blocker and Mixpanel client. Otherwise the click goes straight to the parent.
 */
package com.solveren.wlc.ui.drawer

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.Fragment

import com.solveren.analytics.internal.InternalAnalyticsClient
import com.solveren.analytics.mixpanel.MixpanelClient
import com.solveren.android.base.BaseFragmentActivity
import com.solveren.android.base.LaunchTag
import com.solveren.contracts.android.events.app.AppEventProto
import com.solveren.featureblocking.FeatureBlocker
import com.solveren.featureblocking.SoftBlockedFeature
import com.solveren.res.domain.ImageValue
import com.solveren.res.domain.StringValue

class SoftBlockFragmentItem(
    data: Bundle?,
    intent: Intent,
    context: Context,
    loggedInTag: LaunchTag,
    canNavigate: Boolean,
    isGuestLoginRequired: Boolean,
    analyticsEvent: AppEventProto.EventType<*>?,
    private val softBlockedFeature: SoftBlockedFeature?,
    private val featureBlocker: FeatureBlocker,
    private val mixpanelClient: MixpanelClient,
    fragmentClass: Class<out Fragment>,
    name: StringValue,
    icon: ImageValue
) : NavDrawerFragmentItem(
    data, fragmentClass, intent, context, loggedInTag, name, icon,
    analyticsEvent = analyticsEvent
) {

    override fun onClick(
        activity: BaseFragmentActivity,
        internalAnalyticsClient: InternalAnalyticsClient,
        contentResId: Int
    ) {
        // A null feature means the click is never gated.
        if (softBlockedFeature != null) {
            // The parent click runs only if softBlock invokes this callback, so navigation depends
            // on what it decides.
            softBlock(activity, softBlockedFeature, featureBlocker, mixpanelClient) {
                super.onClick(activity, internalAnalyticsClient, contentResId)
            }
            // Return so the unguarded click below does not run as well.
            return
        }
        super.onClick(activity, internalAnalyticsClient, contentResId)
    }
}
