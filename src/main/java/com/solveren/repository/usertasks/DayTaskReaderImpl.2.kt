package com.solveren.repository.usertasks

import com.solveren.usertasks.AnyDayTask
import kotlin.reflect.KClass
import kotlin.reflect.full.safeCast
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Emits null both when the upstream value is null and when it is another subtype.
 */
internal fun <Type : AnyDayTask<*, *, *>, Subtype : Type> Flow<Type?>.mapToSubtypeOrNull(
    type: KClass<Subtype>
) = map { type.safeCast(it) }

internal fun <Type : AnyDayTask<*, *, *>, Subtype : Type> Flow<List<Type>>.subfilterIsInstance(
    subtype: KClass<out Subtype>
) = map { it.filterIsInstance(subtype.java) }
