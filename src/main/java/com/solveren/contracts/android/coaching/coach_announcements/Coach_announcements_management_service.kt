/*
 * Supplies the null fallback, merge and decode helpers for the coach announcement request,
 * response and body messages, built on pbandk's Message and MessageDecoder. For each message, an
 * orDefault extension turns null into that type's defaultInstance. A protoMergeImpl combines two
 * instances, and a decodeWithImpl on the companion builds an instance from the fields that
 * MessageDecoder.readMessage reports. Each decode starts its locals at proto3 defaults, fills them
 * by field number, then passes them by position to the constructor. Each merge result is a copy of
 * the right-hand message, so only nested messages, lists, nullable flags and unknown fields blend
 * both sides.
 */
package com.solveren.contracts.android.coaching.coach_announcements

import com.solveren.contracts.android.coaching.CoachUfcTypeEnumProto

import pbandk.Export
import pbandk.JsName
import pbandk.ListWithSize
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.wkt.Timestamp

/**
 * A null receiver yields the type's defaultInstance, so callers can read fields such as body
 * without first checking the request itself. Every orDefault below follows this pattern.
 */
@Export
@JsName("orDefaultcreateCoachAnnouncementRequestProto")
public fun CreateCoachAnnouncementRequestProto?.orDefault(): CreateCoachAnnouncementRequestProto
    = this ?: CreateCoachAnnouncementRequestProto.defaultInstance

/**
 * The safe cast fails when plus is null or a different message type, and the elvis then returns
 * this unchanged. Otherwise the result starts as a copy of plus, so any field not named in copy
 * keeps plus's value.
 */
@Suppress("DuplicatedCode", "LocalVariableName", "RedundantExplicitType", "UNCHECKED_CAST")
internal fun CreateCoachAnnouncementRequestProto.protoMergeImpl(plus: Message?): CreateCoachAnnouncementRequestProto = (plus as? CreateCoachAnnouncementRequestProto)?.let {
    it.copy(
        body = body?.plus(plus.body) ?: plus.body,
        unknownFields = this.unknownFields + plus.unknownFields
    )
} ?: this

/**
 * readMessage receives the companion (this) for its field descriptors. It calls the lambda with
 * each decoded field number and value, then returns what it collected as unknownFields.
 */
@Suppress("DuplicatedCode", "LocalVariableName", "RedundantExplicitType", "UNCHECKED_CAST")
internal fun CreateCoachAnnouncementRequestProto.Companion.decodeWithImpl(u: MessageDecoder): CreateCoachAnnouncementRequestProto {
    // Stays null when field 1 never appears, so the result has no body rather than an empty one.
    var body: CoachAnnouncementBodyProto? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            // A plain assignment, so if field 1 occurs more than once the last body read replaces
            // the earlier ones.
            1 -> body = _fieldValue as CoachAnnouncementBodyProto
        }
    }

    return CreateCoachAnnouncementRequestProto(body, unknownFields)
}

@Export
@JsName("orDefaultgetCoachAnnouncementsRequestProto")
public fun GetCoachAnnouncementsRequestProto?.orDefault(): GetCoachAnnouncementsRequestProto
    = this ?: GetCoachAnnouncementsRequestProto.defaultInstance

/**
 * pageSize is not named in copy, so the merged request takes plus's pageSize even when that is 0.
 */
@Suppress("DuplicatedCode", "LocalVariableName", "RedundantExplicitType", "UNCHECKED_CAST")
internal fun GetCoachAnnouncementsRequestProto.protoMergeImpl(plus: Message?): GetCoachAnnouncementsRequestProto = (plus as? GetCoachAnnouncementsRequestProto)?.let {
    it.copy(
        pageToken = plus.pageToken ?: pageToken,
        unknownFields = this.unknownFields + plus.unknownFields
    )
} ?: this

@Suppress("DuplicatedCode", "LocalVariableName", "RedundantExplicitType", "UNCHECKED_CAST")
internal fun GetCoachAnnouncementsRequestProto.Companion.decodeWithImpl(u: MessageDecoder): GetCoachAnnouncementsRequestProto {
    var pageSize: Int = 0
    // Nullable, so a request that never carried field 1 decodes to null here.
    var pageToken: String? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            // Field numbers do not follow the constructor's argument order: field 1 fills
            // pageToken and field 2 fills pageSize. A message with only field 2 set to 25 decodes
            // to pageSize 25 and pageToken null.
            1 -> pageToken = _fieldValue as String
            2 -> pageSize = _fieldValue as Int
        }
    }

    // pageSize is passed first to match the constructor, whatever order the fields arrived in.
    return GetCoachAnnouncementsRequestProto(pageSize, pageToken, unknownFields)
}

