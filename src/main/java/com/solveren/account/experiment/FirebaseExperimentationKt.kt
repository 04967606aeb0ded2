/*
 * Shared variant constants: -1 marks no assignment and 0 is the baseline variant.
 */
package com.solveren.account.experiment

internal const val VARIANT_NOT_ASSIGNED_VALUE = -1L

private const val BASELINE_VARIANT = 0L

val baseline = Variant(BASELINE_VARIANT)
