/*
 * Wraps the access code string in its own type so it can't be mixed up with plain strings.
 */
package com.solveren.account

@JvmInline
public value class ObfuscatedAccessCode(
    public val value: String
)
