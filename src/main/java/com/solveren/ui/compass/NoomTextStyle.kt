package com.solveren.ui.compass

import androidx.compose.ui.text.TextStyle

/**
 * Compass text styles by role name; each is one of the [NoomTypography] styles.
 */
object NoomTextStyle {
    /** Medium-weight 12sp label text. */
    val LabelMedium: TextStyle get() = NoomTypography.label
}
