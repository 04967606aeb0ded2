/*
 * Stores a string resource id with optional format arguments and produces the text through
 * Context.getString, resolving the arguments with StringValue.resolveArgs first.
 */
package com.solveren.res.domain.internal

import android.content.Context
import androidx.annotation.StringRes
import com.solveren.res.domain.InternalStringValue
import com.solveren.res.domain.StringValue

/**
 * Internal implementation of [StringValue] that represents a string resource.
 */
internal data class StringResValue(
    @StringRes val resId: Int,
    internal val formatArgs: List<Any> = emptyList(),
) : InternalStringValue {
    internal fun resolveRes(context: Context): String {
        // With no arguments the raw resource string is returned without a formatting pass.
        return if (formatArgs.isEmpty()) {
            context.getString(resId)
        } else {
            val resolvedArgs = StringValue.resolveArgs(formatArgs, context)
            context.getString(resId, *resolvedArgs.toTypedArray())
        }
    }
}
