/*
 * Describes a drawer entry that uses a Lottie animation as its icon and, when clicked, starts a
 * fixed Intent instead of swapping fragments. The text color is resolved once, when the item is
 * built, through context.getColor, so textColor must be a color resource that context can resolve.
 * A click can record up to two analytics events before the activity starts the intent.
 */
package com.solveren.wlc.ui.drawer

import android.content.Context
import android.content.Intent
import androidx.annotation.ColorRes
import androidx.annotation.IdRes
import androidx.annotation.RawRes
import androidx.annotation.StringRes
import com.solveren.analytics.internal.InternalAnalyticsClient
import com.solveren.android.base.BaseFragmentActivity
import com.solveren.android.base.LaunchTag
import com.solveren.contracts.android.events.app.AppEventProto
import com.solveren.contracts.android.events.app.navigation.LegacySideNavTappedProto
import com.solveren.res.domain.ImageValue
import com.solveren.res.domain.StringValue

class LottieNavDrawerIntentItem(
    private val intent: Intent,
    @RawRes lottie: Int,
    context: Context,
    launchTag: LaunchTag,
    @StringRes name: Int,
    @ColorRes textColor: Int,
    override val hasBadge: Boolean,
    premiumBrandingShown: Boolean = false
) : NavDrawerItem(
    context,
    launchTag,
    StringValue.of(name),
    ImageValue.animation(lottie),
    hasBadge,
    premiumBrandingShown,
    null,
    context.getColor(textColor)
) {

    override fun onClick(
        activity: BaseFragmentActivity,
        internalAnalyticsClient: InternalAnalyticsClient,
        @IdRes contentResId: Int,
    ) {
        // Skipped when launchTag or its name is null; otherwise the name is sent as a
        // LegacySideNavTapped event before the item's own analyticsEvent.
        launchTag?.name?.let {
            internalAnalyticsClient.track(AppEventProto.EventType.LegacySideNavTapped(LegacySideNavTappedProto(it)))
        }
        analyticsEvent?.let { internalAnalyticsClient.track(it) }
        // contentResId is unused here, since the stored intent opens a new screen and no content
        // container is changed.
        activity.startActivity(intent)
    }
}
