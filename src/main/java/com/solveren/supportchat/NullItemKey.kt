package com.solveren.supportchat

/**
 * Declared to return Nothing?, so null is its only possible result.
 */
internal object NullItemKey : (Any?) -> Nothing? {

    override fun invoke(p1: Any?): Nothing? {
        return null
    }
}
