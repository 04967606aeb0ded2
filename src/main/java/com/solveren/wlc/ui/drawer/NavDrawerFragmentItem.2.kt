package com.solveren.wlc.ui.drawer

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import com.solveren.android.R
import com.solveren.android.base.LaunchTag
import com.solveren.contracts.android.events.app.AppEventProto
import com.solveren.res.domain.ImageValue
import com.solveren.res.domain.StringValue

/**
 *  Helper function for creating a NavDrawer item with minimum pain.
 */
@Deprecated(
    message  = "Using fragments for NavDrawer items is deprecated, use activities instead",
    replaceWith = ReplaceWith("NavDrawerIntentItem")
)
/**
 * Reified T lets T::class.java be passed without a Class argument. An iconResId of -1 means no
 * icon, so the item gets a null image instead of a resource lookup for -1.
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
