/*
 * Holds a composable lambda that draws the shared back drawable, with a localized content
 * description that accessibility services can read out.
 */
package com.solveren.freemium.quiz

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

internal val backButtonIcon: @Composable () -> Unit = {
    Image(
        painter = painterResource(id = com.solveren.common.ui.R.drawable.ic_back),
        contentDescription = stringResource(com.solveren.macros.R.string.back_button_content_description),
    )
}