@Export
@JsName("orDefaultgetCoachAnnouncementRequestProto")
public fun GetCoachAnnouncementRequestProto?.orDefault(): GetCoachAnnouncementRequestProto
    = this ?: GetCoachAnnouncementRequestProto.defaultInstance

/**
 * Only unknownFields are combined. announcementId comes from the copy of plus, so the right-hand
 * id replaces the left one.
 */
@Suppress("DuplicatedCode", "LocalVariableName", "RedundantExplicitType", "UNCHECKED_CAST")
internal fun GetCoachAnnouncementRequestProto.protoMergeImpl(plus: Message?): GetCoachAnnouncementRequestProto = (plus as? GetCoachAnnouncementRequestProto)?.let {
    it.copy(
        unknownFields = this.unknownFields + plus.unknownFields
    )
} ?: this

@Suppress("DuplicatedCode", "LocalVariableName", "RedundantExplicitType", "UNCHECKED_CAST")
internal fun GetCoachAnnouncementRequestProto.Companion.decodeWithImpl(u: MessageDecoder): GetCoachAnnouncementRequestProto {
    var announcementId: String = ""

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> announcementId = _fieldValue as String
        }
    }

    return GetCoachAnnouncementRequestProto(announcementId, unknownFields)
}

@Export
@JsName("orDefaultupdateCoachAnnouncementRequestProto")
public fun UpdateCoachAnnouncementRequestProto?.orDefault(): UpdateCoachAnnouncementRequestProto
    = this ?: UpdateCoachAnnouncementRequestProto.defaultInstance

/**
 * announcementId is not named, so it comes from plus. body blends both sides in the same way as in
 * the create request merge.
 */
@Suppress("DuplicatedCode", "LocalVariableName", "RedundantExplicitType", "UNCHECKED_CAST")
internal fun UpdateCoachAnnouncementRequestProto.protoMergeImpl(plus: Message?): UpdateCoachAnnouncementRequestProto = (plus as? UpdateCoachAnnouncementRequestProto)?.let {
    it.copy(
        body = body?.plus(plus.body) ?: plus.body,
        unknownFields = this.unknownFields + plus.unknownFields
    )
} ?: this

@Suppress("DuplicatedCode", "LocalVariableName", "RedundantExplicitType", "UNCHECKED_CAST")
internal fun UpdateCoachAnnouncementRequestProto.Companion.decodeWithImpl(u: MessageDecoder): UpdateCoachAnnouncementRequestProto {
    // Both locals keep their defaults when their fields are absent. body stays null, so a missing
    // body is distinct from an empty one.
    var announcementId: String = ""
    var body: CoachAnnouncementBodyProto? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> announcementId = _fieldValue as String
            2 -> body = _fieldValue as CoachAnnouncementBodyProto
        }
    }

    return UpdateCoachAnnouncementRequestProto(announcementId, body, unknownFields)
}

@Export
@JsName("orDefaultcoachAnnouncementBodyProto")
public fun CoachAnnouncementBodyProto?.orDefault(): CoachAnnouncementBodyProto
    = this ?: CoachAnnouncementBodyProto.defaultInstance

/**
 * title, isPinned and priority are not named below, so they take plus's values through the copy,
 * including false and 0.
 */
@Suppress("DuplicatedCode", "LocalVariableName", "RedundantExplicitType", "UNCHECKED_CAST")
internal fun CoachAnnouncementBodyProto.protoMergeImpl(plus: Message?): CoachAnnouncementBodyProto = (plus as? CoachAnnouncementBodyProto)?.let {
    it.copy(
        activeStartTime = activeStartTime?.plus(plus.activeStartTime) ?: plus.activeStartTime,
        ufcTypeConstraints = ufcTypeConstraints + plus.ufcTypeConstraints,
        isEphemeral = plus.isEphemeral ?: isEphemeral,
        unknownFields = this.unknownFields + plus.unknownFields
    )
} ?: this

