/*
 * Supports the protobuf messages of an inbox service through pbandk. For each message type there
 * are three functions: orDefault turns a null reference into the type's default instance,
 * decodeWithImpl reads wire fields through a MessageDecoder into local variables and builds the
 * message once reading ends, and protoMergeImpl combines a receiver with a later message of the
 * same type. Decoding and merging share one field model: plain scalars start at "", 0 or false,
 * optional scalars and sub-messages start at null, repeated fields become lists, and fields the
 * decoder keeps as unknown travel in unknownFields. No function holds state, and each returns a
 * new message instead of changing one.
 */
package com.solveren.contracts.android.backend.coaching

import com.solveren.contracts.android.coaching.InboxEventTypeEnumProto
import pbandk.Export
import pbandk.JsName
import pbandk.ListWithSize
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.wkt.Timestamp

/**
 * A null receiver gets the type's shared defaultInstance and a non-null one is returned as is.
 * Every orDefault in this file has the same Kotlin name, so each carries its own JsName to keep
 * the exported JavaScript names apart.
 */
@Export
@JsName("orDefaultInboxRecordProto")
fun InboxRecordProto?.orDefault(): InboxRecordProto = this ?: InboxRecordProto.defaultInstance

/**
 * Builds the record in two steps: readMessage calls the lambda once for each field it decodes, and
 * the constructor call then gathers whatever the lambda collected. A field that never arrives
 * keeps its starting value.
 */
internal fun InboxRecordProto.Companion.decodeWithImpl(u: MessageDecoder): InboxRecordProto {
    // The starting values mean "absent". A record with no field 1 on the wire ends up with an
    // empty string, not null, so callers cannot tell an empty value from a missing one.
    var ufcAccessCode: String = ""
    var cduAccessCode: String = ""
    var numberOfUnreadEvents: Int = 0
    var topInboxEventType: InboxEventTypeEnumProto? = null
    var numberOfTopInboxEventType: Int = 0
    var numberOfUnacceptedTasks: Int = 0
    var timeOfLatestEvent: Timestamp? = null
    var idOfTopInboxEvent: String = ""
    var topInboxEventTime: Timestamp? = null
    var userProfilePicture: String? = null
    var lastUserMessage: String? = null
    // The casts assume that readMessage hands over each number already typed, for example a
    // Timestamp for 9 and an Int for 4. If a scalar number occurs twice, the later value
    // overwrites the earlier one. Numbers the when does not list are ignored here, and
    // readMessage's return value is carried into the message as unknownFields.
    val unknownFields = u.readMessage(this) { fieldNum: Int, fieldVal: Any ->
        when (fieldNum) {
            1 -> ufcAccessCode = fieldVal as String
            2 -> cduAccessCode = fieldVal as String
            3 -> userProfilePicture = fieldVal as String
            4 -> numberOfUnreadEvents = fieldVal as Int
            5 -> topInboxEventType = fieldVal as InboxEventTypeEnumProto
            6 -> numberOfTopInboxEventType = fieldVal as Int
            7 -> lastUserMessage = fieldVal as String
            8 -> numberOfUnacceptedTasks = fieldVal as Int
            9 -> timeOfLatestEvent = fieldVal as Timestamp
            10 -> idOfTopInboxEvent = fieldVal as String
            11 -> topInboxEventTime = fieldVal as Timestamp
        }
    }
    // Wire numbers reach the constructor as follows: 1 userAccessCode, 2 userDisplayName, 3
    // userProfilePicture, 4 topInboxEventScore, 5 topInboxEventType, 6 totalInboxEventCount, 7
    // lastUserMessage, 8 totalUserMessageCount, 9 timeOfLatestEvent, 10 ufcAccessCode, 11
    // topInboxEventTime. The local variable names do not follow this mapping, so go by the
    // argument list.
    return InboxRecordProto(
        userAccessCode = ufcAccessCode,
        userDisplayName = cduAccessCode,
        topInboxEventScore = numberOfUnreadEvents,
        topInboxEventType = topInboxEventType,
        totalInboxEventCount = numberOfTopInboxEventType,
        totalUserMessageCount = numberOfUnacceptedTasks,
        timeOfLatestEvent = timeOfLatestEvent,
        ufcAccessCode = idOfTopInboxEvent,
        topInboxEventTime = topInboxEventTime,
        userProfilePicture = userProfilePicture,
        lastUserMessage = lastUserMessage,
        unknownFields = unknownFields
    )
}

/**
 * A plus that is null or of another message type leaves the receiver unchanged. Otherwise the
 * result starts as a copy of plus, so every field not listed below, such as userAccessCode or
 * topInboxEventScore, takes plus's value even when that value is "" or 0.
 */
