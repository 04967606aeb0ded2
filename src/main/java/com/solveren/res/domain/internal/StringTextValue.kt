package com.solveren.res.domain.internal

import com.solveren.res.domain.InternalStringValue

/**
 * Internal implementation of [StringValue] that represents a simple string.
 */
@JvmInline
internal value class StringTextValue(val value: String) : InternalStringValue
