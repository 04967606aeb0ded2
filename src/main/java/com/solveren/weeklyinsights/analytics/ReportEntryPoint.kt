/*
 * Where a weekly report was opened from; getPropertyValue maps each constant to an analytics
 * string.
 */
package com.solveren.weeklyinsights.analytics

enum class ReportEntryPoint {

  CTA,
  PUSH_NOTIFICATION
}