internal fun InboxRecordProto.protoMergeImpl(plus: Message?): InboxRecordProto =
    (plus as? InboxRecordProto)?.let {
        // Sub-message fields merge through their own plus when the receiver has one, and otherwise
        // take plus's. Nullable strings keep the receiver's value only when plus's is null.
        // Unknown fields are combined as maps, and plus's entry wins when both messages share a
        // field number.
        it.copy(
            topInboxEventType = topInboxEventType?.plus(it.topInboxEventType)
                ?: it.topInboxEventType,
            timeOfLatestEvent = timeOfLatestEvent?.plus(it.timeOfLatestEvent)
                ?: it.timeOfLatestEvent,
            topInboxEventTime = topInboxEventTime?.plus(it.topInboxEventTime)
                ?: it.topInboxEventTime,
            userProfilePicture = it.userProfilePicture ?: userProfilePicture,
            lastUserMessage = it.lastUserMessage ?: lastUserMessage,
            unknownFields = unknownFields + it.unknownFields
        )
    } ?: this

/**
 * Same null-to-default rule as the other orDefault functions.
 */
@Export
@JsName("orDefaultGetInboxRequestProto")
fun GetInboxRequestProto?.orDefault(): GetInboxRequestProto = this ?: GetInboxRequestProto.defaultInstance

/**
 * Field 1 feeds cduAccessCode. Fields 2 and 3 are repeated and accumulate across every occurrence.
 * Fields 4 to 7 are optional, so null means they did not appear.
 */
internal fun GetInboxRequestProto.Companion.decodeWithImpl(u: MessageDecoder): GetInboxRequestProto {
    var userAccessCode: String = ""
    // Each list builder stays null until its first element arrives, so a request without filters
    // never allocates one.
    var eventTypeFilters: ListWithSize.Builder<String>? = null
    var ufcAccessCodeFilter: ListWithSize.Builder<String>? = null
    var limit: Int? = null
    var afterUserAccessCode: String? = null
    var afterTime: Timestamp? = null
    var beforeTime: Timestamp? = null
    val unknownFields = u.readMessage(this) { fieldNum: Int, fieldVal: Any ->
        when (fieldNum) {
            1 -> userAccessCode = fieldVal as String
            // Each call adds one Sequence, which may hold several values from a single packed
            // chunk. For example, chunks of two and then one value give three filters, in wire
            // order.
            2 -> eventTypeFilters = (eventTypeFilters ?: ListWithSize.Builder()).apply { this += fieldVal as Sequence<String> }
            3 -> ufcAccessCodeFilter = (ufcAccessCodeFilter ?: ListWithSize.Builder()).apply { this += fieldVal as Sequence<String> }
            4 -> limit = fieldVal as Int
            5 -> afterUserAccessCode = fieldVal as String
            6 -> afterTime = fieldVal as Timestamp
            7 -> beforeTime = fieldVal as Timestamp
        }
    }
    // ListWithSize.Builder.fixed receives the builder, or null when the field never appeared, and
    // produces the immutable list stored in the message.
    return GetInboxRequestProto(
        cduAccessCode = userAccessCode,
        eventTypeFilters = ListWithSize.Builder.fixed(eventTypeFilters),
        ufcAccessCodeFilter = ListWithSize.Builder.fixed(ufcAccessCodeFilter),
        afterTime = afterTime,
        beforeTime = beforeTime,
        limit = limit,
        afterUserAccessCode = afterUserAccessCode,
        unknownFields = unknownFields
    )
}

/**
 * Filter lists are concatenated, with the receiver's entries first. For limit, a receiver value of
 * 20 with plus's limit null stays 20, while a plus limit of 50 gives 50. cduAccessCode comes from
 * plus without any check.
 */
internal fun GetInboxRequestProto.protoMergeImpl(plus: Message?): GetInboxRequestProto =
    (plus as? GetInboxRequestProto)?.let {
        it.copy(
            eventTypeFilters = eventTypeFilters + it.eventTypeFilters,
            ufcAccessCodeFilter = ufcAccessCodeFilter + it.ufcAccessCodeFilter,
            afterTime = afterTime?.plus(it.afterTime) ?: it.afterTime,
            beforeTime = beforeTime?.plus(it.beforeTime) ?: it.beforeTime,
            limit = it.limit ?: limit,
            afterUserAccessCode = it.afterUserAccessCode ?: afterUserAccessCode,
            unknownFields = unknownFields + it.unknownFields
        )
    } ?: this

@Export
@JsName("orDefaultGetInboxResponseProto")
fun GetInboxResponseProto?.orDefault(): GetInboxResponseProto = this ?: GetInboxResponseProto.defaultInstance

/**
 * Records arrive as repeated field 1 and accumulate across chunks. The optional afterPageToken
 * string is field 2.
 */
