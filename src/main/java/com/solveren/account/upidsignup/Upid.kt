/*
 * Wraps the upid string in an inline class, keeping it distinct from other strings while usually
 * stored as a plain String.
 */
package com.solveren.account.upidsignup

import kotlin.jvm.JvmInline

@JvmInline
value class Upid(val value: String)
