/*
 * Sends two analytics events for meal sharing: a Mixpanel click event tagged with the entry
 * screen's name, and an internal completion event for the meal analysis surface.
 */
package com.solveren.meal.breakdown.analytics

import android.content.ComponentName
import com.solveren.analytics.helpers.sharing.SharingSurface
import com.solveren.analytics.helpers.sharing.SocialShareOptionTappedBuilder
import com.solveren.analytics.internal.InternalAnalyticsClient
import com.solveren.analytics.mixpanel.MixpanelClient

fun trackMealBreakdownSharingClicked(mixpanelClient: MixpanelClient, entryPoint: MealSharingEntryPoint) {
    mixpanelClient
        .event(OnMealShareClicked)
        .property("screen", entryPoint.screenName)
        .track()
}

fun trackBreakdownSharingComplete(
    internalAnalyticsClient: InternalAnalyticsClient,
    channel: ComponentName?,
    completed: Boolean,
) {
    // A null channel passes a null component string, so a share with no chosen target is still
    // tracked along with its completion flag.
    val socialShareOptionSelected = SocialShareOptionTappedBuilder(
        SharingSurface.MealAnalysis,
        channel?.flattenToString(),
        completed,
    ).build()
    internalAnalyticsClient.track(socialShareOptionSelected)
}
