/*
 * Wraps a URL string as a distinct type, usually unboxed at runtime.
 */
package com.solveren.util

@JvmInline
value class UrlString(val value: String)
