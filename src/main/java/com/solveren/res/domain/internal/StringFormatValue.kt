/*
 * Stores a format pattern with arguments and builds the text by resolving the arguments against a
 * context, then applying Kotlin's String.format.
 */
package com.solveren.res.domain.internal

import android.content.Context
import com.solveren.res.domain.InternalStringValue
import com.solveren.res.domain.StringValue

/**
 * Internal implementation of [StringValue] that represents a formatted string.
 */
internal data class StringFormatValue(
    val format: String,
    val formatArgs: List<Any> = emptyList(),
) : InternalStringValue {
    internal fun resolveFormat(context: Context): String {
        val resolvedArgs = StringValue.resolveArgs(formatArgs, context)
        // Formatting runs even when formatArgs is empty.
        return format.format(*resolvedArgs.toTypedArray())
    }
}
