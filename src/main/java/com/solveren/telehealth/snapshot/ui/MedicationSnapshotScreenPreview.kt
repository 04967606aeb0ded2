/*
 * Shows MedicationSnapshotScreen built from previewContent in the design-time preview; the empty
 * trailing lambda ignores every callback.
 */
package com.solveren.telehealth.snapshot.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview(showBackground = true)
@Composable
private fun MedicationSnapshotScreenPreview() {
  MedicationSnapshotScreen(state = previewContent) {}
}
