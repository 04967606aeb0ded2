/*
 * Draws one answer string as p2 text; invoke is an extension on ColumnScope, so it can be called
 * only inside a Column.
 */
package com.solveren.pulse.survey

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable

import com.solveren.ui.compass.NoomTypography

internal class SurveyQuestionAnswerText (
  private val answer: String,
) {
  @Composable
  operator fun ColumnScope.invoke() {
    Text(
      text = answer,
      style = NoomTypography.p2,
    )
  }
}
