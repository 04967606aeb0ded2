/*
 * Builds the Compose pieces of the kickstart transition-out flow: a rounded calendar of progress
 * days in rows of at most five, a speech-bubble message for the current day, a hero image chosen
 * by gender, a tip card, and a toolbar and next button. The navigation widgets take a dispatch
 * lambda and only emit KickstartTransitionOut.Action values (BackPressClick, NextClick), so the
 * caller owns what happens next. Each composable applies its optional modifier to its outermost
 * container. Each component has a preview, and most previews wrap it in CompassTheme.
 */
package com.solveren.kickstart.ui

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.GenericShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.solveren.buyflow.Gender
import com.solveren.kickstart.R
import com.solveren.kickstart.offboarding.KickstartTransitionOut
import com.solveren.kickstart.progress.ProgressDay
import com.solveren.kickstart.progress.toProgressDays
import com.solveren.program.ProgramDay
import com.solveren.ui.compass.CompassTheme
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compass.gp
import com.solveren.ui.compose.PrimaryButton

/**
 * Width-to-height ratio for the hero image. Combined with fillMaxWidth, the height follows the
 * width: a 360dp-wide image comes out about 190dp tall.
 */
private const val HERO_IMAGE_ASPECT_RATIO = 1.8939394f
/**
 * Toolbar height in grid units. It matches ToolbarButton's 6.gp box, so the back button spans the
 * full bar height.
 */
private const val TOOLBAR_BUTTON_SIZE_IN_GP = 6


@Composable
internal fun DayProgressCalendar(calendarDays: List<ProgressDay>, modifier: Modifier = Modifier) {
  Box(
      modifier
          .fillMaxWidth()
          .background(NoomColor.sand1, shape = RoundedCornerShape(40.dp))
          .padding(horizontal = 3.gp, vertical = 2.gp),
      contentAlignment = Alignment.Center) {
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
          // Walks the start indices 0, 5, 10, … and emits one Row per chunk. With 12 days this
          // gives rows of 5, 5 and 2. An empty list emits no rows, leaving only the padded sand
          // background.
          for (outerIndex in calendarDays.indices step MAX_PROGRESS_DAYS_PER_ROW) {
            Row(
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Top,
            ) {
              // Keeps days whose index lies in [outerIndex, outerIndex + 5). Each pass scans the
              // whole list, so every day lands in exactly one row and keeps its original order.
              calendarDays
                  .withIndex()
                  .filter { (index, _) ->
                    index >= outerIndex && index < outerIndex + MAX_PROGRESS_DAYS_PER_ROW
                  }
                  .forEach { (_, day) -> ProgressDay(day) }
            }
          }
        }
      }
}

@Preview
@Composable
private fun DayProgressIndicatorPreview() {
  val progressDays = 2.toProgressDays()
  CompassTheme { DayProgressCalendar(progressDays) }
}

@Composable
internal fun DayProgressMessage(currentDay: Int, totalDays: Int, modifier: Modifier = Modifier) {
  Column(modifier = modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
    // Pointer drawn directly above the bubble in the same colour with no gap, so it reads as the
    // bubble's tail pointing up.
    Box(
        modifier =
            Modifier.size(2.gp)
                .background(
                    NoomColor.blueberry,
                    shape = arrowShape,
                ))

    Column(
        modifier =
            Modifier.background(NoomColor.blueberry, shape = RoundedCornerShape(1.gp))
                .padding(2.gp),
        horizontalAlignment = Alignment.CenterHorizontally) {
          // Formats currentDay and totalDays into the title resource, then uppercases it. Kotlin's
          // uppercase() uses the root locale, so the result does not depend on the device
          // language.
          Text(
              text = stringResource(R.string.progress_day_title, currentDay, totalDays).uppercase(),
              style = NoomTypography.p4medium.copy(color = Color.White),
          )

          Spacer(Modifier.height(1.gp))

          Text(
              text = stringResource(R.string.progress_day_body),
              style = NoomTypography.p2.copy(color = Color.White),
          )
        }
  }
}

// Triangle pointing up, filling the lower half of its bounds.
private val arrowShape = GenericShape { size, _ ->
  moveTo(0f, size.height)
  // The apex sits at mid-height, leaving the upper half empty. With the 2.gp box used above, the
  // visible arrow is one grid unit tall. The fill closes the path back to the start point.
  lineTo(size.width / 2f, size.height / 2f)
  lineTo(size.width, size.height)
}

@Preview
@Composable
private fun DayProgressMessagePreview() {
  CompassTheme { DayProgressMessage(2, 35) }
}

@Composable
internal fun HeroImage(gender: Gender, modifier: Modifier = Modifier) {
  val image =
      when (gender) {
        // Only MALE selects the male art. Every other Gender value falls back to the female image.
        Gender.MALE -> R.drawable.img_kickstart_opt_out_male
        else -> R.drawable.img_kickstart_opt_out_female
      }

  // A null contentDescription marks the image as decorative, so accessibility services skip it.
  Image(
      painter = painterResource(image),
      contentDescription = null,
      modifier = modifier.fillMaxWidth().aspectRatio(HERO_IMAGE_ASPECT_RATIO),
  )
}

@Preview
@Composable
private fun HeroImageFemalePreview() {
  CompassTheme { HeroImage(Gender.FEMALE) }
}

