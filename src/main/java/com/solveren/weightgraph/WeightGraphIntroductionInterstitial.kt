/*
 * Shows the user's weight-loss goal plan as a card over a dimmed full-screen backdrop and lets
 * them commit to it or change it. InterstitialBackground draws the backdrop and centres its
 * content. InterstitialContainer places a full-width white card inside that backdrop.
 * WeightLossOverviewInterstitial fills the card with a Lottie animation, fixed texts, a goal
 * sentence built by goalPlanString and two buttons. The buttons send Event.CommitToGoal or
 * Event.ChangeGoal through the dispatch function taken from LocalDispatch.
 */
package com.solveren.weightgraph

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview

import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.solveren.measurement.minus
import com.solveren.goal.WeightLossTargetDate
import com.solveren.measurement.Mass
import com.solveren.measurement.Measurement
import com.solveren.res.domain.StringValue
import com.solveren.res.ui.text
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compass.CompassTheme
import com.solveren.ui.compass.faded
import com.solveren.ui.compass.gp
import com.solveren.ui.compose.PrimaryButton
import com.solveren.ui.util.toFormattedWeight
import com.solveren.weightgraph.ui.R
import java.time.LocalDate

@Composable
fun InterstitialBackground(
  modifier: Modifier = Modifier,
  content: @Composable () -> Unit,
) {
  // Modifier order matters here: the faded background is applied before padding, so it covers the
  // whole screen while only the content is inset.
  Box(
    modifier = modifier
      .fillMaxSize()
      .background(Color.Black.faded())
      .padding(2.gp),
    contentAlignment = Alignment.Center,
  ) {
    // Centre alignment puts a wrap-height child, such as the card from InterstitialContainer, in
    // the vertical middle of the screen.
    content()
  }
}

@Composable
fun InterstitialContainer(
  modifier: Modifier = Modifier,
  content: @Composable () -> Unit,
) {
  InterstitialBackground(modifier = modifier) {
    // The background with the theme's medium shape comes before padding, so the white rounded fill
    // also spans the padded margin around the content.
    Box(
      modifier = Modifier
        .fillMaxWidth()
        .wrapContentHeight()
        .background(NoomColor.white, shape = MaterialTheme.shapes.medium)
        .padding(2.gp),
      contentAlignment = Alignment.TopStart,
    ) {
      // The card wraps its height, so it grows only as tall as the content placed here.
      content()
    }
  }
}

@Preview
@Composable
private fun WeightGraphScreen() {
  CompassTheme {
    // Sample data for the preview exercises the important-event branch of goalPlanString, since
    // importantEventData is not null.
    WeightLossOverviewInterstitial(
      introductionData = IntroductionData(
        targetWeight = Measurement(14_446, Mass.Pounds),
        targetDate = WeightLossTargetDate(LocalDate.of(2018, 2, 1)),
        unitType = Mass.Pounds,
        introductionState = null,
      ),
      importantEventData = ImportantEventData(
        initialWeight = Measurement(155, Mass.Pounds),
        weightByEvent = Measurement(150, Mass.Pounds),
        date = LocalDate.of(2022, 7, 5),
        unitType = Mass.Pounds,
        description = StringValue.of(R.string.weight_loss_interstitial_important_event_description),
      ),
    )
  }
}

@Composable
fun WeightLossOverviewAnimation(modifier: Modifier = Modifier) {
  // The composition comes from a remembered state that stays null until the raw resource is
  // loaded, so the animation appears only after that.
  LottieAnimation(
    composition = rememberLottieComposition(
      spec = LottieCompositionSpec.RawRes(R.raw.weight_loss_overview)
    )
      .value,
    modifier = modifier
      .fillMaxWidth()
      .wrapContentHeight(),
  )
}

@Composable
fun WeightLossOverviewInterstitial(
  introductionData: IntroductionData,
  importantEventData: ImportantEventData?,
) {
  // Read during composition and captured by both click lambdas below, so each button reaches
  // whichever dispatcher an ancestor provides.
  val dispatch = LocalDispatch.current

  InterstitialContainer {
    Column(
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.CenterHorizontally,
    ) {
      WeightLossOverviewAnimation()

      Text(
        text = stringResource(id = R.string.weight_loss_interstitial_intro),
        style = NoomTypography.p2,
        textAlign = TextAlign.Center,
      )

      Spacer(modifier = Modifier.height(2.gp))

      Text(
        text = goalPlanString(introductionData, importantEventData),
        style = NoomTypography.p1,
        textAlign = TextAlign.Center,
      )

      Spacer(modifier = Modifier.height(2.gp))

      Text(
        text = stringResource(id = R.string.weight_loss_interstitial_commit),
        style = NoomTypography.p2,
        textAlign = TextAlign.Center,
      )

      Spacer(modifier = Modifier.height(2.gp))

      PrimaryButton(
        text = stringResource(id = R.string.weight_loss_interstitial_commit_button),
        onClick = { dispatch(Event.CommitToGoal) },
        modifier = Modifier.fillMaxWidth(),
      )

      Spacer(modifier = Modifier.height(1.gp))

      // Transparent background and underlined text make this a link-style secondary action beneath
      // the primary commit button.
      TextButton(
        onClick = {
          dispatch(Event.ChangeGoal)
        },
        modifier = Modifier.fillMaxWidth(),
        colors = ButtonDefaults.buttonColors(
          backgroundColor = Color.Transparent,
          contentColor = NoomColor.almostBlack(),
        ),
      ) {
        Text(
          text = stringResource(id = R.string.weight_loss_interstitial_change_goal),
          style = NoomTypography.p2.copy(textDecoration = TextDecoration.Underline),
        )
      }

      Spacer(modifier = Modifier.height(2.gp))
    }
  }
}

/**
 * Subtracts the event weight from the initial weight with the Measurement minus operator and
 * formats the result in the event's unit type. With the preview values, 155 lb minus 150 lb gives
 * 5 lb.
 */
private fun getLostWeightByEvent(lostWeightByEvent: ImportantEventData) =
  (lostWeightByEvent.initialWeight - lostWeightByEvent.weightByEvent)
    .toFormattedWeight(lostWeightByEvent.unitType)

/**
 * Marked composable because stringResource can only be called during composition.
 */
@Composable
private fun goalPlanString(
  introductionData: IntroductionData,
  importantEventData: ImportantEventData?,
): String {
  // The target weight is formatted in introductionData's unitType, while the event loss uses the
  // event's own unitType.
  val formattedTargetWeight =
    introductionData.targetWeight.toFormattedWeight(introductionData.unitType)
  val formattedTargetDate = introductionData.targetDate.value.format(monthDayFormatter)

  // Without an event, the short resource gets two arguments: weight and date. With an event, the
  // longer resource gets four arguments in a fixed order: weight, date, weight lost by the event,
  // and the event description.
  return if (importantEventData == null) {
    stringResource(
      id = R.string.weight_loss_interstitial_target,
      formatArgs = arrayOf(formattedTargetWeight, formattedTargetDate),
    )
  } else {
    stringResource(
      id = R.string.weight_loss_interstitial_target_with_important_event,
      formatArgs = arrayOf(
        formattedTargetWeight,
        formattedTargetDate,
        getLostWeightByEvent(importantEventData),
        importantEventData.description.text,
      )
    )
  }
}
