/*
 * Constrains a composable to sit 1.gp below the title text, with 2.gp insets from both parent side
 * edges.
 */
package com.solveren.foodlogging.review.ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.solveren.ui.compass.gp

internal class TitleConstraints(
    private val titleText: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        // No bottom link, so the height follows the content.
        scope.top.linkTo(titleText.bottom, 1.gp)
        scope.start.linkTo(scope.parent.start, 2.gp)
        scope.end.linkTo(scope.parent.end, 2.gp)
    }
}
