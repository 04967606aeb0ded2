/*
 * Wraps an Int so group ids can't mix with other integers.
 */
package com.solveren.program.config

import kotlin.jvm.JvmInline

@JvmInline
value class GroupId(val value: Int)
