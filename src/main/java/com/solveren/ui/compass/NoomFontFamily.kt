/*
 * Registers font resource files for three families, pairing each file with its weight and italic
 * style so Compose can pick the file that matches a text style's requested weight and style;
 * NoomTypography builds its styles from these families.
 */
package com.solveren.ui.compass

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import com.solveren.common.ui.R

object NoomFontFamily {
    val untitledSans = FontFamily(
        Font(R.font.untitled_sans_app_regular, FontWeight.Normal),
        Font(R.font.untitled_sans_app_regular_italic, FontWeight.Normal, FontStyle.Italic),
        Font(R.font.untitled_sans_app_bold, FontWeight.Bold),
        Font(R.font.untitled_sans_app_bold_italic, FontWeight.Bold, FontStyle.Italic),
        Font(R.font.untitled_sans_app_light, FontWeight.Light),
        Font(R.font.untitled_sans_app_light_italic, FontWeight.Light, FontStyle.Italic),
        Font(R.font.untitled_sans_app_medium, FontWeight.Medium),
        Font(R.font.untitled_sans_app_medium_italic, FontWeight.Medium, FontStyle.Italic),
        Font(R.font.untitled_sans_app_black, FontWeight.Black),
        Font(R.font.untitled_sans_app_black_italic, FontWeight.Black, FontStyle.Italic)
    )
    /**
     * Without this JvmName, both this property and untitledSans would compile to a getter named
     * getUntitledSans, a JVM signature clash; renaming it keeps both.
     */
    @get:JvmName("UntitledSans")
    val UntitledSans get() = untitledSans
    /**
     * Only Normal, Medium and Bold are registered, so a serif style asking for Light or Black has
     * no exact match.
     */
    val untitledSerif = FontFamily(
        Font(R.font.untitled_serif_app_regular, FontWeight.Normal),
        Font(R.font.untitled_serif_app_regular_italic, FontWeight.Normal, FontStyle.Italic),
        Font(R.font.untitled_serif_app_bold, FontWeight.Bold),
        Font(R.font.untitled_serif_app_bold_italic, FontWeight.Bold, FontStyle.Italic),
        Font(R.font.untitled_serif_app_medium, FontWeight.Medium),
        Font(R.font.untitled_serif_app_medium_italic, FontWeight.Medium, FontStyle.Italic)
    )
    /**
     * A single upright Medium file; every style using brownLL asks for Medium.
     */
    val brownLL = FontFamily(
        Font(R.font.brownlltt_medium, FontWeight.Medium),
    )
}
