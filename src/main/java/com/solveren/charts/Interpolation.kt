/*
 * How a line joins its points: straight segments or a horizontal Bezier curve.
 */
package com.solveren.charts

enum class Interpolation {
  Linear, HorizontalBezier,
}
