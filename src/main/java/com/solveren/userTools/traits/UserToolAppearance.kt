package com.solveren.userTools.traits

import androidx.annotation.DrawableRes
import androidx.compose.material.Colors
import androidx.compose.runtime.Composable
import com.solveren.res.domain.ImageValue
import com.solveren.userTools.UserToolPalette

/**
 * The default iconValue is built from icon, so icon is still required.
 */
data class UserToolAppearance(
  val colors: UserToolPalette,
  @Deprecated(message = "Use iconValue", ReplaceWith("iconValue"))
  @DrawableRes val icon: Int,
  val iconValue: ImageValue = ImageValue.of(icon)
) : ToolTrait {
  val composeColors: Colors
    /**
     * The getter is composable, so composeColors can only be read during composition.
     */
    @Composable
    @JvmName("getComposeColors")
    get() = colors.composeColors
}
