/*
 * Defines the abstract base for drawer entries. It holds the display data (text, icon, badge,
 * premium flag, colour), leaves click handling to subclasses, and renders itself in Compose by
 * providing its colour as the content colour around the NavDrawerItem composable.
 */
package com.solveren.wlc.ui.drawer

import android.content.Context

import androidx.annotation.ColorInt
import androidx.compose.material.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.graphics.Color

import com.solveren.analytics.internal.InternalAnalyticsClient
import com.solveren.android.R
import com.solveren.android.base.BaseFragmentActivity
import com.solveren.android.base.LaunchTag
import com.solveren.contracts.android.events.app.AppEventProto
import com.solveren.res.domain.ImageValue
import com.solveren.res.domain.StringValue

/**
 * When no textColor is passed, the default resource is resolved once here from the context, so the
 * item keeps a fixed colour int.
 */
abstract class NavDrawerItem(
    override val context: Context,
    val launchTag: LaunchTag? = null,
    name: StringValue,
    val icon: ImageValue? = null,
    open val hasBadge: Boolean = false,
    premiumBrandingShown: Boolean = false,
    val analyticsEvent: AppEventProto.EventType<*>? = null,
    @ColorInt textColor: Int = context.getColor(R.color.nav_drawer_item_text_color),
) : BaseNavDrawerItem {

    /**
     * Exposes the constructor's name parameter as text.
     */
    val text: StringValue = name

    internal val showPremiumBranding: Boolean = premiumBrandingShown

    /**
     * Holds a resolved ARGB colour int, not a resource id.
     */
    @ColorInt
    internal val color: Int = textColor

    companion object {
        const val NO_ICON = -1
    }

    /**
     * Handler for when the item is clicked.
     */
    abstract fun onClick(
        activity: BaseFragmentActivity,
        internalAnalyticsClient: InternalAnalyticsClient,
        contentResId: Int
    )

    /**
     * Empty by default; subclasses may override it to set themselves up against the activity.
     */
    open fun initialize(activity: BaseFragmentActivity, contentResId: Int) {}

    @Composable
    override fun Content() {
        // Color(Int) reads the value as packed ARGB, so 0xFF000000 gives opaque black.
        CompositionLocalProvider(LocalContentColor provides Color(color)) {
            // Any content nested here that reads LocalContentColor gets this item's colour unless
            // it provides its own.
            NavDrawerItem(this)
        }
    }
}
