/*
 * Experiment variant ordered by its numeric value. Values above -1 count as in the experiment, and
 * equality with baseline marks the baseline.
 */
package com.solveren.account.experiment

data class Variant(val value: Long) : Comparable<Variant> {

    val inExperiment = value > VARIANT_NOT_ASSIGNED_VALUE

    val isBaseline = this == baseline

    override fun compareTo(other: Variant): Int {
        return value.compareTo(other.value)
    }
}
