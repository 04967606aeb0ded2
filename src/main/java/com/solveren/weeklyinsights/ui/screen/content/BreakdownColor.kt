/*
 * Tags a percentage with one of three breakdown colors; each subclass only forwards its value to
 * percentage.
 */
package com.solveren.weeklyinsights.ui.screen.content

sealed class BreakdownColor(val percentage: Int) {
    class Yellow(percent: Int) : BreakdownColor(percent)
    class Orange(percent: Int) : BreakdownColor(percent)
    class Green(percent: Int) : BreakdownColor(percent)
}
