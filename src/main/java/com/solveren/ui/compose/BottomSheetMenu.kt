/*
 * Supplies shared dimensions and a sheet shape for bottom-sheet menus, and builds menu rows and a
 * sheet app bar from them. The BottomSheetMenuItem overloads narrow step by step from an
 * ImageVector to a Painter to composable slots. Each overload converts its input and delegates, so
 * only the slot version lays out the row. The sheet shape is read from the theme's large shape
 * during composition, which is why its getters are @Composable.
 */
package com.solveren.ui.compose

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.foundation.shape.ZeroCornerSize
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.material.ContentAlpha
import androidx.compose.material.Icon
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.material.ProvideTextStyle
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.contentColorFor
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.takeOrElse
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.unit.Dp
import com.solveren.ui.compass.NoomTypography

object BottomSheetMenu {

    val DefaultMenuItemHeight = 48.dp
    val DefaultMenuPadding = PaddingValues(horizontal = 16.dp, vertical = 8.dp)

    val DefaultMenuItemIconSpacing = 20.dp
    val DefaultMenuItemIconSize = 32.dp

    /**
     * Only the top corners keep the theme's rounding, so the sheet sits flush against the bottom
     * edge of the screen.
     */
    val BottomSheetShape: CornerBasedShape
        @Composable get() = MaterialTheme.shapes.large.copy(
            bottomEnd = ZeroCornerSize,
            bottomStart = ZeroCornerSize
        )

    /**
     * A Hidden sheet gets square corners, and any other sheet value gets the rounded-top shape.
     */
    val ModalBottomSheetValue.sheetShape: Shape
        @Composable get() = if (this == ModalBottomSheetValue.Hidden) RectangleShape else BottomSheetShape

    /**
     * Zero elevation keeps the app bar from casting a shadow onto the sheet content below it.
     */
    val TopAppBarElevation = 0.dp

    // The same values under the lowercase names that most callers use.
    val bottomSheetShape: CornerBasedShape
        @Composable @JvmName("bottomSheetShape") get() = BottomSheetShape
    @get:JvmName("defaultMenuItemHeight") val defaultMenuItemHeight get() = DefaultMenuItemHeight
    @get:JvmName("defaultMenuPadding") val defaultMenuPadding get() = DefaultMenuPadding
    @get:JvmName("defaultMenuItemIconSpacing") val defaultMenuItemIconSpacing get() = DefaultMenuItemIconSpacing
    @get:JvmName("defaultMenuItemIconSize") val defaultMenuItemIconSize get() = DefaultMenuItemIconSize
    @get:JvmName("topAppBarElevation") val topAppBarElevation get() = TopAppBarElevation
}

/**
 * The vector becomes a painter that is remembered across recompositions. The default tint is the
 * current content color with the current content alpha applied.
 */
@Composable
fun BottomSheetMenuItem(
  icon: ImageVector,
  text: String,
  iconTint: Color = LocalContentColor.current.copy(alpha = LocalContentAlpha.current),
  iconSize: Dp = BottomSheetMenu.defaultMenuItemIconSize,
  onClick: () -> Unit
) {
  BottomSheetMenuItem(
    icon = rememberVectorPainter(icon),
    text = text,
    iconTint = iconTint,
    iconSize = iconSize,
    onClick = onClick
  )
}

@Composable
fun BottomSheetMenuItem(
  icon: Painter,
  text: String,
  iconTint: Color = LocalContentColor.current.copy(alpha = LocalContentAlpha.current),
  iconSize: Dp = BottomSheetMenu.defaultMenuItemIconSize,
  onClick: () -> Unit
) {
  // The icon has no content description, so accessibility services announce only the text label.
  BottomSheetMenuItem(
    icon = {
      Icon(
        painter = icon,
        contentDescription = null,
        modifier = Modifier.requiredSize(iconSize),
        tint = iconTint
      )
    },
    text = { Text(text = text) },
    onClick = onClick
  )
}

@Composable
fun BottomSheetMenuItem(
  icon: @Composable () -> Unit,
  text: @Composable () -> Unit,
  onClick: () -> Unit
) {
  // Modifier order sets the size. Clickable comes before padding, so the whole padded area
  // responds to touch. Height applies inside the padding, so the row is 48dp plus 8dp top and
  // bottom, 64dp in all.
  Row(
    horizontalArrangement = Arrangement.spacedBy(BottomSheetMenu.defaultMenuItemIconSpacing),
    verticalAlignment = Alignment.CenterVertically,
    modifier = Modifier
        .clickable(onClick = onClick)
        .fillMaxWidth()
        .padding(BottomSheetMenu.defaultMenuPadding)
        .height(BottomSheetMenu.defaultMenuItemHeight)
  ) {
    // The icon is drawn first, and spacedBy puts 20dp between it and the text.
    icon()
    text()
  }
}

@Composable
fun BottomSheetAppBar(
  title: @Composable () -> Unit,
  actions: @Composable RowScope.() -> Unit = {},
  elevation: Dp = BottomSheetMenu.topAppBarElevation,
  backgroundColor: Color = MaterialTheme.colors.surface,
  contentColor: Color = Color.Unspecified
) {
  TopAppBar(
    title = { ProvideTextStyle(NoomTypography.h2) { title() } },
    backgroundColor = backgroundColor,
    contentColor = contentColor.takeOrElse {
      // Reached only when contentColor is Unspecified. For the default surface background, this
      // returns the theme's onSurface color.
      contentColorFor(backgroundColor)
    },
    elevation = elevation,
    // Actions are drawn at full content alpha.
    actions = {
      CompositionLocalProvider(LocalContentAlpha provides ContentAlpha.high) {
        actions()
      }
    }
  )
}
