/*
 * Models a drawer entry that can place a fragment into the activity's content container and that
 * starts an Intent when tapped. initialize shows the fragment only when the back stack is empty.
 * onClick records analytics and then starts the stored intent rather than swapping fragments.
 * switchFragment builds the fragment's arguments from the activity intent plus any extra bundle
 * and replaces the container contents. The reified helper at the end builds an item from resource
 * ids, and its icon id of -1 means no icon.
 */
package com.solveren.wlc.ui.drawer

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.annotation.ColorRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.solveren.analytics.internal.InternalAnalyticsClient
import com.solveren.android.R
import com.solveren.android.base.BaseFragmentActivity
import com.solveren.android.base.FragmentBuilder
import com.solveren.android.base.LaunchTag
import com.solveren.contracts.android.events.app.AppEventProto
import com.solveren.contracts.android.events.app.navigation.LegacySideNavTappedProto
import com.solveren.res.domain.ImageValue
import com.solveren.res.domain.StringValue
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

@Deprecated("Using fragments for NavDrawer items is deprecated, use activities instead")
open class NavDrawerFragmentItem(
    private val args: Bundle? = null,
    protected val fragmentClass: Class<out Fragment>,
    private val intent: Intent,
    context: Context,
    launchTag: LaunchTag?,
    name: StringValue,
    icon: ImageValue?,
    @ColorRes textColor: Int = R.color.nav_drawer_item_text_color,
    hasBadge: Boolean = false,
    premiumBrandingShown: Boolean = false,
    analyticsEvent: AppEventProto.EventType<*>? = null,
) :
    NavDrawerItem(
        context,
        launchTag,
        name,
        icon,
        hasBadge,
        premiumBrandingShown,
        analyticsEvent,
        textColor = context.getColor(textColor),
    ) {
    /**
     * This override returns the constructor value, which is also passed to the superclass.
     */
    override val hasBadge: Boolean = hasBadge

    override fun initialize(activity: BaseFragmentActivity, contentResId: Int) = with(activity) {
        // A non-empty back stack leaves the container as it is, and only an empty stack gets this
        // item's fragment.
        if (supportFragmentManager.backStackEntryCount > 0) return@with

        switchFragment(this, fragmentClass, contentResId)
    }

    /**
     * Up to two events are tracked: LegacySideNavTapped, named after the launch tag when there is
     * one, and then the item's own event if set. The intent starts in either case.
     */
    override fun onClick(activity: BaseFragmentActivity, internalAnalyticsClient: InternalAnalyticsClient, contentResId: Int) {
        launchTag?.name?.let {
            internalAnalyticsClient.track(AppEventProto.EventType.LegacySideNavTapped(LegacySideNavTappedProto(it)))
        }
        analyticsEvent?.let { internalAnalyticsClient.track(it) }

        activity.startActivity(intent)
    }

    protected fun switchFragment(activity: BaseFragmentActivity, fragmentClass: Class<out Fragment>, contentResId: Int) {
        activity.supportFragmentManager.beginTransaction()
            .apply {
                // Fragment arguments come from the activity intent plus args, with the
                // return-to-trainer flag cleared.
                replace(
                    contentResId,
                    FragmentBuilder()
                        .addAll(activity.intent)
                        .addAll(args)
                        .clearReturnToTrainerFlag()
                        .getFragment(fragmentClass),
                )
                // TRANSIT_NONE swaps the fragment with no animation.
                setTransition(FragmentTransaction.TRANSIT_NONE)
                // This allows the commit even after the activity has saved its state, so it does
                // not throw. The change can then be lost if the activity is restored.
                commitAllowingStateLoss()
            }
    }
}

/**
 *  Helper function for creating a NavDrawer item with minimum pain.
 */
@Deprecated(
    message  = "Using fragments for NavDrawer items is deprecated, use activities instead",
    replaceWith = ReplaceWith("NavDrawerIntentItem")
)
/**
 * The reified T supplies the fragment class without an explicit parameter. An iconResId of -1
 * makes takeIf return null, so the item has no icon.
 */
inline fun <reified T: Fragment> navDrawerFragmentItem(
    context: Context,
    intent: Intent,
    launchTag: LaunchTag? = null,
    @StringRes nameResId: Int,
    @DrawableRes iconResId: Int,
    @ColorRes colorResId: Int = R.color.nav_drawer_item_text_color,
    bundle: Bundle? = null,
    hasBadge: Boolean = false,
    premiumBrandingShown: Boolean = false,
    analyticsEvent: AppEventProto.EventType<*>? = null,
) = NavDrawerFragmentItem(
    bundle,
    T::class.java,
    intent,
    context,
    launchTag,
    StringValue.of(nameResId),
    ImageValue.of(iconResId).takeIf { iconResId != -1 },
    colorResId,
    hasBadge,
    premiumBrandingShown,
    analyticsEvent,
)
