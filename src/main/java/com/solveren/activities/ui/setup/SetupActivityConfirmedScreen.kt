/*
 * Shows the screen for a Confirmed setup state: a random illustration, a centred title, a
 * description built from the chosen time, and a full-width button. The only part of the state the
 * screen reads is its time. The screen's only output is a Confirmed.Event.Done, which it sends
 * through the caller's dispatch callback. A preview function renders the screen with a sample
 * state.
 */
package com.solveren.activities.ui.setup

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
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
import com.solveren.activities.domain.setup.Confirmed
import com.solveren.activities.domain.setup.UiError
import com.solveren.activities.ui.components.previewActivityMultiDayTask
import com.solveren.activities.ui.components.previewChoice
import com.solveren.ui.compass.gp
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compose.SecondaryButton
import com.solveren.util.time.shortFormat

import java.time.LocalDate
import java.time.LocalTime

@Composable
fun SetupActivityConfirmedScreen(
    state: Confirmed,
    dispatch: (Confirmed.Event) -> Unit,
    modifier: Modifier = Modifier
) {
    // One illustration is picked at random and kept across recompositions
    val drawableRes = remember {
        // The list is never empty, so random() cannot throw. Because remember has no keys, a new
        // illustration is picked only when the screen leaves composition and enters it again.
        listOf(
            R.drawable.ic_activityschedule_committed_1,
            R.drawable.ic_activityschedule_committed_2,
            R.drawable.ic_activityschedule_committed_3,
            R.drawable.ic_activityschedule_committed_4
        ).random()
    }

    // SpaceBetween keeps the inner content at the top and the button at the bottom only when the
    // caller's modifier makes the column taller than its children. Otherwise the two sit directly
    // stacked.
    Column(
        modifier = modifier
            .background(NoomColor.sky)
            .padding(horizontal = 2.gp)
            .padding(top = 3.gp, bottom = 4.gp),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                painter = painterResource(id = drawableRes),
                contentDescription = null
            )
            Spacer(modifier = Modifier.height(2.gp))
            Text(
                text = stringResource(id = R.string.activity_setup_commitment_title),
                color = NoomColor.almostBlack(),
                textAlign = TextAlign.Center,
                style = NoomTypography.h2,
            )
            Spacer(modifier = Modifier.height(2.gp))
            // The time is formatted with shortFormat and passed as the string resource's format
            // argument. With the preview's state, 11:11 fills that slot.
            Text(
                text = stringResource(
                    id = R.string.setup_activity_confirmed_description,
                    state.time.shortFormat()
                ),
                color = NoomColor.grey4,
                textAlign = TextAlign.Center,
                style = NoomTypography.p2
            )
        }
        // A new Done event is built on every tap, so repeated taps dispatch repeated events.
        SecondaryButton(
            text = stringResource(id = R.string.activity_setup_commitment_confirmation),
            onClick = {
                dispatch(Confirmed.Event.Done())
            },
            modifier = Modifier.fillMaxWidth(),
        )
    }
}


@Composable
@Preview
fun SetupActivityConfirmedScreenPreview() {
    // The trailing {} is the dispatch argument, so taps do nothing in the preview. Fields other
    // than time are sample values that this screen never reads.
    SetupActivityConfirmedScreen(
        state = Confirmed(
            previous = UiError.Generic(IllegalStateException(), null),
            activity = previewActivityMultiDayTask,
            forDate = LocalDate.now(),
            choice = previewChoice.choice,
            time = LocalTime.of(11, 11),
        ),
        {}
    )
}
