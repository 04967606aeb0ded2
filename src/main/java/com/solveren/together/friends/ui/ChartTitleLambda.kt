/*
 * Shows the empty-friends chart title string as one full-width, centered Text with 20 dp of bottom
 * padding. It sets no style, so ChartsColumnLambda's ProvideTextStyle with subtitle1 decides its
 * typography.
 */
package com.solveren.together.friends.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.solveren.together.R

internal val ChartTitleLambda: @Composable () -> Unit = {
    val title = stringResource(R.string.nt_empty_friends_chart_title)
    Text(
        text = title,
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 20.dp),
        textAlign = TextAlign.Center
    )
}
