/*
 * Lazy list item that shows the meal image at full width with the meal overview header laid over
 * its bottom edge. An outer box aligns a gradient box to the bottom of the image, and the header
 * sits inside that gradient.
 */
package com.solveren.foodlogging.review

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import com.solveren.ui.compass.gp
import com.solveren.ui.neo.theme.tokens.NeoDefaultColors

class MealReviewImageHeaderItem(
    private val imageUrl: String,
    private val state: ViewState
) {
    @Composable
    operator fun invoke(item: LazyItemScope) {
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.BottomCenter
        ) {
            // The 16:10 aspect ratio sets the image height from its width, so a width of 360 px
            // gives a height of 225 px.
            LocalImage(
                path = imageUrl,
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(16f / 10f)
            )
            // Declared after the image so it draws on top of it. The gradient runs from
            // transparent at its top to the primary typography color at 70% opacity at its bottom,
            // which puts a dark band behind the header.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(
                        Brush.verticalGradient(
                            colors = listOf(
                                Color.Transparent,
                                NeoDefaultColors.typography.primary.copy(alpha = .7f)
                            )
                        )
                    ),
                contentAlignment = Alignment.BottomStart
            ) {
                // The padding gives the gradient its height above and below the header, so the
                // fade starts 3 gp above the header text.
                MealOverviewHeader(
                    state = state,
                    modifier = Modifier.padding(top = 3.gp, bottom = 2.gp),
                )
            }
        }
    }
}
