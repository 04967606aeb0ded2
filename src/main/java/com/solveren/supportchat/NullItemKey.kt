/*
 * A key function that returns null for every item it is given.
 */
package com.solveren.supportchat

internal object NullItemKey : (Any?) -> Nothing? {

    override fun invoke(item: Any?): Nothing? {
        return null
    }
}
