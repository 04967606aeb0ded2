/*
 * Reified-type shortcuts over ActionRepo: each inline extension takes T's Class at the call site
 * and forwards it to the Class-taking repo method, so callers write the type as a type argument.
 * latestActionFlow asks for a one-item latest list and emits its first element.
 */
@file:JvmName("ActionRepoKt")

package com.solveren.repository.curriculum

import com.solveren.shared.datastore.Action
import com.solveren.util.time.LocalDates
import java.time.LocalDate
import java.util.UUID
import kotlin.ranges.ClosedRange
import kotlinx.coroutines.flow.map

/**
 * With no inRange, the range runs from LocalDates.distantPast to LocalDates.distantFuture; limit
 * is passed through unchanged, null included.
 */
inline fun <reified T: Action> ActionRepo.actionsFlow(
    inRange: ClosedRange<LocalDate> = LocalDates.distantPast..LocalDates.distantFuture,
    limit: Int? = null,
) = actionsFlow(T::class.java, inRange, limit)

/** Emits the newest action of [ofType] in [inRange], or null when there is none. */
fun <T: Action> ActionRepo.latestActionFlow(
    ofType: Class<T>,
    inRange: ClosedRange<LocalDate> = LocalDates.distantPast..LocalDates.distantFuture,
) = latestActionsFlow(ofType, inRange, 1).map { it.firstOrNull() }

inline fun <reified T: Action> ActionRepo.actionsFlow(uuids: List<UUID>) = actionsFlow(T::class.java, uuids)

/**
 * Resolves to the Class overload above, which requests at most one action and emits null on an
 * empty list.
 */
inline fun <reified T: Action> ActionRepo.latestActionFlow(inRange: ClosedRange<LocalDate> = LocalDates.distantPast..LocalDates.distantFuture) = latestActionFlow(T::class.java, inRange)

inline fun <reified T: Action> ActionRepo.actionFlow(uuid: UUID) = actionFlow(T::class.java, uuid)
