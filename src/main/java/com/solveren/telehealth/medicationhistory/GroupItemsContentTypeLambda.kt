/*
 * Maps an index to a content type by applying contentType to items[index].
 */
package com.solveren.telehealth.medicationhistory

private class GroupItemsContentTypeLambda(
    private val contentType: (item: Any?) -> Any?,
    private val items: List<Any?>
): (Int) -> Any? {
    override fun invoke(index: Int) = contentType.invoke(items[index])
}
