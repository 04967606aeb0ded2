/*
 * Orders home items by where their key sits in sortedKeys.
 */
package com.solveren.home.dataproviders

open class HomeItemKeyComparator(
    private val sortedKeys: List<HomeItem.Key<out HomeItem>>,
    private val unknownItemsFirst: Boolean = true,
) : Comparator<HomeItem> {

    override fun compare(a: HomeItem?, b: HomeItem?): Int {
        // indexOf gives -1 for a missing key or a null item, so it sorts first; with
        // unknownItemsFirst false it gets Int.MAX_VALUE and sorts last.
        val aIndex =
            sortedKeys.indexOf(a?.key).takeIf { it >= 0 || unknownItemsFirst } ?: Int.MAX_VALUE
        val bIndex =
            sortedKeys.indexOf(b?.key).takeIf { it >= 0 || unknownItemsFirst } ?: Int.MAX_VALUE
        return compareValues(aIndex, bIndex)
    }
}
