/*
 * Wraps a single WeightLossConfig, and equality compares only that value.
 */
package com.solveren.program.config

data class WeightLoggingConfig(val weightLossConfig: WeightLossConfig)
