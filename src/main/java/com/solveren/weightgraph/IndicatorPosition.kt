/*
 * Two-valued enum placing an indicator at the top or the bottom.
 */
package com.solveren.weightgraph

enum class IndicatorPosition {
  TOP,
  BOTTOM
}
