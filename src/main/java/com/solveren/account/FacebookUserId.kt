/*
 * Inline wrapper keeping Facebook user ids distinct from other string values.
 */
package com.solveren.account

@JvmInline
value class FacebookUserId(val value: String)
