/*
 * Gives a String its own type, unboxed in most uses.
 */
package com.solveren.usertasks.multiday

import kotlin.jvm.JvmInline

@JvmInline value class InstanceId(val value: String)
