/*
 * Composable lambda that renders LogRecipeButton with an empty lambda as its first argument, sized
 * to wrap its content.
 */
package com.solveren.recipe.details.ui.component

import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal val LogRecipeButtonPreview = @Composable {
    LogRecipeButton({}, Modifier.wrapContentSize())
}
