/*
 * Shows the outcome of a pulse survey as a white card above a Next button. The card holds a title,
 * a subtitle, a score scale between a smiley and a frown face, an optional trend row and an
 * analysis note. The `Results` state flows down: `score` goes to the indicator, `trend` to
 * `TrendIndicator`, and `score.type` to `AnalysisBubble`. The screen keeps no state of its own,
 * and its only output is `dispatch(ResultsActions.Next)`.
 */
package com.solveren.pulse.survey

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import com.solveren.pulse.R
import com.solveren.pulse.model.PulseScore
import com.solveren.pulse.model.Trend
import com.solveren.pulse.survey.state.Results
import com.solveren.pulse.survey.state.ResultsActions
import com.solveren.pulse.ui.PulseFrownFace
import com.solveren.pulse.ui.PulseScoreIndicator
import com.solveren.pulse.ui.PulseSmileyFace
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compass.gp
import com.solveren.ui.compose.PrimaryButton

/**
 * Only `Trend.Up` gets this rotation, while Down and Same draw at 0 degrees. Up and Down share the
 * same `ic_trend` drawable, so this flip is all that tells them apart.
 */
private const val ROTATE_TREND_ANGLE = 180f
/**
 * Fill color of the circle drawn behind the trend icon.
 */
private val TREND_BACKGROUND_COLOR = Color(0xFFF4F4F4)

/**
 * Reads `state` only to hand it to `Content`, and calls `dispatch` only when the button is
 * pressed.
 */
@Composable
fun PulseSurveyResultScreen(state: Results, dispatch: (ResultsActions) -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(2.gp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Card(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(2.gp),
            backgroundColor = NoomColor.white,
        ) {
            Content(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(2.gp),
                results = state
            )
        }
        // A weight of 1 takes all height left over in the full-size Column, which pins the button
        // to the bottom whatever the card's height.
        Spacer(Modifier.weight(1f))
        PrimaryButton(
            text = stringResource(com.solveren.android.R.string.action_next),
            onClick = remember(dispatch) { { dispatch(ResultsActions.Next) } },
            modifier = Modifier.fillMaxWidth()
        )
    }
}

/**
 * Stacks the card's parts top to bottom, centering each one horizontally.
 */
@Composable
private fun Content(
    modifier: Modifier = Modifier,
    results: Results
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(R.string.pulse_your_results),
            color = NoomColor.almostBlack(),
            style = NoomTypography.h2,
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(top = 3.gp)
        )
        Text(
            text = stringResource(R.string.pulse_past_two_weeks),
            color = NoomColor.grey4,
            style = NoomTypography.title,
            modifier = Modifier
                .padding(top = 2.gp)
                .align(Alignment.CenterHorizontally)
        )

        // Smiley face, score indicator and frown face
        Row(
            modifier = Modifier
                .padding(top = 3.gp)
                .align(Alignment.CenterHorizontally)
                .wrapContentSize(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // The Row aligns to Top, but both faces override it to Bottom and shift down by half a
            // grid unit, so they sit at the indicator's base rather than its top.
            PulseSmileyFace(
                Modifier
                    .align(Alignment.Bottom)
                    .padding(end = 1.5.gp)
                    .offset(y = 0.5.gp)
                    .size(4.gp))
            // Passes its values positionally with an empty trailing lambda, so nothing on this
            // screen reacts through that parameter.
            PulseScoreIndicator(Modifier, 3.gp, 2.gp, results.score) { }
            PulseFrownFace(
                Modifier
                    .align(Alignment.Bottom)
                    .padding(start = 1.5.gp)
                    .offset(y = 0.5.gp)
                    .size(4.gp))
        }
        // When `trend` is null, the whole row is skipped, including its 4.5-grid top padding.
        results.trend?.let {
            TrendIndicator(
                modifier = Modifier
                    .padding(top = 4.5.gp)
                    .align(Alignment.CenterHorizontally),
                trend = it
            )
        }
        // The note depends only on the score's type bucket, not on its exact value.
        AnalysisBubble(
            modifier = Modifier
                .padding(top = 4.gp, bottom = 3.gp)
                .fillMaxWidth()
                .wrapContentHeight(),
            type = results.score.type
        )
    }
}

/**
 * Shows a fixed heading over one of three messages picked by `type`.
 */
@Composable
private fun AnalysisBubble(
    modifier: Modifier = Modifier,
    type: PulseScore.Type) {
    // The background is applied before the padding, so the rounded fill also covers the 2-grid
    // inner margin.
    Column(
        modifier = modifier
            .background(NoomColor.offWhite, shape = RoundedCornerShape(1.gp))
            .padding(2.gp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(modifier = Modifier.align(Alignment.CenterHorizontally), text = stringResource(R.string.pulse_analysis_title), color = NoomColor.grey4, style = NoomTypography.title)

        Text(modifier = Modifier
            .align(Alignment.CenterHorizontally)
            .padding(top = 1.gp),
            text = when(type) {
                PulseScore.Type.Low -> stringResource(R.string.pulse_analysis_low_score)
                PulseScore.Type.Middle -> stringResource(R.string.pulse_analysis_mid_score)
                PulseScore.Type.High -> stringResource(R.string.pulse_analysis_high_score)
            },
            color = NoomColor.almostBlack(),
            style = NoomTypography.p1,
            textAlign = TextAlign.Center
        )
    }

}

@Composable
private fun TrendIndicator(modifier: Modifier = Modifier, trend: Trend) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Half a grid unit of vertical padding. In the 3-grid icon, 1 grid of horizontal padding
        // on each side leaves 1 grid of width for the glyph, and 0.5 on each side leaves 2 grids
        // of height.
        val direction = 0.5.gp
        Icon(
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .size(3.gp)
                .background(TREND_BACKGROUND_COLOR, CircleShape)
                .padding(horizontal = 1.gp, vertical = direction)
                .rotate(ROTATE_TREND_ANGLE.takeIf { trend == Trend.Up } ?: 0f),
            painter = painterResource(when (trend) {
                Trend.Up -> R.drawable.ic_trend
                Trend.Down -> R.drawable.ic_trend
                Trend.Same -> R.drawable.ic_trend_same
            }),
            contentDescription = null,)

        Text(
            modifier = Modifier
                .padding(start = 1.gp)
                .align(Alignment.CenterVertically),
            text = stringResource(when (trend) {
                Trend.Up -> R.string.pulse_result_up
                Trend.Down -> R.string.pulse_result_down
                Trend.Same -> R.string.pulse_result_same
            }),
            color = NoomColor.grey4,
            style = NoomTypography.p2
        )
    }
}
