/*
 * Two Flow operators that keep their state in local variables inside flow {}, so each collector
 * starts with fresh state.
 */
package tech.ralmevan.prismsdk.extensions

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Emits the first item, then any item arriving at least periodMillis after the recorded time, then
 * any earlier item for which applyThrottle(new, recorded) is false. All other items are dropped.
 * With resetOnBypass, a bypassing item also becomes the recorded one and restarts the period.
 */
fun <T> Flow<T>.conditionalThrottle(
    periodMillis: Long,
    resetOnBypass: Boolean,
    applyThrottle: (T, T) -> Boolean
): Flow<T> = flow {
    var previouslyEmittedValue: T? = null
    var previousTimeMilliseconds: Long? = null

    this@conditionalThrottle.collect {
        when {
            // First item collected
            previousTimeMilliseconds == null -> {
                previousTimeMilliseconds = System.currentTimeMillis()
                previouslyEmittedValue = it
                emit(it)
            }

            // If the time between items is more than the period, emit the item
            System.currentTimeMillis() - previousTimeMilliseconds!! >= periodMillis -> {
                previousTimeMilliseconds = System.currentTimeMillis()
                previouslyEmittedValue = it
                emit(it)
            }

            // If the apply throttle condition is false, emit the item
            !applyThrottle(it, previouslyEmittedValue!!) -> {
                if (resetOnBypass) {
                    previousTimeMilliseconds = System.currentTimeMillis()
                    previouslyEmittedValue = it
                }
                emit(it)
            }
        }
    }
}

/**
 * Keeps up to size recent items and emits transform(item, cache) with the new item included. For
 * example, size 3 over 1,2,3,4 gives caches [1], [1,2], [1,2,3] and [2,3,4]. clearCondition
 * empties the cache first.
 */
fun <T, R> Flow<T>.windowed(
    size: Int,
    transform: (currentValue: T, cache: List<T>) -> R,
    clearCondition: (currentValue: T, cache: List<T>) -> Boolean,
): Flow<R> = flow {
    val cache = ArrayList<T>(size)
    collect {
        if (clearCondition(it, cache)) {
            cache.clear()
        }
        if (cache.size == size) {
            cache.removeAt(0)
        }

        cache.add(it)
        emit(transform(it, cache))
    }
}
