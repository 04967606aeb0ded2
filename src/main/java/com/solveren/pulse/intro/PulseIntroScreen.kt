/*
 * Renders an introduction screen for a mood pulse: a close button, a score graphic (a
 * question-mark bubble above a smiley, an indicator and a frown), and a white information panel
 * that ends in a start button. PulseIntroScreen takes a dispatch callback and publishes it through
 * LocalDispatch, so PulseIntroInformation can send StartMoodPulse without the callback being
 * passed down as a parameter. The system back gesture and the close icon both send GoBack through
 * that same callback. Apart from the scroll position the screen keeps no state, and every user
 * outcome leaves as a PulseIntroAction value.
 */
package com.solveren.pulse.intro

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.runtime.CompositionLocalProvider

import com.solveren.pulse.R
import com.solveren.pulse.ui.PulseFrownFace
import com.solveren.pulse.ui.PulseScoreIndicator
import com.solveren.pulse.ui.PulseSmileyFace
import com.solveren.ui.compass.CompassTheme
import com.solveren.ui.compass.gp
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compose.PrimaryButton
import com.solveren.ui.compose.localDispatchOf

@Composable
private fun PulseIntroInformation(modifier: Modifier = Modifier) {
    // Reads the callback that PulseIntroScreen provides, so this panel only reaches the caller's
    // dispatch when it is composed inside that provider.
    val dispatch = LocalDispatch.current

    // Only the top end corner is rounded, so the panel's top start corner stays square against the
    // screen edge.
    Column(
        modifier = modifier
            .background(
                color = NoomColor.white,
                shape = RoundedCornerShape(topEnd = 10.gp)
            )
            .padding(horizontal = 3.gp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The tag pill pads twice: the top padding before the background stays outside the colored
        // shape, while the padding after it sits inside the shape around the text.
        Text(
            modifier = Modifier
                .padding(top = 3.gp)
                .background(
                    color = NoomColor.sky,
                    shape = RoundedCornerShape(2.gp)
                )
                .padding(horizontal = 2.gp, vertical = 0.5.gp),
            text = stringResource(R.string.pulse_intro_new_tag),
            style = NoomTypography.tag,
            color = NoomColor.almostBlack
        )
        Text(
            modifier = Modifier
                .padding(top = 2.gp),
            text = stringResource(R.string.pulse_intro_title),
            style = NoomTypography.h2,
            color = NoomColor.almostBlack
        )
        Text(
            modifier = Modifier
                .padding(top = 3.gp),
            text = stringResource(R.string.pulse_intro_info_1),
            style = NoomTypography.p1,
            color = NoomColor.grey4
        )
        Text(
            modifier = Modifier
                .padding(top = 3.gp),
            text = stringResource(R.string.pulse_intro_info_2),
            style = NoomTypography.p1,
            color = NoomColor.grey4
        )
        // This weighted filler takes whatever height is left after the texts, which pushes the
        // button to the bottom of the panel; it can only grow because the caller gives this panel
        // a weight inside a bounded height.
        Spacer(
            modifier = Modifier.weight(1f, true)
        )
        // Sends StartMoodPulse through the provided callback; any navigation it causes happens in
        // the caller.
        PrimaryButton(
            stringResource(R.string.pulse_intro_start_pulse),
            onClick = {
                dispatch(PulseIntroAction.StartMoodPulse)
            },
            modifier = Modifier.padding(vertical = 3.gp).fillMaxWidth(),
        )
    }
}

@Composable
private fun PulseIntroScore(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Paints the bubble drawable behind the question mark, so the box takes its size from the
        // drawable and the text is centred over it.
        Box(
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .wrapContentSize(Alignment.Center)
                .paint(painterResource(R.drawable.ic_pulse_bubble))
        ) {
            // The bottom padding lifts the question mark slightly above the bubble's centre.
            Text(
                modifier = Modifier
                    .align(Alignment.Center)
                    .padding(bottom = 1.gp),
                text = stringResource(R.string.pulse_intro_questionmark),
                style = NoomTypography.title,
                color = NoomColor.white
            )
        }
        Row(
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .wrapContentSize(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            PulseSmileyFace(
                Modifier
                    .padding(end = 1.5.gp)
                    .size(4.5.gp),
            )
            // Only the indicator is centred vertically; the two faces keep the row's top
            // alignment.
            PulseScoreIndicator(
                Modifier.align(Alignment.CenterVertically),
                4.gp,
                2.gp,
            )
            PulseFrownFace(
                Modifier
                    .padding(start = 1.5.gp)
                    .size(4.5.gp),
            )
        }
    }
}

@Composable
fun PulseIntroScreen(dispatch: (PulseIntroAction) -> Unit) {
    CompositionLocalProvider(LocalDispatch provides dispatch) {
        // Routes the system back gesture to the same GoBack action as the close icon, so both
        // exits reach the caller through one path.
        BackHandler { dispatch(PulseIntroAction.GoBack) }
        // A vertical scroll gives its content an unbounded height, and weights cannot share out
        // unbounded space; pinning the column to its children's maximum intrinsic height gives the
        // weighted panel below a finite height to fill.
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState(), true)
                .height(IntrinsicSize.Max)
                .background(NoomColor.offWhite),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // A small close icon aligned to the end, on its own line above the score graphic.
            IconButton(
                onClick = { dispatch(PulseIntroAction.GoBack) },
                modifier = Modifier
                    .align(Alignment.End)
                    .padding(top = 3.gp, end = 3.gp)
                    .size(2.gp),
                content = {
                    Icon(
                        painter = painterResource(R.drawable.ic_x),
                        contentDescription = "",
                        tint = NoomColor.almostBlack
                    )
                }
            )
            PulseIntroScore(
                Modifier
                    .wrapContentHeight()
                    .fillMaxWidth()
                    .padding(top = 5.gp)
                    .padding(horizontal = 2.gp)
            )
            // With this weight the panel stretches to the bottom of the intrinsic-height column,
            // so its white background and button reach the end of the screen content.
            PulseIntroInformation(
                Modifier
                    .padding(top = 8.gp)
                    .fillMaxWidth()
                    .weight(1f)
            )
        }
    }
}

@Preview
@Composable
fun Preview() = CompassTheme {
    // Passes an empty callback, so any action tapped in the preview is dropped.
    PulseIntroScreen {}
}

// Lets nested composables send actions without passing the callback down.
private val LocalDispatch = localDispatchOf<PulseIntroAction>()
