/*
 * Default content-type function that returns null for every item and ignores its argument.
 */
package com.solveren.foodlogging.mealpicker

internal object MealsItemsDefaultContentType : (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? = null
}
