/*
 * Inline wrapper that types an email address apart from plain strings.
 */
package com.solveren.account

@JvmInline
value class Email(val value: String)
