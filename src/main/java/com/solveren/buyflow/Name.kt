/*
 * Wraps a String in an inline value class, giving it a distinct type.
 */
package com.solveren.buyflow

@JvmInline
value class Name(val value: String)
