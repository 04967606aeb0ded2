/*
 * Shows the empty-friends title string as one full-width, centered Text with 32 dp of top padding.
 * It sets no style or color, so those come from LocalTextStyle and the content color and alpha in
 * scope.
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

internal val TitleLambda: @Composable () -> Unit = {
    val title = stringResource(R.string.nt_empty_friends_title)
    Text(
        text = title,
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 32.dp),
        textAlign = TextAlign.Center
    )
}
