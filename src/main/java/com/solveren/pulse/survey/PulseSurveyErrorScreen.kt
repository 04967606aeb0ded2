/*
 * Shows a full-screen error message on a white background, centred both ways, with a title, a line
 * of explanation and one button. The screen holds no state of its own. Its only output is the
 * GoToHome action, sent through the dispatch callback when the button is clicked, so the caller
 * decides where that leads.
 */
package com.solveren.pulse.survey

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import com.solveren.pulse.R
import com.solveren.pulse.survey.state.SurveyErrorActions
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compass.gp
import com.solveren.ui.compose.SecondaryButton

@Composable
fun PulseSurveyErrorScreen(dispatch: (SurveyErrorActions) -> Unit) {
  Column(
    modifier = Modifier
        .fillMaxSize()
        .background(NoomColor.white),
    verticalArrangement = Arrangement.Center,
    horizontalAlignment = Alignment.CenterHorizontally
  ) {
    // Unlike the line below, the title sets no textAlign, so if it wraps onto several lines they
    // are not centred within it.
    Text(
      modifier = Modifier.padding(horizontal = 5.gp),
      text = stringResource(R.string.pulse_survey_something_wrong),
      color = NoomColor.almostBlack(),
      style = NoomTypography.h2
    )
    // The two chained paddings add up: horizontal insets match the title's, plus a 1.gp gap
    // below it.
    Text(
      modifier = Modifier
          .padding(horizontal = 5.gp)
          .padding(top = 1.gp),
      text = stringResource(R.string.pulse_survey_try_again),
      color = NoomColor.grey4,
      style = NoomTypography.p2,
      textAlign = TextAlign.Center,
    )

    // The 3.gp top padding sets the button apart from the text above it, and the click is passed
    // on through dispatch rather than handled here.
    SecondaryButton(
      modifier = Modifier.padding(top = 3.gp),
      text = stringResource(R.string.pulse_survey_go_home),
      onClick = { dispatch(SurveyErrorActions.GoToHome) },
    )
  }
}
