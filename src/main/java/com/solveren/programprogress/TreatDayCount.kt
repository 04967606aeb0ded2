/*
 * Holds a count of treat days as an inline Int value class.
 */
package com.solveren.programprogress

import kotlin.jvm.JvmInline

@JvmInline
value class TreatDayCount(val amount: Int)
