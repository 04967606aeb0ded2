/*
 * Turns an index into a list key by applying key to items[index].
 */
package com.solveren.telehealth.medicationhistory

private class MedicationItemsKeyLambda(
    private val key: (item: Any?) -> Any,
    private val items: List<Any?>
): (Int) -> Any {
    override fun invoke(index: Int): Any = key.invoke(items[index])
}
