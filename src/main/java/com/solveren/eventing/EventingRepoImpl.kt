/*
 * Keeps analytics events in a local SQL table and uploads them to the server in batches. The
 * enqueue methods turn each SendableEvent into a NoomEventProto, insert it inside a transaction
 * and then emit on flushFlow. A collector started in init debounces those signals and calls flush
 * while the doze state is Active. flush decodes every stored row and posts chunks in parallel
 * through publishEvents, which deletes rows only after a successful response and records the
 * newest timestamp per app event type. Curriculum, day of program and experiments are mutable
 * fields copied into each event as it is built, so values set later do not change events already
 * stored.
 */
package com.solveren.eventing

import android.content.Context
import android.os.Build
import androidx.annotation.VisibleForTesting
import com.solveren.account.AccessCodeRepo
import com.solveren.analytics.InstallationUuidProvider
import com.solveren.analytics.SessionUuidProvider
import com.solveren.analytics.internal.FoodDbInfoSingleton
import com.solveren.analytics.internal.MMPPropertiesProvider
import com.solveren.android.doze.DozeState
import com.solveren.android.doze.DozeStateFlow
import com.solveren.contracts.android.events.NoomEventProto
import com.solveren.contracts.android.events.app.AppEventProto
import com.solveren.contracts.android.events.app.curriculum.CurriculumNameProto
import com.solveren.contracts.android.events.mobile_measurement_partner.MMPEventProto
import com.solveren.contracts.android.experimental.eda.proxy.PutEventsRequestProto
import com.solveren.contracts.android.lib.EmptyResponseProto
import com.solveren.contracts.android.proto.safeJsonConfig
import com.solveren.coroutines.ExponentialBackoff
import com.solveren.coroutines.withRetry
import com.solveren.eventing.data.sql.EventsQueries
import com.solveren.eventing.events.Event
import com.solveren.eventing.events.ExperimentalEvent
import com.solveren.eventing.events.MmpAnalyticsEvent
import com.solveren.eventing.events.NoomEvent
import com.solveren.eventing.events.SendableEvent
import com.solveren.eventing.measurements.isPostToEdaEnabled
import com.solveren.logger.NoomLogger
import com.solveren.parameters.Parameters
import com.solveren.system.Clock
import com.solveren.util.toInstant
import com.solveren.util.toLocalDateTime
import com.solveren.util.toProto
import com.solveren.util.coroutines.IoSupervisor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch
import pbandk.json.decodeFromJsonString
import pbandk.json.encodeToJsonString
import retrofit2.Response
import java.time.Instant
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.time.Duration.Companion.seconds
import java.util.UUID

