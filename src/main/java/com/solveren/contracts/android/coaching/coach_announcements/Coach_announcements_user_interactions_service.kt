/*
 * Builds immutable pbandk messages from decoded wire fields and combines two instances of the same
 * message, for a group of request and response types about coach announcements. Each
 * decodeWithImpl stores field values in local variables inside the MessageDecoder.readMessage
 * callback. It then calls the constructor once with those values and the unknown fields that
 * readMessage returns. Each protoMergeImpl starts from a copy of the incoming message, so that
 * message's scalar fields win, and combines only nested messages, repeated lists and unknown
 * fields with the receiver's. The exported orDefault extensions turn a null reference into the
 * type's defaultInstance, and JsName gives each one a distinct exported name.
 */
package com.solveren.contracts.android.coaching.coach_announcements

import pbandk.Export
import pbandk.JsName
import pbandk.ListWithSize
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.wkt.Timestamp

/**
 * Field 1 is read as the page token and field 2 as the page size. Any other field number falls
 * into the empty else branch and sets no local.
 */
@Suppress("NAME_SHADOWING")
internal fun GetCoachAnnouncementsUserInteractionsRequestProto.Companion.decodeWithImpl(u: MessageDecoder): GetCoachAnnouncementsUserInteractionsRequestProto {
    var pageSize = 0
    // Nullable, unlike the string fields of the response, so an absent token reaches the
    // constructor as null rather than as an empty string.
    var pageToken: String? = null

    // readMessage calls the lambda once for each decoded field. A scalar field that appears twice
    // is assigned twice, so the last value on the wire is kept.
    val unknownFields = u.readMessage(this) { fieldNum, readValue ->
        when (fieldNum) {
            1 -> pageToken = readValue as String
            2 -> pageSize = readValue as Int
            else -> {}
        }
    }

    return GetCoachAnnouncementsUserInteractionsRequestProto(
        pageSize = pageSize,
        pageToken = pageToken,
        unknownFields = unknownFields
    )
}

@Export
@JsName("Coach_announcements_user_interactions_service__Coach_announcements_user_interactions_service__GetCoachAnnouncementsUserInteractionsRequestProto_orDefault")
fun GetCoachAnnouncementsUserInteractionsRequestProto?.orDefault() = this ?: com.solveren.contracts.android.coaching.coach_announcements.GetCoachAnnouncementsUserInteractionsRequestProto.defaultInstance


/**
 * A null plus, or a plus of another message type, makes the safe cast yield null, and the merge
 * then returns the receiver unchanged through ?: this.
 */
internal fun GetCoachAnnouncementsUserInteractionsRequestProto.protoMergeImpl(plus: Message?): GetCoachAnnouncementsUserInteractionsRequestProto = (plus as? GetCoachAnnouncementsUserInteractionsRequestProto)?.let {
    // The copy keeps plus's pageSize. The receiver's pageToken survives only when plus has none:
    // merging a receiver with token "a" and a plus with a null token gives "a". Adding the
    // unknownFields maps keeps every field number from both sides, and plus's entry replaces the
    // receiver's when both hold the same number.
    it.copy(
            
            pageToken = it.pageToken ?: pageToken,
        unknownFields = unknownFields + it.unknownFields
    )
}?:this

@Suppress("NAME_SHADOWING")
internal fun AcknowledgeCoachAnnouncementRequestProto.Companion.decodeWithImpl(u: MessageDecoder): AcknowledgeCoachAnnouncementRequestProto {
    // Starts empty, so an absent field 1 still gives the constructor a non-null announcementId.
    var coachAnnouncementId: String = ""

    val unknownFields = u.readMessage(this) { fieldNum, readValue ->
        when (fieldNum) {
            1 -> coachAnnouncementId = readValue as String
            else -> {}
        }
    }

    return AcknowledgeCoachAnnouncementRequestProto(
        announcementId = coachAnnouncementId,
        unknownFields = unknownFields
    )
}

@Export
@JsName("Coach_announcements_user_interactions_service__Coach_announcements_user_interactions_service__AcknowledgeCoachAnnouncementRequestProto_orDefault")
fun AcknowledgeCoachAnnouncementRequestProto?.orDefault() = this ?: com.solveren.contracts.android.coaching.coach_announcements.AcknowledgeCoachAnnouncementRequestProto.defaultInstance


