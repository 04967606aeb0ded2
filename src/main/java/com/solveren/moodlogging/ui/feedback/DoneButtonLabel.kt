/*
 * Shows the done label from string resources as text; the RowScope receiver limits calls to a row,
 * such as button content.
 */
package com.solveren.moodlogging.ui.feedback

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.solveren.moodlogging.R

@Composable
fun RowScope.DoneButtonLabel() {
    Text(
        text = stringResource(R.string.mood_feedback_button_done),
    )
}
