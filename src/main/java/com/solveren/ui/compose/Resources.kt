/*
 * Loads a drawable through ResourcesCompat with the current context theme and caches it across
 * recompositions.
 */
package com.solveren.ui.compose

import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.core.content.res.ResourcesCompat

/**
 * Утилита для ленивой загрузки [Drawable] ресурса
 *
 * @param resId Идентификатор ресурса для чтения
 */
@Composable
fun rememberDrawable(
	@DrawableRes resId: Int
): Drawable? {
	val resources = LocalContext.current.resources
	val theme = LocalContext.current.theme
	// The theme is not a key, so a theme change with the same resources and id keeps the drawable
	// built with the earlier theme.
	return remember(resources, resId) {
		ResourcesCompat.getDrawable(resources, resId, theme)
	}
}
