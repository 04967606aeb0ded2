/*
 * Closed set of navigation requests, with Close as its only case.
 */
package com.solveren.weeklyinsights

sealed class NavigationIntent {
    data object Close : NavigationIntent()
}
