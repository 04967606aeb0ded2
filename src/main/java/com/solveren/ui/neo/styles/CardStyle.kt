package com.solveren.ui.neo.styles

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

import com.solveren.ui.neo.ExperimentalNeoUi

/**
 * As a data class, two styles are equal only when every field matches, including the shape and the
 * border. Segment edge padding falls back to the content padding when it is not given.
 */
public data class CardStyle(
  public val elevation: Dp,
  public val backgroundColor: Color,
  public val contentColor: Color,
  public val shape: Shape,
  public val contentPadding: PaddingValues,
  public val border: BorderStroke? = null,
  /**
   * The padding applied to the top and bottom edges of a segmented card to inset its segments.
   */
  @property:ExperimentalNeoUi
  internal val segmentEdgePadding: PaddingValues = contentPadding
) {
  /**
   * This companion is empty so that extensions can be declared on it elsewhere.
   */
  public companion object
}

/**
 * The card style provided to card components through composition; null when none is set.
 */
public val LocalNeoCardStyle: ProvidableCompositionLocal<CardStyle?> = compositionLocalOf { null }
