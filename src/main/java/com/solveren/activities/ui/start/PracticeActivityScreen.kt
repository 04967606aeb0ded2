/*
 * Shows an activity while it is being practised: a randomly picked illustration, the activity's
 * name and goal from PracticeActivityViewState, and one button to finish. Its only output is a
 * StartActivityAction.CompletingActivityAction wrapping CompleteActivity, sent through dispatch
 * when the button is tapped. What completion does is decided by whoever receives that action. A
 * preview renders the screen with sample text and a dispatch that drops every action.
 */
package com.solveren.activities.ui.start

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview

import com.solveren.activities.R
import com.solveren.activities.domain.start.CompletingActivityActions
import com.solveren.activities.domain.start.StartActivityAction
import com.solveren.activities.ui.start.viewstate.PracticeActivityViewState
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compass.gp
import com.solveren.ui.compose.SecondaryButton
import com.solveren.ui.compose.ThemedSurface

@Preview
@Composable
private fun ActivityStartedScreen() {
    ThemedSurface {
        PracticeActivityScreen(
            state = PracticeActivityViewState(
                name = "Plunge into Lava",
                goal = "Keep your feet in for at least 10 seconds!"
            ),
            dispatch = remember { { _: StartActivityAction -> } }
        )
    }
}

@Composable
fun PracticeActivityScreen(
    state: PracticeActivityViewState,
    dispatch: (StartActivityAction) -> Unit
) {
    // Choose one random image to show.
    val image = remember {
        // A remember with no keys picks the image once each time the screen enters composition.
        // Recompositions keep the same picture, but leaving and returning to the screen can draw a
        // different one of the five.
        listOf(
            R.drawable.ic_activityengaged_started_1,
            R.drawable.ic_activityengaged_started_2,
            R.drawable.ic_activityengaged_started_3,
            R.drawable.ic_activityengaged_started_4,
            R.drawable.ic_activityengaged_started_5
        ).random()
    }

    // SpaceBetween pushes the image-and-text group to the top of the full-height column and the
    // button to the bottom. Horizontal and vertical insets come from two separate padding calls
    // applied after the background, so the background also fills the padded area.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(color = NoomColor.sky)
            .padding(horizontal = 2.gp)
            .padding(top = 3.gp, bottom = 4.gp),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            // A null contentDescription makes accessibility services treat the image as
            // decorative.
            Image(
                painter = painterResource(id = image),
                contentDescription = null
            )
            Spacer(modifier = Modifier.height(2.gp))
            // The name uses the heading style and the goal below uses smaller grey body text, both
            // centred to match the column alignment.
            Text(
                text = state.name,
                color = NoomColor.almostBlack(),
                textAlign = TextAlign.Center,
                style = NoomTypography.h2
            )

            Spacer(modifier = Modifier.height(2.gp))
            Text(
                text = state.goal,
                color = NoomColor.grey4,
                textAlign = TextAlign.Center,
                style = NoomTypography.p2
            )
        }
        // onClick is remembered with dispatch as its key, so the button gets the same lambda on
        // each recomposition. fillMaxWidth stretches the button across the padded width.
        SecondaryButton(
            text = stringResource(R.string.activity_perform_complete_action_button_text),
            onClick = remember(dispatch) {
                {
                    dispatch(
                        StartActivityAction.CompletingActivityAction(
                            CompletingActivityActions.CompleteActivity
                        )
                    )
                }
            },
            modifier = Modifier.fillMaxWidth()
        )
    }
}
