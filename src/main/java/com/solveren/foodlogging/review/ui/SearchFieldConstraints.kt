/*
 * Spans the full parent width, from the search field's bottom edge down to 2.gp above the update
 * button's top edge.
 */
package com.solveren.foodlogging.review.ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import com.solveren.ui.compass.gp

// Places the list between the search field and the update button.
class SearchFieldConstraints(
    private val searchTextField: ConstrainedLayoutReference,
    private val updateButton: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(searchTextField.bottom)
        scope.start.linkTo(scope.parent.start)
        scope.end.linkTo(scope.parent.end)
        scope.bottom.linkTo(updateButton.top, 2.gp)
        // Height wraps the content but may shrink to fit between both anchors instead of
        // overflowing.
        scope.height = Dimension.preferredWrapContent
    }
}
