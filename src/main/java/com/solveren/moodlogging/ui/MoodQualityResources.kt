/*
 * Holds the summary text, description text and large icon resource ids shown for each mood
 * quality. There is one constant per level, from Terrible to Great. The annotations let Android
 * lint flag a wrong resource type passed as an argument.
 */
package com.solveren.moodlogging.ui

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.solveren.moodlogging.R

/**
 * Constants are declared from worst to best mood. MoodQuality.getResources maps values by matching
 * names, not by ordinal, so reordering these constants does not change that mapping.
 */
enum class MoodQualityResources(
    @StringRes val summaryText: Int,
    @StringRes val descriptionText: Int,
    @DrawableRes val icon: Int,
) {
    Terrible(
        summaryText = R.string.mood_logging_summary_terrible,
        descriptionText = R.string.mood_logging_description_terrible,
        icon = R.drawable.ic_mood_terrible_large,
    ),
    Bad(
        summaryText = R.string.mood_logging_summary_bad,
        descriptionText = R.string.mood_logging_description_bad,
        icon = R.drawable.ic_mood_bad_large,
    ),
    NotGreat(
        summaryText = R.string.mood_logging_summary_not_great,
        descriptionText = R.string.mood_logging_description_not_great,
        icon = R.drawable.ic_mood_not_great_large,
    ),
    Okay(
        summaryText = R.string.mood_logging_summary_okay,
        descriptionText = R.string.mood_logging_description_okay,
        icon = R.drawable.ic_mood_ok_large,
    ),
    Good(
        summaryText = R.string.mood_logging_summary_good,
        descriptionText = R.string.mood_logging_description_good,
        icon = R.drawable.ic_mood_good_large,
    ),
    Great(
        summaryText = R.string.mood_logging_summary_great,
        descriptionText = R.string.mood_logging_description_great,
        icon = R.drawable.ic_mood_great_large,
    ),
}
