/*
 * Gives access code strings their own type; the JVM usually passes the bare String.
 */
package com.solveren.usertasks

@JvmInline
value class AccessCode(val value: String)