internal fun GetInboxResponseProto.Companion.decodeWithImpl(u: MessageDecoder): GetInboxResponseProto {
    var records: ListWithSize.Builder<InboxRecordProto>? = null
    var afterPageToken: String? = null
    val unknownFields = u.readMessage(this) { fieldNum: Int, fieldVal: Any ->
        when (fieldNum) {
            // Record chunks are appended in the order they are read, so the list keeps the order
            // the sender wrote.
            1 -> records = (records ?: ListWithSize.Builder()).apply { this += fieldVal as Sequence<InboxRecordProto> }
            2 -> afterPageToken = fieldVal as String
        }
    }
    return GetInboxResponseProto(
        records = ListWithSize.Builder.fixed(records),
        afterPageToken = afterPageToken,
        unknownFields = unknownFields
    )
}

/**
 * Merging two pages joins their records, the receiver's first. For example, 3 records followed by
 * 2 gives 5. The page token is plus's if set, else the receiver's.
 */
internal fun GetInboxResponseProto.protoMergeImpl(plus: Message?): GetInboxResponseProto =
    (plus as? GetInboxResponseProto)?.let {
        it.copy(
            records = records + it.records,
            afterPageToken = it.afterPageToken ?: afterPageToken,
            unknownFields = unknownFields + it.unknownFields
        )
    } ?: this

@Export
@JsName("orDefaultGetInboxEventsForUserRequestProto")
fun GetInboxEventsForUserRequestProto?.orDefault(): GetInboxEventsForUserRequestProto = this ?: GetInboxEventsForUserRequestProto.defaultInstance

/**
 * Field 1 goes to ufcAccessCode and field 2 to userAccessCode. The boolean field 3 reaches
 * includeCompletedEvents and stays false when absent. limit and the numeric afterPageToken are
 * optional and null when missing.
 */
internal fun GetInboxEventsForUserRequestProto.Companion.decodeWithImpl(u: MessageDecoder): GetInboxEventsForUserRequestProto {
    var userAccessCode: String = ""
    var ufcAccessCode: String = ""
    var isPublicEnabled: Boolean = false
    var limit: Int? = null
    var afterPageToken: Long? = null
    val unknownFields = u.readMessage(this) { fieldNum: Int, fieldVal: Any ->
        when (fieldNum) {
            1 -> ufcAccessCode = fieldVal as String
            2 -> userAccessCode = fieldVal as String
            3 -> isPublicEnabled = fieldVal as Boolean
            4 -> limit = fieldVal as Int
            5 -> afterPageToken = fieldVal as Long
        }
    }
    // The variable isPublicEnabled is the value passed as includeCompletedEvents.
    return GetInboxEventsForUserRequestProto(
        userAccessCode = userAccessCode,
        ufcAccessCode = ufcAccessCode,
        includeCompletedEvents = isPublicEnabled,
        limit = limit,
        afterPageToken = afterPageToken,
        unknownFields = unknownFields
    )
}

/**
 * Only limit and afterPageToken fall back to the receiver when plus leaves them null. Both access
 * codes and includeCompletedEvents always take plus's values, so a plus decoded without field 3
 * sets includeCompletedEvents to false.
 */
internal fun GetInboxEventsForUserRequestProto.protoMergeImpl(plus: Message?): GetInboxEventsForUserRequestProto =
    (plus as? GetInboxEventsForUserRequestProto)?.let {
        it.copy(
            limit = it.limit ?: limit,
            afterPageToken = it.afterPageToken ?: afterPageToken,
            unknownFields = unknownFields + it.unknownFields
        )
    } ?: this

@Export
@JsName("orDefaultGetInboxEventsForUserResponseProto")
fun GetInboxEventsForUserResponseProto?.orDefault(): GetInboxEventsForUserResponseProto = this ?: GetInboxEventsForUserResponseProto.defaultInstance

/**
 * Same layout as the inbox page response, except that the page token here is a Long rather than a
 * String.
 */
internal fun GetInboxEventsForUserResponseProto.Companion.decodeWithImpl(u: MessageDecoder): GetInboxEventsForUserResponseProto {
    var events: ListWithSize.Builder<InboxEventProto>? = null
    var afterPageToken: Long? = null
    val unknownFields = u.readMessage(this) { fieldNum: Int, fieldVal: Any ->
        when (fieldNum) {
            1 -> events = (events ?: ListWithSize.Builder()).apply { this += fieldVal as Sequence<InboxEventProto> }
            2 -> afterPageToken = fieldVal as Long
        }
    }
    return GetInboxEventsForUserResponseProto(
        events = ListWithSize.Builder.fixed(events),
        afterPageToken = afterPageToken,
        unknownFields = unknownFields
    )
}

/**
 * Events are concatenated, the receiver's first, and a set page token on plus replaces the
 * receiver's.
 */
