/*
 * Builds a CelebrationStyle by picking an image style and a color style independently, each
 * uniformly from all its enum values.
 */
package com.solveren.highfives

import kotlin.random.Random

internal fun randomCelebrationStyle(): CelebrationStyle {
  // The generator is seeded with the current time, so two calls in the same millisecond return the
  // same pair.
  val random = Random(System.currentTimeMillis())
  val imageStyles = ImageStyle.values()
  val imageStyle = imageStyles[random.nextInt(imageStyles.size)]
  val colorStyles = ColorStyle.values()
  val colorStyle = colorStyles[random.nextInt(colorStyles.size)]
  return CelebrationStyle(
    imageStyle = imageStyle,
    colorStyle = colorStyle,
  )
}
