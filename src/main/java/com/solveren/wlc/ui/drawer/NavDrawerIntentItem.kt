/*
 * Defines a drawer item whose click records analytics and then starts one fixed Intent. The
 * constructor turns the name and icon resource ids into StringValue and ImageValue, resolves the
 * text colour resource to a colour int through the context, and passes everything to
 * NavDrawerItem.
 */
package com.solveren.wlc.ui.drawer

import android.content.Context
import android.content.Intent

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import com.solveren.analytics.internal.InternalAnalyticsClient
import com.solveren.android.base.BaseFragmentActivity
import com.solveren.android.base.LaunchTag
import com.solveren.contracts.android.events.app.AppEventProto
import com.solveren.contracts.android.events.app.navigation.LegacySideNavTappedProto
import com.solveren.res.domain.ImageValue
import com.solveren.res.domain.StringValue

/**
 * This can be used for any NavDrawerItem where the only thing that happens on click is the activity
 * starts another activity.
 */
open class NavDrawerIntentItem(
    internal val intent: Intent,
    context: Context,
    launchTag: LaunchTag?,
    @StringRes name: Int,
    @DrawableRes icon: Int,
    @ColorRes textColor: Int,
    hasBadge: Boolean,
    premiumBrandingShown: Boolean = false,
    analyticsEvent: AppEventProto.EventType<*>? = null,
) : NavDrawerItem(
    context,
    launchTag,
    StringValue.of(name),
    ImageValue.of(icon),
    hasBadge,
    premiumBrandingShown,
    analyticsEvent,
    context.getColor(textColor)
) {
    override fun onClick(
        activity: BaseFragmentActivity,
        internalAnalyticsClient: InternalAnalyticsClient,
        contentResId: Int
    ) {
        // The LegacySideNavTapped event carries the launch tag's name and is sent only when a tag
        // is set.
        launchTag?.name?.let { tag ->
            internalAnalyticsClient.track(AppEventProto.EventType.LegacySideNavTapped(LegacySideNavTappedProto(tag)))
        }
        // This event is tracked in addition to the tag event, so an item with both sends two
        // events before the activity starts.
        analyticsEvent?.let { internalAnalyticsClient.track(it) }
        // The same Intent instance is started on every click.
        activity.startActivity(intent)
    }
}
