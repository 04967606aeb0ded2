package com.solveren.highfives

/**
 * Pairs one image style with one color style for a single celebration.
 */
internal data class CelebrationStyle(val imageStyle: ImageStyle, val colorStyle: ColorStyle)
