/*
 * Builds the text of progress labels into an AnnotatedString builder. The indication is shown as a
 * single value or a range. The progress is shown as a styled current value, a separator, the
 * target and an optional suffix.
 */
package com.solveren.ui.neo.util

import androidx.compose.ui.text.AnnotatedString

import com.solveren.ui.neo.components.AnnotatedProgressLabeler
import com.solveren.ui.neo.components.ProgressState
import com.solveren.ui.neo.components.withProgressValueStyle

import java.util.Locale

import kotlin.math.roundToInt

/**
 * By default, values are rounded and grouped for the device locale, so 1234.6 becomes "1,235" in
 * an English locale. The target uses the same converter unless another one is given.
 */
class DefaultAnnotatedProgressLabeler(
  private val valueConverter: (Float) -> String = { "%,d".format(Locale.getDefault(), it.roundToInt()) },
  private val targetConverter: (Float) -> String = valueConverter,
  private val progressSeparator: String? = "/",
  private val suffix: String? = null,
  private val indicationSeparator: String? = "–"
) : AnnotatedProgressLabeler {

  override fun AnnotatedString.Builder.indicationLabel(state: ProgressState.ValueRange) {
    val indication = state.indication
    if (indication != null && indicationSeparator != null) {
      append(valueConverter(indication.start))
      // If the end equals the start, the indication shows only the start value.
      if (indication.endInclusive > indication.start) {
        append(indicationSeparator)
        append(valueConverter(indication.endInclusive))
      }
    }
  }

  override fun AnnotatedString.Builder.progressLabel(state: ProgressState.ValueRange) {
    // A null progress separator leaves the progress label empty, suffix included.
    if (progressSeparator != null) {
      withProgressValueStyle {
        append(valueConverter(state.value))
      }
      append(progressSeparator)
      append(targetConverter(state.range.endInclusive))
      if (suffix != null) {
        append(" ")
        append(suffix)
      }
    }
  }
}
