/*
 * Draws a linear value progress bar with an optional title row above it and a label row below it.
 * It also holds a preview and a helper that styles progress values inside annotated strings. When
 * the state has an indication, both rows share one horizontal arrangement, which is centred on the
 * indication midpoint as a fraction of the range, so the indication title and the indication label
 * line up in the same column. Labels come from the labeler, built with the current theme
 * typography and colors.
 */
package com.solveren.ui.neo.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.solveren.ui.neo.ExperimentalNeoUi
import com.solveren.ui.neo.Neo
import com.solveren.ui.neo.internal.LocalProgressStyle
import com.solveren.ui.neo.internal.indicationLabel
import com.solveren.ui.neo.styles.ApplyContentStyles
import com.solveren.ui.neo.styles.NeoProgressDefaults
import com.solveren.ui.neo.styles.NeoStringBuilder
import com.solveren.ui.neo.styles.buildNeoString
import com.solveren.ui.neo.styles.ProgressStyle
import com.solveren.ui.neo.styles.rememberUpdatedNeoProgressState
import com.solveren.ui.neo.theme.NeoUiTheme
import com.solveren.ui.neo.util.DefaultAnnotatedProgressLabeler

/**
 * Needs a ValueRange state. The default style is the local progress style only when that style is
 * Linear; otherwise it falls back to the default linear style.
 */
@ExperimentalNeoUi
@Composable
fun Neo.AnnotatedProgress(
  state: ProgressState.ValueRange,
  modifier: Modifier = Modifier,
  style: ProgressStyle.Linear = (LocalProgressStyle.current as? ProgressStyle.Linear
    ?: NeoProgressDefaults.linearStyle()),
  title: String? = null,
  labeler: AnnotatedProgressLabeler = DefaultAnnotatedProgressLabeler(),
  indicationTitle: String? = null
) {
  // Holds the latest labeler as state, so the derivedStateOf blocks below read the current
  // instance instead of the one captured when they were first remembered.
  val updatedLabeler by rememberUpdatedState(labeler)
  // Created once here and passed to the bar, so the bar animates between values through this
  // transition.
  val transition = state.rememberTransition()
  val verticalArrangement = Arrangement.spacedBy(NeoUiTheme.sizes.spacing1x)
  // The indication title is only shown when the state has an indication range
  val indicationTitle = indicationTitle.takeIf { state.indication != null }
  val horizontalArrangement = if (state.indication != null) {
    // For example, if the midpoint were 1385 and state.range were 2000, the indication slot would
    // be centred at 0.6925 of the row width.
    Arrangement.indicationLabel(
      indicationCenter = state.indication.midpoint / state.range,
      minSpaceBetween = NeoUiTheme.sizes.spacing1x
    )
  } else {
    Arrangement.Start
  }

  Column(
    modifier = modifier.fillMaxWidth(),
    verticalArrangement = verticalArrangement,
    horizontalAlignment = Alignment.Start,
  ) {
    // The row appears if either text exists. Without an indication the indication title is null,
    // so a title alone decides.
    if (title != null || indicationTitle != null) {
      Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = horizontalArrangement,
        verticalAlignment = Alignment.CenterVertically
      ) {
        ApplyContentStyles(
          style = NeoUiTheme.typography.paragraphSm.merge(
            fontWeight = FontWeight.Medium
          ),
          color = NeoUiTheme.colors.typography.secondary
        ) {
          // An empty Text is still emitted when there is no title. It keeps the first slot
          // occupied, so the indication title stays second in the arrangement.
          Text(title ?: "", maxLines = 2)
        }
        if (indicationTitle != null) {
          ApplyContentStyles(
            style = NeoUiTheme.typography.paragraphSm,
            color = NeoUiTheme.colors.typography.tertiary
          ) {
            Text(
              text = indicationTitle,
              textAlign = TextAlign.Center,
              maxLines = 2,
            )
          }
        }
      }
    }

    // The bar's height comes from the style's size, and its width fills the column like both rows.
    Neo.LinearValueProgress(
      state = state,
      transition = transition,
      style = style,
      modifier = Modifier
        .fillMaxWidth()
        .height(style.size)
    )

    // Uses the same arrangement as the title row, so the value label sits under the title and the
    // indication label under the indication title.
    Row(
      modifier = Modifier.fillMaxWidth(),
      horizontalArrangement = horizontalArrangement,
      verticalAlignment = Alignment.CenterVertically
    ) {
      // These are read here in composition and passed into the remember keys, so a theme change
      // rebuilds both labels.
      val typography = NeoUiTheme.typography
      val colors = NeoUiTheme.colors

      // Keyed on range and theme values; derivedStateOf also re-runs whenever snapshot state it reads
      // changes, including the updated labeler, so new values relabel without a new remember.
      val label by remember(state.range, typography, colors) {
        derivedStateOf {
          buildNeoString(typography, colors) {
            with(updatedLabeler) { progressLabel(state) }
          }
        }
      }

      // An empty built string becomes null, so a labeler that writes nothing for the indication
      // produces no second Text.
      val indicationLabel by remember(state.indication, typography, colors) {
        derivedStateOf {
          buildNeoString(typography, colors) {
            with(updatedLabeler) { indicationLabel(state) }
          }.takeIf { it.isNotEmpty() }
        }
      }

      ApplyContentStyles(
        style = typography.paragraphSm,
        color = colors.typography.tertiary,
      ) {
        Text(
          text = label,
          modifier = Modifier.testTag("AnnotatedProgressLabel")
        )
      }
      // Only present when the labeler produced indication text. Otherwise the row holds the value
      // label alone.
      indicationLabel?.let { zoneLabel ->
        ApplyContentStyles(
          style = typography.paragraphSm,
          color = colors.typography.tertiary,
        ) {
          Text(zoneLabel)
        }
      }
    }
  }
}

/**
 * Shows a value of 500 out of 2000 with an indication range of 1150 to 1620. The gradient stops
 * run from fraction 0 to 1.
 */
@Composable
@Preview
fun NeoAnnotatedProgressPreview(
  state: ProgressState.ValueRange = rememberUpdatedNeoProgressState(
    value = 500,
    max = 2_000,
    range = 1_150f..1_620f,
  )
) {
  Neo.AnnotatedProgress(
    state = state,
    modifier = Modifier.padding(16.dp),
    title = "Green calories",
    style = NeoProgressDefaults.linearStyle(
      list = listOf(
        0f to Color(0xFFF4F4F4),
        0.05f to Color(0xFFB4E0D8),
        0.41f to Color(0xFFB4E0D8),
        0.94f to Color(0xFFC8E3B1),
        1f to Color(0xFFF4F4F4),
      ),
    ),
    indicationTitle = "Weight loss zone",
    labeler = DefaultAnnotatedProgressLabeler(suffix = "Cals")
  )
}

/**
 * Wraps the block's text in one span that uses the small paragraph style at medium weight.
 * Typography and colors come from NeoStringBuilder, not from parameters.
 */
fun AnnotatedString.Builder.withProgressValueStyle(
  block: AnnotatedString.Builder.() -> Unit
) {
  val textStyle = NeoStringBuilder.typography.paragraphSm.merge(
    fontWeight = FontWeight.Medium
  )

  val color = NeoStringBuilder.colors.typography.secondary

  // Converting to a span style and then copying with the secondary color overrides any color the
  // merged text style carried.
  withStyle(textStyle.toSpanStyle().copy(color = color)) {
    block()
  }
}
