/*
 * Wraps a Sha512 value as a distinct password hash type.
 */
package com.solveren.account

import com.solveren.util.Sha512

@JvmInline
value class PasswordHash(val value: Sha512)
