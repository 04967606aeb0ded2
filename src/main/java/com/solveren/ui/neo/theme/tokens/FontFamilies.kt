package com.solveren.ui.neo.theme.tokens

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight

import com.solveren.common.ui.R

/**
 * Untitled Sans font family.
 */
val UntitledSans: FontFamily =
    FontFamily(
        Font(R.font.untitled_sans_app_regular, weight = FontWeight.Normal, style = FontStyle.Normal),
        Font(R.font.untitled_sans_app_regular_italic, weight = FontWeight.Normal, style = FontStyle.Italic),
        Font(R.font.untitled_sans_app_bold, weight = FontWeight.Bold, style = FontStyle.Normal),
        Font(R.font.untitled_sans_app_bold_italic, weight = FontWeight.Bold, style = FontStyle.Italic),
        Font(R.font.untitled_sans_app_light, weight = FontWeight.Light, style = FontStyle.Normal),
        Font(R.font.untitled_sans_app_light_italic, weight = FontWeight.Light, style = FontStyle.Italic),
        Font(R.font.untitled_sans_app_medium, weight = FontWeight.Medium, style = FontStyle.Normal),
        Font(R.font.untitled_sans_app_medium_italic, weight = FontWeight.Medium, style = FontStyle.Italic),
        Font(R.font.untitled_sans_app_black, weight = FontWeight.Black, style = FontStyle.Normal),
        Font(R.font.untitled_sans_app_black_italic, weight = FontWeight.Black, style = FontStyle.Italic),
    )

/**
 * Untitled Serif font family.
 */
val UntitledSerif: FontFamily =
    FontFamily(
        Font(R.font.untitled_serif_app_regular, weight = FontWeight.Normal, style = FontStyle.Normal),
        Font(R.font.untitled_serif_app_regular_italic, weight = FontWeight.Normal, style = FontStyle.Italic),
        Font(R.font.untitled_serif_app_bold, weight = FontWeight.Bold, style = FontStyle.Normal),
        Font(R.font.untitled_serif_app_bold_italic, weight = FontWeight.Bold, style = FontStyle.Italic),
        Font(R.font.untitled_serif_app_medium, weight = FontWeight.Medium, style = FontStyle.Normal),
        Font(R.font.untitled_serif_app_medium_italic, weight = FontWeight.Medium, style = FontStyle.Italic),
    )

/**
 * Brown LL font family (medium weight only).
 */
val BrownLL: FontFamily =
    FontFamily(
        Font(R.font.brownlltt_medium, FontWeight.Medium),
    )
