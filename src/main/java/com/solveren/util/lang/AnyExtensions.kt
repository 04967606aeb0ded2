package com.solveren.util.lang

/**
 * A placeholder property that evaluates to [Unit] for any value, including null.
 */
val Any?.safe: Unit
    get() = Unit
