/*
 * Wraps the raw version name that toAppVersion parses.
 */
package com.solveren.system

@JvmInline
value class AppVersionName(val value: String)
