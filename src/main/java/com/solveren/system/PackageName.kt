/*
 * Gives package name strings their own inline type, distinct from plain strings.
 */
package com.solveren.system

@JvmInline
value class PackageName(val value: String)