/**
 * There are no nested or repeated fields, so the result is plus as it stands, including its id
 * even when empty, with only the unknown fields combined.
 */
internal fun AcknowledgeCoachAnnouncementRequestProto.protoMergeImpl(plus: Message?): AcknowledgeCoachAnnouncementRequestProto = (plus as? AcknowledgeCoachAnnouncementRequestProto)?.let {
    it.copy(
            unknownFields = unknownFields + it.unknownFields
    )
}?:this

/**
 * Null-safe accessor: a null receiver yields the shared defaultInstance, so callers can read
 * fields without a null check.
 */
@Export
@JsName("Coach_announcements_user_interactions_service__Coach_announcements_user_interactions_service__GetCoachAnnouncementsUserInteractionsResponseProto_orDefault")
fun GetCoachAnnouncementsUserInteractionsResponseProto?.orDefault() = this ?: com.solveren.contracts.android.coaching.coach_announcements.GetCoachAnnouncementsUserInteractionsResponseProto.defaultInstance


@Export
@JsName("Coach_announcements_user_interactions_service__Coach_announcements_user_interactions_service__GetCoachAnnouncementsUserInteractionsInfoResponseProto_orDefault")
fun GetCoachAnnouncementsUserInteractionsInfoResponseProto?.orDefault() = this ?: com.solveren.contracts.android.coaching.coach_announcements.GetCoachAnnouncementsUserInteractionsInfoResponseProto.defaultInstance


@Suppress("NAME_SHADOWING")
internal fun GetCoachAnnouncementsUserInteractionsResponseProto.Companion.decodeWithImpl(u: MessageDecoder): GetCoachAnnouncementsUserInteractionsResponseProto {
    // Stays null until field 1 first appears. Every later occurrence appends its decoded sequence
    // to the same builder, so entries split across several wire chunks are kept in arrival order.
    var coachAnnouncementViewInfos: ListWithSize.Builder<CoachAnnouncementViewInfoProto>? = null
    // Both cursors default to an empty string when their field is absent.
    var pageToken = ""
    var nextPageToken = ""

    val unknownFields = u.readMessage(this) { fieldNum, readValue ->
        when (fieldNum) {
            1 -> coachAnnouncementViewInfos = (coachAnnouncementViewInfos ?: ListWithSize.Builder()).apply { addAll(readValue as Sequence<CoachAnnouncementViewInfoProto>) }
            2 -> pageToken = readValue as String
            3 -> nextPageToken = readValue as String
            else -> {}
        }
    }

    // Field 2 becomes currentPageCursor and field 3 becomes nextPageCursor. fixed turns whatever
    // the builder gathered into the final list.
    return GetCoachAnnouncementsUserInteractionsResponseProto(
        
        coachAnnouncementViewInfos = ListWithSize.Builder.fixed(coachAnnouncementViewInfos),
        currentPageCursor = pageToken,
        nextPageCursor = nextPageToken,
        unknownFields = unknownFields
    )
}

/**
 * The lists are joined with the receiver's entries first: [A, B] merged with [C] gives [A, B, C].
 * Both cursors come from plus.
 */
internal fun GetCoachAnnouncementsUserInteractionsResponseProto.protoMergeImpl(plus: Message?): GetCoachAnnouncementsUserInteractionsResponseProto = (plus as? GetCoachAnnouncementsUserInteractionsResponseProto)?.let {
    it.copy(
            
            coachAnnouncementViewInfos = coachAnnouncementViewInfos + it.coachAnnouncementViewInfos,
        unknownFields = unknownFields + it.unknownFields
    )
}?:this

@Suppress("NAME_SHADOWING")
internal fun GetCoachAnnouncementsUserInteractionsInfoResponseProto.Companion.decodeWithImpl(u: MessageDecoder): GetCoachAnnouncementsUserInteractionsInfoResponseProto {
    // Field 1 is stored into numberOfNewAcknowledgeAnnouncements and field 2 into
    // numberOfUnseenAnnouncements. Both counts are 0 when their field is absent.
    var count: Int = 0
    var unseenCount: Int = 0

    val unknownFields = u.readMessage(this) { fieldNum, readValue ->
        when (fieldNum) {
            1 -> count = readValue as Int
            2 -> unseenCount = readValue as Int
            else -> {}
        }
    }

    return GetCoachAnnouncementsUserInteractionsInfoResponseProto(
        numberOfNewAcknowledgeAnnouncements = count,
        numberOfUnseenAnnouncements = unseenCount,
        unknownFields = unknownFields
    )
}

