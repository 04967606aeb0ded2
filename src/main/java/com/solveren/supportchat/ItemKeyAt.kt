/*
 * Turns an item-to-key function into an index-based one; an out-of-range index throws from the
 * list lookup.
 */
package com.solveren.supportchat

internal class ItemKeyAt(
    private val key: (Any?) -> Any,
    private val items: List<Any?>,
) : (Int) -> Any {

    override fun invoke(index: Int): Any {
        return key(items[index])
    }
}
