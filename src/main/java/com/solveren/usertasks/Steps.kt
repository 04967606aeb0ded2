/*
 * Wraps a step count as an inline value ordered by its integer.
 */
package com.solveren.usertasks

@JvmInline
value class Steps(val value: Int) : Comparable<Steps> {
    override fun compareTo(other: Steps): Int = value.compareTo(other.value)
}
