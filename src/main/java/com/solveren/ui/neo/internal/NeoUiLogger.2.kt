package com.solveren.ui.neo.internal

/**
 * Always null here; messages are lambdas, so building one can be skipped.
 */
internal val DefaultLogger: ((() -> String) -> Unit)?
     = null
