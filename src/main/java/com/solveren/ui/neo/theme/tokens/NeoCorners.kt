package com.solveren.ui.neo.theme.tokens

import androidx.compose.foundation.shape.CornerSize
import androidx.compose.runtime.Stable
import androidx.compose.ui.unit.dp

/**
 * All properties are read-only vals, which lets Compose treat equal instances as unchanged.
 */
@Stable
@ExperimentalNeoUiToken
data class NeoCorners(
    val small: CornerSize,
    val medium: CornerSize,
    val large: CornerSize,
) {
    companion object {
        val None: CornerSize = CornerSize(0.dp)
        /**
         * 50 percent of the shape's shorter side turns any rectangle into a pill or circle.
         */
        val Full: CornerSize = CornerSize(percent = 50)

        /**
         * Create [NeoCorners] from the corner radii of the given [sizes]
         */
        fun createCorners(sizes: NeoSizes) =
            NeoCorners(
                small = CornerSize(sizes.radiusSmall),
                medium = CornerSize(sizes.radiusMedium),
                large = CornerSize(sizes.radiusLarge),
            )

        /**
         * The default corners with the default sizes [NeoDefaultSizes]
         */
        internal val NeoDefaultCorners = createCorners(NeoDefaultSizes)
    }
}
