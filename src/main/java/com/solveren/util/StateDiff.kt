/*
 * Compares two objects of one class field by field through reflection and prints the difference:
 * diff splits name-value pairs into shared and one-sided sets, and toDiffString renders them.
 */
package com.solveren.util

import kotlin.PublishedApi
import kotlin.reflect.KClass

data class StateDiff<T : Any> @PublishedApi internal constructor(
    val left: Set<Pair<String, Any?>>,
    val both: Set<Pair<String, Any?>>,
    val right: Set<Pair<String, Any?>>,
    private val klass: KClass<T>
) {
    companion object {
        inline fun <reified T : Any> diff(left: T, right: T): StateDiff<T> {
            // Only fields that can be made accessible take part in the comparison
            val deepFields = T::class.java.declaredFields.filter {
                // Fields whose accessibility cannot be set are dropped instead of failing the
                // diff.
                runCatching { it.isAccessible = true }.isSuccess
            }
            val leftFields = deepFields.map { it.name to it.get(left) }.toSet()
            val rightFields = deepFields.map { it.name to it.get(right) }.toSet()
            // Pairs match on both name and value, so a changed field lands in each one-sided set,
            // e.g. b=2 on the left and b=3 on the right.
            val common = leftFields.intersect(rightFields)
            val onlyLeft = leftFields - common
            val onlyRight = rightFields - common
            return StateDiff(onlyLeft, common, onlyRight, T::class)
        }
    }

    fun toDiffString(withCommon: Boolean = false) = buildString {
        appendLine()
        append(" ${klass.simpleName}(")
        appendLine()
        appendLine(left.diffIndent("-  "))
        appendLine(right.diffIndent("+  "))
        if (withCommon) {
            appendLine(both.diffIndent("   "))
        } else {
            appendLine("   ... ${both.size} in common ...,")
        }
        appendLine(" )")
        append("    ")
    }
}
