/*
 * Wraps a UUID as a typed food-entry id, inlined on the JVM.
 */
package com.solveren.usertasks

import java.util.UUID
import kotlin.jvm.JvmInline

@JvmInline
value class FoodId(val value: UUID)
