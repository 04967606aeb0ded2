/*
 * Holds the Neo theme's shape tokens, a data class with value equality and copy. The companion
 * builds a set from NeoCorners. In that set, small and icon are full circles and medium rounds by
 * corners.medium. Large has square corners, and the bottom sheet rounds only its top two corners
 * by corners.large.
 */
package com.solveren.ui.neo.theme.tokens

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.shape.ZeroCornerSize
import androidx.compose.runtime.Stable
import androidx.compose.ui.graphics.Shape

/**
 * Shape tokens of the Neo theme. [action] and [icon] default to [small], [card] defaults to [medium].
 */
@Stable
public data class NeoShapes(
    val small: CornerBasedShape,
    val medium: CornerBasedShape,
    val large: CornerBasedShape,
    val action: CornerBasedShape = small,
    @property:ExperimentalNeoUiToken
    val card: CornerBasedShape = medium,
    @property:ExperimentalNeoUiToken
    val icon: Shape = small,
    @property:ExperimentalNeoUiToken
    val bottomSheet: Shape,
) {
    public companion object {
        /**
         * Action and card are not passed, so action takes the circular small shape and card takes
         * the medium rounding. RoundedCornerShape's four arguments run top-start, top-end,
         * bottom-end, bottom-start, which leaves the sheet's bottom edge square.
         */
        @ExperimentalNeoUiToken
        public fun createShapes(corners: NeoCorners): NeoShapes =
            NeoShapes(
                small = CircleShape,
                medium = RoundedCornerShape(corners.medium),
                large = RoundedCornerShape(ZeroCornerSize),
                icon = CircleShape,
                bottomSheet = RoundedCornerShape(
                    corners.large,
                    corners.large,
                    ZeroCornerSize,
                    ZeroCornerSize,
                ),
            )
    }
}
