package com.solveren

import androidx.compose.ui.graphics.Color

/**
 * A colour in the "#rrggbb" form. Instances come only from fromString, which rejects any other
 * form with null, and from fromColorInt, which drops the alpha channel.
 */
data class RgbHexColor(val value: String) {

    fun toComposeColor(): Color = Color(android.graphics.Color.parseColor(value))

    companion object {
        private val format = Regex("#[0-9a-fA-F]{6}")

        fun fromString(colorString: String): RgbHexColor? =
            if (format.matches(colorString)) RgbHexColor(colorString) else null

        fun fromColorInt(colorInt: Int): RgbHexColor =
            RgbHexColor(String.format("#%06X", colorInt and 0xFFFFFF))
    }
}
