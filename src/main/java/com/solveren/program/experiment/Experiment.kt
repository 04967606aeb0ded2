/*
 * Pairs an experiment name with a variation; equal pairs compare equal.
 */
package com.solveren.program.experiment

public data class Experiment(
    val name: ExperimentName,
    val variation: ExperimentVariation,
)
