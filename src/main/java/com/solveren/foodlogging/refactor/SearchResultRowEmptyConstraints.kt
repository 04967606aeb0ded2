/*
 * Constraint block that applies nothing, leaving the child at ConstraintLayout defaults.
 */
package com.solveren.foodlogging.refactor

import androidx.constraintlayout.compose.ConstrainScope

private object SearchResultRowEmptyConstraints : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = Unit
}