internal fun GetInboxEventsForUserResponseProto.protoMergeImpl(plus: Message?): GetInboxEventsForUserResponseProto =
    (plus as? GetInboxEventsForUserResponseProto)?.let {
        it.copy(
            events = events + it.events,
            afterPageToken = it.afterPageToken ?: afterPageToken,
            unknownFields = unknownFields + it.unknownFields
        )
    } ?: this

/**
 * Same null-to-default rule as the other orDefault functions.
 */
@Export
@JsName("orDefaultCreateRecurringInboxEventRequestProto")
fun CreateRecurringInboxEventRequestProto?.orDefault(): CreateRecurringInboxEventRequestProto = this
    ?: CreateRecurringInboxEventRequestProto.defaultInstance

/**
 * The string in field 1 is passed as ufcAccessCode, and field 2 carries the recurring event body
 * as a sub-message.
 */
internal fun CreateRecurringInboxEventRequestProto.Companion.decodeWithImpl(u: MessageDecoder): CreateRecurringInboxEventRequestProto {
    var userAccessCode: String = ""
    var body: RecurringInboxEventProto? = null
    val unknownFields = u.readMessage(this) { fieldNum: Int, fieldVal: Any ->
        when (fieldNum) {
            1 -> userAccessCode = fieldVal as String
            2 -> body = fieldVal as RecurringInboxEventProto
        }
    }
    return CreateRecurringInboxEventRequestProto(
        ufcAccessCode = userAccessCode,
        body = body,
        unknownFields = unknownFields
    )
}

/**
 * The body merges through its own plus when the receiver has one, and otherwise plus's body is
 * used as is. ufcAccessCode always comes from plus.
 */
internal fun CreateRecurringInboxEventRequestProto.protoMergeImpl(plus: Message?): CreateRecurringInboxEventRequestProto =
    (plus as? CreateRecurringInboxEventRequestProto)?.let {
        it.copy(
            body = body?.plus(it.body)
                ?: it.body,
            unknownFields = unknownFields + it.unknownFields
        )
    } ?: this

/**
 * Same null-to-default rule as the other orDefault functions.
 */
@Export
@JsName("orDefaultDeleteRecurringInboxEventRequestProto")
fun DeleteRecurringInboxEventRequestProto?.orDefault(): DeleteRecurringInboxEventRequestProto = this
    ?: DeleteRecurringInboxEventRequestProto.defaultInstance

/**
 * A missing field 1 yields eventId 0, which is indistinguishable from an explicit 0.
 */
internal fun DeleteRecurringInboxEventRequestProto.Companion.decodeWithImpl(u: MessageDecoder): DeleteRecurringInboxEventRequestProto {
    var eventId: Int = 0
    val unknownFields = u.readMessage(this) { fieldNum: Int, fieldVal: Any ->
        when (fieldNum) {
            1 -> eventId = fieldVal as Int
        }
    }
    return DeleteRecurringInboxEventRequestProto(
        eventId = eventId,
        unknownFields = unknownFields
    )
}

/**
 * Only unknown fields are combined. eventId is taken from plus, so merging eventId 7 with a plus
 * of 0 yields 0.
 */
internal fun DeleteRecurringInboxEventRequestProto.protoMergeImpl(plus: Message?): DeleteRecurringInboxEventRequestProto =
    (plus as? DeleteRecurringInboxEventRequestProto)?.let {
        it.copy(
            unknownFields = unknownFields + it.unknownFields
        )
    } ?: this

/**
 * Same null-to-default rule as the other orDefault functions.
 */
@Export
@JsName("orDefaultGetInboxTasksForUserRequestProto")
fun GetInboxTasksForUserRequestProto?.orDefault(): GetInboxTasksForUserRequestProto = this
    ?: GetInboxTasksForUserRequestProto.defaultInstance

/**
 * As in the events request, field 1 goes to ufcAccessCode and field 2 to userAccessCode.
 */
internal fun GetInboxTasksForUserRequestProto.Companion.decodeWithImpl(u: MessageDecoder): GetInboxTasksForUserRequestProto {
    var userAccessCode: String = ""
    var ufcAccessCode: String = ""
    val unknownFields = u.readMessage(this) { fieldNum: Int, fieldVal: Any ->
        when (fieldNum) {
            1 -> ufcAccessCode = fieldVal as String
            2 -> userAccessCode = fieldVal as String
        }
    }
    return GetInboxTasksForUserRequestProto(
        userAccessCode = userAccessCode,
        ufcAccessCode = ufcAccessCode,
        unknownFields = unknownFields
    )
}

/**
 * Both access codes come from plus, and only unknown fields are combined.
 */
