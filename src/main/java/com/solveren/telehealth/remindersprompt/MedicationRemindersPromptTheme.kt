/*
 * Wraps content in the medication theme, then applies a Material theme that changes only the
 * secondaryVariant and surface colors and keeps the typography and shapes it inherits.
 */
package com.solveren.telehealth.remindersprompt

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import com.solveren.telehealth.MedicationTheme
import com.solveren.ui.compass.NoomColor

@Composable
fun MedicationRemindersPromptTheme(content: @Composable () -> Unit) = MedicationTheme {
  // MaterialTheme is read inside MedicationTheme, so each copied value starts from that outer
  // theme.
  MaterialTheme(
      colors = MaterialTheme.colors.copy(
          secondaryVariant = NoomColor.stream,
          surface = NoomColor.white,
      ),
      typography = MaterialTheme.typography,
      shapes = MaterialTheme.shapes,
      content = content
  )
}
