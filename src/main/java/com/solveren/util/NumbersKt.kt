/*
 * Replaces a NaN float with a fallback, computed lazily or given directly.
 */
package com.solveren.util

fun Float.ifNaN(block: () -> Number): Float = if (this.isNaN()) block().toFloat() else this

fun Float.ifNaN(default: Number): Float = if (this.isNaN()) default.toFloat() else this
