/*
 * Reified lookups of navbar items by type; the first item whose item is a T wins.
 */
@file:JvmName("NavBarConfigKt")

package com.solveren.program.navbar

inline fun <reified T : NavBarItem> NavBarConfig.findItem(): NavBarItemConfig<T>? {
    return items
        .firstOrNull { it.item is T } as? NavBarItemConfig<T>
}
inline fun <reified T : NavBarItem> NavBarConfig.hasItem(): Boolean {
    return findItem<T>() != null
}