internal fun GetInboxTasksForUserRequestProto.protoMergeImpl(plus: Message?): GetInboxTasksForUserRequestProto =
    (plus as? GetInboxTasksForUserRequestProto)?.let {
        it.copy(
            unknownFields = unknownFields + it.unknownFields
        )
    } ?: this

/**
 * Same null-to-default rule as the other orDefault functions.
 */
@Export
@JsName("orDefaultGetInboxTasksForUserResponseProto")
fun GetInboxTasksForUserResponseProto?.orDefault(): GetInboxTasksForUserResponseProto = this
    ?: GetInboxTasksForUserResponseProto.defaultInstance

/**
 * Tasks arrive as repeated field 1 and gather in a builder that is created on the first chunk.
 */
internal fun GetInboxTasksForUserResponseProto.Companion.decodeWithImpl(u: MessageDecoder): GetInboxTasksForUserResponseProto {
    var tasks: ListWithSize.Builder<InboxTaskProto>? = null
    val unknownFields = u.readMessage(this) { fieldNum: Int, fieldVal: Any ->
        when (fieldNum) {
            1 -> tasks = (tasks ?: ListWithSize.Builder()).apply { this += fieldVal as Sequence<InboxTaskProto> }
        }
    }
    return GetInboxTasksForUserResponseProto(
        tasks = ListWithSize.Builder.fixed(tasks),
        unknownFields = unknownFields
    )
}

/**
 * Task lists are concatenated, the receiver's first.
 */
internal fun GetInboxTasksForUserResponseProto.protoMergeImpl(plus: Message?): GetInboxTasksForUserResponseProto =
    (plus as? GetInboxTasksForUserResponseProto)?.let {
        it.copy(
            tasks = tasks + it.tasks,
            unknownFields = unknownFields + it.unknownFields
        )
    } ?: this

/**
 * Same null-to-default rule as the other orDefault functions.
 */
@Export
@JsName("orDefaultUpdateRecurringInboxEventRequestProto")
fun UpdateRecurringInboxEventRequestProto?.orDefault(): UpdateRecurringInboxEventRequestProto = this
    ?: UpdateRecurringInboxEventRequestProto.defaultInstance

/**
 * eventId defaults to 0 when absent. The body stays null unless field 2 arrives.
 */
internal fun UpdateRecurringInboxEventRequestProto.Companion.decodeWithImpl(u: MessageDecoder): UpdateRecurringInboxEventRequestProto {
    var eventId: Int = 0
    var body: RecurringInboxEventProto? = null
    val unknownFields = u.readMessage(this) { fieldNum: Int, fieldVal: Any ->
        when (fieldNum) {
            1 -> eventId = fieldVal as Int
            2 -> body = fieldVal as RecurringInboxEventProto
        }
    }
    return UpdateRecurringInboxEventRequestProto(
        eventId = eventId,
        body = body,
        unknownFields = unknownFields
    )
}

/**
 * The body is merged recursively, or plus's body is taken when the receiver has none. eventId
 * always comes from plus.
 */
internal fun UpdateRecurringInboxEventRequestProto.protoMergeImpl(plus: Message?): UpdateRecurringInboxEventRequestProto =
    (plus as? UpdateRecurringInboxEventRequestProto)?.let {
        it.copy(
            body = body?.plus(it.body)
                ?: it.body,
            unknownFields = unknownFields + it.unknownFields
        )
    } ?: this

/**
 * Same null-to-default rule as the other orDefault functions.
 */
@Export
@JsName("orDefaultRecurringInboxEventProto")
fun RecurringInboxEventProto?.orDefault(): RecurringInboxEventProto = this
    ?: RecurringInboxEventProto.defaultInstance

/**
 * Field 1 is the optional id, 2 ufcAccessCode, 3 userAccessCode, 4 nextScheduledTime, 5
 * daysBetweenEvents, 6 eventType and 7 eventData. Unlike the other numeric fields, id is nullable,
 * so an absent id stays distinguishable from 0.
 */
internal fun RecurringInboxEventProto.Companion.decodeWithImpl(u: MessageDecoder): RecurringInboxEventProto {
    var ufcAccessCode: String = ""
    var cduAccessCode: String = ""
    var nextScheduledTime: Timestamp? = null
    var daysBetweenEvents: Int = 0
    var eventType: InboxEventTypeEnumProto? = null
    var eventTimeOfDay: String = ""
    var id: Int? = null
    val unknownFields = u.readMessage(this) { fieldNum: Int, fieldVal: Any  ->
        when (fieldNum) {
            1 -> id = fieldVal as Int
            2 -> ufcAccessCode = fieldVal as String
            3 -> cduAccessCode = fieldVal as String
            4 -> nextScheduledTime = fieldVal as Timestamp
            5 -> daysBetweenEvents = fieldVal as Int
            6 -> eventType = fieldVal as InboxEventTypeEnumProto
            7 -> eventTimeOfDay = fieldVal as String
        }
    }
    // The variable eventTimeOfDay is the value stored as eventData.
    return RecurringInboxEventProto(
        ufcAccessCode = ufcAccessCode,
        userAccessCode = cduAccessCode,
        nextScheduledTime = nextScheduledTime,
        daysBetweenEvents = daysBetweenEvents,
        eventType = eventType,
        eventData = eventTimeOfDay,
        id = id,
        unknownFields = unknownFields
    )
}

