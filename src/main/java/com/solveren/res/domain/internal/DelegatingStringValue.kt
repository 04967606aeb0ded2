package com.solveren.res.domain.internal

import com.solveren.res.domain.StringValue

/**
 * An internal marker for [StringValue] types that are decorators around another [StringValue].
 *
 * This is used to transparently access the [delegate] of the wrapped [StringValue].
 */
internal interface DelegatingStringValue {
    /**
     * The [StringValue] that this decorator wraps.
     */
    val delegate: StringValue
}
