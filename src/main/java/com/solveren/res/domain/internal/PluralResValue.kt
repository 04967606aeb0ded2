/*
 * Holds a plural resource id, quantity and optional format arguments, and builds the text from the
 * context's resources after resolving arguments through StringValue.resolveArgs.
 */
package com.solveren.res.domain.internal

import android.content.Context
import androidx.annotation.PluralsRes
import com.solveren.res.domain.InternalStringValue
import com.solveren.res.domain.StringValue

/**
 * Internal implementation of [StringValue] that represents a plural string resource.
 */
internal data class PluralResValue(
    @PluralsRes val resId: Int,
    internal val quantity: Int,
    internal val formatArgs: List<Any> = emptyList(),
) : InternalStringValue {
    internal fun resolvePlurals(context: Context): String {
        // The quantity only picks the plural form; it is not a format argument unless also passed
        // in formatArgs.
        return if (formatArgs.isEmpty()) {
            context.resources.getQuantityString(resId, quantity)
        } else {
            val resolvedArgs = StringValue.resolveArgs(formatArgs, context)
            context.resources.getQuantityString(resId, quantity, *resolvedArgs.toTypedArray())
        }
    }
}
