/*
 * Inline wrapper keeping Google account ids distinct from other string values.
 */
package com.solveren.account

@JvmInline
value class GoogleAccountId(val value: String)
