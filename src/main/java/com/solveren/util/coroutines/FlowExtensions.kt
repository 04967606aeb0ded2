package com.solveren.util.coroutines

import kotlin.BuilderInference
import kotlin.experimental.ExperimentalTypeInference
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

/**
 * Delegates to catch; BuilderInference lets emits inside the handler help infer T.
 */
@OptIn(ExperimentalTypeInference::class)
fun <T> Flow<T>.catch_(@BuilderInference action: suspend FlowCollector<@UnsafeVariance T>.(Throwable) -> Unit) =
    catch(action)

/**
 * Call to build a new [Flow] which will contain the result of applying a [block] when
 * [condition] is set to `true`, or the current [Flow] otherwise.
 *
 * ```
 * flowOf("a", "b").composeIf(true, { it.map { v -> v + "_" } }).collect()
 *
 * Items: "a_", "b_"
 * ```
 */
fun <T : Any?> Flow<T?>.composeIf(
    condition: Boolean,
    block: (Flow<T?>) -> Flow<T?>
): Flow<T?> {
    // block runs once at call time and wraps the whole flow, not each item.
    return when (condition) {
        true -> block(this)
        false -> this
    }
}

fun <T> flowOfNotNull(value: T?): Flow<T> =
    when {
        // Null yields an empty flow rather than emitting null.
        null != value -> flowOf(value)
        else -> emptyFlow()
    }

/**
 * Maps every item from a [Flow] to [Unit].
 *
 * ```
 * flowOf("a", "b").toUnit().collect()
 *
 * Items: Unit, Unit
 * ```
 */
fun <T : Any?> Flow<T?>.toUnit(): Flow<Unit> = map { }

// kClass only fixes the Parent type at the call site; it is not used otherwise.
fun <Parent : Any, Child : Parent> Flow<Child?>.widen(kClass: KClass<Parent>): Flow<Parent?> {
    // Items, nulls included, pass through unchanged; only the static type widens.
    return map { it }
}
