/*
 * Shows a side-effect name as a Material filter chip, with a themed preview of the unselected
 * state.
 */
package com.solveren.telehealth.sideeffects

import androidx.compose.material.ChipDefaults
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.FilterChip
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.solveren.telehealth.MedicationTheme

@Preview
@Composable
fun Preview_SideEffectChip(){
    MedicationTheme {
        SideEffectChip(text = "Nausea", selected = false)
    }
}

/**
 * FilterChip is experimental in Compose Material, hence the opt-in; by default the chip is enabled
 * and unselected, and clicks do nothing.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun SideEffectChip(
    text: String,
    enabled: Boolean = true,
    onClick: () -> Unit = { },
    selected: Boolean = false,
) {
    // The chip keeps no selection state, so onClick must change selected for it to toggle;
    // selected chips use the secondary color with onSecondary text.
    FilterChip(
        selected = selected,
        onClick = onClick,
        enabled = enabled,
        colors = ChipDefaults.filterChipColors(
            backgroundColor = MaterialTheme.colors.surface,
            selectedBackgroundColor = MaterialTheme.colors.secondary,
            selectedContentColor = MaterialTheme.colors.onSecondary
        )
    ) {
        Text(text = text, style = MaterialTheme.typography.body2)
    }
}
