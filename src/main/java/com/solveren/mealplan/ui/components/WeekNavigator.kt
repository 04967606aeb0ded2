/*
 * Draws a centered row with a back arrow, a week label and a forward arrow. The caller owns the
 * week state: it passes the week number, a view state holding each arrow's enabled flag, and the
 * two click callbacks. Both arrows go through the private icon helper. When an arrow's flag is
 * false, the helper blocks its clicks and greys its tint. A disabled arrow still takes up its
 * space, so the label stays centered.
 */
package com.solveren.mealplan.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.solveren.mealplan.R
import com.solveren.mealplan.ui.WeekNavigationViewState
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compass.gp

@Composable
fun WeekNavigator(
  modifier: Modifier = Modifier,
  weekNumber: Int,
  navigationViewState: WeekNavigationViewState,
  onPreviousClicked: () -> Unit,
  onNextClicked: () -> Unit
) {
  Row(
    modifier = modifier
      .background(NoomColor.white)
      .padding(vertical = 3.gp),
    horizontalArrangement = Arrangement.Center,
    verticalAlignment = Alignment.Top
  ) {
    // The row aligns its children to the top, so each arrow centers itself vertically against the
    // taller title text. The test tag lets UI tests find this button.
    WeeklyNavigationIcon(
      modifier = Modifier
        .align(Alignment.CenterVertically)
        .testTag("navigateWeekBack"),
      enabled = navigationViewState.previousButtonEnabled,
      onClick = onPreviousClicked,
      painter = painterResource(R.drawable.ic_backward)
    )

    // The week number fills the format argument of the string resource, so passing 3 puts 3 into
    // the label's placeholder.
    Text(
      text = stringResource(R.string.weekly_meal_plan_week, weekNumber),
      modifier = Modifier.padding(horizontal = 5.gp),
      style = NoomTypography.title.copy(color = NoomColor.almostBlack())
    )

    WeeklyNavigationIcon(
      modifier = Modifier
        .align(Alignment.CenterVertically)
        .testTag("navigateWeekForward"),
      enabled = navigationViewState.nextButtonEnabled,
      onClick = onNextClicked,
      painter = painterResource(R.drawable.ic_forward)
    )
  }
}

@Composable
private fun WeeklyNavigationIcon(
  modifier: Modifier = Modifier,
  enabled: Boolean,
  onClick: () -> Unit,
  painter: Painter
) {
  // The interaction source is remembered so the same one survives recomposition and the ripple
  // keeps its press state between frames.
  val interactionSource = remember { MutableInteractionSource() }
  Icon(
    painter = painter,
    contentDescription = null,
    modifier = modifier.clickable(
      interactionSource = interactionSource,
      indication = ripple(bounded = false),
      enabled = enabled,
      onClick = onClick
    ),
    tint = if (enabled) {
      NoomColor.almostBlack()
    } else {
      NoomColor.grey2
    }
  )
}
