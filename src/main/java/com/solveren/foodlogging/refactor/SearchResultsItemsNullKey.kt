/*
 * Returns null for any item, whatever is passed in.
 */
package com.solveren.foodlogging.refactor

object SearchResultsItemsNullKey : (Any?) -> Nothing? { override fun invoke(item: Any?) = null }
