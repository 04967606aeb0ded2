/*
 * Appends a new grayscale draw modifier after the existing modifier chain.
 */
@file:JvmName("GrayscaleKt")

package com.solveren.ui.compose

import androidx.compose.ui.Modifier

fun Modifier.grayScale(): Modifier {
    return this.then(GrayScaleModifier())
}
