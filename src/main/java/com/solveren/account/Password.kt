/*
 * Wraps a password string in a serializable inline value type.
 */
package com.solveren.account

import java.io.Serializable

@JvmInline
value class Password(val value: String) : Serializable
