/*
 * Tabs the progress screen can show; each one maps to an analytics nav option.
 */
package com.solveren.progress.main

enum class ProgressTab {
    Trends,
    CourseMap,
}
