/*
 * Builds top app bars for Compose screens on top of Material's TopAppBar. The slot-based overload
 * finds the host Activity from the composition's context. It then asks the private navigationIcon
 * helper for the leading button: a drawer button for NavDrawerAware hosts, a back button that
 * finishes a plain Activity, or nothing. The string overload with onTap hands off to the slot
 * overload with an h3 title, while the onBack overload always draws a back icon on white.
 * DispatchBackAsUp gives a back-press callback that fits the onTap and onNavigationTap parameters.
 */
package com.solveren.ui.compose

import android.app.Activity
import android.content.Context
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.AppBarDefaults
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.solveren.android.util.findActivity
import com.solveren.common.ui.R
import com.solveren.ui.NavDrawerAware
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography

/**
 * Background is always white whatever the theme, and contentColor is passed to TopAppBar
 * unchanged, even when Unspecified.
 */
@Composable
fun NoomAppBar(
    title: String,
    onBack: () -> Unit,
    elevation: Dp = 0.dp,
    contentColor: Color = Color.Unspecified,
) {
    TopAppBar(
        title = {
            Text(text = title)
        },
        navigationIcon = {
            IconButton(onClick = onBack) {
                Icon(
                    painter = painterResource(id = com.solveren.android.R.drawable.navigation_back),
                    contentDescription = null,
                )
            }
        },
        backgroundColor = NoomColor.white,
        contentColor = contentColor,
        elevation = elevation,
    )
}

@Composable
fun NoomAppBar(
    title: @Composable () -> Unit,
    showNavBadge: Boolean = false,
    showNavigationIcon: Boolean = true,
    onNavigationTap: (() -> Unit)? = null,
    actions: @Composable RowScope.() -> Unit = {},
    elevation: Dp = AppBarDefaults.TopAppBarElevation,
    backgroundColor: Color = MaterialTheme.colors.surface,
    contentColor: Color = Color.Unspecified,
) {
    var context = LocalContext.current
    // LocalContext can be a wrapper around the Activity, so unwrapping it lets the type checks in
    // navigationIcon match. If no Activity is found, the original context is kept.
    context = context.findActivity() ?: context
    // When contentColor is Unspecified, the theme's pairing for the background is used, so the
    // default surface background gets onSurface.
    val resolvedContentColor = if (contentColor != Color.Unspecified) contentColor else contentColorFor(backgroundColor)
    val navIcon = if (showNavigationIcon) {
        // Only a given color is faded to the current content alpha. Unspecified reaches Icon's
        // tint as is.
        val tint =
            if (contentColor != Color.Unspecified) contentColor.copy(alpha = LocalContentAlpha.current) else contentColor
        // Inspection mode becomes showBack, so a preview whose context is not an Activity still
        // shows a back icon with a no-op click.
        context.navigationIcon(showNavBadge, tint, LocalInspectionMode.current, onNavigationTap)
    } else {
        null
    }
    TopAppBar(
        title = title,
        navigationIcon = navIcon,
        actions = actions,
        backgroundColor = backgroundColor,
        contentColor = resolvedContentColor,
        elevation = elevation
    )
}

@Composable
fun NoomAppBar(
    title: String,
    onTap: (() -> Unit)? = null,
    contentColor: Color = Color.Unspecified,
    actions: @Composable RowScope.() -> Unit = {},
) {
    NoomAppBar(
        title = {
            Text(text = title, style = NoomTypography.h3)
        },
        onNavigationTap = onTap,
        actions = actions,
        contentColor = contentColor,
    )
}

/**
 * Chooses the click action, icon and test tag from the receiver's type. NavDrawerAware is checked
 * before Activity, so a drawer-aware activity gets the menu icon rather than back. A given onTap
 * replaces the default action in every branch. Null comes back only when the receiver is neither
 * type and showBack is false.
 */
private fun Context.navigationIcon(
    showNavBadge: Boolean,
    tint: Color = Color.Unspecified,
    showBack: Boolean = false,
    onTap: (() -> Unit)?,
): (@Composable () -> Unit)? {
    val onClick: () -> Unit
    val resourceId: Int
    val testTag: String
    if (this is NavDrawerAware) {
        onClick = onTap ?: ::openNavDrawer
        resourceId = if (showNavBadge) {
            R.drawable.drawer_menu_with_badge
        } else {
            R.drawable.drawer_menu
        }
        testTag = "navDrawerButton"
    } else if (this is Activity) {
        onClick = onTap ?: ::finish
        resourceId = com.solveren.android.R.drawable.navigation_back
        testTag = "backButton"
    } else if (showBack) {
        onClick = onTap ?: {}
        resourceId = com.solveren.android.R.drawable.navigation_back
        testTag = "backButton"
    } else {
        return null
    }
    return {
        IconButton(onClick = onClick) {
            Icon(
                painter = painterResource(id = resourceId),
                contentDescription = null,
                modifier = Modifier.testTag(testTag),
                tint = tint
            )
        }
    }
}

/**
 * Null when no back-dispatcher owner is in the composition. Keying remember on the dispatcher
 * keeps the same function instance across recompositions until the dispatcher changes.
 */
val DispatchBackAsUp: (() -> Unit)?
    @Composable
    get() = LocalOnBackPressedDispatcherOwner.current
        ?.onBackPressedDispatcher
        ?.let { dispatcher -> remember(dispatcher) { dispatcher::onBackPressed } }
