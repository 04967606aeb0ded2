/*
 * Shows the move_dismiss_video_rec_title string in h3 style with softWrap off, which keeps it on
 * one line. MoveTracker is not called.
 */
package com.solveren.home.ui.trackers

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.solveren.move.R
import com.solveren.ui.compass.NoomTypography

object MoveTrackerPreview6 {
  @Composable
  operator fun invoke() {
    Text(
      text = stringResource(id = R.string.move_dismiss_video_rec_title),
      softWrap = false,
      style = NoomTypography.h3
    )
  }
}
