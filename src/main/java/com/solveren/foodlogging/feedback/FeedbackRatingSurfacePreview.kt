/*
 * Preview that renders FeedbackRating inside a Surface with every FeedbackOptions entry and empty
 * lambdas, once in a light and once in a dark theme.
 */
package com.solveren.foodlogging.feedback

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.PreviewLightDark

@PreviewLightDark
@Composable
fun FeedbackRatingSurfacePreview() {
    Surface {
        FeedbackRating(
            FeedbackOptions.entries,
            {},
            {}
        )
    }
}
