package com.solveren.pulse.survey

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable

import com.solveren.ui.compass.NoomTypography

internal class SurveyQuestionAnswerText (
  private val answer: String,
) : @Composable ColumnScope.() -> Unit {
  @Composable
  override fun invoke(columnScope: ColumnScope) {
    Text(
      text = answer,
      style = NoomTypography.p2,
    )
  }
}
