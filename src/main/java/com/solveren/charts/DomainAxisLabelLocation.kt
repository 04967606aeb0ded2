/*
 * Placement choices for domain axis labels: hidden, top or bottom, each optionally inside.
 */
package com.solveren.charts

enum class DomainAxisLabelLocation {
  Hidden, Top, TopInside, Bottom, BottomInside,
}
