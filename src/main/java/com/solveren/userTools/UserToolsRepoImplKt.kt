package com.solveren.userTools

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance

// Drops every element and retypes the flow as Flow<R>.
private inline fun <reified R> Flow<*>.ignoreAll(): Flow<R> {
    // Collecting still runs the upstream flow and passes on its completion or exception.
    return filter { false }.filterIsInstance<R>()
}
