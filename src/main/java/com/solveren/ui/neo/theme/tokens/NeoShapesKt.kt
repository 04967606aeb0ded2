@file:JvmName("NeoShapesKt")

package com.solveren.ui.neo.theme.tokens

/**
 * Default [NeoShapes] built from the default corners.
 */
@OptIn(ExperimentalNeoUiToken::class)
public val NeoDefaultShapes: NeoShapes = NeoShapes.createShapes(NeoCorners.NeoDefaultCorners)
