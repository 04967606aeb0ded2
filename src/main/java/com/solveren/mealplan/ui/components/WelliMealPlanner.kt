/*
 * Shows a rounded, bordered card with a circular illustration beside a title and a short
 * description. A tap anywhere on the card calls the caller's callback. The card holds no state of
 * its own. The preview renders it inside the theme with a click handler that does nothing.
 */
package com.solveren.mealplan.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.solveren.mealplan.R
import com.solveren.ui.compass.CompassTheme
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compass.gp

@Composable
fun WelliMealPlanner(
  modifier: Modifier = Modifier,
  onAskWelliClick: () -> Unit
) {
  // Modifier order matters here. The background, border and clip all use the same 1.gp rounded
  // shape. The clip comes before the clickable modifier, so the press ripple stays inside the
  // rounded corners. The padding comes after it, so the padded edge is still part of the tap area.
  Row(
    modifier = modifier
      .fillMaxWidth()
      .background(NoomColor.white, shape = RoundedCornerShape(1.gp))
      .border(
        width = 1.dp,
        color = NoomColor.sand2,
        shape = RoundedCornerShape(1.gp)
      )
      .clip(shape = RoundedCornerShape(1.gp))
      .clickable(onClick = onAskWelliClick)
      .padding(2.gp),
    horizontalArrangement = Arrangement.spacedBy(2.gp),
    verticalAlignment = Alignment.CenterVertically
  ) {
    // The image is fixed at 7.gp and clipped to a circle whatever the shape of the drawable.
    androidx.compose.foundation.Image(
      painter = painterResource(R.drawable.img_welli_meal_planner),
      contentDescription = null,
      modifier = Modifier
        .size(7.gp)
        .clip(CircleShape)
    )

    // A weight of 1f gives the text column all the width left after the image and the 2.gp gap, so
    // long text wraps instead of pushing past the card.
    Column(
      modifier = Modifier.weight(1f),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start
    ) {
      Text(
        text = stringResource(R.string.ask_welli_meal_planner_title),
        style = NoomTypography.h3
      )
      Text(
        text = stringResource(R.string.ask_welli_meal_planner_description),
        style = NoomTypography.p3
      )
    }
  }
}

@Preview
@Composable
private fun WelliMealPlannerPreview() {
  // The theme wrapper lets the card's theme-dependent values resolve in the preview.
  CompassTheme {
    WelliMealPlanner(
      onAskWelliClick = {}
    )
  }
}
