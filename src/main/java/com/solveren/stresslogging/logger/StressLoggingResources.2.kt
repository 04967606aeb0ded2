package com.solveren.stresslogging.logger

import com.solveren.stresslogging.R
import com.solveren.usertasks.MoodQuality
import com.solveren.usertasks.breakdown

/**
 * Labels are passed in order, from not-at-all up to extremely.
 */
val MoodQuality.descriptionTextResId: Int
    get() = breakdown(
        R.string::not_at_all_description,
        R.string::barely_description,
        R.string::somewhat_description,
        R.string::moderately_description,
        R.string::very_much_description,
        R.string::extremely_description
    )