/**
 * nextScheduledTime and eventType merge through their own plus or fall back to plus's value, and
 * id keeps the receiver's value only when plus's is null. Both access codes, daysBetweenEvents and
 * eventData come from plus unconditionally.
 */
internal fun RecurringInboxEventProto.protoMergeImpl(plus: Message?): RecurringInboxEventProto =
    (plus as? RecurringInboxEventProto)?.let {
        it.copy(
            nextScheduledTime = nextScheduledTime?.plus(it.nextScheduledTime)
                ?: it.nextScheduledTime,
            eventType = eventType?.plus(it.eventType) ?: it.eventType,
            id = it.id ?: id,
            unknownFields = unknownFields + it.unknownFields
        )
    } ?: this


// Inbox tasks messages
@Export
@JsName("orDefaultInboxTaskProto")
fun InboxTaskProto?.orDefault(): InboxTaskProto = this
    ?: InboxTaskProto.defaultInstance

/**
 * Field 1 becomes eventId. Fields 3 to 6 are optional and stay null when absent.
 */
internal fun InboxTaskProto.Companion.decodeWithImpl(u: MessageDecoder): InboxTaskProto {
    var ufcAccessCode: String = ""
    // When field 2 is missing, taskType is the enum entry that fromValue returns for 0, not null.
    var taskType: InboxTaskProto.TaskType = InboxTaskProto.TaskType.fromValue(0)
    var description: String? = null
    var scheduledTime: Timestamp? = null
    var daysBetweenEvents: Int? = null
    var recurringEventId: Int? = null
    val unknownFields = u.readMessage(this) { fieldNum: Int, fieldVal: Any  ->
        when (fieldNum) {
            1 -> ufcAccessCode = fieldVal as String
            2 -> taskType = fieldVal as InboxTaskProto.TaskType
            3 -> description = fieldVal as String
            4 -> scheduledTime = fieldVal as Timestamp
            5 -> daysBetweenEvents = fieldVal as Int
            6 -> recurringEventId = fieldVal as Int
        }
    }
    // description, daysBetweenEvents and recurringEventId pass through as null when their fields
    // did not appear.
    return InboxTaskProto(
        eventId = ufcAccessCode,
        taskType = taskType,
        scheduledTime = scheduledTime,
        description = description,
        daysBetweenEvents = daysBetweenEvents,
        recurringEventId = recurringEventId,
        unknownFields = unknownFields
    )
}

/**
 * For description, daysBetweenEvents and recurringEventId, plus's value wins when it is set and
 * the receiver's is kept otherwise. For example, a receiver with recurringEventId 4 merged with
 * plus's null keeps 4. eventId and taskType always come from plus.
 */
internal fun InboxTaskProto.protoMergeImpl(plus: Message?): InboxTaskProto =
    (plus as? InboxTaskProto)?.let {
        it.copy(
            scheduledTime = scheduledTime?.plus(it.scheduledTime)
                ?: it.scheduledTime,
            description = it.description ?: description,
            daysBetweenEvents = it.daysBetweenEvents ?: daysBetweenEvents,
            recurringEventId = it.recurringEventId ?: recurringEventId,
            unknownFields = unknownFields + it.unknownFields
        )
    } ?: this

/**
 * Same null-to-default rule as the other orDefault functions.
 */
@Export
@JsName("orDefaultInboxEventProto")
fun InboxEventProto?.orDefault(): InboxEventProto = this
    ?: InboxEventProto.defaultInstance

/**
 * Fields 1 to 8 are read in order; the constructor mapping is spelled out at the return.
 */
