/*
 * Previews the dismissal subtext of a move video recommendation, resolved from string resources.
 */
package com.solveren.home.ui.trackers

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.solveren.move.R
import com.solveren.ui.compass.NoomTypography

@Preview
@Composable
internal fun PreviewMoveTrackerDismissSubtext() {
    // Uses NoomTypography.p2 so the preview matches the subtext styling.
    Text(
        text = stringResource(R.string.move_dismiss_video_rec_subtext),
        style = NoomTypography.p2,
    )
}
