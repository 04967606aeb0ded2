package com.solveren.units

/**
 * A measurement of fluid volume in full glasses.
 */
@JvmInline
value class Glasses(val value: Int) : Comparable<Glasses> {
    /**
     * This is plain integer ordering of full glass counts.
     */
    override fun compareTo(other: Glasses) = value.compareTo(other.value)
}
