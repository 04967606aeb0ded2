/*
 * Shows a heading above three radio options and passes the user's choice to the caller through
 * onSelected. The chosen option is kept in local remembered state that starts as null, so no
 * button is checked at first. Each button's onClick writes its option into that state and then
 * calls onSelected with the same value. Every click reaches the callback, including a repeat click
 * on the option that is already checked.
 */
package com.solveren.maintenancemode.journeyinreview.pager

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource

import com.solveren.maintenancemode.R
import com.solveren.maintenancemode.journeyinreview.JourneyInReviewNextScreenOption
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compass.gp
import com.solveren.ui.compose.CompassRadioButton

@Composable
fun WhatNextScreen(onSelected: (JourneyInReviewNextScreenOption) -> Unit) {
    // Remember keeps this value across recompositions, but it resets to null if the composable
    // leaves and re-enters the composition.
    val selected: MutableState<JourneyInReviewNextScreenOption?> = remember { mutableStateOf(null) }
    Column(
        modifier = Modifier.padding(horizontal = 2.gp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(stringResource(R.string.youve_reached_your_goal_weight), color = Color.Black, style = NoomTypography.h2)

        // This six-unit gap sets the heading apart from the options, which are only one unit apart
        // from each other.
        Spacer(modifier = Modifier.height(6.gp))

        // Each button is checked only when the stored value equals its own option, so at most one
        // of the three is checked at a time.
        CompassRadioButton(
            selected = selected.value == JourneyInReviewNextScreenOption.BeginMaintenanceMode,
            onClick = {
                selected.value = JourneyInReviewNextScreenOption.BeginMaintenanceMode
                onSelected(JourneyInReviewNextScreenOption.BeginMaintenanceMode)
            },
            contents = {
                Text(
                    style = NoomTypography.label,
                    text = stringResource(R.string.start_the_noom_maintenance_program)
                )
            }
        )

        Spacer(modifier = Modifier.height(1.gp))

        // Same pattern as above: the state is written before the callback runs, so this button
        // shows as checked on the next recomposition.
        CompassRadioButton(
            selected = selected.value == JourneyInReviewNextScreenOption.SetNewGoal,
            onClick = {
                selected.value = JourneyInReviewNextScreenOption.SetNewGoal
                onSelected(JourneyInReviewNextScreenOption.SetNewGoal)
            },
            contents = {
                Text(
                    style = NoomTypography.label,
                    text = stringResource(R.string.set_a_new_goal)
                )
            }
        )

        Spacer(modifier = Modifier.height(1.gp))

        CompassRadioButton(
            selected = selected.value == JourneyInReviewNextScreenOption.LearnMore,
            onClick = {
                selected.value = JourneyInReviewNextScreenOption.LearnMore
                onSelected(JourneyInReviewNextScreenOption.LearnMore)
            },
            contents = {
                Text(
                    style = NoomTypography.label,
                    text = stringResource(R.string.learn_more_about_noom_maintenance_program)
                )
            }
        )
    }
}