@Suppress("DuplicatedCode", "LocalVariableName", "RedundantExplicitType", "UNCHECKED_CAST")
internal fun CoachAnnouncementBodyProto.Companion.decodeWithImpl(u: MessageDecoder): CoachAnnouncementBodyProto {
    var title: String = ""
    var isPinned: Boolean = false
    var activeStartTime: Timestamp? = null
    var priority: Int = 0
    // The builder is created lazily on the first field 5, so a message without that field
    // allocates none.
    var ufcTypeConstraints: ListWithSize.Builder<CoachUfcTypeEnumProto>? = null
    // Stays null until field 6 is read, which keeps "not sent" distinct from false.
    var isEphemeral: Boolean? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> title = _fieldValue as String
            2 -> isPinned = _fieldValue as Boolean
            3 -> activeStartTime = _fieldValue as Timestamp
            4 -> priority = _fieldValue as Int
            // Each occurrence hands over a sequence of enum values, which is appended. Values
            // split across several field-5 entries therefore accumulate in wire order: [X] then
            // [Y, Z] builds [X, Y, Z].
            5 -> ufcTypeConstraints = (ufcTypeConstraints ?: ListWithSize.Builder()).apply { this.addAll(_fieldValue as kotlin.sequences.Sequence<CoachUfcTypeEnumProto>) }
            6 -> isEphemeral = _fieldValue as Boolean?
        }
    }

    // ListWithSize.Builder.fixed turns the builder into the list the constructor expects,
    // including when it is still null because field 5 never appeared.
    return CoachAnnouncementBodyProto(title, isPinned, activeStartTime, priority, ListWithSize.Builder.fixed(ufcTypeConstraints), isEphemeral, unknownFields)
}

@Export
@JsName("orDefaultdeleteCoachAnnouncementRequestProto")
public fun DeleteCoachAnnouncementRequestProto?.orDefault(): DeleteCoachAnnouncementRequestProto
    = this ?: DeleteCoachAnnouncementRequestProto.defaultInstance

/**
 * As with the get request, only unknown fields are joined, and the id comes from plus.
 */
@Suppress("DuplicatedCode", "LocalVariableName", "RedundantExplicitType", "UNCHECKED_CAST")
internal fun DeleteCoachAnnouncementRequestProto.protoMergeImpl(plus: Message?): DeleteCoachAnnouncementRequestProto = (plus as? DeleteCoachAnnouncementRequestProto)?.let {
    it.copy(
        unknownFields = this.unknownFields + plus.unknownFields
    )
} ?: this

/**
 * Only field 1 has a branch. Any other field number is not stored in a local.
 */
@Suppress("DuplicatedCode", "LocalVariableName", "RedundantExplicitType", "UNCHECKED_CAST")
internal fun DeleteCoachAnnouncementRequestProto.Companion.decodeWithImpl(u: MessageDecoder): DeleteCoachAnnouncementRequestProto {
    var announcementId: String = ""

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> announcementId = _fieldValue as String
        }
    }

    return DeleteCoachAnnouncementRequestProto(announcementId, unknownFields)
}

@Export
@JsName("orDefaultexpireCoachAnnouncementRequestProto")
public fun ExpireCoachAnnouncementRequestProto?.orDefault(): ExpireCoachAnnouncementRequestProto
    = this ?: ExpireCoachAnnouncementRequestProto.defaultInstance

/**
 * Same shape as the delete request merge: the right-hand announcementId replaces the left one.
 */
@Suppress("DuplicatedCode", "LocalVariableName", "RedundantExplicitType", "UNCHECKED_CAST")
internal fun ExpireCoachAnnouncementRequestProto.protoMergeImpl(plus: Message?): ExpireCoachAnnouncementRequestProto = (plus as? ExpireCoachAnnouncementRequestProto)?.let {
    it.copy(
        unknownFields = this.unknownFields + plus.unknownFields
    )
} ?: this

@Suppress("DuplicatedCode", "LocalVariableName", "RedundantExplicitType", "UNCHECKED_CAST")
internal fun ExpireCoachAnnouncementRequestProto.Companion.decodeWithImpl(u: MessageDecoder): ExpireCoachAnnouncementRequestProto {
    var announcementId: String = ""

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> announcementId = _fieldValue as String
        }
    }

    return ExpireCoachAnnouncementRequestProto(announcementId, unknownFields)
}

@Export
@JsName("orDefaultcoachAnnouncementProto")
public fun CoachAnnouncementProto?.orDefault(): CoachAnnouncementProto
    = this ?: CoachAnnouncementProto.defaultInstance

/**
 * Uses the same rules as the body merge. announcementId, isPinned, priority, label and linkUrl are
 * not named, so they come from plus.
 */
