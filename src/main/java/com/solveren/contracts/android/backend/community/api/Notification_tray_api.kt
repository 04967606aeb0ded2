/*
 * Decodes, merges and null-defaults the protobuf messages of a notification API: requests that
 * fetch notifications, mark one as read or update the last-read mark, and the response that
 * carries notification records, their actors and a last-read marker. Each decodeWithImpl hands a
 * per-field callback to the pbandk MessageDecoder and collects values into local vars. It then
 * builds an immutable message and keeps what readMessage returns as unknownFields. Each
 * protoMergeImpl starts from a copy of the incoming message and keeps this message's value
 * wherever the incoming optional is null. It appends repeated lists, merges nested messages
 * through their plus and concatenates unknown fields. The orDefault functions give JavaScript
 * callers a named way to replace a null message with its default instance.
 */
package com.solveren.contracts.android.backend.community.api

import pbandk.Export
import pbandk.JsName
import pbandk.ListWithSize
import pbandk.Message
import pbandk.MessageDecoder

///////////////////////////////////////
//        getNotifications           //
///////////////////////////////////////

@Suppress("UNCHECKED_CAST")
internal fun GetNotificationsRequestProto.Companion.decodeWithImpl(decoder: MessageDecoder): GetNotificationsRequestProto {
    // Starts as an empty string rather than null, so a request without field 1 still gets an
    // accessCode. searchAfter stays null when field 2 is absent.
    var networkId: String = ""
    var searchAfter: Long? = null
    // The lambda runs once per field occurrence. A field seen twice is overwritten, so the last
    // value wins.
    val unknownFields = decoder.readMessage(this) { fieldNum, fieldVal ->
        when (fieldNum) {
            // The as casts expect the decoder to deliver the field's declared Kotlin type; any
            // other type would throw ClassCastException.
            1 -> networkId = fieldVal as String
            2 -> searchAfter = fieldVal as Long
        }
    }
    // Field 1 is stored under the accessCode property, even though the local is called networkId.
    return GetNotificationsRequestProto(
        accessCode = networkId,
        searchAfter = searchAfter,
        unknownFields = unknownFields
    )
}

/**
 * JsName gives each exported orDefault its own JavaScript name, because these overloads differ
 * only by receiver type and JavaScript has no overloading.
 */
@JsName("orDefaultGetNotificationsRequestProto")
@Export
fun GetNotificationsRequestProto?.orDefault(): GetNotificationsRequestProto = this ?: GetNotificationsRequestProto.defaultInstance

/**
 * A plus of another type, or null, returns this unchanged. The copy starts from plus, so
 * accessCode comes from plus even when it is empty. searchAfter falls back to this one's value
 * only when plus has none: this(searchAfter=5) + plus(searchAfter=null) keeps 5.
 */
internal fun GetNotificationsRequestProto.protoMergeImpl(plus: Message?): GetNotificationsRequestProto = (plus as? GetNotificationsRequestProto)?.let {
    it.copy(
        searchAfter = it.searchAfter ?: this.searchAfter,
        unknownFields = this.unknownFields + it.unknownFields
    )
} ?: this


@JsName("orDefaultUpdateLastReadRequestProto")
@Export
fun UpdateLastReadRequestProto?.orDefault(): UpdateLastReadRequestProto = this ?: UpdateLastReadRequestProto.defaultInstance

///////////////////////////////////////
//        markNotificationAsRead     //
///////////////////////////////////////
@JsName("orDefaultMarkNotificationAsReadRequestProto")
@Export
fun MarkNotificationAsReadRequestProto?.orDefault(): MarkNotificationAsReadRequestProto = this ?: MarkNotificationAsReadRequestProto.defaultInstance

/**
 * The suppressions silence visibility checks on the nested Body type and its defaultInstance, so
 * they can be referenced here.
 */
@JsName("orDefaultMarkNotificationAsReadRequestProtoBody")
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@Export
fun MarkNotificationAsReadRequestProto.Body?.orDefault(): MarkNotificationAsReadRequestProto.Body = this ?: MarkNotificationAsReadRequestProto.Body.defaultInstance


