/*
 * Keeps one stateless composable as a value on a singleton object, so each use shares the same
 * lambda instance.
 */
package com.solveren.pulse.survey

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.solveren.pulse.R
import com.solveren.ui.compass.gp

internal object `ComposableSingletonsPulseSurveyResultScreenKt` {
    /**
     * Draws the score indicator as decoration: with no content description, accessibility services
     * skip it.
     */
    internal val `lambda$-1563695058`: @Composable () -> Unit = {
        Image(
            painter = painterResource(R.drawable.ic_score_indicator),
            contentDescription = null,
            modifier = Modifier.padding(bottom = 0.5.gp)
        )
    }
}
