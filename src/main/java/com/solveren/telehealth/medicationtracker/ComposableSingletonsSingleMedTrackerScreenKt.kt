/*
 * Holds one composable lambda whose receiver is AnimatedVisibilityScope, so it can be passed where
 * AnimatedVisibility content is expected. It draws a 20 dp spacer followed by the side-effects
 * support message in body2 at 0.93 alpha.
 */
package com.solveren.telehealth.medicationtracker

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.solveren.telehealth.R

object `ComposableSingletonsSingleMedTrackerScreenKt` {

    /**
     * The body never touches the receiver scope. Its only role is to give the lambda the type that
     * animated content requires.
     */
    internal var `lambda$-137715554`: @Composable AnimatedVisibilityScope.() -> Unit = {
        Spacer(Modifier.height(20.dp))
        Text(
            text = stringResource(R.string.medication_side_effects_support_message),
            modifier = Modifier.alpha(0.93f),
            style = MaterialTheme.typography.body2
        )
    }
        private set
}
