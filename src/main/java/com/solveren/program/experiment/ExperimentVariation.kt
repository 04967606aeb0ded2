/*
 * Wraps an experiment variation string in an inline value class.
 */
package com.solveren.program.experiment

@JvmInline value class ExperimentVariation(val value: String)
