/*
 * Placement choices for range axis labels: hidden, outside or inside.
 */
package com.solveren.charts

enum class RangeAxisLabelLocation {
  Hidden, Outside, Inside,
}