@Suppress("DuplicatedCode", "LocalVariableName", "RedundantExplicitType", "UNCHECKED_CAST")
internal fun CoachAnnouncementProto.protoMergeImpl(plus: Message?): CoachAnnouncementProto = (plus as? CoachAnnouncementProto)?.let {
    it.copy(
        activeStartTime = activeStartTime?.plus(plus.activeStartTime) ?: plus.activeStartTime,
        ufcTypeConstraints = ufcTypeConstraints + plus.ufcTypeConstraints,
        isEphemeral = plus.isEphemeral ?: isEphemeral,
        unknownFields = this.unknownFields + plus.unknownFields
    )
} ?: this

/**
 * Fields 2 to 5 use the same numbers as in the body message. Field 1 carries announcementId, 6 and
 * 7 carry label and linkUrl, and isEphemeral is field 8 here.
 */
@Suppress("DuplicatedCode", "LocalVariableName", "RedundantExplicitType", "UNCHECKED_CAST")
internal fun CoachAnnouncementProto.Companion.decodeWithImpl(u: MessageDecoder): CoachAnnouncementProto {
    var announcementId: String = ""
    var isPinned: Boolean = false
    var activeStartTime: Timestamp? = null
    var priority: Int = 0
    var ufcTypeConstraints: ListWithSize.Builder<CoachUfcTypeEnumProto>? = null
    var label: String = ""
    var linkUrl: String = ""
    var isEphemeral: Boolean? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> announcementId = _fieldValue as String
            2 -> isPinned = _fieldValue as Boolean
            3 -> activeStartTime = _fieldValue as Timestamp
            4 -> priority = _fieldValue as Int
            // Same lazy builder and append as in the body decoder, so split entries join in
            // arrival order.
            5 -> ufcTypeConstraints = (ufcTypeConstraints ?: ListWithSize.Builder()).apply { this.addAll(_fieldValue as kotlin.sequences.Sequence<CoachUfcTypeEnumProto>) }
            6 -> label = _fieldValue as String
            7 -> linkUrl = _fieldValue as String
            8 -> isEphemeral = _fieldValue as Boolean?
        }
    }

    // The arguments follow the constructor's order, which here matches field numbers 1 to 8.
    return CoachAnnouncementProto(announcementId, isPinned, activeStartTime, priority, ListWithSize.Builder.fixed(ufcTypeConstraints), label, linkUrl, isEphemeral, unknownFields)
}

@Export
@JsName("orDefaultgetCoachAnnouncementResponseProto")
public fun GetCoachAnnouncementResponseProto?.orDefault(): GetCoachAnnouncementResponseProto
    = this ?: GetCoachAnnouncementResponseProto.defaultInstance

/**
 * The single nested announcement is blended: plus's announcement is used when this has none. The
 * create, update and expire response merges repeat this shape.
 */
@Suppress("DuplicatedCode", "LocalVariableName", "RedundantExplicitType", "UNCHECKED_CAST")
internal fun GetCoachAnnouncementResponseProto.protoMergeImpl(plus: Message?): GetCoachAnnouncementResponseProto = (plus as? GetCoachAnnouncementResponseProto)?.let {
    it.copy(
        coachAnnouncement = coachAnnouncement?.plus(plus.coachAnnouncement) ?: plus.coachAnnouncement,
        unknownFields = this.unknownFields + plus.unknownFields
    )
} ?: this

@Suppress("DuplicatedCode", "LocalVariableName", "RedundantExplicitType", "UNCHECKED_CAST")
internal fun GetCoachAnnouncementResponseProto.Companion.decodeWithImpl(u: MessageDecoder): GetCoachAnnouncementResponseProto {
    var coachAnnouncement: CoachAnnouncementProto? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> coachAnnouncement = _fieldValue as CoachAnnouncementProto
        }
    }

    return GetCoachAnnouncementResponseProto(coachAnnouncement, unknownFields)
}

/**
 * The merge and decode helpers for this response come after the expire response helpers near the
 * end of the file.
 */
@Export
@JsName("orDefaultcreateCoachAnnouncementResponseProto")
public fun CreateCoachAnnouncementResponseProto?.orDefault(): CreateCoachAnnouncementResponseProto
    = this ?: CreateCoachAnnouncementResponseProto.defaultInstance

@Export
@JsName("orDefaultgetCoachAnnouncementsResponseProto")
public fun GetCoachAnnouncementsResponseProto?.orDefault(): GetCoachAnnouncementsResponseProto
    = this ?: GetCoachAnnouncementsResponseProto.defaultInstance

