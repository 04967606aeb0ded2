/*
 * Combines hash codes: running total times 31, plus the next one.
 */
package com.solveren.util.lang

fun hashCodeOf(val1: Any, val2: Any): Int = val1.hashCode() * 31 + val2.hashCode()

fun hashCodeOf(val1: Any, val2: Any, val3: Any): Int = ((val1.hashCode() * 31) + val2.hashCode()) * 31 + val3.hashCode()
