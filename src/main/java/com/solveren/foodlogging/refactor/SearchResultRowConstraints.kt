/*
 * Pins a ConstraintLayout child to all four edges of its parent.
 */
package com.solveren.foodlogging.refactor

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

private object SearchResultRowConstraints : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(scope.parent.start)
        scope.top.linkTo(scope.parent.top)
        scope.bottom.linkTo(scope.parent.bottom)
        scope.end.linkTo(scope.parent.end)
        // Without this the height stays wrap-content, and the top and bottom links would only
        // center it vertically.
        scope.height = Dimension.fillToConstraints
    }
}
