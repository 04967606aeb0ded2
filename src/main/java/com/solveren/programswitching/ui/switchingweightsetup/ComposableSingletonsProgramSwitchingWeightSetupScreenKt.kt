package com.solveren.programswitching.ui.switchingweightsetup

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.solveren.programswitching.R
import com.solveren.programswitching.domain.switchingweightsetup.State

/**
 * Holds each composable lambda as one shared value created once, so every use passes the same
 * instance. The screen lambda always starts from State.initial() and drops all events.
 */
object `ComposableSingletonsProgramSwitchingWeightSetupScreenKt` {
    // Screen rendered with the initial content state and an event handler that ignores events.
    internal val `lambda$1477195264`:
        @Composable () -> Unit = {
            val contentState = State.initial().contentState
            ProgramSwitchingWeightSetupScreen(
                contentState,
                {},
            )
        }

    // Label of the button that switches to the weight program.
    internal val `lambda$631929198`:
        @Composable RowScope.() -> Unit = {
            Text(
                text = stringResource(R.string.program_switch_to_weight),
            )
        }
}
