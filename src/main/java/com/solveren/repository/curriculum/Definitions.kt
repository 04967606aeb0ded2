/*
 * Pairs an experiment definition with its legacy android-experiments counterpart so the two travel
 * together.
 */
package com.solveren.repository.curriculum

import com.solveren.program.experiment.ExperimentDefinition

internal data class Definitions(
  val definition: ExperimentDefinition,
  val legacyDefinition: com.solveren.android.experiments.ExperimentDefinition
)
