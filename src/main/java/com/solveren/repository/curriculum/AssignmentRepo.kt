/*
 * Contract for reading, writing and observing assignments, in three groups: blocking calls, Flow
 * observers and suspend writes. Reads are filtered by an assignment Class and either a uuid or a
 * LocalDate range. When no range is given, the range runs from distantPast to distantFuture. The
 * query builders return SQLDelight Query<String> objects rather than parsed assignments.
 */
package com.solveren.repository.curriculum

import com.solveren.shared.datastore.Action
import com.solveren.shared.datastore.Assignment
import com.solveren.util.time.LocalDates
import com.squareup.sqldelight.Query
import java.time.LocalDate
import java.util.UUID
import kotlin.ranges.ClosedRange
import kotlinx.coroutines.flow.Flow

interface AssignmentRepo {
    companion object {
        /**
         * The same bounds the methods below repeat inline as their default inRange.
         */
        val defaultRange = LocalDates.distantPast..LocalDates.distantFuture
    }

    //region Blocking Calls

    fun <T: Assignment<out Action>> getBlocking(ofType: Class<T>, uuid: UUID): T?


    fun <T: Assignment<out Action>> getOneBlocking(
        ofType: Class<T>,
        inRange: ClosedRange<LocalDate> = LocalDates.distantPast..LocalDates.distantFuture,
    ): T?

    fun getDateOfLatestScoredAssignmentBlocking(): LocalDate?

    fun areAllAssignmentsFinishedForDaysBlocking(inRange: ClosedRange<LocalDate>): BooleanArray

    /**
     * Class<out T> lets a subtype's class be passed while the list stays typed as T.
     */
    fun <T: Assignment<out Action>> getAllBlocking(
        ofType: Class<out T>,
        inRange: ClosedRange<LocalDate> = LocalDates.distantPast..LocalDates.distantFuture,
    ): List<T>

    /**
     * Rows are single Strings, not assignments. The wildcard ofType accepts any Assignment
     * subclass.
     */
    fun getAllQuery(
        ofType: Class<out Assignment<*>>,
        inRange: ClosedRange<LocalDate>,
    ): Query<String>

    fun getOneQuery(ofType: Class<out Assignment<*>>, inRange: ClosedRange<LocalDate>): Query<String>

    fun storeBlocking(assignment: Assignment<*>)

    /**
     * Declared as a member extension, so it can only be called where an AssignmentRepo is the
     * receiver in scope.
     */
    fun Assignment<*>.updateWithActions(): Boolean

    fun deleteBlocking(uuid: UUID)

    //endregion

    // region Flows

    /**
     * Emits null while no assignment with this uuid is stored.
     */
    fun <T: Assignment<out Action>> assignmentFlow(
        ofType: Class<T>,
        uuid: UUID,
    ): Flow<T?>

    /**
     * Like the uuid overload, this flow's element type is nullable.
     */
    fun <T: Assignment<out Action>> assignmentFlow(
        ofType: Class<T>,
        inRange: ClosedRange<LocalDate> = LocalDates.distantPast..LocalDates.distantFuture,
    ): Flow<T?>

    /**
     * Emits a list instead of a nullable element, so an empty result is an empty list.
     */
    fun <T: Assignment<out Action>> assignmentsFlow(
        ofType: Class<T>,
        inRange: ClosedRange<LocalDate> = LocalDates.distantPast..LocalDates.distantFuture,
    ): Flow<List<T>>

    // endregion

    suspend fun store(assignment: Assignment<*>)
    suspend fun delete(uuid: UUID)

    /**
     * Batch counterparts of the single-item store and delete above.
     */
    suspend fun store(assignments: List<Assignment<*>>)
    suspend fun delete(uuids: Iterable<UUID>)
    /**
     * With a List argument, Kotlin picks this overload over the Iterable one because it is more
     * specific.
     */
    suspend fun delete(uuids: List<UUID>)

    suspend fun updateAssignmentsLinkedTo(action: Action)

    /**
     * Unlike store and delete, these two are not suspend functions.
     */
    fun storeInternal(payload: Assignment<*>)

    fun deleteInternal(uuids: List<UUID>)
}
