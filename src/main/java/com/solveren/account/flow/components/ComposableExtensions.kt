/*
 * Gives the element a fixed height when one is passed, and otherwise lets it size to its content.
 */
package com.solveren.account.flow.components

import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

fun Modifier.forHeightOrWrap(height: Dp? = null) = if (height == null) {
    this.wrapContentHeight()
} else {
    // requiredHeight enforces this height even when it conflicts with the parent's constraints.
    this.requiredHeight(height)
}
