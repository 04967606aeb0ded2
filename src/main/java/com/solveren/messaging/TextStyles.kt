package com.solveren.messaging

import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle

/**
 * The same style without the font's extra top and bottom padding, so small labels centre in
 * their chips.
 */
fun TextStyle.excludeFontPadding(): TextStyle =
    copy(platformStyle = PlatformTextStyle(includeFontPadding = false))
