/*
 * Renders nothing; a preview whose function body is left empty.
 */
package com.solveren.home.ui.trackers

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
fun PreviewEmpty() {
}
