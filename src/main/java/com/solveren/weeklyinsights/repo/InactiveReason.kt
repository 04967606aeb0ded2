/*
 * Lists the reasons the weekly insights report can be inactive.
 */
package com.solveren.weeklyinsights.repo

enum class InactiveReason {
    WeekStartedTooLate,
    Other,
}
