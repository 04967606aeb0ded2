/*
 * Makes interstitials comparable by their integer priority, so higher priorities compare greater.
 */
package com.solveren.interstitials

abstract class Interstitial(private val priority: Int) : Comparable<Interstitial> {
    override fun compareTo(other: Interstitial): Int = priority.compareTo(other.priority)
}