/**
 * Both counts are scalars, so the merged message takes them from plus, not by adding them to the
 * receiver's.
 */
internal fun GetCoachAnnouncementsUserInteractionsInfoResponseProto.protoMergeImpl(plus: Message?): GetCoachAnnouncementsUserInteractionsInfoResponseProto = (plus as? GetCoachAnnouncementsUserInteractionsInfoResponseProto)?.let {
    it.copy(
            unknownFields = unknownFields + it.unknownFields
    )
}?:this

@Suppress("NAME_SHADOWING")
internal fun AcknowledgeCoachAnnouncementResponseProto.Companion.decodeWithImpl(u: MessageDecoder): AcknowledgeCoachAnnouncementResponseProto {
    // Stays null when field 1 is absent, so the response may carry no view info at all.
    var coachAnnouncementViewInfo: CoachAnnouncementViewInfoProto? = null

    val unknownFields = u.readMessage(this) { fieldNum, readValue ->
        when (fieldNum) {
            1 -> coachAnnouncementViewInfo = readValue as CoachAnnouncementViewInfoProto
            else -> {}
        }
    }

    return AcknowledgeCoachAnnouncementResponseProto(
        coachAnnouncementViewInfo = coachAnnouncementViewInfo,
        unknownFields = unknownFields
    )
}

/**
 * When the receiver has view info, it is merged with plus's view info through Message.plus.
 * Otherwise plus's value, which may be null, is used directly.
 */
internal fun AcknowledgeCoachAnnouncementResponseProto.protoMergeImpl(plus: Message?): AcknowledgeCoachAnnouncementResponseProto = (plus as? AcknowledgeCoachAnnouncementResponseProto)?.let {
    it.copy(
            coachAnnouncementViewInfo = coachAnnouncementViewInfo?.plus(it.coachAnnouncementViewInfo) ?: it.coachAnnouncementViewInfo,
            unknownFields = unknownFields + it.unknownFields
    )
}?:this

@Suppress("NAME_SHADOWING")
internal fun MarkCoachAnnouncementsViewsResponseProto.Companion.decodeWithImpl(u: MessageDecoder): MarkCoachAnnouncementsViewsResponseProto {
    // Built lazily in the same way as the list in the page response, appending each chunk of field
    // 1.
    var coachAnnouncementViewInfo: ListWithSize.Builder<CoachAnnouncementViewInfoProto>? = null

    val unknownFields = u.readMessage(this) { fieldNum, readValue ->
        when (fieldNum) {
            1 -> coachAnnouncementViewInfo = (coachAnnouncementViewInfo ?: ListWithSize.Builder()).apply { addAll(readValue as Sequence<CoachAnnouncementViewInfoProto>) }
            else -> {}
        }
    }

    return MarkCoachAnnouncementsViewsResponseProto(
        
        coachAnnouncementViewInfo = ListWithSize.Builder.fixed(coachAnnouncementViewInfo),
        unknownFields = unknownFields
    )
}

/**
 * Joins the receiver's view infos before plus's. Duplicates are kept, not removed.
 */
internal fun MarkCoachAnnouncementsViewsResponseProto.protoMergeImpl(plus: Message?): MarkCoachAnnouncementsViewsResponseProto = (plus as? MarkCoachAnnouncementsViewsResponseProto)?.let {
    it.copy(
            
            coachAnnouncementViewInfo = coachAnnouncementViewInfo + it.coachAnnouncementViewInfo,
        unknownFields = unknownFields + it.unknownFields
    )
}?:this

/**
 * Field 1 becomes announcementId, field 2 becomes message, field 3 becomes requiresAcknowledgement
 * and field 4 becomes activeStartTime.
 */
