/*
 * A shared key function that returns null for any item and is visible across the module.
 */
package com.solveren.telehealth.medicationhistory

internal object NullKeyLambda : (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? = null
}
