/*
 * A screen background is either an image URI, with an optional loading color and error drawable,
 * or a plain color.
 */
package com.solveren.activities.ui.start.viewstate

import androidx.annotation.DrawableRes
import androidx.compose.ui.graphics.Color
import java.net.URI

sealed interface Background {
    data class URIBackground(
        val uri: URI,
        val whileLoading: Color? = null,
        @DrawableRes val errorRes: Int? = null
    ) : Background

    data class ColorBackground(val color: Color) : Background
}
