/*
 * Lays out three SideEffectChip instances in a padded, evenly spaced row that shows the disabled,
 * enabled and selected states side by side.
 */
package com.solveren.telehealth.sideeffects

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
internal fun SideEffectChipsRow() {
    // Top alignment keeps the chips' top edges level if their heights differ.
    Row(
        modifier = Modifier.padding(16.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.Top
    ) {
        // Every click handler is empty, so tapping changes nothing; only the third chip passes
        // selected, and the other two use the default that SideEffectChip declares.
        SideEffectChip(text = "Disabled", enabled = false, onClick = {})
        SideEffectChip(text = "Enabled", enabled = true, onClick = {})
        SideEffectChip(text = "Selected", enabled = true, selected = true, onClick = {})
    }
}
