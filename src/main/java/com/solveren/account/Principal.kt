/*
 * Wraps a principal string in its own inline value type.
 */
package com.solveren.account

@JvmInline
value class Principal(val value: String)
