/*
 * Renders the navigation slot of the home toolbar by switching on the sealed navigation value in
 * HomeToolbarState, so both the drawer icon and the avatar button share one resolved click action.
 * The private previews wrap each variant in a themed TopAppBar so it can be seen in the IDE.
 */
package com.solveren.home.ui

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.icons.Icons
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.solveren.android.util.findActivity
import com.solveren.home.viewstate.UserAvatar
import com.solveren.ui.icons.Drawer
import com.solveren.ui.icons.Noom
import com.solveren.ui.NavDrawerAware
import com.solveren.ui.compass.CompassTheme
import com.solveren.ui.compass.NoomColor

/**
 * Composable to be configured via [rememberHomeToolbarState].
 *
 * Shows either a menu icon button or an avatar profile button. A click runs [onClick] if given,
 * otherwise opens the Navigation Drawer if the activity supports one, otherwise navigates 'back'.
 */
@Composable
fun HomeToolbarNavigationIcon(
    modifier: Modifier = Modifier,
    state: HomeToolbarState = rememberHomeToolbarState(),
    onClick: (() -> Unit)? = null,
) {
    val context = LocalContext.current
    // The safe cast gives null when no activity is found or the activity is not NavDrawerAware,
    // which takes the drawer step out of the fallback chain below.
    val activity = context.findActivity() as? NavDrawerAware
    val onBackPressedDispatcherOwner = LocalOnBackPressedDispatcherOwner.current
    // Goes through the dispatcher so any registered back callbacks run first; with no owner in
    // composition, the lambda does nothing.
    val handleBack: () -> Unit = {
        onBackPressedDispatcherOwner?.onBackPressedDispatcher?.onBackPressed()
    }
    // A reference bound to this activity's openNavDrawer, or null when there is no aware activity.
    val openNavDrawer: (() -> Unit)? = activity?.let { it::openNavDrawer }
    // With onClick null inside a NavDrawerAware activity, the click opens the drawer; with neither
    // present, it dispatches a back press instead.
    val navigationClickAction: () -> Unit = onClick ?: openNavDrawer ?: handleBack

    // Binding the value in the subject smart-casts it, so each branch can read its own subtype's
    // fields.
    when (val navigation = state.navigation) {
        is HomeToolbarNavigation.Drawer -> IconButton(
            onClick = navigationClickAction,
            modifier = modifier,
        ) {
            Icon(
                imageVector = Icons.Noom.Drawer,
                contentDescription = stringResource(R.string.nav_drawer_handle_description),
            )
        }

        is HomeToolbarNavigation.NewAvatar -> Box(
            modifier = modifier.sizeIn(minWidth = 44.dp, minHeight = 44.dp),
            contentAlignment = Alignment.Center,
        ) {
            // With centerWithDecorators set, the avatar is pinned to the top of the box, which is
            // at least 44dp in each dimension; otherwise it sits in the middle.
            val alignment = when {
                navigation.centerWithDecorators -> Alignment.TopCenter
                else -> Alignment.Center
            }
            ProfileButton(
                modifier = Modifier.align(alignment),
                avatar = navigation.avatar,
                badgeShown = navigation.navBadgeShown,
                onClick = navigationClickAction,
            )

            // Only the Rewards decorator draws anything, so other values are skipped, and a
            // Rewards entry listed twice is drawn twice.
            navigation.decorators.forEach { decorator ->
                if (decorator == HomeToolbarNavigation.Decorators.Rewards) {
                    RewardsNavDecorator()
                }
            }
        }
    }
}

@Preview
@Composable
private fun PreviewDefaultIcon() = PreviewNavIcons {
    HomeToolbarNavigationIcon(
        state = HomeToolbarState(navigation = HomeToolbarNavigation.Drawer()),
    )
}

@Preview
@Composable
private fun PreviewNameAvatarIcon() = PreviewNavIcons {
    HomeToolbarNavigationIcon(
        state = HomeToolbarState(
            navigation = HomeToolbarNavigation.NewAvatar(
                avatar = UserAvatar.Data(pictureUri = null, name = "Name User"),
            ),
        ),
    )
}

@Preview
@Composable
private fun PreviewNameAvatarIconWithRewards() = PreviewNavIcons {
    HomeToolbarNavigationIcon(
        state = HomeToolbarState(
            navigation = HomeToolbarNavigation.NewAvatar(
                avatar = UserAvatar.Data(pictureUri = null, name = "Name User"),
                decorators = listOf(HomeToolbarNavigation.Decorators.Rewards),
            ),
        ),
    )
}

@Composable
private fun PreviewNavIcons(icon: @Composable () -> Unit) = CompassTheme {
    // Reads the colors CompassTheme provides so that the copy below replaces only onSurface and
    // keeps every other color.
    val colors = MaterialTheme.colors
    MaterialTheme(
        colors = colors.copy(
            onSurface = NoomColor.almostBlack(),
        ),
    ) {
        // The bar takes its content color from the overridden onSurface, so preview icons use that
        // almost-black color on the surface background.
        TopAppBar(
            title = {},
            navigationIcon = icon,
            actions = {},
            backgroundColor = MaterialTheme.colors.surface,
            contentColor = MaterialTheme.colors.onSurface,
        )
    }
}
