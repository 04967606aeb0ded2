/*
 * Pairs an ImageStyle with a ColorStyle as one immutable value.
 */
package com.solveren.highfives

data class CelebrationStyle(val imageStyle: ImageStyle, val colorStyle: ColorStyle)