@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
internal fun MarkNotificationAsReadRequestProto.Body.Companion.decodeWithImpl(decoder: MessageDecoder): MarkNotificationAsReadRequestProto.Body {
    // All three start null so that the merge below can tell an absent field from a set one.
    var targetId: String? = null
    var targetGroup: String? = null
    var verb: NotificationVerbEnumProto.NotificationVerb? = null
    val unknownFields = decoder.readMessage(this) { fieldNum, fieldVal ->
        when (fieldNum) {
            2 -> targetId = fieldVal as String
            3 -> targetGroup = fieldVal as String
            4 -> verb = fieldVal as NotificationVerbEnumProto.NotificationVerb
        }
    }
    return MarkNotificationAsReadRequestProto.Body(
        targetId = targetId,
        targetGroup = targetGroup,
        verb = verb,
        unknownFields = unknownFields
    )
}

/**
 * Field-wise overlay: each field from plus wins when set, otherwise this one's value stays.
 * Example: this(targetId="a", verb=V) + plus(targetId="b") gives targetId "b" and verb V.
 */
internal fun MarkNotificationAsReadRequestProto.Body.protoMergeImpl(plus: Message?): MarkNotificationAsReadRequestProto.Body = (plus as? MarkNotificationAsReadRequestProto.Body)?.let {
    it.copy(
        targetId = it.targetId ?: this.targetId,
        targetGroup = it.targetGroup ?: this.targetGroup,
        verb = it.verb ?: this.verb,
        unknownFields = this.unknownFields + it.unknownFields
    )
} ?: this


///////////////////////////////////////
//        getNotificationsResponse   //
///////////////////////////////////////
@Suppress("UNCHECKED_CAST")
internal fun GetNotificationsResponseProto.Companion.decodeWithImpl(decoder: MessageDecoder): GetNotificationsResponseProto {
    var data: ListWithSize.Builder<NotificationRecordProto>? = null
    var lastRead: LastReadProto? = null
    var lastRecordDate: Long? = null
    val unknownFields = decoder.readMessage(this) { fieldNum, fieldVal ->
        when (fieldNum) {
            // The builder is created on the first occurrence. Every later Sequence is appended, so
            // records split across chunks of 2 and 3 end up as 5 records in wire order.
            1 -> data = (data ?: ListWithSize.Builder()).apply { addAll(fieldVal as Sequence<NotificationRecordProto>) }
            2 -> lastRecordDate = fieldVal as Long
            3 -> lastRead = fieldVal as LastReadProto
        }
    }
    // Builder.fixed turns the builder, or null when no record arrived, into the immutable
    // ListWithSize the message holds.
    return GetNotificationsResponseProto(
        data = ListWithSize.Builder.fixed(data),
        lastRead = lastRead,
        lastRecordDate = lastRecordDate,
        unknownFields = unknownFields
    )
}

/**
 * When this has a lastRead, plus's lastRead is overlaid onto it field by field. Otherwise plus's
 * lastRead is taken as is and may be null. lastRecordDate keeps this value only when plus has
 * none.
 */
internal fun GetNotificationsResponseProto.protoMergeImpl(plus: Message?): GetNotificationsResponseProto = (plus as? GetNotificationsResponseProto)?.let {
    it.copy(
        data = this.data + it.data, // Repeated fields are always appended.
        lastRead = this.lastRead?.plus(it.lastRead) ?: it.lastRead,
        lastRecordDate = it.lastRecordDate ?: this.lastRecordDate,
        unknownFields = this.unknownFields + it.unknownFields
    )
} ?: this

@JsName("orDefaultGetNotificationsResponseProto")
@Export
fun GetNotificationsResponseProto?.orDefault(): GetNotificationsResponseProto = this ?: GetNotificationsResponseProto.defaultInstance


///////////////////////////////////////
//        updateLastReadRequest      //
///////////////////////////////////////
@Suppress("UNCHECKED_CAST")
internal fun UpdateLastReadRequestProto.Companion.decodeWithImpl(decoder: MessageDecoder): UpdateLastReadRequestProto {
    // Uses the same empty-string start as the fetch request; field 1 is the only field read.
    var networkId: String = ""
    val unknownFields = decoder.readMessage(this) { fieldNum, fieldVal ->
        when (fieldNum) {
            1 -> networkId = fieldVal as String
        }
    }
    return UpdateLastReadRequestProto(
        accessCode = networkId,
        unknownFields = unknownFields
    )
}

/**
 * Only unknownFields are combined. accessCode is whatever plus carries, because the copy starts
 * from plus.
 */
