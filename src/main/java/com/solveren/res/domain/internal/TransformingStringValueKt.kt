@file:JvmName("TransformingStringValueKt")

package com.solveren.res.domain.internal

import com.solveren.res.domain.StringValue

/**
 * Creates a new [StringValue] by applying a `transform` function to the original `StringValue`.
 * The result is a `TransformingStringValue` with the current `StringValue` as its source.
 *
 * @param transform function that takes the current `StringValue` and returns a new one.
 * @return a new `StringValue` that represents the transformation.
 */
fun StringValue.map(transform: (StringValue) -> StringValue): StringValue {
    // Each call wraps transform in a new lambda, so two map results never compare equal, even for
    // the same transform.
    return TransformingStringValue(this) { transform(it) }
}
