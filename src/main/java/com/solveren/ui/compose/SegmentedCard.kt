/*
 * Builds a card divided into stacked segments and dividers. SegmentedCard publishes its border
 * stroke and default segment padding through composition locals, then lays its content out in a
 * column exposed as a SegmentedCardScope. CardSegment reads the padding local and SegmentDivider
 * reads the stroke local, so dividers take the border's width and solid color unless the caller
 * overrides them. Used outside a SegmentedCard, the locals fall back to no stroke and 8.dp
 * padding.
 */
package com.solveren.ui.compose

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.Measured
import androidx.compose.ui.layout.VerticalAlignmentLine
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The null default leaves a divider with no color, so it draws the plain themed divider at 1.dp.
 */
val LocalSegmentStroke = staticCompositionLocalOf<BorderStroke?> { null }
val LocalSegmentContentPadding = staticCompositionLocalOf { PaddingValues(8.dp) }

@Composable
fun SegmentedCardScope.CardSegment(
  modifier: Modifier = Modifier,
  backgroundColor: Color = Color.Unspecified,
  contentColor: Color = contentColorOrDefault(backgroundColor),
  contentPadding: PaddingValues = LocalSegmentContentPadding.current,
  content: @Composable BoxScope.() -> Unit,
) {
  // Padding is last in the chain, so the earlier modifiers act on the full segment width, padding
  // included.
  Box(
    modifier = modifier
      .maybeBackground(backgroundColor)
      .fillMaxWidth()
      .padding(contentPadding),
  ) {
    CompositionLocalProvider(LocalContentColor provides contentColor) {
      content()
    }
  }
}

@Composable
fun SegmentedCardScope.SegmentDivider(
  isIndeterminate: Boolean,
  stroke: BorderStroke? = LocalSegmentStroke.current,
  thickness: Dp = stroke?.width ?: 1.dp,
  color: Color? = (stroke?.brush as? SolidColor)?.value,
) {
  // The flag maps onto a progress state: true gives an indeterminate bar and false a plain
  // divider, both in the stroke's color and width.
  SegmentDivider(
    stroke = stroke,
    thickness = thickness,
    color = color,
    state = if (isIndeterminate) {
      DividerProgressState.Indeterminate
    } else {
      DividerProgressState.None
    },
  )
}

@Composable
fun SegmentedCardScope.SegmentDivider(
  stroke: BorderStroke? = LocalSegmentStroke.current,
  thickness: Dp = stroke?.width ?: 1.dp,
  color: Color? = ((stroke?.brush as? SolidColor)?.value),
  state: DividerProgressState? = DividerProgressState.None,
) {
  // Without a solid stroke color, fall back to a plain themed divider.
  when {
    // Color is checked before state, so a null color wins even when progress is asked for; for
    // example, a 2.dp gradient stroke yields a 2.dp plain divider.
    color == null -> Divider(thickness = thickness)
    // A null state fails every is check, so nothing is drawn.
    state is DividerProgressState.None -> {
      Divider(
        thickness = thickness,
        color = color,
      )
    }
    state is DividerProgressState.Determinate -> {
      // The bar fills the width and takes the divider's thickness, so it occupies the same space
      // as the divider it replaces.
      LinearProgressIndicator(
        progress = state.progress,
        color = color,
        modifier = Modifier
          .fillMaxWidth()
          .height(thickness),
      )
    }
    state is DividerProgressState.Indeterminate -> {
      LinearProgressIndicator(
        color = color,
        modifier = Modifier
          .fillMaxWidth()
          .height(thickness),
      )
    }
  }
}

@Composable
fun SegmentedCard(
  modifier: Modifier = Modifier,
  shape: Shape = MaterialTheme.shapes.medium,
  backgroundColor: Color = MaterialTheme.colors.surface,
  contentColor: Color = contentColorFor(backgroundColor),
  stroke: BorderStroke? = LocalSegmentStroke.current,
  elevation: Dp = 0.dp,
  contentPadding: PaddingValues = LocalSegmentContentPadding.current,
  onClick: () -> Unit = {},
  content: @Composable SegmentedCardScope.() -> Unit,
) {
  // providesDefault supplies the padding only when no ancestor has provided one, so an outer
  // provider takes precedence over this parameter, while the stroke always overrides.
  CompositionLocalProvider(
    LocalSegmentStroke provides stroke,
    LocalSegmentContentPadding providesDefault contentPadding,
  ) {
    // The border is read back from the local just provided, so it equals stroke.
    Card(
      onClick = onClick,
      modifier = modifier,
      shape = shape,
      backgroundColor = backgroundColor,
      contentColor = contentColor,
      border = LocalSegmentStroke.current,
      elevation = elevation,
      content = {
        SegmentedCardContent(content = content)
      },
    )
  }
}

/**
 * Lays [content] out in a column whose scope is a [SegmentedCardScope], so segments and dividers
 * stack top to bottom and take the column's alignment and weight modifiers.
 */
@Composable
fun SegmentedCardContent(content: @Composable SegmentedCardScope.() -> Unit) {
  Column {
    // Keyed on the ColumnScope, so the adapter is rebuilt only when the column hands out a
    // different scope instance.
    val scope = remember(this) { ColumnSegmentedCardScope(this) }
    scope.content()
  }
}

/**
 * Forwards each scope modifier to the column's own version via with(column), so segments align and
 * weigh exactly as normal column children.
 */
private class ColumnSegmentedCardScope(private val column: ColumnScope) : SegmentedCardScope {
  override fun Modifier.align(alignment: Alignment.Horizontal): Modifier =
    with(column) { align(alignment) }

  override fun Modifier.alignBy(alignmentLine: VerticalAlignmentLine): Modifier =
    with(column) { alignBy(alignmentLine) }

  override fun Modifier.alignBy(alignmentLineBlock: (Measured) -> Int): Modifier =
    with(column) { alignBy(alignmentLineBlock) }

  override fun Modifier.weight(weight: Float, fill: Boolean): Modifier =
    with(column) { weight(weight, fill) }
}
