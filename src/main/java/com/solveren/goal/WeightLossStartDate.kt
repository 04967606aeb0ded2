/*
 * Wraps a LocalDate so a weight-loss start date has its own type.
 */
package com.solveren.goal

import java.time.LocalDate

@JvmInline
value class WeightLossStartDate(val value: LocalDate)
