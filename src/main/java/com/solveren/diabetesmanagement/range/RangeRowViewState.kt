package com.solveren.diabetesmanagement.range

import androidx.annotation.StringRes
import com.solveren.res.domain.StringValue

/**
 * View state for glucose range categories.
 */
data class RangeRowViewState(
  val severity: Severity,
  @StringRes val titleRes: Int,
  val level: StringValue
)