@Suppress("NAME_SHADOWING")
internal fun CoachAnnouncementViewProto.Companion.decodeWithImpl(u: MessageDecoder): CoachAnnouncementViewProto {
    var id: String = ""
    var name: String = ""
    var isActive: Boolean = false
    // Null when field 4 is absent. The other fields fall back to an empty string or false.
    var activeStartTime: Timestamp? = null

    val unknownFields = u.readMessage(this) { fieldNum, readValue ->
        when (fieldNum) {
            1 -> id = readValue as String
            2 -> name = readValue as String
            3 -> isActive = readValue as Boolean
            4 -> activeStartTime = readValue as Timestamp
            else -> {}
        }
    }

    return CoachAnnouncementViewProto(
        announcementId = id,
        message = name,
        requiresAcknowledgement = isActive,
        activeStartTime = activeStartTime,
        unknownFields = unknownFields
    )
}

/**
 * Only the timestamp is merged as a nested message. The id, message and flag come from plus.
 */
internal fun CoachAnnouncementViewProto.protoMergeImpl(plus: Message?): CoachAnnouncementViewProto = (plus as? CoachAnnouncementViewProto)?.let {
    it.copy(
            activeStartTime = activeStartTime?.plus(it.activeStartTime) ?: it.activeStartTime,
            unknownFields = unknownFields + it.unknownFields
    )
}?:this

@Suppress("NAME_SHADOWING")
internal fun CoachAnnouncementViewInfoProto.Companion.decodeWithImpl(u: MessageDecoder): CoachAnnouncementViewInfoProto {
    // The nested announcement is null when field 1 is absent. Both flags default to false.
    var coachAnnouncement: CoachAnnouncementViewProto? = null
    var isViewed: Boolean = false
    var isAcknowledged: Boolean = false

    val unknownFields = u.readMessage(this) { fieldNum, readValue ->
        when (fieldNum) {
            1 -> coachAnnouncement = readValue as CoachAnnouncementViewProto
            2 -> isViewed = readValue as Boolean
            3 -> isAcknowledged = readValue as Boolean
            else -> {}
        }
    }

    // Field 2 becomes viewed and field 3 becomes acknowledged.
    return CoachAnnouncementViewInfoProto(
        coachAnnouncement = coachAnnouncement,
        viewed = isViewed,
        acknowledged = isAcknowledged,
        unknownFields = unknownFields
    )
}

/**
 * The nested announcement is merged recursively, as in the timestamp merge above. The viewed and
 * acknowledged flags come from plus.
 */
internal fun CoachAnnouncementViewInfoProto.protoMergeImpl(plus: Message?): CoachAnnouncementViewInfoProto = (plus as? CoachAnnouncementViewInfoProto)?.let {
    it.copy(
            coachAnnouncement = coachAnnouncement?.plus(it.coachAnnouncement) ?: it.coachAnnouncement,
            unknownFields = unknownFields + it.unknownFields
    )
}?:this

@Export
@JsName("Coach_announcements_user_interactions_service__Coach_announcements_user_interactions_service__CoachAnnouncementViewProto_orDefault")
fun CoachAnnouncementViewProto?.orDefault() = this ?: com.solveren.contracts.android.coaching.coach_announcements.CoachAnnouncementViewProto.defaultInstance


@Export
@JsName("Coach_announcements_user_interactions_service__Coach_announcements_user_interactions_service__CoachAnnouncementViewInfoProto_orDefault")
fun CoachAnnouncementViewInfoProto?.orDefault() = this ?: com.solveren.contracts.android.coaching.coach_announcements.CoachAnnouncementViewInfoProto.defaultInstance


@Export
@JsName("Coach_announcements_user_interactions_service__Coach_announcements_user_interactions_service__MarkCoachAnnouncementsViewsRequestProto_orDefault")
fun MarkCoachAnnouncementsViewsRequestProto?.orDefault() = this ?: com.solveren.contracts.android.coaching.coach_announcements.MarkCoachAnnouncementsViewsRequestProto.defaultInstance


/**
 * Covers the nested body type, which has its own defaultInstance separate from the outer
 * request's.
 */
