/*
 * Names the five glucose bands, listed from highest to lowest.
 */
package com.solveren.diabetesmanagement.range.data

enum class GlucoseRange {
  VeryHigh,
  High,
  InRange,
  Low,
  VeryLow
}
