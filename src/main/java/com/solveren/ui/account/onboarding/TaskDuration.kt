/*
 * Two-value task length marker, visible only inside this module.
 */
package com.solveren.ui.account.onboarding

internal enum class TaskDuration {
    NORMAL,
    LONG
}
