package com.solveren.util.arrow

import arrow.core.Option

/**
 * Destructures an Option to its value, or null when it is None: `{ (value) -> ... }`.
 */
operator fun <T> Option<T>.component1(): T? = fold({ null }, { it })
