/*
 * The three mood buckets that toMoodTier produces.
 */
package com.solveren.moodlogging.ui.feedback

enum class MoodTier {
    Low,
    Neutral,
    High
}
