/*
 * Shows the negative intervention label from string resources as text; as a RowScope extension it
 * can only be called within a row scope.
 */
package com.solveren.moodlogging.ui.feedback

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.solveren.moodlogging.R

@Composable
fun RowScope.NegativeButtonLabel() {
    Text(text = stringResource(R.string.mood_feedback_intervention_button_negative))
}
