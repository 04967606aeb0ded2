/*
 * Builds samples of the toolbar's navigation icon and logo. Two samples call the composables
 * without arguments, one draws a drawer icon, and two avatar-based navigation icons are compared.
 * A MoreVert icon is also provided for a row slot.
 */
package com.solveren.home.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.runtime.Composable
import com.solveren.home.viewstate.UserAvatar
import com.solveren.ui.icons.Drawer
import com.solveren.ui.icons.Noom

/**
 * Called without arguments, so this shows whatever the composable renders by default.
 */
internal val `lambda$-1916316496`: @Composable () -> Unit = {
  HomeToolbarNavigationIcon()
}

internal val `lambda$-316936988`: @Composable () -> Unit = {
  HomeToolbarLogo()
}

/**
 * A drawer icon with a null description, so accessibility output skips it.
 */
internal val `lambda$-543101007`: @Composable () -> Unit = {
  Icon(
    imageVector = Icons.Noom.Drawer,
    contentDescription = null,
  )
}

/**
 * Same avatar as the next case, plus the rewards decorator, so the two differ only in that
 * decorator.
 */
internal val `lambda$-604779767`: @Composable () -> Unit = {
  HomeToolbarNavigationIcon(state = rememberHomeToolbarState(
      avatar = UserAvatar.Data(
        pictureUri = null,
        name = "Noom Coach",
      ),
      navDecorators = navDecoratorsOf(rewards = true),
    ))
}

/**
 * Leaves navDecorators at its default, so this serves as the baseline against which the rewards
 * sample is compared.
 */
internal val `lambda$1257694449`: @Composable () -> Unit = {
  HomeToolbarNavigationIcon(state = rememberHomeToolbarState(avatar = UserAvatar.Data(
        pictureUri = null,
        name = "Noom Coach",
      )))
}

/**
 * A RowScope receiver lets this icon be passed directly as toolbar slot content.
 */
internal val `lambda$1775561359`: @Composable RowScope.() -> Unit = {
  Icon(
    imageVector = Icons.Default.MoreVert,
    contentDescription = null,
  )
}