/**
 * Appends plus's entries after this's, so merging two pages of results keeps both in order.
 * nextPageToken and prevPageToken are not named, so they come from plus.
 */
@Suppress("DuplicatedCode", "LocalVariableName", "RedundantExplicitType", "UNCHECKED_CAST")
internal fun GetCoachAnnouncementsResponseProto.protoMergeImpl(plus: Message?): GetCoachAnnouncementsResponseProto = (plus as? GetCoachAnnouncementsResponseProto)?.let {
    it.copy(
        coachAnnouncementInfo = coachAnnouncementInfo + plus.coachAnnouncementInfo,
        unknownFields = this.unknownFields + plus.unknownFields
    )
} ?: this

@Suppress("DuplicatedCode", "LocalVariableName", "RedundantExplicitType", "UNCHECKED_CAST")
internal fun GetCoachAnnouncementsResponseProto.Companion.decodeWithImpl(u: MessageDecoder): GetCoachAnnouncementsResponseProto {
    // The builder stays null unless field 1 appears. The two token locals start as empty strings.
    var coachAnnouncementInfo: ListWithSize.Builder<GetCoachAnnouncementsResponseProto.CoachAnnouncementInfo>? = null
    var nextPageToken: String = ""
    var prevPageToken: String = ""

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            // Each field-1 occurrence appends its sequence of CoachAnnouncementInfo entries, so
            // three entries on the wire give a list of three in wire order.
            1 -> coachAnnouncementInfo = (coachAnnouncementInfo ?: ListWithSize.Builder()).apply { this.addAll(_fieldValue as kotlin.sequences.Sequence<GetCoachAnnouncementsResponseProto.CoachAnnouncementInfo>) }
            2 -> nextPageToken = _fieldValue as String
            3 -> prevPageToken = _fieldValue as String
        }
    }

    // fixed converts the builder, or null when no entries arrived, into the list passed first to
    // the constructor.
    return GetCoachAnnouncementsResponseProto(ListWithSize.Builder.fixed(coachAnnouncementInfo), nextPageToken, prevPageToken, unknownFields)
}

@Export
@JsName("orDefaultcoachAnnouncementInfo")
public fun GetCoachAnnouncementsResponseProto.CoachAnnouncementInfo?.orDefault(): GetCoachAnnouncementsResponseProto.CoachAnnouncementInfo
    = this ?: GetCoachAnnouncementsResponseProto.CoachAnnouncementInfo.defaultInstance

/**
 * The nested announcement is blended. viewedCount, clickedCount and dismissedCount come from plus
 * and are not added, so counts 3 and 5 merge to 5.
 */
@Suppress("DuplicatedCode", "LocalVariableName", "RedundantExplicitType", "UNCHECKED_CAST")
internal fun GetCoachAnnouncementsResponseProto.CoachAnnouncementInfo.protoMergeImpl(plus: Message?): GetCoachAnnouncementsResponseProto.CoachAnnouncementInfo = (plus as? GetCoachAnnouncementsResponseProto.CoachAnnouncementInfo)?.let {
    it.copy(
        coachAnnouncement = coachAnnouncement?.plus(plus.coachAnnouncement) ?: plus.coachAnnouncement,
        unknownFields = this.unknownFields + plus.unknownFields
    )
} ?: this

/**
 * Field numbers 2 to 4 have no branch, so values under them are not placed in any local. The
 * counts come from fields 5 to 7.
 */
@Suppress("DuplicatedCode", "LocalVariableName", "RedundantExplicitType", "UNCHECKED_CAST")
internal fun GetCoachAnnouncementsResponseProto.CoachAnnouncementInfo.Companion.decodeWithImpl(u: MessageDecoder): GetCoachAnnouncementsResponseProto.CoachAnnouncementInfo {
    var coachAnnouncement: CoachAnnouncementProto? = null
    var viewedCount: Int = 0
    var clickedCount: Int = 0
    var dismissedCount: Int = 0

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> coachAnnouncement = _fieldValue as CoachAnnouncementProto
            // Each count keeps 0 when its field is absent, and a repeated occurrence replaces the
            // earlier value.
            5 -> viewedCount = _fieldValue as Int
            6 -> clickedCount = _fieldValue as Int
            7 -> dismissedCount = _fieldValue as Int
        }
    }

    return GetCoachAnnouncementsResponseProto.CoachAnnouncementInfo(coachAnnouncement, viewedCount, clickedCount, dismissedCount, unknownFields)
}

