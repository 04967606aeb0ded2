package com.solveren.home.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.AppBarDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.solveren.ui.compass.CompassTheme
import com.solveren.ui.compose.foundation.centerSpaced

@Composable
fun HomeAppBar(
  toolbarContent: @Composable () -> Unit,
  programNavigationContent: @Composable (() -> Unit)? = null,
  extraContent: @Composable (() -> Unit)? = null,
  elevation: Dp = AppBarDefaults.TopAppBarElevation,
  enter: EnterTransition = slideInVertically(),
  exit: ExitTransition = slideOutVertically(),
) {
  // Elevation belongs to the whole surface, so the shadow is drawn under the lowest visible
  // section rather than under the toolbar row.
  Surface(
    color = MaterialTheme.colors.surface,
    contentColor = MaterialTheme.colors.onSurface,
    elevation = elevation,
  ) {
    // reverseLayout places the first item at the bottom, so top to bottom the sections read
    // toolbarContent, programNavigationContent, extraContent. New items must be declared with this
    // inverted order in mind. animateContentSize animates the column's height as sections come and
    // go.
    LazyColumn(
      modifier = Modifier
        .fillMaxWidth()
        .animateContentSize(),
      reverseLayout = true,
    ) {
      // Declared first, so this section sits lowest, below the program navigation.
      item {
        AnimateWithElevation(
          elevation,
          0.dp,
          enter = enter,
          exit = exit,
          content = extraContent,
        )
      }

      item {
        AnimateWithElevation(
          elevation,
          0.dp,
          enter = enter,
          exit = exit,
          content = programNavigationContent,
        )
      }

      // Declared last, so the reversed layout keeps the toolbar as the topmost row.
      item {
        toolbarContent()
      }
    }
  }
}

/**
 * Shows [content] while it is non-null, sliding it in and out with [enter] and [exit]. The section
 * casts [elevation] while it animates and rests at [restingElevation]; the last content is kept
 * so the exit animation still has something to draw.
 */
@Composable
private fun AnimateWithElevation(
  elevation: Dp,
  restingElevation: Dp,
  enter: EnterTransition,
  exit: ExitTransition,
  content: @Composable (() -> Unit)?,
) {
  var lastContent by remember { mutableStateOf(content) }
  if (content != null) lastContent = content
  AnimatedVisibility(visible = content != null, enter = enter, exit = exit) {
    val animating = transition.currentState != transition.targetState
    Surface(elevation = if (animating) elevation else restingElevation) {
      lastContent?.invoke()
    }
  }
}

@Composable
fun HomeToolbar(
  state: HomeToolbarState = rememberHomeToolbarState(),
  startActions: @Composable RowScope.() -> Unit = {},
  endActions: @Composable RowScope.() -> Unit = {},
) {
  Row(
    modifier = Modifier
      .fillMaxWidth()
      .height(AppBarHeight)
      .background(MaterialTheme.colors.surface)
      .padding(AppBarDefaults.ContentPadding),
    horizontalArrangement = Arrangement.centerSpaced(Arrangement.SpaceBetween),
    verticalAlignment = Alignment.CenterVertically
  ) {
    // fillMaxHeight gives this group the full bar height, so CenterVertically lines its children
    // up on the bar's midline.
    Row(
      modifier = Modifier.fillMaxHeight(),
      horizontalArrangement = Arrangement.Start,
      verticalAlignment = Alignment.CenterVertically,
    ) {
      // UI tests look this icon up by this tag, so the string must stay stable.
      HomeToolbarNavigationIcon(state = state, modifier = Modifier.testTag("homeNavIcon"))
      Spacer(Modifier.width(4.dp))
      startActions()
    }
    // The logo is the middle of three children, and SpaceBetween pushes the two action groups out
    // to the edges.
    HomeToolbarLogo(logo = state.logo)

    Row(
      modifier = Modifier.fillMaxHeight(),
      horizontalArrangement = Arrangement.End,
      verticalAlignment = Alignment.CenterVertically,
    ) {
      endActions()
    }
  }
}

/**
 * This is the toolbar row's fixed height. The column only grows past it when optional sections are
 * shown.
 */
internal val AppBarHeight = 56.dp

/**
 * This preview covers the case with no logo (logo = null).
 */
@Preview
@Composable
private fun HomeToolbarAvatarsPreview() {
  CompassTheme {
    HomeToolbar(
      state = rememberHomeToolbarState(
        logo = null,
        leftAction = { imageResource(R.drawable.home_im_stickman_2) },
      ),
    )
  }
}

@Preview
@Composable
private fun HomeToolbarLogosPreview() {
  CompassTheme {
    HomeToolbar(
      state = rememberHomeToolbarState(
        logo = R.drawable.logo_crown,
        leftAction = { imageResource(R.drawable.home_im_stickman_2) },
      ),
    )
  }
}

@Preview
@Composable
private fun HomeToolbarStartActionsPreview() {
  CompassTheme {
    HomeToolbar(
      startActions = {
        Text(stringResource(R.string.home_today), style = MaterialTheme.typography.noom.bieSmall)
      },
    )
  }
}

@Preview
@Composable
private fun HomeToolbarEndActionsPreview() {
  CompassTheme {
    HomeToolbar(
      endActions = { HomeToolbarPushNotificationsButton(Modifier.padding(end = 8.dp)) },
    )
  }
}
