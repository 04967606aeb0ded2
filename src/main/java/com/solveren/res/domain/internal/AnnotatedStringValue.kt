package com.solveren.res.domain.internal

import androidx.compose.ui.text.AnnotatedString
import com.solveren.res.domain.InternalStringValue

/**
 * Internal implementation of [StringValue] that wraps an [AnnotatedString].
 */
@JvmInline
internal value class AnnotatedStringValue(val value: AnnotatedString) : InternalStringValue
