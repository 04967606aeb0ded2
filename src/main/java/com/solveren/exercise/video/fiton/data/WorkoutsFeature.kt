/*
 * Declares six fixed feature constants for the workouts module.
 */
package com.solveren.exercise.video.fiton.data

enum class WorkoutsFeature {
    MED_UPSELL_ELIGIBLE,
    MUSCLE_DEFENSE,
    PREMIUM,
    PREMIUM_UPSELL_ELIGIBLE,
    ZUMBA_PREVIEW,
    ZUMBA_VIRTUAL_PLUS
}
