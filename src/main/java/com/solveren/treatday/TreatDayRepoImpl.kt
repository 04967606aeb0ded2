package com.solveren.treatday

/**
 * Declared as Long, the type that java.time day arithmetic takes.
 */
private const val USAGES_CUTOFF_DAY = 7L
