/*
 * Wraps a JWT string in its own type, stored as a plain String where the value class is inlined.
 */
package com.solveren.iterable.model

@JvmInline
value class IterableJwtToken(val value: String)
