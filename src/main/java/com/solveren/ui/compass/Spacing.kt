package com.solveren.ui.compass

import androidx.compose.ui.unit.dp

/** Spacing multiples of 2 dp */
@Deprecated("Use Int.dp, or Int.gp usage instead")
object Spacing {
    /**
     * Fixed dp values; there is no XLarge step, so Large (24) jumps to XXLarge (40).
     */
    val XXSmall = 2.dp // 2dp
    val XSmall = 4.dp // 4dp
    val Small = 8.dp // 8dp
    val Medium = 16.dp // 16dp
    val Large = 24.dp // 24dp
    val XXLarge = 40.dp // 40dp
    val XXXLarge = 48.dp // 48dp
    val Huge = 56.dp // 56dp
    val ExtraHuge = 72.dp // 72dp

    // The same steps under the lowercase names that some callers use.
    @get:JvmName("small") val small get() = Small
    @get:JvmName("medium") val medium get() = Medium
    @get:JvmName("large") val large get() = Large
    @get:JvmName("huge") val huge get() = Huge
}
