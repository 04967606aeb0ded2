/*
 * Persists user events in a SQL table and exposes typed reads as Flows. save stores each event in
 * one transaction, with a fresh UUID and one shared creation time, and then queues a matching sync
 * operation for it. The SyncedTable2 overrides insert or delete rows from sync payloads. Reads map
 * an event class to its stored enum with toSqlType, run a query, and turn the rows back into
 * events with toUserEventOrNull, dropping any row that it rejects.
 */
package com.solveren.repository.userevents

import com.solveren.coroutines.mapToList
import com.solveren.coroutines.toFlow
import com.solveren.datasync.DataSyncOperationRepo
import com.solveren.datasync.SyncedTable2
import com.solveren.main.data.sql.UserEventSql
import com.solveren.main.data.sql.UserEventSqlQueries
import com.solveren.model.datasync.operation.UserEventDataSyncOperation
import com.solveren.moshi.toJson
import com.solveren.system.Clock
import com.solveren.userevents.ArticleCompleted
import com.solveren.userevents.CapabilityUnlockedInterstitialSeen
import com.solveren.userevents.FullNoomcoinEarnedInterstitialSeen
import com.solveren.userevents.KickstartCompletedInterstitialDisplayed
import com.solveren.userevents.NoomcoinEarned
import com.solveren.userevents.NoomcoinInterstitialDisplayed
import com.solveren.userevents.NoomcoinReward
import com.solveren.userevents.ProgramModuleChoice
import com.solveren.userevents.ProgramProgress
import com.solveren.userevents.ReadingGoalAchieved
import com.solveren.userevents.ReadingGoalInterstitialDisplayed
import com.solveren.userevents.ReadingStreak
import com.solveren.userevents.TreatDayCreditEarned
import com.solveren.userevents.TreatDayInterstitialSeen
import com.solveren.userevents.UserEvent
import com.solveren.userevents.UserEventsRepo
import com.solveren.userevents.WeightGraphIntroductionDisplayed
import com.solveren.util.coroutines.Io
import com.solveren.util.time.atEndOfDay
import com.squareup.moshi.Moshi
import com.squareup.sqldelight.Query
import java.time.LocalDate
import java.time.ZoneId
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

    /**
     * Inserts a row from a sync payload and keeps the payload's own uuid and times. Each timestamp
     * is written as the zoned value, its instant and its offset, so queries can compare instants
     * while the offset is kept.
     */
    override fun storeInternal(payload: UserEventDataSyncOperation.Payload) {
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
        // Uses the same columns as the payload insert, but the creation time is the caller's now
        // and the payload column holds the event's JSON, or null when toPayload gives none.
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

    /**
     * Emits the events in a date range, either of one stored type or of any type when sqlType is
     * null. distinctUntilChanged skips a list equal to the previous one, and rows that
     * toUserEventOrNull rejects are dropped.
     */
    private fun queryEventsByType(
        sqlType: UserEventSqlType.Known?,
        inRange: ClosedRange<LocalDate>
    ): Flow<List<UserEvent>> = userEventsQueries
        .queryByType(sqlType, inRange)
        .toFlow()
        .mapToList()
        .distinctUntilChanged()
        .map { rows -> rows.mapNotNull { it.toUserEventOrNull(moshi) } }


    /**
     * The cast is unchecked; it relies on the query's type filter so that each mapped row is an E.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <E : UserEvent> allSince(type: Class<E>, timestamp: ZonedDateTime): Flow<List<E>> {
        // toSqlType throws for unmapped classes and gives null for UserEvent itself; both become
        // null here, so either case yields a single empty list instead of a query.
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
        // As in allSince, unmapped classes and UserEvent itself return a single null; otherwise
        // the newest row after the timestamp, if there is one, is mapped and cast to E.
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
        // Unlike allSince, this accepts UserEvent: its null type means every stored type in the
        // range, so only a thrown lookup returns an empty list early.
        val maybeSqlType = runCatching { ofType.toSqlType() }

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
        // Classes that throw in toSqlType or map to null, such as UserEvent, are dropped. Given
        // ArticleCompleted and UserEvent, only the ArticleCompleted type is queried.
        val sqlTypes = types.toList()
            .mapNotNull { runCatching { it.toSqlType() }.getOrNull() }
            .map { UserEventSqlType.Known(it) }

        val flow = if (sqlTypes.isEmpty())
            userEventsQueries.latest().toFlow()
        else
            userEventsQueries.latestOfTypes(sqlTypes).toFlow()

        // The query runs on ioDispatcher; the mapping to an event comes after flowOn, so it runs
        // in the collector's context.
        return flow
            .map { query -> query.executeAsOneOrNull() }
            .flowOn(ioDispatcher)
            .map { it?.toUserEventOrNull(moshi) }
    }

    override suspend fun save(events: List<UserEvent>) {
        // One clock read, so every event in the batch shares the same creation time in its row and
        // in its sync operation.
        val now = clock.zonedDateTime

        // Keys are fresh random UUIDs and values are the events, so each event gets its own id
        // even when two events are equal.
        val eventUuids = events.associateBy { UUID.randomUUID() }

        // Store locally in one transaction, then queue the matching sync operations
        userEventsQueries.transaction {
            // A failing insert rolls back the whole batch, and the exception propagates before the
            // sync queue is reached.
            eventUuids.forEach { (uuid, event) ->
                storeInternal(event, uuid, now)
            }
        }

        // Each operation reuses the uuid and time of its stored row, which ties the queued sync to
        // that local row.
        syncQueue.insert(eventUuids.map { (uuid, event) ->
            event.toDataSyncOperation(moshi, uuid, now)
        })
    }
}

private fun UserEventSqlQueries.queryByType(
  sqlType: UserEventSqlType.Known?,
  inRange: ClosedRange<LocalDate>
): Query<UserEventSql> {
  // The range covers whole days in the system time zone. A one-day range runs from that day's
  // start to its end as given by atEndOfDay, and both ends are compared as instants.
  val startTimestamp = inRange.start.atStartOfDay(ZoneId.systemDefault())
  val endTimestamp = inRange.endInclusive.atEndOfDay(ZoneId.systemDefault())
  return if (sqlType == null) {
    allBetweenTimestamps(startTimestamp.toInstant(), endTimestamp.toInstant())
  } else {
    allBetweenTimestampsWithType(startTimestamp.toInstant(), endTimestamp.toInstant(), sqlType)
  }
}

/**
 * Matches by exact class equality, so a subclass of a listed class is not matched and throws.
 * UserEvent maps to null, which callers treat as any type; any other class throws
 * IllegalArgumentException, which callers catch with runCatching. For example,
 * ReadingStreak.OngoingInterstitialDisplayed is stored as
 * ReadingGoalStreakAchievedInterstitialDisplayed.
 */
private fun <E: UserEvent> Class<E>.toSqlType(): KnownUserEventType? = when {
  this == ArticleCompleted::class.java -> KnownUserEventType.ArticleCompleted
  this == ReadingGoalAchieved::class.java -> KnownUserEventType.ReadingGoalAchieved
  this == ReadingStreak.Achieved::class.java -> KnownUserEventType.ReadingStreakAchieved
  this == ReadingStreak.Lost::class.java -> KnownUserEventType.ReadingStreakLost
  this == ReadingGoalInterstitialDisplayed::class.java -> KnownUserEventType.ReadingGoalAchievedInterstitialDisplayed
  this == ReadingStreak.OngoingInterstitialDisplayed::class.java -> KnownUserEventType.ReadingGoalStreakAchievedInterstitialDisplayed
  this == ProgramModuleChoice::class.java -> KnownUserEventType.ProgramModuleChoice
  this == ProgramProgress::class.java -> KnownUserEventType.ProgramProgress
  this == NoomcoinEarned::class.java -> KnownUserEventType.NoomcoinEarned
  this == NoomcoinInterstitialDisplayed::class.java -> KnownUserEventType.NoomcoinInterstitialDisplayed
  this == NoomcoinReward.Achieved::class.java -> KnownUserEventType.NoomcoinRewardAchieved
  this == NoomcoinReward.Celebrated::class.java -> KnownUserEventType.NoomcoinRewardCelebrated
  this == NoomcoinReward.Created::class.java -> KnownUserEventType.NoomcoinRewardCreated
  this == WeightGraphIntroductionDisplayed::class.java -> KnownUserEventType.WeightGraphIntroductionDisplayed
  this == TreatDayCreditEarned::class.java -> KnownUserEventType.TreatDayCreditEarned
  this == TreatDayInterstitialSeen::class.java -> KnownUserEventType.TreatDayInterstitialSeen
  this == CapabilityUnlockedInterstitialSeen::class.java -> KnownUserEventType.CapabilityUnlockedInterstitialSeen
  this == KickstartCompletedInterstitialDisplayed::class.java -> KnownUserEventType.KickstartCompletedInterstitialDisplayed
  this == FullNoomcoinEarnedInterstitialSeen::class.java -> KnownUserEventType.FullNoomcoinEarnedInterstitialSeen
  this == UserEvent::class.java -> null
  else -> throw IllegalArgumentException("${this.simpleName} is not a recognized UserEvent")
}
