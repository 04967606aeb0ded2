package com.solveren.ui.compass

import androidx.compose.ui.unit.dp

/**
 * Steps double from Low upward: 2, 4 and 8 dp.
 */
object Elevations {
  val Flat = 0.dp
  val Low = 2.dp
  val Medium = 4.dp
  val High = 8.dp

  // The same step under the lowercase name that some callers use.
  @get:JvmName("high") val high get() = High
}
