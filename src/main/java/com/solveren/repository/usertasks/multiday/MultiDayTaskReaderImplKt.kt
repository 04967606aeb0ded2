package com.solveren.repository.usertasks.multiday

import com.solveren.usertasks.multiday.AnyMultiDayTask
import kotlin.reflect.KClass
import kotlin.reflect.full.safeCast
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** Given a [KClass], filters all items from [this] that aren't an instance of that [KClass].
 * This lets you map it to a list of that subtype. */
@Suppress("Unused")
internal fun <Type : AnyMultiDayTask<*, *, *, *, *>, Subtype : Type> Flow<List<Type>>.subfilterIsInstance(
    ofType: KClass<out Subtype>
): Flow<List<Subtype>> = map { it.filterIsInstance(ofType.java) }

/** Given a [KClass], maps each item from [this] to that subtype, or to null if it isn't an
 * instance of that [KClass]. */
internal fun <Type : AnyMultiDayTask<*, *, *, *, *>, Subtype : Type> Flow<Type?>.mapToSubtypeOrNull(
    ofType: KClass<out Subtype>
): Flow<Subtype?> = map { ofType.safeCast(it) }
