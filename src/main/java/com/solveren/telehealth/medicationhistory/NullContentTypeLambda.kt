/*
 * A single shared content-type function that returns null for every item.
 */
package com.solveren.telehealth.medicationhistory

private object NullContentTypeLambda : Function1<Any?, Nothing?> {
    override fun invoke(item: Any?): Nothing? = null
}
