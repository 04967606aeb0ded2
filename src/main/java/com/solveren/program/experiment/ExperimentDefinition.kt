/*
 * Joins optional CSAT and curriculum settings with a set of experiments, which keeps no equal
 * duplicates.
 */
package com.solveren.program.experiment

public data class ExperimentDefinition(
    val csatConfig: CsatConfig?,
    val curriculum: CurriculumDefinition?,
    val experiments: Set<Experiment>,
)
