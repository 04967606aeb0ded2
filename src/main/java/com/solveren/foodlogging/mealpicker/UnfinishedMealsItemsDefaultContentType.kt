/*
 * Content-type function that yields null for any item it is given.
 */
package com.solveren.foodlogging.mealpicker

internal object UnfinishedMealsItemsDefaultContentType : (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? = null
}
