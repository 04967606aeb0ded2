package com.solveren.program.navbar

/**
 * [hasBadge] Whether the [item] shows a badge.
 */
data class NavBarItemConfig<T : NavBarItem>(
    val item: T,
    val hasBadge: Boolean
)
