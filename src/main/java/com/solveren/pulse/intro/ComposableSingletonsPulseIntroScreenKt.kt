/*
 * Holds two composable lambdas as stored values, created once with the object.
 */
package com.solveren.pulse.intro

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.solveren.common.ui.R

internal object ComposableSingletonsPulseIntroScreenKt {
    /**
     * Shows the intro screen, ignoring its callback.
     */
    internal val lambda_562338420: @Composable () -> Unit = {
        PulseIntroScreen { }
    }

    /**
     * Close icon, hidden from accessibility.
     */
    internal val lambda_1954236754: @Composable () -> Unit = {
        Icon(painterResource(R.drawable.ic_close), contentDescription = null)
    }
}
