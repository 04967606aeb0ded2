/*
 * Turns an item-to-content-type function into an index-based one over a fixed list.
 */
package com.solveren.supportchat

internal class ItemContentTypeAt(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {

    override fun invoke(index: Int): Any? {
        // An index outside the list's bounds throws IndexOutOfBoundsException from the lookup.
        return contentType(items[index])
    }
}
