package com.solveren.weeklyinsights

/**
 * The report is still being fetched; no insight can be shown yet.
 */
internal data object Loading : Content()
