/*
 * Renders a prompt that asks the user to set meal reminders, laid out for a bottom sheet. The top
 * panel shows a mock notification card, followed by two description paragraphs and two buttons.
 * The screen keeps no state: each button tap is passed to the caller through dispatch as a
 * MealReminderPrompt action. StayAccountable sets the card's width from its own measured height.
 * drawRectWithRoundedTop is a separate DrawScope helper, and the previews render each piece on its
 * own.
 */
package com.solveren.mealreminders.prompt

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.solveren.mealreminders.R
import com.solveren.ui.common.strings.rememberMarkdown
import com.solveren.ui.compass.CompassTheme
import com.solveren.ui.compass.gp
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compose.BottomSheetMenu
import com.solveren.ui.compose.SecondaryButton
import com.solveren.ui.compose.TertiaryButton

/**
 * Fraction of the column's maximum height given to the top panel; for example, an 800dp tall sheet
 * gives a 280dp panel.
 */
private const val STAY_ACCOUNTABLE_SCREEN_HEIGHT_FRACTION = .35f

@Composable
fun MealReminderScreen(
  dispatch: (MealReminderPrompt.Action) -> Unit,
  modifier: Modifier = Modifier,
) {
  // The white background uses the bottom sheet's shape so the fill follows the sheet's rounded
  // corners instead of drawing square ones over them.
  Column(
    horizontalAlignment = Alignment.Start,
    verticalArrangement = Arrangement.Top,
    modifier = modifier
      .background(
        color = NoomColor.white,
        shape = BottomSheetMenu.bottomSheetShape,
      )
      .testTag("mealReminderPromptScreen"),
  ) {
    StayAccountable(
      modifier = Modifier
        .fillMaxWidth()
        .fillMaxHeight(STAY_ACCOUNTABLE_SCREEN_HEIGHT_FRACTION),
    )
    // The two chained paddings add up to 2.gp on each side and 4.gp above; the zero vertical
    // padding adds nothing.
    Text(
      text = rememberMarkdown(stringResource(R.string.meal_reminder_prompt_description_1)),
      modifier = Modifier
        .padding(vertical = 0.dp, horizontal = 2.gp)
        .padding(top = 4.gp),
      style = NoomTypography.p2,
    )
    Spacer(Modifier.height(1.gp))
    Text(
      text = rememberMarkdown(stringResource(R.string.meal_reminder_prompt_description_2)),
      modifier = Modifier
        .padding(vertical = 0.dp, horizontal = 2.gp)
        .padding(top = 4.gp),
      style = NoomTypography.p2,
    )
    // The weighted spacer takes all leftover height and pushes both buttons to the bottom, so it
    // only has an effect when the column's height is bounded.
    Spacer(Modifier.weight(1f))
    SecondaryButton(
      text = stringResource(R.string.meal_reminder_prompt_set_reminder_button),
      onClick = { dispatch(MealReminderPrompt.Action.TappedSetReminder) },
      modifier = Modifier
        .fillMaxWidth()
        .padding(vertical = 0.dp, horizontal = 2.gp)
    )
    // The test tag lets UI tests find the dismiss button.
    TertiaryButton(
      text = stringResource(R.string.meal_reminder_prompt_maybe_later),
      onClick = { dispatch(MealReminderPrompt.Action.TappedMaybeLater) },
      modifier = Modifier
        .fillMaxWidth()
        .padding(vertical = 0.dp, horizontal = 2.gp)
        .padding(top = 1.gp)
        .testTag("mealReminderPromptMaybeLaterButton")
    )
    Spacer(modifier = Modifier.height(3.gp))
  }
}

@Preview
@Composable
private fun MealReminderScreenPreview() {
  CompassTheme {
    MealReminderScreen(dispatch = {})
  }
}

@Preview
@Composable
private fun StayAccountablePreview() {
  // The fixed height gives BoxWithConstraints a concrete maxHeight, so the card's width cap is
  // 260dp minus 1.gp here.
  StayAccountable(modifier = Modifier
    .fillMaxWidth()
    .height(260.dp))
}

@Composable
private fun StayAccountable(
  modifier: Modifier = Modifier,
) {
  // BoxWithConstraints is used so the child can read the panel's measured maxHeight.
  BoxWithConstraints(
    modifier = modifier
      .background(
        color = NoomColor.sky,
        shape = RoundedCornerShape(topStart = 1.gp, topEnd = 1.gp),
      ),
  ) {
    // The card's maximum width follows the panel's height, keeping its proportions across screen
    // sizes. Padding comes after widthIn, so the visible white card is 4.gp narrower than the cap.
    TemplateNotification(modifier = Modifier
      .align(Alignment.Center)
      .widthIn(max = maxHeight - 1.gp)
      .padding(horizontal = 2.gp))
  }
}

/**
 * Fills a rectangle that has rounded top corners; the bottom corners stay square because
 * RoundRect's other radii default to zero.
 */
internal fun DrawScope.drawRectWithRoundedTop(
  size: Size,
  topLeft: Offset,
  cornerRadius: CornerRadius,
  color: Color,
) {
  val path = Path().apply {
    addRoundRect(
      RoundRect(
        rect = Rect(
          offset = topLeft,
          size = size,
        ),
        topLeft = cornerRadius,
        topRight = cornerRadius,
      )
    )
  }
  drawPath(path, color)
}

@Preview
@Composable
private fun TemplateNotificationPreview() {
  TemplateNotification(modifier = Modifier.fillMaxWidth())
}

@Composable
internal fun TemplateNotification(
  modifier: Modifier = Modifier,
) {
  // Draws a mock notification: a logo tile, a title and a grey bar shaped like a line of body
  // text.
  Row(
    verticalAlignment = Alignment.Top,
    horizontalArrangement = Arrangement.Start,
    modifier = modifier
      .background(
        color = NoomColor.white,
        shape = RoundedCornerShape(1.gp),
      )
      .padding(2.gp),
  ) {
    // The icon is decorative, so it has no content description. With 1.gp padding around a 3.gp
    // icon, the orange tile is 5.gp square.
    Icon(
      painter = painterResource(id = com.solveren.common.ui.R.drawable.ic_noom_logomark),
      contentDescription = null,
      modifier = Modifier
        .background(NoomColor.tarocco, RoundedCornerShape(1.gp))
        .padding(1.gp)
        .size(3.gp),
      tint = NoomColor.white,
    )
    Spacer(Modifier.width(2.gp))
    // Dp.toSp divides by the font scale, so the title renders 2.gp tall whatever the user's
    // font-size setting is.
    val titleFontSize = with(LocalDensity.current) { 2.gp.toSp() }
    Column(
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start,
      modifier = Modifier.weight(1f),
    ) {
      Text(
        text = stringResource(R.string.meal_reminder_prompt_noom),
        style = NoomTypography.h4.copy(fontSize = titleFontSize),
      )
      Spacer(Modifier.height(2.dp))
      Box(
        modifier = Modifier
          .background(NoomColor.grey1.copy(alpha = .5f), RoundedCornerShape(4.dp))
          .fillMaxWidth()
          .height(2.gp)
      )
    }
    // The trailing gap is wider than the one after the icon, so the grey bar stops short of the
    // card's edge.
    Spacer(Modifier.width(3.gp))
  }
}
