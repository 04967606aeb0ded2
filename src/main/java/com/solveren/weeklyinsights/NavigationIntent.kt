package com.solveren.weeklyinsights

/**
 * Sealed with one subtype, so an exhaustive `when` needs only Close.
 */
internal sealed class NavigationIntent {
    internal data object Close : NavigationIntent()
}
