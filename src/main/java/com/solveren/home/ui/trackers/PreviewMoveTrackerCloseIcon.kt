/*
 * Previews the outlined close icon from Material icons by itself.
 */
package com.solveren.home.ui.trackers

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
internal fun PreviewMoveTrackerCloseIcon() {
    // A null content description means accessibility services do not announce the icon.
    Icon(Icons.Outlined.Close, null)
}
