/*
 * Maps each MoodQuality to the MoodQualityResources constant of the same name. There is no else
 * branch, so a new MoodQuality value will not compile until it is mapped here.
 */
package com.solveren.moodlogging.ui

import com.solveren.usertasks.MoodQuality

fun MoodQuality.getResources(): MoodQualityResources = when (this) {
    MoodQuality.Terrible -> MoodQualityResources.Terrible
    MoodQuality.Bad -> MoodQualityResources.Bad
    MoodQuality.NotGreat -> MoodQualityResources.NotGreat
    MoodQuality.Okay -> MoodQualityResources.Okay
    MoodQuality.Good -> MoodQualityResources.Good
    MoodQuality.Great -> MoodQualityResources.Great
}
