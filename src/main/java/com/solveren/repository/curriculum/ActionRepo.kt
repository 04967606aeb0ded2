/*
 * Declares the action store contract. It covers observers on modification, suspend and blocking
 * store and delete calls, and typed reads by UUID or date range as lists, flows or raw queries.
 * Ranges default to a span from the distant past to the distant future.
 */
package com.solveren.repository.curriculum

import com.solveren.android.datastore.observers.IStoreObserver
import com.solveren.shared.datastore.Action
import com.solveren.util.time.LocalDates
import com.squareup.sqldelight.Query
import java.time.LocalDate
import java.util.UUID
import kotlin.ranges.ClosedRange
import kotlinx.coroutines.flow.Flow

interface ActionRepo {

  /**
   * A null forType is accepted, as when ActionObserversInitializer registers its sync observer.
   */
  fun addPostModifiedObserver(
    observer: IStoreObserver<Action>,
    forType: Class<out Action>?,
  )

  fun removePostModifiedObserver(
    observer: IStoreObserver<Action>,
    forType: Class<out Action>?,
  )

  suspend fun store(action: Action)
  fun storeBlocking(action: Action)

  fun storeInternal(payload: Action)
  /**
   * This overload takes a data-sync flag and returns a Boolean, while the one-argument form
   * returns nothing.
   */
  fun storeInternal(payload: Action, isFromDataSync: Boolean): Boolean

  suspend fun delete(uuid: UUID)
  fun deleteBlocking(uuid: UUID)
  suspend fun delete(uuids: List<UUID>)
  fun deleteInternal(uuids: List<UUID>)

  fun <T : Action> getBlocking(ofType: Class<T>, uuid: UUID): T?
  fun <T : Action> getBlocking(ofType: Class<T>, uuids: List<UUID>): List<T>

  /**
   * Returns an SQLDelight Query of strings rather than decoded actions, so callers decode the
   * results themselves.
   */
  fun <T : Action> getAllQuery(
    ofType: Class<T>,
    inRange: ClosedRange<LocalDate>,
    limit: Int?
  ): Query<String>

  fun <T : Action> getAllBlocking(
    ofType: Class<T>,
    inRange: ClosedRange<LocalDate> = defaultRange,
    limit: Int? = null
  ): List<T>

  fun <T : Action> actionsFlow(
    ofType: Class<T>,
    inRange: ClosedRange<LocalDate> = defaultRange,
    limit: Int? = null
  ): Flow<List<T>>

  fun <T : Action> getLatestQuery(
    ofType: Class<T>,
    inRange: ClosedRange<LocalDate>,
    limit: Int?
  ): Query<String>

  fun <T : Action> getLatestBlocking(
    ofType: Class<T>,
    inRange: ClosedRange<LocalDate> = defaultRange,
    limit: Int? = null
  ): List<T>

  /**
   * Unlike its siblings, limit has no default here, so callers must pass it, null included.
   */
  fun <T : Action> latestActionsFlow(
    ofType: Class<T>,
    inRange: ClosedRange<LocalDate> = defaultRange,
    limit: Int?
  ): Flow<List<T>>

  fun <T : Action> getOneBlocking(
    ofType: Class<T>,
    inRange: ClosedRange<LocalDate> = defaultRange
  ): T?

  fun <T : Action> actionFlow(ofType: Class<T>, uuid: UUID): Flow<T?>
  fun <T : Action> actionsFlow(ofType: Class<T>, uuids: List<UUID>): Flow<List<T>>

  companion object {
    // Omitting inRange on the defaulted methods uses this whole span.
    val defaultRange = LocalDates.distantPast..LocalDates.distantFuture
  }
}
