/*
 * Constrains a composable to sit 2.gp below the bottom sheet knob, with 2.gp insets from both
 * parent side edges.
 */
package com.solveren.foodlogging.review.ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.solveren.ui.compass.gp

internal class KnobConstraints(
    private val bottomSheetKnob: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        // Bottom is left unlinked, so the height follows the content.
        scope.top.linkTo(bottomSheetKnob.bottom, 2.gp)
        scope.start.linkTo(scope.parent.start, 2.gp)
        scope.end.linkTo(scope.parent.end, 2.gp)
    }
}
