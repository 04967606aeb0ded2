/*
 * Wraps a refresh token string in its own inline value type.
 */
package com.solveren.account

@JvmInline
value class RefreshToken(val value: String)
