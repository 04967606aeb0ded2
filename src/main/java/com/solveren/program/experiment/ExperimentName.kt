/*
 * Wraps an experiment name string in an inline value class.
 */
package com.solveren.program.experiment

@JvmInline
value class ExperimentName(val value: String)
