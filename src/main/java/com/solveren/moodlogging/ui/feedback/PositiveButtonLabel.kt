/*
 * Shows the positive intervention label from string resources as text, and can only be called
 * within a RowScope such as a button's content lambda.
 */
package com.solveren.moodlogging.ui.feedback

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.solveren.moodlogging.R

@Composable
fun RowScope.PositiveButtonLabel() {
    Text(
        text = stringResource(R.string.mood_feedback_intervention_button_positive),
    )
}