internal fun InboxEventProto.Companion.decodeWithImpl(u: MessageDecoder): InboxEventProto {
    var eventId: String = ""
    var ufcUserFirstName: String = ""
    var cduUserFirstName: String = ""
    var eventType: InboxEventTypeEnumProto? = null
    var messageLength: Int = 0
    var timeOfEvent: Timestamp? = null
    var eventDeeplink: String = ""
    var isEventRead: Boolean = false
    val unknownFields = u.readMessage(this) { fieldNum: Int, fieldVal: Any ->
        when (fieldNum) {
            1 -> eventId = fieldVal as String
            2 -> ufcUserFirstName = fieldVal as String
            3 -> cduUserFirstName = fieldVal as String
            4 -> eventType = fieldVal as InboxEventTypeEnumProto
            5 -> messageLength = fieldVal as Int
            6 -> timeOfEvent = fieldVal as Timestamp
            7 -> eventDeeplink = fieldVal as String
            8 -> isEventRead = fieldVal as Boolean
        }
    }
    // Wire numbers reach the constructor as follows: 1 ufcAccessCode, 2 userAccessCode, 3 eventId,
    // 4 eventType, 5 score, 6 timeOfEvent, 7 eventData, 8 completed. The local variable names do
    // not follow this mapping.
    return InboxEventProto(
        ufcAccessCode = eventId,
        userAccessCode = ufcUserFirstName,
        eventId = cduUserFirstName,
        eventType = eventType,
        score = messageLength,
        timeOfEvent = timeOfEvent,
        eventData = eventDeeplink,
        completed = isEventRead,
        unknownFields = unknownFields
    )
}

/**
 * Only eventType and timeOfEvent are combined with the receiver's values. Every other field,
 * including completed, takes plus's value, so a plus decoded without field 8 resets completed to
 * false.
 */
internal fun InboxEventProto.protoMergeImpl(plus: Message?): InboxEventProto =
    (plus as? InboxEventProto)?.let {
        it.copy(
            eventType = eventType?.plus(it.eventType) ?: it.eventType,
            timeOfEvent = timeOfEvent?.plus(it.timeOfEvent)
                ?: it.timeOfEvent,
            unknownFields = unknownFields + it.unknownFields
        )
    } ?: this

/**
 * Same null-to-default rule as the other orDefault functions.
 */
@Export
@JsName("orDefaultInboxCalendarEntryProto")
fun InboxCalendarEntryProto?.orDefault(): InboxCalendarEntryProto = this
    ?: InboxCalendarEntryProto.defaultInstance

/**
 * The date is an optional Timestamp in field 1. The count in field 2 is stored as numberOfEvents
 * and is 0 when absent.
 */
internal fun InboxCalendarEntryProto.Companion.decodeWithImpl(u: MessageDecoder): InboxCalendarEntryProto {
    var date: Timestamp? = null
    var numberOfTasksOnDate: Int = 0
    val unknownFields = u.readMessage(this) { fieldNum: Int, fieldVal: Any ->
        when (fieldNum) {
            1 -> date = fieldVal as Timestamp
            2 -> numberOfTasksOnDate = fieldVal as Int
        }
    }
    return InboxCalendarEntryProto(
        date = date,
        numberOfEvents = numberOfTasksOnDate,
        unknownFields = unknownFields
    )
}

/**
 * date merges through its own plus when the receiver has one. numberOfEvents comes from plus.
 */
internal fun InboxCalendarEntryProto.protoMergeImpl(plus: Message?): InboxCalendarEntryProto =
    (plus as? InboxCalendarEntryProto)?.let {
        it.copy(
            date = date?.plus(it.date)
                ?: it.date,
            unknownFields = unknownFields + it.unknownFields
        )
    } ?: this

/**
 * Same null-to-default rule as the other orDefault functions.
 */
@Export
@JsName("orDefaultGetInboxCalendarForUfcRequestProto")
fun GetInboxCalendarForUfcRequestProto?.orDefault(): GetInboxCalendarForUfcRequestProto = this
    ?: GetInboxCalendarForUfcRequestProto.defaultInstance

/**
 * Field 1 is passed as ufcAccessCode and field 5 as forTimezone. Repeated field 2 accumulates
 * filters, and fields 3 and 4 bound the time range.
 */
internal fun GetInboxCalendarForUfcRequestProto.Companion.decodeWithImpl(u: MessageDecoder): GetInboxCalendarForUfcRequestProto {
    var userAccessCode: String = ""
    var eventTypeFilters: ListWithSize.Builder<String>? = null
    var afterTime: Timestamp? = null
    var beforeTime: Timestamp? = null
    var ufcAccessCode: String = ""
    val unknownFields = u.readMessage(this) { fieldNum: Int, fieldVal: Any ->
        when (fieldNum) {
            1 -> userAccessCode = fieldVal as String
            2 -> eventTypeFilters = (eventTypeFilters ?: ListWithSize.Builder()).apply { this += fieldVal as Sequence<String> }
            3 -> afterTime = fieldVal as Timestamp
            4 -> beforeTime = fieldVal as Timestamp
            5 -> ufcAccessCode = fieldVal as String
        }
    }
    return GetInboxCalendarForUfcRequestProto(
        ufcAccessCode = userAccessCode,
        eventTypeFilters = ListWithSize.Builder.fixed(eventTypeFilters),
        afterTime = afterTime,
        beforeTime = beforeTime,
        forTimezone = ufcAccessCode,
        unknownFields = unknownFields
    )
}

