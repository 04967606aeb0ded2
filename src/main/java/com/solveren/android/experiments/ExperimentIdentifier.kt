package com.solveren.android.experiments

/**
 * Equality covers both name and variation, which sets and areSameExperiments rely on.
 */
data class ExperimentIdentifier(
    /** The name of this experiment. */
    val name: String,

    /** Which variation of this experiment the user is assigned to. */
    val variation: String,
)
