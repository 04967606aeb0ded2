/*
 * Maps a list index to the content type of the item at that index.
 */
package com.solveren.messaging.sendbird.customization

class ChipFilterContentType(
    private val contentType: Function1<Any?, Any?>,
    private val items: List<*>
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? = contentType.invoke(items[index])
}
