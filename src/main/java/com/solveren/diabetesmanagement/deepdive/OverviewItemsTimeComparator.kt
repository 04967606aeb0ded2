/*
 * Timeline lists in this package are put in ascending time order with this comparator before
 * DataLoaded is built.
 */
package com.solveren.diabetesmanagement.deepdive

import com.solveren.diabetesmanagement.deepdive.repo.OverviewItems

/**
 * Sorts overview items by their time.
 */
internal class OverviewItemsTimeComparator : Comparator<OverviewItems> {
    override fun compare(a: OverviewItems, b: OverviewItems) =
        compareValues(a.time, b.time)
}
