package com.solveren.home.dataproviders

/**
 * Represents a single type of item that can appear on the home screen.
 *
 * # Sorting
 *
 * Items are sorted according to a [Comparator], such as [HomeItemKeyComparator] or
 * [DefaultHomeItemComparator].
 */
interface HomeItem {
    /**
     * Sort this item above other [HomeItem]s with a higher [legacyPriority].
     *
     * By default has a `null` value, which sorts before any non-null priority.
     */
    @Deprecated("Consider using HomeItem.Key and HomeItemKeyComparator instead.")
    val legacyPriority: Int?
        get() = null
    /**
     * HomeItemKeyComparator orders items by where this key sits in its sorted key list.
     */
    val key: Key<out HomeItem>

    interface Key<H : HomeItem>
}