@Singleton
class EventingRepoImpl @Inject constructor(
    private val eventingApi: EventingApi,
    private val accessCodeRepo: AccessCodeRepo,
    val clock: Clock,
    private val context: Context,
    @IoSupervisor private val coroutineScope: CoroutineScope,
    private val versionProvider: OsVersionProvider,
    internal val queries: EventsQueries,
    private val parameters: Parameters,
    private val mmpPropertiesProvider: MMPPropertiesProvider,
    private val installationUuidProvider: InstallationUuidProvider,
    private val sessionUuidProvider: SessionUuidProvider,
    dozeStateFlow: DozeStateFlow,
) : EventingRepo() {

    /**
     * Copied into the app shared properties of every Event or ExperimentalEvent built afterwards;
     * null until setCurriculum is called.
     */
    internal var curriculum: CurriculumNameProto.CurriculumName? = null

    /**
     * Copied into daysInProgram when app shared properties are built; null until setDayOfProgram
     * is called.
     */
    internal var dayOfProgram: Int? = null

    /**
     * Keyed by the simple class name of the inner app event type and kept only in memory, so it is
     * empty again after the process restarts; every access synchronizes on the map itself.
     */
    private val lastSentEventTimestamp = mutableMapOf<String, Instant>()

    // signals that events were stored and a (debounced) flush should be attempted
    internal val flushFlow = MutableSharedFlow<Unit>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    /**
     * Guarded by synchronizing on the list itself: setExperiments replaces its contents and
     * populateSharedPropertiesProto copies it under the same lock.
     */
    internal val experiments = mutableListOf<String>()

    /**
     * combine emits only after both flows have produced a value, so nothing flushes before the
     * first flush request. A later change in doze state re-evaluates with the last request, so a
     * device that becomes Active flushes pending rows then. With debounce, three enqueues within
     * one second produce a single flush one second after the last of them.
     */
    init {
        // flush stored events once the flush requests settle, but only while the device is active
        dozeStateFlow.combine(flushFlow.debounce(1.seconds)) { state, _ ->
            state == DozeState.Active
        }
            .flatMapLatest { active ->
                flow<Boolean> {
                    // The inner flow emits nothing and exists only to run flush; flatMapLatest
                    // cancels a running flush when a newer value arrives, and catch logs its
                    // errors so the outer collection keeps going.
                    if (active) flush()
                }
                    .catch { NoomLogger.log(it) }
            }
            .launchIn(scope = coroutineScope)
    }

    override fun enqueue(event: SendableEvent) {
        enqueue(listOf(event))
    }

    override fun enqueue(events: List<SendableEvent>) {
        // Runs on the injected IO scope, so the call returns before the events are built or
        // stored.
        coroutineScope.launch {
            val built = events.map { buildBaseEvent(event = it) }
            // Building, which suspends, happens first, so the transaction holds only the inserts
            // and a batch is written together.
            queries.transaction {
                built.forEach { insertEvent(it) }
            }

            // indicate that one or more events were added
            flushFlow.emit(Unit)
        }
    }

    /**
     * Inside one transaction, deletes every stored event the selector matches and then inserts the
     * new one, so the table never holds both the old matches and the replacement.
     */
    override fun enqueueUnique(event: SendableEvent, selector: (NoomEventProto) -> Boolean) {
        coroutineScope.launch {
            val base = buildBaseEvent(event = event)
            queries.transaction {
                queries.getEvents().executeAsList()
                    .mapNotNull {
                        val decodedEvent = it.eventJson
                            ?.let { json ->
                                NoomEventProto.decodeFromJsonString(
                                    json,
                                    safeJsonConfig,
                                )
                            }

                        // Rows with no JSON are dropped here, so the selector never sees them and
                        // they are never deleted by this call.
                        Pair(
                            first = it.eventId,
                            second = decodedEvent ?: return@mapNotNull null
                        )
                    }
                    .filter { selector.invoke(it.second) }
                    .let { culled -> queries.delete(culled.map { it.first }) }

                insertEvent(base)
            }

            // indicate that one or more events were added
            flushFlow.emit(Unit)
        }
    }

    /**
     * Falls back to an empty string when the package has no versionName; it is looked up again for
     * every app event built.
     */
    private fun getVersion(): String {
        val pInfo = context.packageManager.getPackageInfo(context.packageName, 0)
        return pInfo.versionName ?: ""
    }

    /**
     * Picks the envelope by subtype. Event and ExperimentalEvent both become AppEvent with app
     * shared properties, MmpAnalyticsEvent becomes MmpEvent with MMP properties and the access
     * code, and NoomEvent converts itself. The outer shared properties then get the current clock
     * instant, a fresh random UUID, and experimental properties only for ExperimentalEvent.
     */
    internal suspend fun buildBaseEvent(event: SendableEvent): NoomEventProto {
        val accessCode = accessCodeRepo.accessCode()
        val eventType = when (event) {
            is Event -> {
                val sharedProps = populateSharedPropertiesProto(getVersion())
                val eventType = event.toProto()
                NoomEventProto.EventType.AppEvent(
                    AppEventProto(
                        sharedProperties = sharedProps,
                        eventType = eventType,
                    )
                )
            }
            is ExperimentalEvent -> {
                val sharedProps = populateSharedPropertiesProto(getVersion())
                val eventType = event.toProto()
                NoomEventProto.EventType.AppEvent(
                    AppEventProto(
                        sharedProperties = sharedProps,
                        eventType = eventType,
                    )
                )
            }
            is MmpAnalyticsEvent -> {
                val sharedProps = mmpPropertiesProvider.populateMMPSharedPropertiesProto(
                    accessCode = accessCode?.value
                )
                val eventType = event.toProto()
                NoomEventProto.EventType.MmpEvent(
                    MMPEventProto(
                        sharedProperties = sharedProps,
                        eventType = eventType,
                    )
                )
            }
            is NoomEvent -> {
                event.toProto()
            }
        }

        // The UUID generated here becomes the row id in insertEvent and the key publishEvents uses
        // to delete the row after upload.
        return NoomEventProto(
            sharedProperties = NoomEventProto.SharedPropertiesProto(
                eventTimestamp = clock.instant.toProto(),
                experimentalProperties = (event as? ExperimentalEvent)?.experimentalProperties ?: emptyMap(),
                eventUuid = UUID.randomUUID().toString(),
            ),
            eventType = eventType,
        )
    }

    /**
     * The eventType column holds the simple class name of the envelope, for example AppEvent or
     * MmpEvent, not the inner event's type.
     */
    internal fun insertEvent(event: NoomEventProto) {
        this.queries.insert(
            eventId = event.sharedProperties?.eventUuid ?: "",
            timestamp = event.sharedProperties?.eventTimestamp?.toLocalDateTime(),
            eventType = event.eventType?.let {
                it::class.java.simpleName
            },
            eventJson = event.encodeToJsonString(safeJsonConfig)
        )
    }

    /**
     * The experiments list is copied under its lock so a concurrent setExperiments cannot change
     * it while the proto is built.
     */
    private suspend fun populateSharedPropertiesProto(version: String): AppEventProto.SharedPropertiesProto {
        return AppEventProto.SharedPropertiesProto(
            eventLocalDatetime = clock.dateTime.toProto(),
            os = AppEventProto.OS.ANDROID,
            osVersion = versionProvider.release,
            appVersion = version,
            deviceModelId = "${Build.MANUFACTURER} ${Build.MODEL}",
            experiments = synchronized(experiments) { experiments.toList() },
            installationUuid = installationUuidProvider.installationUuid,
            accessCode = accessCodeRepo.accessCode()?.value,
            sessionUuid = sessionUuidProvider.sessionUuid,
            daysInProgram = dayOfProgram,
            curriculum = curriculum,
            foodDbSchemaVersion = FoodDbInfoSingleton.schemaVersion,
            foodDbDatabaseVersion = FoodDbInfoSingleton.masterFoodsDatabaseVersion,
            foodDbLocale = FoodDbInfoSingleton.masterFoodsDatabaseLanguageCode,
            foodDbSplitType = FoodDbInfoSingleton.splitType,
            unknownFields = emptyMap(),
        )
    }

    /**
     * Returns true only when put reports success; otherwise the rows stay in the table and are
     * sent again on the next flush.
     */
    private suspend fun publishEvents(chunk: List<NoomEventProto>): Boolean {
        val request = PutEventsRequestProto.PutEventsRequest(
            events = chunk,
        )

        val response = put(request)

        return if (response.isSuccessful) {
            // save the latest timestamps (for uploaded events)
            chunk
                .mapNotNull { event ->
                    val type = (event.eventType?.value as? AppEventProto)
                        ?.eventType
                        ?.let { it::class.java.simpleName }
                        ?: return@mapNotNull null

                    // Only app events are tracked, and the key is the inner event type's class
                    // name, so MMP and NoomEvent uploads never update lastEventTimestamp.
                    type to (event.sharedProperties?.eventTimestamp ?: return@mapNotNull null)
                }
                .forEach { (type, timestamp) ->
                    synchronized(lastSentEventTimestamp) {
                        // Keeps the maximum per type: if events of one type stamped 10:00 and
                        // 09:59 are uploaded, in either order, the map holds 10:00.
                        if (!lastSentEventTimestamp.containsKey(type)) {
                            // save this because this is first time seeing this event type
                            lastSentEventTimestamp[type] = timestamp.toInstant()
                        } else if (timestamp.toInstant() > lastSentEventTimestamp.getValue(type)) {
                            // only save if this event (locally) is newer than the prev one
                            lastSentEventTimestamp[type] = timestamp.toInstant()
                        }
                    }
                }

            // delete the uploaded events
            chunk
                .mapNotNull { it.sharedProperties?.eventUuid }
                .let { queries.delete(it) }

            true
        } else {
            false
        }
    }

    /**
     * Returns null for any type that has not been uploaded in this process.
     */
    override fun lastEventTimestamp(eventType: String): Instant? {
        return synchronized(lastSentEventTimestamp) { lastSentEventTimestamp[eventType] }
    }

    @VisibleForTesting
    internal suspend fun put(putEventsRequest: PutEventsRequestProto.PutEventsRequest): Response<EmptyResponseProto> {
        // Retries with exponential backoff starting at ten seconds while the response is
        // unsuccessful; publishEvents still checks isSuccessful on whatever response this returns.
        return withRetry(
            backoff = ExponentialBackoff(10.seconds),
            retryWhen = { response -> !response.isSuccessful },
        ) {
            val response = eventingApi.putEvent(putEventsRequest)

            if (!response.isSuccessful) {
                val errorMessage = """
                  Failed to send ${putEventsRequest.events.size} events to the server.
                  
                  Server failed with status code: ${response.code()} and message: ${response.message()}
                  """

                // Each failed attempt is logged separately, with the batch size, status code and
                // message.
                NoomLogger.log(EventPublishingException(errorMessage.trimIndent()))
            }

            response
        }
    }

    fun setCurriculum(curriculum: CurriculumNameProto.CurriculumName) {
        this.curriculum = curriculum
    }

    fun setDayOfProgram(dayOfProgram: Int) {
        this.dayOfProgram = dayOfProgram
    }

    /**
     * The clear and addAll run under one lock, so a reader sees either the old list or the new
     * one, never a mix.
     */
    fun setExperiments(experiments: List<String>) {
        synchronized(this.experiments) {
            this.experiments.clear()
            this.experiments.addAll(experiments)
        }
    }

    /**
     * With EDA posting off, events go through enqueue and success(true) is returned at once,
     * before anything is stored or sent. With it on, events are built concurrently, inserted in
     * one transaction and flushed straight away regardless of doze state; the result is flush's
     * Boolean, and any exception becomes a logged failure.
     */
    override suspend fun submitEvents(events: List<SendableEvent>): Result<Boolean> {
        if (!parameters.isPostToEdaEnabled) {
            // posting to EDA is disabled, so the events go through the regular queue
            this.enqueue(events = events)
            return Result.success(true)
        }

        return runCatching {
            events.map { nEvent ->
                coroutineScope.async {
                    buildBaseEvent(event = nEvent)
                }
            }
                .awaitAll()
                .let { built ->
                    queries.transaction {
                        built.forEach { insertEvent(it) }
                    }
                }

            // flush uploads every stored row, not only the events passed in here.
            this.flush()
        }.onFailure {
            NoomLogger.log(it)
        }
    }

    override suspend fun flush(): Boolean {
        // Rows whose JSON is null map to a null value and are filtered out below, so they stay in
        // the table.
        val leftOvers = queries.getEvents().executeAsList()

        val leftOverProtos = leftOvers
            .mapNotNull { entry ->
                val leftover = entry.eventJson
                    ?.let {
                        NoomEventProto
                            .decodeFromJsonString(
                                it,
                                safeJsonConfig,
                            )
                    }

                entry.eventId to leftover
            }
            .toMap()

        // An empty table counts as success without any request.
        if (leftOverProtos.isEmpty()) return true

        // coroutineScope waits for every chunk; for example, 60 stored events become chunks of 25,
        // 25 and 10 sent as three parallel requests, and the result is true only if all three
        // succeed.
        return kotlinx.coroutines.coroutineScope {
            leftOverProtos.values.filterNotNull()
                .chunked(25)
                .map { chunk ->
                    async {
                        publishEvents(chunk)
                    }
                }
                .awaitAll()
                .all { it }
        }
    }
}
