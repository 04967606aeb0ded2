/*
 * Three optional legend captions, each null unless it is given.
 */
package com.solveren.graphing.scatter

data class LegendData(
    val inRangeDescription: String? = null,
    val outOfRangeDescription: String? = null,
    val backgroundRangeDescription: String? = null
)
