/*
 * Shows the empty-friends body string as one full-width, centered Text with 8 dp of padding above
 * and below. The string passes through rememberMarkdown before display.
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
import com.solveren.ui.common.strings.rememberMarkdown

/**
 * No color is set here, so Text takes its alpha from the LocalContentAlpha in scope, which
 * AlphaProvidedLambda sets to medium.
 */
internal val BodyTextLambda: @Composable () -> Unit = {
    val title = rememberMarkdown(stringResource(R.string.nt_empty_friends_body))
    Text(
        text = title,
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 8.dp),
        textAlign = TextAlign.Center
    )
}
