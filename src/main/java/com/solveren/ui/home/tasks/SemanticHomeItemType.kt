/*
 * Gives a home item key a readable string form built from its runtime class.
 */
package com.solveren.ui.home.tasks

import com.solveren.home.dataproviders.HomeItem

/**
 * A toString()-friendly wrapper around `HomeItem.Key<*>`.
 */
internal data class SemanticHomeItemType<out H : HomeItem>(val key: HomeItem.Key<out H>) {
    override fun toString(): String {
        return "HomeItem(${key::class.java.name})"
    }
}
