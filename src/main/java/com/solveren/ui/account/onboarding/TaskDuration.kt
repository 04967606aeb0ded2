package com.solveren.ui.account.onboarding

/**
 * File-private, so only code in this file can use it.
 */
private enum class TaskDuration {
    NORMAL,
    LONG
}
