@file:JvmName("ToolbarExtensionsKt")

package com.solveren.ui.util

import android.app.Activity
import androidx.appcompat.widget.Toolbar
import com.solveren.android.R
import com.solveren.ui.NavDrawerAware

/**
 * Sets [Toolbar] navigation icon to default navigational state (back arrow or hamburger with or without
 * badge) for surfaces still using the compass design system.
 */
fun Toolbar.setCompassNavigationIcon(hasBadge: Boolean, activity: Activity?) {
    // Check order matters: a non-drawer activity, including null, always gets the back arrow, and
    // hasBadge is ignored.
    setNavigationIcon(
        when {
            activity !is NavDrawerAware -> R.drawable.navigation_back
            hasBadge -> com.solveren.common.ui.R.drawable.drawer_menu_with_badge
            else -> com.solveren.common.ui.R.drawable.drawer_menu
        }
    )
}

/**
 * Sets [Toolbar] navigation icon to default navigational state (back arrow or hamburger with or without
 * badge) for surfaces already using the non-compass design system.
 */
fun Toolbar.setNonCompassNavigationIcon(hasBadge: Boolean, activity: Activity?) {
    // Same rule as the compass version; only the drawer drawables differ, taken from the
    // non-compass set.
    setNavigationIcon(
        when {
            activity !is NavDrawerAware -> R.drawable.navigation_back
            hasBadge -> com.solveren.common.ui.R.drawable.drawer_menu_with_badge_non_compass
            else -> com.solveren.common.ui.R.drawable.drawer_menu_non_compass
        }
    )
}
