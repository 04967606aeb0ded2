package com.solveren.util.lang

/**
 * Get enum type with name [name] and return [default] as the fallback.
 */
inline fun <reified T : Enum<T>> enumValueOf(name: String?, default: T): T {
    return try {
        // A null name returns default without a lookup, and any lookup failure, such as an unknown
        // name, also gives default.
        enumValueOf(name ?: return default)
    } catch (e: Throwable) {
        default
    }
}

/**
 * Get the enum value or null if none exist.
 */
inline fun <reified T : Enum<T>> enumValueOrNullOf(name: String): T? = try {
    enumValueOf<T>(name)
} catch (ex: IllegalArgumentException) {
    null
}

/**
 * Null items and null selector results are dropped, not mapped. Only names with no matching
 * constant become default.
 */
inline fun <T : Enum<T>, reified R : Enum<R>> List<T?>.mapEnums(default: R, selector: (T) -> String?): List<R> =
    filterNotNull().mapNotNull(selector).map {
        try {
            enumValueOf(it)
        } catch (e: Throwable) {
            default
        }
    }

/**
 * Gets the next enum value ([Enum.ordinal] + 1) wrapping around to the first value if
 * there is no next value.
 */
inline fun <reified E : Enum<E>> Enum<E>.nextEnumValueOrFirst(): E =
    enumValues<E>()[(ordinal + 1) % enumValues<E>().size]

/**
 * Gets the next enum value ([Enum.ordinal] + 1) returning null if there is no next value.
 */
inline fun <reified E : Enum<E>> Enum<E>.nextEnumValueOrNull(): E? {
    return enumValues<E>()
        .run {
            // Only the last constant wraps to 0, e.g. size 3, ordinal 2: (2 + 1) % 3 = 0.
            val nextIndex = (ordinal + 1) % size
            if (nextIndex == 0) null else get(nextIndex)
        }
}

/**
 * Gets the previous enum value ([Enum.ordinal] - 1) wrapping around to the last value if
 * there is no previous value.
 */
inline fun <reified E : Enum<E>> E.previousEnumValueOrLast(): E =
    enumValues<E>()[(ordinal + enumValues<E>().size - 1) % enumValues<E>().size]
