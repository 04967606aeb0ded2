/*
 * Inline wrapper that types a credential string apart from plain strings.
 */
package com.solveren.account

@JvmInline
value class Credentials(val value: String)
