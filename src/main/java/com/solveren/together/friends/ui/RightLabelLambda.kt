/*
 * Supplies the right-hand label of the empty-friends chart as a composable lambda: centered text
 * in the theme's overline style.
 */
package com.solveren.together.friends.ui

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import com.solveren.together.R

/**
 * As a lambda value, it can be passed straight to a composable slot parameter. The string and
 * typography are read from the current composition each time it runs.
 */
internal val RightLabelLambda: @Composable () -> Unit = {
    Text(
        text = stringResource(R.string.nt_empty_friends_chart_right_label),
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.overline
    )
}