@Export
@JsName("orDefaultupdateCoachAnnouncementResponseProto")
public fun UpdateCoachAnnouncementResponseProto?.orDefault(): UpdateCoachAnnouncementResponseProto
    = this ?: UpdateCoachAnnouncementResponseProto.defaultInstance

/**
 * Same merge as the get response: the nested announcement merges into this's copy, or plus's is
 * taken when this has none.
 */
@Suppress("DuplicatedCode", "LocalVariableName", "RedundantExplicitType", "UNCHECKED_CAST")
internal fun UpdateCoachAnnouncementResponseProto.protoMergeImpl(plus: Message?): UpdateCoachAnnouncementResponseProto = (plus as? UpdateCoachAnnouncementResponseProto)?.let {
    it.copy(
        coachAnnouncement = coachAnnouncement?.plus(plus.coachAnnouncement) ?: plus.coachAnnouncement,
        unknownFields = this.unknownFields + plus.unknownFields
    )
} ?: this

/**
 * Decodes field 1 into the nested announcement and leaves it null when absent.
 */
@Suppress("DuplicatedCode", "LocalVariableName", "RedundantExplicitType", "UNCHECKED_CAST")
internal fun UpdateCoachAnnouncementResponseProto.Companion.decodeWithImpl(u: MessageDecoder): UpdateCoachAnnouncementResponseProto {
    var coachAnnouncement: CoachAnnouncementProto? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> coachAnnouncement = _fieldValue as CoachAnnouncementProto
        }
    }

    return UpdateCoachAnnouncementResponseProto(coachAnnouncement, unknownFields)
}

@Export
@JsName("orDefaultexpireCoachAnnouncementResponseProto")
public fun ExpireCoachAnnouncementResponseProto?.orDefault(): ExpireCoachAnnouncementResponseProto
    = this ?: ExpireCoachAnnouncementResponseProto.defaultInstance

/**
 * Merges the expire result exactly like the update result, through the nested announcement's own
 * plus.
 */
@Suppress("DuplicatedCode", "LocalVariableName", "RedundantExplicitType", "UNCHECKED_CAST")
internal fun ExpireCoachAnnouncementResponseProto.protoMergeImpl(plus: Message?): ExpireCoachAnnouncementResponseProto = (plus as? ExpireCoachAnnouncementResponseProto)?.let {
    it.copy(
        coachAnnouncement = coachAnnouncement?.plus(plus.coachAnnouncement) ?: plus.coachAnnouncement,
        unknownFields = this.unknownFields + plus.unknownFields
    )
} ?: this

/**
 * Only field 1 is mapped. Any other number contributes nothing to the constructor arguments.
 */
@Suppress("DuplicatedCode", "LocalVariableName", "RedundantExplicitType", "UNCHECKED_CAST")
internal fun ExpireCoachAnnouncementResponseProto.Companion.decodeWithImpl(u: MessageDecoder): ExpireCoachAnnouncementResponseProto {
    var coachAnnouncement: CoachAnnouncementProto? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> coachAnnouncement = _fieldValue as CoachAnnouncementProto
        }
    }

    return ExpireCoachAnnouncementResponseProto(coachAnnouncement, unknownFields)
}

/**
 * Same shape as the other response merges, blending the nested announcement when this already
 * holds one.
 */
@Suppress("DuplicatedCode", "LocalVariableName", "RedundantExplicitType", "UNCHECKED_CAST")
internal fun CreateCoachAnnouncementResponseProto.protoMergeImpl(plus: Message?): CreateCoachAnnouncementResponseProto = (plus as? CreateCoachAnnouncementResponseProto)?.let {
    it.copy(
        coachAnnouncement = coachAnnouncement?.plus(plus.coachAnnouncement) ?: plus.coachAnnouncement,
        unknownFields = this.unknownFields + plus.unknownFields
    )
} ?: this

/**
 * A response without field 1 keeps coachAnnouncement null. Calling orDefault on that value gives
 * CoachAnnouncementProto.defaultInstance.
 */
@Suppress("DuplicatedCode", "LocalVariableName", "RedundantExplicitType", "UNCHECKED_CAST")
internal fun CreateCoachAnnouncementResponseProto.Companion.decodeWithImpl(u: MessageDecoder): CreateCoachAnnouncementResponseProto {
    var coachAnnouncement: CoachAnnouncementProto? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> coachAnnouncement = _fieldValue as CoachAnnouncementProto
        }
    }

    return CreateCoachAnnouncementResponseProto(coachAnnouncement, unknownFields)
}
