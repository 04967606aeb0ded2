/*
 * Builds four HomeToolbar samples, each getting its state from rememberHomeToolbarState and
 * varying the avatar, logo and navigation decorators. The RowScope lambdas are slot contents
 * handed to startActions and endActions, and the two IconButton wrappers each show their own
 * MoreVert icon lambda. Every click handler here is empty.
 */
package com.solveren.home.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.solveren.home.NoomLogo
import com.solveren.home.viewstate.UserAvatar
import com.solveren.rewards.currency.CurrencyBalance

internal val `lambda$119230863`: @Composable RowScope.() -> Unit = {}

internal val `lambda$-724836600`: @Composable RowScope.() -> Unit = {}

/**
 * An empty slot, used as startActions in the free-logo sample, so that side of the toolbar renders
 * nothing.
 */
internal val `lambda$-2071010979`: @Composable RowScope.() -> Unit = {}

internal val `lambda$-2003462287`: @Composable () -> Unit = {
  Icon(
    imageVector = Icons.Default.MoreVert,
    contentDescription = null,
  )
}

internal val `lambda$548636376`: @Composable () -> Unit = {
  Icon(
    imageVector = Icons.Default.MoreVert,
    contentDescription = null,
  )
}

/**
 * The icon lambda is read inside the body, so it is looked up when this slot composes rather than
 * when the val is created.
 */
internal val `lambda$999642837`: @Composable RowScope.() -> Unit = {
  IconButton(
    onClick = {},
    content = `lambda$-2003462287`,
  )
}

internal val `lambda$-1901867204`: @Composable RowScope.() -> Unit = {
  IconButton(
    onClick = {},
    content = `lambda$548636376`,
  )
}

/**
 * A currency balance with 8.dp horizontal padding, used as startActions in the avatar sample with
 * a null logo.
 */
internal val `lambda$1661232310`: @Composable RowScope.() -> Unit = {
  CurrencyBalance(modifier = Modifier.padding(horizontal = 8.dp))
}

/**
 * An avatar with no picture and an explicit null logo, with the currency balance on the start side
 * and an overflow button on the end side.
 */
internal val `lambda$1357998286`: @Composable () -> Unit = {
  val state = rememberHomeToolbarState(
    avatar = UserAvatar.Data(
      pictureUri = null,
      name = "Noom Coach",
    ),
    logo = null,
  )
  HomeToolbar(
    state = state,
    startActions = `lambda$1661232310`,
    endActions = `lambda$999642837`,
  )
}

/**
 * Only the logo is set, so the other state fields take rememberHomeToolbarState's defaults, and no
 * action slots are passed.
 */
internal val `lambda$1664815319`: @Composable () -> Unit = {
  HomeToolbar(state = rememberHomeToolbarState(logo = NoomLogo.Premium))
}

internal val `lambda$2040400757`: @Composable () -> Unit = {
  val state = rememberHomeToolbarState(
    avatar = UserAvatar.Data(
      pictureUri = null,
      name = "Noom Coach",
    ),
    logo = NoomLogo.Free,
  )
  HomeToolbar(
    state = state,
    startActions = `lambda$-2071010979`,
    endActions = `lambda$-1901867204`,
  )
}

/**
 * entries.toList() passes every Decorators value at once, so all decorators appear together on the
 * navigation area.
 */
internal val `lambda$-610796055`: @Composable () -> Unit = {
  HomeToolbar(state = rememberHomeToolbarState(avatar = UserAvatar.Data(
          pictureUri = null,
          name = "Noom Coach",
        ), navDecorators = HomeToolbarNavigation.Decorators.entries.toList()))
}