@Preview
@Composable
private fun HeroImageMalePreview() {
  CompassTheme { HeroImage(Gender.MALE) }
}

@Composable
internal fun NextButton(
    dispatch: (KickstartTransitionOut.Action) -> Unit,
    modifier: Modifier = Modifier
) {
  Box(
      modifier = modifier.fillMaxWidth().padding(2.gp),
      contentAlignment = Alignment.TopStart,
  ) {
    // The click only dispatches NextClick. Any navigation happens in whoever consumes the action.
    PrimaryButton(
        onClick = { dispatch(KickstartTransitionOut.Action.NextClick) },
        modifier = Modifier.fillMaxWidth(),
        content = { Text("Next") })
  }
}

@Preview
@Composable
private fun NextbuttonPreview() {
  CompassTheme { NextButton({}) }
}

@Composable
private fun ProgressDay(day: ProgressDay, modifier: Modifier = Modifier) {
  // The 6.gp outer cell spaces each 4.gp circle evenly, so a full row of five days is 30.gp wide.
  Box(modifier.size(6.gp), contentAlignment = Alignment.Center) {
    Box(
        Modifier.size(4.gp)
            .background(
                if (day.isFinished) NoomColor.avocado else Color.White, shape = CircleShape),
        contentAlignment = Alignment.Center) {
          // Order matters here: isFinished is checked first, so a day flagged both finished and
          // current shows the check mark. A current day gets a filled circle inset by 2.dp,
          // leaving a thin white ring from the outer background.
          when {
            day.isFinished ->
                Icon(
                    painter = painterResource(R.drawable.ic_check),
                    contentDescription = null,
                    tint = Color.White)
            day.isCurrent ->
                Box(
                    Modifier.fillMaxSize()
                        .padding(2.dp)
                        .background(NoomColor.avocado, shape = CircleShape),
                    contentAlignment = Alignment.Center) {
                      Text(
                          text = day.day.toString(),
                          style = NoomTypography.title.copy(color = Color.White))
                    }
            else ->
                Text(
                    text = day.day.toString(),
                    style = NoomTypography.title.copy(color = Color.Black))
          }
        }
  }
}

/**
 * The title parameter supplies the body text under the header. The header itself always shows
 * card_tip_of_the_day_title.
 */
@Composable
internal fun TipOfTheDay(
    @StringRes title: Int,
    modifier: Modifier = Modifier,
    integer: Int? = null
) {
  Column(
      modifier.fillMaxWidth().background(NoomColor.mint, shape = RoundedCornerShape(1.gp)).padding(2.gp),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start,
  ) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
      Icon(
          painter = painterResource(R.drawable.ic_tip_of_the_day),
          contentDescription = null,
      )
      Spacer(Modifier.width(1.gp))
      Text(
          text = stringResource(R.string.card_tip_of_the_day_title),
          style = NoomTypography.title.copy(color = Color.Black),
      )

      // When integer is given, its number follows the header after a 1.gp gap (the preview shows
      // 2). When it is null, only the header text appears.
      if (integer != null) {
        Text(
            text = integer.toString(),
            modifier = Modifier.padding(start = 1.gp),
            style = NoomTypography.title.copy(color = Color.Black),
        )
      }
    }

    Spacer(Modifier.height(1.gp))

    Text(
        text = stringResource(title),
        style = NoomTypography.p3.copy(color = Color.Black),
    )
  }
}

@Preview
@Composable
private fun TipOfTheDayPreview() {
  TipOfTheDay(R.string.card_tip_of_the_day_progress_body, integer = 2)
}

@Composable
internal fun Toolbar(
    dispatch: (KickstartTransitionOut.Action) -> Unit,
    modifier: Modifier = Modifier
) {
  Box(
      modifier.background(Color.White).fillMaxWidth().height(TOOLBAR_BUTTON_SIZE_IN_GP.gp),
      contentAlignment = Alignment.TopStart,
  ) {
    // The back arrow comes from the com.solveren.android resources and is centred vertically at
    // the start edge. Tapping it dispatches BackPressClick.
    ToolbarButton(
        icon = com.solveren.android.R.drawable.arrow_left_compass,
        onClick = { dispatch(KickstartTransitionOut.Action.BackPressClick) },
        modifier = Modifier.align(Alignment.CenterStart))
  }
}

@Preview
@Composable
private fun ToolbarPreview() {
  CompassTheme { Toolbar({}) }
}

@Composable
internal fun ToolbarButton(
    @DrawableRes icon: Int,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
  // Remembered so the same interaction source survives recomposition. With indication set to null,
  // taps show no ripple or other visual feedback.
  val interactionSource = remember { MutableInteractionSource() }
  // The caller's modifier comes before clickable, so any padding it adds sits outside the 6.gp tap
  // target.
  Box(
      modifier
          .clickable(interactionSource = interactionSource, indication = null, onClick = onClick)
          .size(6.gp),
      contentAlignment = Alignment.Center,
  ) {
    Icon(
        painter = painterResource(icon),
        contentDescription = null,
    )
  }
}

/**
 * Days per calendar row for DayProgressCalendar's chunking. As a top-level const, it can be
 * declared after its use.
 */
private const val MAX_PROGRESS_DAYS_PER_ROW = 5
