/*
 * Wraps a LocalDate so a weight-loss target date has its own type.
 */
package com.solveren.goal

import java.time.LocalDate

@JvmInline
value class WeightLossTargetDate(val value: LocalDate)