@Export
@JsName("Coach_announcements_user_interactions_service__Coach_announcements_user_interactions_service__MarkCoachAnnouncementsViewsRequestProto_MarkCoachAnnouncementsViewsBodyProto_orDefault")
fun MarkCoachAnnouncementsViewsRequestProto.MarkCoachAnnouncementsViewsBodyProto?.orDefault() = this ?: com.solveren.contracts.android.coaching.coach_announcements.MarkCoachAnnouncementsViewsRequestProto.MarkCoachAnnouncementsViewsBodyProto.defaultInstance


@Export
@JsName("Coach_announcements_user_interactions_service__Coach_announcements_user_interactions_service__MarkCoachAnnouncementsViewsResponseProto_orDefault")
fun MarkCoachAnnouncementsViewsResponseProto?.orDefault() = this ?: com.solveren.contracts.android.coaching.coach_announcements.MarkCoachAnnouncementsViewsResponseProto.defaultInstance


@Export
@JsName("Coach_announcements_user_interactions_service__Coach_announcements_user_interactions_service__AcknowledgeCoachAnnouncementResponseProto_orDefault")
fun AcknowledgeCoachAnnouncementResponseProto?.orDefault() = this ?: com.solveren.contracts.android.coaching.coach_announcements.AcknowledgeCoachAnnouncementResponseProto.defaultInstance


@Suppress("NAME_SHADOWING")
internal fun MarkCoachAnnouncementsViewsRequestProto.Companion.decodeWithImpl(u: MessageDecoder): MarkCoachAnnouncementsViewsRequestProto {
    // Null when field 1 is absent, so a request without a body decodes to a null body.
    var body: MarkCoachAnnouncementsViewsRequestProto.MarkCoachAnnouncementsViewsBodyProto? = null

    val unknownFields = u.readMessage(this) { fieldNum, readValue ->
        when (fieldNum) {
            1 -> body = readValue as MarkCoachAnnouncementsViewsRequestProto.MarkCoachAnnouncementsViewsBodyProto
            else -> {}
        }
    }

    return MarkCoachAnnouncementsViewsRequestProto(
        body = body,
        unknownFields = unknownFields
    )
}

/**
 * The body is merged recursively when the receiver has one. Otherwise plus's body is used, which
 * may be null.
 */
internal fun MarkCoachAnnouncementsViewsRequestProto.protoMergeImpl(plus: Message?): MarkCoachAnnouncementsViewsRequestProto = (plus as? MarkCoachAnnouncementsViewsRequestProto)?.let {
    it.copy(
            body = body?.plus(it.body) ?: it.body,
            unknownFields = unknownFields + it.unknownFields
    )
}?:this

@Suppress("NAME_SHADOWING")
internal fun MarkCoachAnnouncementsViewsRequestProto.MarkCoachAnnouncementsViewsBodyProto.Companion.decodeWithImpl(u: MessageDecoder): MarkCoachAnnouncementsViewsRequestProto.MarkCoachAnnouncementsViewsBodyProto {
    // Field 1 is repeated. Every occurrence appends its strings, so ids arriving in separate
    // chunks all end up in one list.
    var announcementIds: ListWithSize.Builder<String>? = null

    val unknownFields = u.readMessage(this) { fieldNum, readValue ->
        when (fieldNum) {
            1 -> announcementIds = (announcementIds ?: ListWithSize.Builder()).apply { addAll(readValue as Sequence<String>) }
            else -> {}
        }
    }

    return MarkCoachAnnouncementsViewsRequestProto.MarkCoachAnnouncementsViewsBodyProto(
        
        announcementIds = ListWithSize.Builder.fixed(announcementIds),
        unknownFields = unknownFields
    )
}

/**
 * The lists are joined without removing duplicates: ["a"] merged with ["a", "b"] gives ["a", "a",
 * "b"].
 */
internal fun MarkCoachAnnouncementsViewsRequestProto.MarkCoachAnnouncementsViewsBodyProto.protoMergeImpl(plus: Message?): MarkCoachAnnouncementsViewsRequestProto.MarkCoachAnnouncementsViewsBodyProto = (plus as? MarkCoachAnnouncementsViewsRequestProto.MarkCoachAnnouncementsViewsBodyProto)?.let {
    it.copy(
            
            announcementIds = announcementIds + it.announcementIds,
        unknownFields = unknownFields + it.unknownFields
    )
}?:this
