/*
 * Contract for logging macro widget impressions and the enable-macros button tap.
 */
package com.solveren.macros

interface MacrosAnalytics {
  fun trackMacrosWidgetShown()
  fun trackEnableMacrosShown()
  fun trackEnableMacrosButtonClicked()
}
