/*
 * Renders MedicationSnapshotScreen in its Screen.Loading state for the design-time preview, with
 * an empty trailing lambda, so no callback does anything.
 */
package com.solveren.telehealth.snapshot.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.solveren.telehealth.snapshot.state.Screen

@Preview(showBackground = true)
@Composable
private fun MedicationSnapshotScreenLoadingPreview() {
  MedicationSnapshotScreen(state = Screen.Loading) {}
}
