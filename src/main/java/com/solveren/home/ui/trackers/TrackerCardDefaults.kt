/*
 * Holds shared text styles, spacing and padding values for tracker cards, with a default and a
 * tighter condensed variant.
 */
package com.solveren.home.ui.trackers

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography

object TrackerCardDefaults {
    // Styles
    val DefaultTitleTextStyle = NoomTypography.h3.merge(color = NoomColor.grey4)

    /**
     * The two subtitle styles currently match, but they can be changed independently.
     */
    val DefaultSubtitle1TextStyle = NoomTypography.p3.merge(color = NoomColor.grey4)

    val DefaultSubtitle2TextStyle = NoomTypography.p3.merge(color = NoomColor.grey4)

    val ContentSpacingDefault = 8.dp
    val ContentSpacingCondensed = 4.dp

    // Padding
    val ContentPaddingDefault = PaddingValues(16.dp)
    /**
     * Condensed padding reuses the 8.dp default spacing vertically and keeps 16.dp horizontally.
     */
    val ContentPaddingCondensed = PaddingValues(
        vertical = ContentSpacingDefault,
        horizontal = 16.dp,
    )
}
