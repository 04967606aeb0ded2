/*
 * Holds the home toolbar's immutable state: which navigation control it shows, its logo and its
 * shortcuts. navDecoratorsOf turns two flags into a decorator list, the extension properties read
 * those decorators back, and rememberHomeToolbarState combines avatar, decorators and logo during
 * composition.
 */
package com.solveren.home.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import com.solveren.home.NoomLogo
import com.solveren.home.Shortcut
import com.solveren.home.viewstate.UserAvatar

data class HomeToolbarState(
    val navigation: HomeToolbarNavigation = HomeToolbarNavigation.Drawer(),
    val logo: NoomLogo? = NoomLogo.Default,
    val shortcuts: List<Shortcut> = emptyList(),
)

/**
 * True only when the Rewards decorator is present, so navDecoratorsOf(rewards = true) makes this
 * true.
 */
val HomeToolbarNavigation.centerWithDecorators: Boolean
    get() = decorators.contains(HomeToolbarNavigation.Decorators.Rewards)

val HomeToolbarNavigation.navBadgeShown: Boolean
    get() = decorators.contains(HomeToolbarNavigation.Decorators.NewBadge)

fun navDecoratorsOf(
    newBadge: Boolean = false,
    rewards: Boolean = false
): List<HomeToolbarNavigation.Decorators> = buildList {
    // NewBadge is always added before Rewards, so both flags give [NewBadge, Rewards] and neither
    // gives an empty list.
    if (newBadge) add(HomeToolbarNavigation.Decorators.NewBadge)
    if (rewards) add(HomeToolbarNavigation.Decorators.Rewards)
}

@Composable
fun rememberHomeToolbarState(
    avatar: UserAvatar? = null,
    navDecorators: List<HomeToolbarNavigation.Decorators> = emptyList(),
    logo: NoomLogo? = LocalHomeTheme.current.noomLogo,
): HomeToolbarState {
    // A new state is built only when one of these keys stops being equal, so an equal but freshly
    // built decorator list does not cause a rebuild.
    return remember(avatar, navDecorators, logo) {
        HomeToolbarState(
            navigation = if (avatar == null) {
                HomeToolbarNavigation.Drawer(decorators = navDecorators)
            } else {
                HomeToolbarNavigation.NewAvatar(
                    avatar = avatar,
                    decorators = navDecorators
                )
            },
            logo = logo,
        )
    }
}
