package com.solveren.foodlogging.review.ui

import androidx.constraintlayout.compose.ConstrainScope

// Pins the top, start and end edges to the parent.
internal val ParentEdgesConstraints: ConstrainScope.() -> Unit = {
    top.linkTo(parent.top)
    start.linkTo(parent.start)
    end.linkTo(parent.end)
}
