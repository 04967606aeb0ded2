/*
 * Holds composable lambdas as properties of a singleton object: a row of four captioned NoomSwitch
 * columns, a lambda that only calls PreviewFourStates, and a row of three unchecked switches.
 * Every switch gets "ON"/"OFF" labels, a plain Modifier and an onClick that does nothing, so the
 * checked value each one shows stays as passed on every recomposition.
 */
package com.solveren.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Properties are set once, in declaration order, when the object is first accessed; the lambda
 * bodies themselves run only when they are composed.
 */
object NoomSwitchComposableSingletons {

    /**
     * Four combinations of [NoomSwitch] composable.
     */
    internal val lambda1320888681: @Composable () -> Unit = {
        Row(
            horizontalArrangement = Arrangement.spacedBy(
                space = 16.dp,
                alignment = Alignment.Start,
            ),
        ) {
            // Each Column stacks a caption-style Text above its switch, so the caption sits
            // directly over the switch it names.
            Column {
                Text(
                    style = MaterialTheme.typography.caption,
                    text = "Off Off",
                )
                // checked is the constant false and onClick ignores the click, so this switch
                // cannot leave its off state.
                NoomSwitch(
                    checked = false,
                    labelOn = "ON",
                    labelOff = "OFF",
                    onClick = { /* nothing to do */ },
                    modifier = Modifier
                )
            }

            Column {
                Text(
                    style = MaterialTheme.typography.caption,
                    text = "Off On",
                )
                // Same arguments as the first column's switch; only the caption above it differs.
                NoomSwitch(
                    checked = false,
                    labelOn = "ON",
                    labelOff = "OFF",
                    onClick = { /* nothing to do */ },
                    modifier = Modifier
                )
            }

            Column {
                Text(
                    style = MaterialTheme.typography.caption,
                    text = "On Off",
                )
                // checked is the constant true, so this switch is always drawn in its on state.
                NoomSwitch(
                    checked = true,
                    labelOn = "ON",
                    labelOff = "OFF",
                    onClick = { /* nothing to do */ },
                    modifier = Modifier
                )
            }

            Column {
                Text(
                    style = MaterialTheme.typography.caption,
                    text = "On On",
                )
                // Same arguments as the third column's switch; only the caption above it differs.
                NoomSwitch(
                    checked = true,
                    labelOn = "ON",
                    labelOff = "OFF",
                    onClick = { /* nothing to do */ },
                    modifier = Modifier
                )
            }
        }
    }

    /**
     * Shows [PreviewFourStates].
     */
    internal val lambda722446470: @Composable () -> Unit = {
        PreviewFourStates()
    }

    /**
     * Unchecked [NoomSwitch] composables side by side.
     */
    internal val lambda1182161341: @Composable () -> Unit = {
        Row(
            horizontalArrangement = Arrangement.spacedBy(space = 16.dp, alignment = Alignment.Start),
        ) {
            // Three identical unchecked switches; spacedBy puts 16.dp between neighbours, so the
            // row adds 2 × 16 = 32.dp to their combined width.
            NoomSwitch(
                checked = false,
                labelOn = "ON",
                labelOff = "OFF",
                onClick = { /* No-op */ },
                modifier = Modifier,
            )
            NoomSwitch(
                checked = false,
                labelOn = "ON",
                labelOff = "OFF",
                onClick = { /* No-op */ },
                modifier = Modifier,
            )
            NoomSwitch(
                checked = false,
                labelOn = "ON",
                labelOff = "OFF",
                onClick = { /* No-op */ },
                modifier = Modifier,
            )
        }
    }
}
