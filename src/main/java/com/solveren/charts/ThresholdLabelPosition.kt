/*
 * Where a threshold's label is aligned: at the start, the center or the end.
 */
package com.solveren.charts

enum class ThresholdLabelPosition {
  Start, Center, End,
}
