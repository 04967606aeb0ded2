@file:JvmName("NavDrawerIntentItemKt")

package com.solveren.wlc.ui.drawer

import android.app.Activity
import android.content.Context
import android.content.Intent

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import com.solveren.android.R
import com.solveren.android.base.LaunchTag
import com.solveren.contracts.android.events.app.AppEventProto

/**
 * This is an inline function that takes advantage of reified type parameters that can be used to start an
 * [Activity] when the nav drawer item is clicked without having to explicitly declare the intent to be started.
 */
inline fun <reified T : Activity> navDrawerIntentItem(
    context: Context,
    launchTag: LaunchTag? = null,
    @StringRes nameResId: Int,
    @DrawableRes iconResId: Int,
    @ColorRes colorResId: Int = R.color.nav_drawer_item_text_color,
    block: Intent.() -> Unit = {},
    hasBadge: Boolean = false,
    premiumBrandingShown: Boolean = false,
    analyticsEvent: AppEventProto.EventType<*>? = null,
): NavDrawerIntentItem {
    // The block runs once, when the item is built, so extras cannot change between clicks.
    val intent = Intent(context, T::class.java).apply(block)
    // colorResId becomes a color int in the constructor, so it must name a color resource valid
    // for this context.
    return NavDrawerIntentItem(
        intent,
        context,
        launchTag,
        nameResId,
        iconResId,
        colorResId,
        hasBadge,
        premiumBrandingShown,
        analyticsEvent
    )
}