internal fun UpdateLastReadRequestProto.protoMergeImpl(plus: Message?): UpdateLastReadRequestProto = (plus as? UpdateLastReadRequestProto)?.let {
    it.copy(
        unknownFields = this.unknownFields + it.unknownFields
    )
} ?: this

@JsName("orDefaultLastReadProto")
@Export
fun LastReadProto?.orDefault(): LastReadProto = this ?: LastReadProto.defaultInstance


///////////////////////////////////////
//        lastReadProto              //
///////////////////////////////////////
@Suppress("UNCHECKED_CAST")
internal fun LastReadProto.Companion.decodeWithImpl(decoder: MessageDecoder): LastReadProto {
    // Both stay nullable, so a later merge can keep an earlier value when a field is missing.
    var netidUid: String? = null
    var lastReadDate: Long? = null
    val unknownFields = decoder.readMessage(this) { fieldNum, fieldVal ->
        when (fieldNum) {
            1 -> netidUid = fieldVal as String
            2 -> lastReadDate = fieldVal as Long
        }
    }
    return LastReadProto(
        netidUid = netidUid,
        lastReadDate = lastReadDate,
        unknownFields = unknownFields
    )
}

/**
 * Example: this(netidUid="u", lastReadDate=5) + plus(lastReadDate=9) gives netidUid "u" and
 * lastReadDate 9.
 */
internal fun LastReadProto.protoMergeImpl(plus: Message?): LastReadProto = (plus as? LastReadProto)?.let {
    it.copy(
        netidUid = it.netidUid ?: this.netidUid,
        lastReadDate = it.lastReadDate ?: this.lastReadDate,
        unknownFields = this.unknownFields + it.unknownFields
    )
} ?: this


///////////////////////////////////////
//   MarkNotificationAsReadRequest   //
///////////////////////////////////////
@Suppress("UNCHECKED_CAST")
internal fun MarkNotificationAsReadRequestProto.Companion.decodeWithImpl(decoder: MessageDecoder): MarkNotificationAsReadRequestProto {
    // body stays null when field 2 never arrives; when it does arrive, the decoder supplies it
    // already decoded as a Body.
    var networkId: String = ""
    var body: MarkNotificationAsReadRequestProto.Body? = null
    val unknownFields = decoder.readMessage(this) { fieldNum, fieldVal ->
        when (fieldNum) {
            1 -> networkId = fieldVal as String
            2 -> body = fieldVal as MarkNotificationAsReadRequestProto.Body
        }
    }
    return MarkNotificationAsReadRequestProto(
        accessCode = networkId,
        body = body,
        unknownFields = unknownFields
    )
}

/**
 * body is merged through Body's field overlay when this has one; otherwise plus's body, possibly
 * null, is used. accessCode comes from plus.
 */
internal fun MarkNotificationAsReadRequestProto.protoMergeImpl(plus: Message?): MarkNotificationAsReadRequestProto = (plus as? MarkNotificationAsReadRequestProto)?.let {
    it.copy(
        body = this.body?.plus(it.body) ?: it.body,
        unknownFields = this.unknownFields + it.unknownFields
    )
} ?: this


///////////////////////////////////////
//        NotificationVerbEnum    //
///////////////////////////////////////
@JsName("orDefaultNotificationVerbEnumProto")
@Export
fun NotificationVerbEnumProto?.orDefault(): NotificationVerbEnumProto = this ?: NotificationVerbEnumProto.defaultInstance

/**
 * The callback reads no fields, so the decoded message keeps only unknownFields. The type mainly
 * scopes the nested NotificationVerb enum used by records and Body.
 */
@Suppress("UNCHECKED_CAST")
internal fun NotificationVerbEnumProto.Companion.decodeWithImpl(decoder: MessageDecoder): NotificationVerbEnumProto {
    val unknownFields = decoder.readMessage(this) { _, _ ->
    }
    return NotificationVerbEnumProto(
        unknownFields = unknownFields
    )
}

/**
 * There is nothing but unknown fields to combine. A plus of another type returns this.
 */
internal fun NotificationVerbEnumProto.protoMergeImpl(plus: Message?): NotificationVerbEnumProto = (plus as? NotificationVerbEnumProto)?.let {
    it.copy(
        unknownFields = this.unknownFields + it.unknownFields
    )
} ?: this


///////////////////////////////////////
//        NotificationRecord         //
///////////////////////////////////////
@JsName("orDefaultNotificationRecordProto")
@Export
fun NotificationRecordProto?.orDefault(): NotificationRecordProto = this ?: NotificationRecordProto.defaultInstance

