/*
 * Links a composable's start and end to the parent with a 2.gp margin and its bottom with none,
 * and sets its width to match the parent. It is a reusable object used in place of a constrainAs
 * lambda.
 */
package com.solveren.foodlogging.review.ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension
import com.solveren.ui.compass.gp

internal object ChangeIngredientBottomSheetWithSearchConstraints : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.start.linkTo(constrainAs.parent.start, 2.gp)
        constrainAs.end.linkTo(constrainAs.parent.end, 2.gp)
        constrainAs.bottom.linkTo(constrainAs.parent.bottom)
        constrainAs.width = Dimension.matchParent
    }
}
