/*
 * Wraps content in MedicationTheme, then provides a Material theme that keeps that theme's colors,
 * typography and shapes but swaps the secondary color for NoomColor.stream.
 */
package com.solveren.telehealth.medicationhistory

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import com.solveren.telehealth.MedicationTheme
import com.solveren.ui.compass.NoomColor

@Composable
fun MedicationHistoryAlternateTheme(content: @Composable () -> Unit) {
    MedicationTheme {
        MaterialTheme(
            colors = MaterialTheme.colors.copy(
                secondary = NoomColor.stream,
            ),
            typography = MaterialTheme.typography,
            shapes = MaterialTheme.shapes,
            content = content,
        )
    }
}
