/*
 * Models the home toolbar's navigation target as either an avatar or a drawer, each carrying an
 * optional list of decorators.
 */
package com.solveren.home.ui

import com.solveren.home.viewstate.UserAvatar

sealed interface HomeToolbarNavigation {
    /**
     * Both variants default this to an empty list, meaning no decorators.
     */
    val decorators: List<Decorators>

    data class NewAvatar(
        val avatar: UserAvatar,
        override val decorators: List<Decorators> = listOf(),
    ) : HomeToolbarNavigation

    data class Drawer(
        override val decorators: List<Decorators> = listOf(),
    ) : HomeToolbarNavigation

    enum class Decorators {
        NewBadge,
        Rewards
    }
}
