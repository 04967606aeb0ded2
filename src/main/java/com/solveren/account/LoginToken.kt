/*
 * Wraps a login token string in its own type so it can't be mixed up with plain strings.
 */
package com.solveren.account

@JvmInline
public value class LoginToken(public val value: String)
