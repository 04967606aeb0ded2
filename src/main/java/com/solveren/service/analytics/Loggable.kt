package com.solveren.service.analytics

/**
 * The properties that a logged value adds to its log entry.
 */
interface Loggable<in T> {
    fun properties(value: T): Map<String, String>

    companion object {
        operator fun <T> invoke(properties: (T) -> Map<String, String>): Loggable<T> =
            object : Loggable<T> {
                override fun properties(value: T): Map<String, String> = properties(value)
            }
    }
}
