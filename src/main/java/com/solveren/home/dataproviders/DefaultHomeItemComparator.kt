/*
 * Orders home items by legacyPriority in ascending order; compareValues sorts null items and null
 * priorities first.
 */
package com.solveren.home.dataproviders

@Deprecated("Consider using HomeItemKeyComparator instead.")
object DefaultHomeItemComparator : Comparator<HomeItem> {
    override fun compare(a: HomeItem?, b: HomeItem?): Int =
        compareValues(a?.legacyPriority, b?.legacyPriority)
}
