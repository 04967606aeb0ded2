/*
 * Inline wrapper keeping Google account tokens distinct from other string values.
 */
package com.solveren.account

@JvmInline
value class GoogleAccountToken(val value: String)
