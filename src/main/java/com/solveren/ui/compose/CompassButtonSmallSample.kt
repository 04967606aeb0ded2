/*
 * Shows a SmallButton with an empty click handler, its label passed as Text content.
 */
package com.solveren.ui.compose

import androidx.compose.material.Text
import androidx.compose.runtime.Composable

@Composable
fun CompassButtonSmallSample() {
    SmallButton(onClick = { }) {
        Text(text = "Button")
    }
}