@Suppress("UNCHECKED_CAST", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
internal fun NotificationRecordProto.Companion.decodeWithImpl(decoder: MessageDecoder): NotificationRecordProto {
    // actors comes from field 11 and, like data in the response, accumulates across occurrences.
    // The other fields are nullable scalars or enums, where the last occurrence wins.
    var actors: ListWithSize.Builder<NotificationActorProto>? = null
    var description: String? = null
    var networkId: String? = null
    var userId: String? = null
    var verb: NotificationVerbEnumProto.NotificationVerb? = null
    var targetType: NotificationRecordProto.NotificationTargetType? = null
    var targetId: String? = null
    var targetGroup: String? = null
    var imageUrl: String? = null
    var hasRead: Boolean? = null
    var lastUpdate: Long? = null

    val unknownFields = decoder.readMessage(this) { fieldNum, fieldVal ->
        when (fieldNum) {
            1 -> description = fieldVal as String
            2 -> networkId = fieldVal as String
            3 -> userId = fieldVal as String
            4 -> verb = fieldVal as NotificationVerbEnumProto.NotificationVerb
            5 -> targetType = fieldVal as NotificationRecordProto.NotificationTargetType
            6 -> targetId = fieldVal as String
            7 -> targetGroup = fieldVal as String
            8 -> imageUrl = fieldVal as String
            9 -> hasRead = fieldVal as Boolean
            10 -> lastUpdate = fieldVal as Long
            11 -> actors = (actors ?: ListWithSize.Builder()).apply { addAll(fieldVal as Sequence<NotificationActorProto>) }
        }
    }
    return NotificationRecordProto(
        actors = ListWithSize.Builder.fixed(actors),
        description = description,
        networkId = networkId,
        userId = userId,
        verb = verb,
        targetType = targetType,
        targetId = targetId,
        targetGroup = targetGroup,
        imageUrl = imageUrl,
        hasRead = hasRead,
        lastUpdate = lastUpdate,
        unknownFields = unknownFields
    )
}

/**
 * actors are appended with this first, then plus. Every other field takes plus's value when set,
 * so hasRead=false in plus replaces true in this; only null falls back.
 */
internal fun NotificationRecordProto.protoMergeImpl(plus: Message?): NotificationRecordProto = (plus as? NotificationRecordProto)?.let {
    it.copy(
        actors = this.actors + it.actors,
        description = it.description ?: this.description,
        networkId = it.networkId ?: this.networkId,
        userId = it.userId ?: this.userId,
        verb = it.verb ?: this.verb,
        targetType = it.targetType ?: this.targetType,
        targetId = it.targetId ?: this.targetId,
        targetGroup = it.targetGroup ?: this.targetGroup,
        imageUrl = it.imageUrl ?: this.imageUrl,
        hasRead = it.hasRead ?: this.hasRead,
        lastUpdate = it.lastUpdate ?: this.lastUpdate,
        unknownFields = this.unknownFields + it.unknownFields
    )
} ?: this

///////////////////////////////////////
//        NotificationActor          //
///////////////////////////////////////
@JsName("orDefaultNotificationActorProto")
@Export
fun NotificationActorProto?.orDefault(): NotificationActorProto = this ?: NotificationActorProto.defaultInstance

@Suppress("UNCHECKED_CAST")
internal fun NotificationActorProto.Companion.decodeWithImpl(decoder: MessageDecoder): NotificationActorProto {
    // id and name stay null when absent, which lets the merge keep earlier values.
    var id: String? = null
    var name: String? = null
    val unknownFields = decoder.readMessage(this) { fieldNum, fieldVal ->
        when (fieldNum) {
            1 -> id = fieldVal as String
            2 -> name = fieldVal as String
        }
    }
    return NotificationActorProto(
        id = id,
        name = name,
        unknownFields = unknownFields
    )
}

/**
 * Both fields overlay independently: this(id="x", name="A") + plus(name="B") gives id "x" and name
 * "B".
 */
internal fun NotificationActorProto.protoMergeImpl(plus: Message?): NotificationActorProto = (plus as? NotificationActorProto)?.let {
    it.copy(
        id = it.id ?: this.id,
        name = it.name ?: this.name,
        unknownFields = this.unknownFields + it.unknownFields
    )
} ?: this
