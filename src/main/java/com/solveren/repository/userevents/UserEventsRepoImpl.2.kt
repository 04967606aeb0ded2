package com.solveren.repository.userevents

import com.solveren.coroutines.mapToList
import com.solveren.coroutines.toFlow
import com.solveren.datasync.DataSyncOperationRepo
import com.solveren.datasync.SyncedTable2
import com.solveren.main.data.sql.UserEventSqlQueries
import com.solveren.model.datasync.operation.UserEventDataSyncOperation
import com.solveren.moshi.toJson
import com.solveren.system.Clock
import com.solveren.userevents.UserEvent
import com.solveren.userevents.UserEventsRepo
import com.solveren.util.coroutines.Io
import com.squareup.moshi.Moshi
import java.time.LocalDate
import java.time.ZonedDateTime
import java.util.UUID
import javax.inject.Inject
import kotlin.ranges.ClosedRange
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class UserEventsRepoImpl @Inject constructor(
    private val userEventsQueries: UserEventSqlQueries,
    @PublishedApi
    internal val moshi: Moshi,
    private val clock: Clock,
    private val syncQueue: DataSyncOperationRepo,
    @Io
    private val ioDispatcher: CoroutineDispatcher
) : SyncedTable2<UserEventDataSyncOperation.Payload>(UserEventDataSyncOperation::class.java),
    UserEventsRepo {

    override suspend fun clear() {
        userEventsQueries.clear()
    }

    override fun storeInternal(payload: UserEventDataSyncOperation.Payload) {
        // Each time is stored whole, as an instant for ordering and range queries, and as its
        // offset.
        userEventsQueries.insert(
            UserEventUuid(payload.uuid),
            payload.timestamp,
            payload.timestamp.toInstant(),
            payload.timestamp.offset,
            payload.toSqlType(),
            payload.timeCreated,
            payload.timeCreated.toInstant(),
            payload.timeCreated.offset,
            payload.payload
        )
    }

    private fun storeInternal(
        event: UserEvent,
        uuid: UUID,
        now: ZonedDateTime
    ) {
        userEventsQueries.insert(
            UserEventUuid(uuid),
            event.time,
            event.time.toInstant(),
            event.time.offset,
            event.toKnownType(),
            now,
            now.toInstant(),
            now.offset,
            event.toPayload()?.let { moshi.toJson(it) }
        )
    }

    override fun deleteInternal(uuids: List<UUID>) {
        userEventsQueries.delete(uuids.map { UserEventUuid(it) })
    }

    private fun queryEventsByType(
        sqlType: UserEventSqlType.Known?,
        inRange: ClosedRange<LocalDate>
    ): Flow<List<UserEvent>> = userEventsQueries
        .queryByType(sqlType, inRange)
        .toFlow()
        .mapToList()
        .distinctUntilChanged()
        .map { rows -> rows.mapNotNull { it.toUserEventOrNull(moshi) } }


    @Suppress("UNCHECKED_CAST")
    override fun <E : UserEvent> allSince(type: Class<E>, timestamp: ZonedDateTime): Flow<List<E>> {
        return runCatching { type.toSqlType() }.getOrNull()
            ?.let { knownType ->
                userEventsQueries.allSinceTimestampWithType(
                    timestamp.toInstant(),
                    UserEventSqlType.Known(knownType)
                )
                    .toFlow()
                    .map { query -> query.executeAsList() }
                    .flowOn(ioDispatcher)
                    .map { rows -> rows.mapNotNull { row -> row.toUserEventOrNull(moshi) } } as Flow<List<E>>
            }
            ?: flowOf(emptyList())
    }

    @Suppress("UNCHECKED_CAST")
    override fun <E : UserEvent> latestSince(
        type: Class<E>,
        timestamp: ZonedDateTime,
    ): Flow<E?> {
        // Types with no SQL mapping yield a single null, not an error.
        val sqlType = runCatching { type.toSqlType() }.getOrNull() ?: return flowOf(null)

        return userEventsQueries.latestOfTypeSinceDate(timestamp.toInstant(), UserEventSqlType.Known(sqlType))
            .toFlow()
            .map { query -> query.executeAsOneOrNull() }
            .flowOn(ioDispatcher)
            .map { it?.toUserEventOrNull(moshi) }
            .map { it as E? }
    }

    override fun <E : UserEvent> events(
        ofType: Class<E>,
        inRange: ClosedRange<LocalDate>
    ): Flow<List<E>> {
        val maybeSqlType = runCatching { ofType.toSqlType() }

        // An unmapped type yields an empty list, but a null mapping still queries, with a null
        // type filter.
        if (maybeSqlType.isFailure)
            return flowOf(emptyList())

        val sqlType = maybeSqlType.getOrThrow()

        return queryEventsByType(
            sqlType = sqlType?.let { UserEventSqlType.Known(it) },
            inRange = inRange
        )
            .map { it.filterIsInstance(ofType) }
    }

    /**
     * Latest event of any of the given types; types without a known SQL type are skipped,
     * and when none remain the latest event of any type is returned.
     */
    override fun latest(vararg types: Class<out UserEvent>): Flow<UserEvent?> {
        val sqlTypes = types.toList()
            .mapNotNull { runCatching { it.toSqlType() }.getOrNull() }
            .map { UserEventSqlType.Known(it) }

        val flow = if (sqlTypes.isEmpty())
            userEventsQueries.latest().toFlow()
        else
            userEventsQueries.latestOfTypes(sqlTypes).toFlow()

        return flow
            .map { query -> query.executeAsOneOrNull() }
            .flowOn(ioDispatcher)
            .map { it?.toUserEventOrNull(moshi) }
    }

    override suspend fun save(events: List<UserEvent>) {
        // One timestamp is shared by every row and its sync operation, so the local and queued
        // creation times match exactly.
        val now = clock.getZonedDateTime()

        // Each event gets a fresh random UUID as its key, so equal events are all kept; the same
        // UUID ties the local row to its sync operation.
        val eventUuids = events.associateBy { UUID.randomUUID() }

        // Store locally in one transaction, then queue the matching sync operations
        userEventsQueries.transaction {
            eventUuids.forEach { (uuid, event) ->
                storeInternal(event, uuid, now)
            }
        }

        // Sync operations are queued only after the local transaction has committed; if it throws,
        // nothing is queued.
        syncQueue.insert(eventUuids.map { (uuid, event) ->
            event.toDataSyncOperation(moshi, uuid, now)
        })
    }
}
