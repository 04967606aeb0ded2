/*
 * Returns null for every item, so no item gets its own key.
 */
package com.solveren.foodlogging.refactor

object SavedMealsItemsDefaultKey : (Any?) -> Nothing? {
  override fun invoke(item: Any?): Nothing? = null
}
