/*
 * Pairs a drawable resource id with the background color drawn behind it.
 */
package com.solveren.articles.util

import androidx.annotation.DrawableRes
import androidx.compose.ui.graphics.Color

data class ArticleIcon(@DrawableRes val iconRes: Int, val background: Color)
