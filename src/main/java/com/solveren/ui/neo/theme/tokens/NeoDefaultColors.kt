package com.solveren.ui.neo.theme.tokens

/**
 * The default colors for Neo
 */
val NeoDefaultColors = NeoCompassNeoColors

/**
 * With the ERROR opt-in level, using this fails compilation unless the caller opts in to
 * ExperimentalNeoUiToken.
 */
@ExperimentalNeoUiToken
val NeoDarkColors = NeoCompassDarkNeoColors
