/*
 * Maps a list index to the key of the item there.
 */
package com.solveren.messaging.sendbird.customization

class ChipFilterKey(
    private val key: Function1<Any?, Any>,
    private val items: List<*>
) : Function1<Int, Any> {
    override fun invoke(index: Int): Any = key.invoke(items[index])
}