/**
 * ufcAccessCode and forTimezone are not listed, so they come from plus. Filters
 * concatenate, and the time bounds merge recursively.
 */
internal fun GetInboxCalendarForUfcRequestProto.protoMergeImpl(plus: Message?): GetInboxCalendarForUfcRequestProto =
    (plus as? GetInboxCalendarForUfcRequestProto)?.let {
        it.copy(
            eventTypeFilters = eventTypeFilters + it.eventTypeFilters,
            afterTime = afterTime?.plus(it.afterTime) ?: it.afterTime,
            beforeTime = beforeTime?.plus(it.beforeTime) ?: it.beforeTime,
            unknownFields = unknownFields + it.unknownFields
        )
    } ?: this

/**
 * Same null-to-default rule as the other orDefault functions.
 */
@Export
@JsName("orDefaultGetInboxCalendarForCduRequestProto")
fun GetInboxCalendarForCduRequestProto?.orDefault(): GetInboxCalendarForCduRequestProto = this
    ?: GetInboxCalendarForCduRequestProto.defaultInstance

/**
 * The wire layout matches the UFC calendar request, except that field 1 becomes cduAccessCode;
 * field 5 still goes to forTimezone.
 */
internal fun GetInboxCalendarForCduRequestProto.Companion.decodeWithImpl(u: MessageDecoder): GetInboxCalendarForCduRequestProto {
    var userAccessCode: String = ""
    var eventTypeFilters: ListWithSize.Builder<String>? = null
    var afterTime: Timestamp? = null
    var beforeTime: Timestamp? = null
    var ufcAccessCode: String = ""
    val unknownFields = u.readMessage(this) { fieldNum: Int, fieldVal: Any ->
        when (fieldNum) {
            1 -> userAccessCode = fieldVal as String
            2 -> eventTypeFilters = (eventTypeFilters ?: ListWithSize.Builder()).apply { this += fieldVal as Sequence<String> }
            3 -> afterTime = fieldVal as Timestamp
            4 -> beforeTime = fieldVal as Timestamp
            5 -> ufcAccessCode = fieldVal as String
        }
    }
    return GetInboxCalendarForCduRequestProto(
        cduAccessCode = userAccessCode,
        eventTypeFilters = ListWithSize.Builder.fixed(eventTypeFilters),
        afterTime = afterTime,
        beforeTime = beforeTime,
        forTimezone = ufcAccessCode,
        unknownFields = unknownFields
    )
}

/**
 * As in the UFC variant, filters concatenate, time bounds merge, and cduAccessCode and forTimezone
 * come from plus.
 */
internal fun GetInboxCalendarForCduRequestProto.protoMergeImpl(plus: Message?): GetInboxCalendarForCduRequestProto =
    (plus as? GetInboxCalendarForCduRequestProto)?.let {
        it.copy(
            eventTypeFilters = eventTypeFilters + it.eventTypeFilters,
            afterTime = afterTime?.plus(it.afterTime) ?: it.afterTime,
            beforeTime = beforeTime?.plus(it.beforeTime) ?: it.beforeTime,
            unknownFields = unknownFields + it.unknownFields
        )
    } ?: this

/**
 * Same null-to-default rule as the other orDefault functions.
 */
@Export
@JsName("orDefaultGetInboxCalendarResponseProto")
fun GetInboxCalendarResponseProto?.orDefault(): GetInboxCalendarResponseProto = this
    ?: GetInboxCalendarResponseProto.defaultInstance

/**
 * Calendar entries arrive as repeated field 1 and are appended chunk by chunk into a builder that
 * is created on first use.
 */
internal fun GetInboxCalendarResponseProto.Companion.decodeWithImpl(u: MessageDecoder): GetInboxCalendarResponseProto {
    var calendarEntries: ListWithSize.Builder<InboxCalendarEntryProto>? = null
    val unknownFields = u.readMessage(this) { fieldNum: Int, fieldVal: Any ->
        when (fieldNum) {
            1 -> calendarEntries = (calendarEntries ?: ListWithSize.Builder()).apply { this += fieldVal as Sequence<InboxCalendarEntryProto> }
        }
    }
    return GetInboxCalendarResponseProto(
        calendarEntries = ListWithSize.Builder.fixed(calendarEntries),
        unknownFields = unknownFields
    )
}

/**
 * Entry lists are concatenated without any deduplication, so two entries for the same date both
 * survive a merge.
 */
internal fun GetInboxCalendarResponseProto.protoMergeImpl(plus: Message?): GetInboxCalendarResponseProto =
    (plus as? GetInboxCalendarResponseProto)?.let {
        it.copy(
            calendarEntries = calendarEntries + it.calendarEntries,
            unknownFields = unknownFields + it.unknownFields
        )
    } ?: this
