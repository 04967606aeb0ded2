/*
 * Names where the user opened the mood graph from, for analytics.
 */
package com.solveren.moodlogging.ui

enum class MoodLoggingGraphOrigin {
    Sidebar,

    LogEntry,

    Task,
}
