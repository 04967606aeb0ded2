/*
 * Holds what the nav drawer shows: the header's avatar and nav bar config, plus the drawer items
 * in order.
 */
package com.solveren.wlc.ui.drawer

import com.solveren.home.viewstate.UserAvatar
import com.solveren.program.navbar.NavBarConfig

data class NavDrawerContent(
    val avatarData: UserAvatar,
    val config: NavBarConfig,
    val items: List<BaseNavDrawerItem>
)
