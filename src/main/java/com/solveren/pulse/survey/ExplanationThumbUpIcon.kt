/*
 * Draws the thumbs-up icon for an explanation, filled only while the shared feedback state is
 * ThumbsUp.
 */
package com.solveren.pulse.survey

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.painterResource

import com.solveren.pulse.R
import com.solveren.pulse.model.ReportFeedback

internal class ExplanationThumbUpIcon (
  private val feedback: MutableState<ReportFeedback?>,
) : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    // Reading feedback.value during composition makes the icon recompose whenever that state
    // changes; a null or ThumbsDown value shows the outline drawable.
    Image(
      painter = painterResource(
        id = if (feedback.value == ReportFeedback.ThumbsUp) {
          R.drawable.ic_pulse_thumb_up_filled
        } else {
          R.drawable.ic_pulse_thumb_up
        }
      ),
      contentDescription = null
    )
  }
}
