/*
 * Unchecked exception with a fixed message for when no week has insights.
 */
package com.solveren.weeklyinsights

internal class NoWeeklyInsightsWeekAvailable :
    RuntimeException("There are no weeks for which weekly insights are available")
