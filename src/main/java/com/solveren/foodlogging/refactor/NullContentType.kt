/*
 * Content-type function that returns null for every item, whatever its value.
 */
package com.solveren.foodlogging.refactor

internal object ContentTypeBody :
    Function1<Any?, Nothing?> {
    override fun invoke(item: Any?): Nothing? = null
}
