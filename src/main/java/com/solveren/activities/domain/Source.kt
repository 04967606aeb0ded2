package com.solveren.activities.domain

/**
 * The source of an activity, i.e. the place it was launched from.
 */
enum class Source {
    Toolbelt,
    ActivityTracker,
    CoursepackToolbelt,
    SuccessKit,
    DeepLink,
    /**
     * Declaration order sets ordinal values; reordering constants changes each ordinal.
     */
    Unknown;
}
