/*
 * Helpers that turn an image value into a drawable for placeholders and a packed Long color into a
 * tint color filter.
 */
@file:JvmName("GlideImageRendererKt")

package com.solveren.ui.compose

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.appcompat.content.res.AppCompatResources
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import com.solveren.res.domain.ImageValue

/**
 * Only resource-backed images yield a drawable; every other kind returns null.
 */
internal fun ImageValue.asDrawable(context: Context): Drawable? {
    return when (this) {
        is ImageValue.Resource -> AppCompatResources.getDrawable(context, resId)
        else -> null
    }
}

internal fun Long.asColorFilter(): ColorFilter {
    return ColorFilter.tint(Color(this))
}
