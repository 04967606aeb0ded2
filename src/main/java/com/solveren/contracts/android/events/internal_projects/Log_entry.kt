/*
 * Decodes and merges the internal-app event messages with pbandk. Each decodeWithImpl starts from
 * local defaults, lets the readMessage callback overwrite them by field number, and builds the
 * message from those locals plus the unknown fields that readMessage returns. Each protoMergeImpl
 * returns the receiver unchanged when the other message is null or of another type. Otherwise it
 * copies the incoming message, concatenating unknown fields and falling back to the receiver only
 * for nullable fields. InternalAppEventProto holds a shared-properties message and a one-of event
 * payload, and its merge combines both with +, while the orDefault extensions turn a null message
 * into its default instance.
 */
package com.solveren.contracts.android.events.internal_projects

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

/**
 * Absent fields keep their null start values. Every payload field from 2 to 6 assigns eventType,
 * so the last one read decides the event kind: a stream with field 3 and then field 6 yields
 * IntranetLinkClicked.
 */
internal fun InternalAppEventProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): InternalAppEventProto {
    var sharedProperties: InternalAppEventProto.SharedPropertiesProto? = null
    var eventType: InternalAppEventProto.EventType<*>? = null

    // readMessage calls the lambda once per decoded field and returns the fields it did not
    // recognise, which are stored on the built message.
    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> sharedProperties = _fieldValue as InternalAppEventProto.SharedPropertiesProto
            2 -> eventType = InternalAppEventProto.EventType.InternalAppVisited(_fieldValue as InternalAppVisitedProto)
            3 -> eventType = InternalAppEventProto.EventType.WtfSearchPerformed(_fieldValue as WtfSearchPerformedProto)
            4 -> eventType = InternalAppEventProto.EventType.WtfSearchResultFeedbackProvided(_fieldValue as WtfSearchResultFeedbackProvidedProto)
            5 -> eventType = InternalAppEventProto.EventType.IntranetSearchPerformed(_fieldValue as IntranetSearchPerformedProto)
            6 -> eventType = InternalAppEventProto.EventType.IntranetLinkClicked(_fieldValue as IntranetLinkClickedProto)
        }
    }

    return InternalAppEventProto(sharedProperties = sharedProperties, eventType = eventType, unknownFields = unknownFields)
}

/**
 * Returns the receiver when non-null, else the default instance; the distinct JsName gives each
 * exported orDefault overload its own JavaScript name.
 */
@Export @JsName("orDefaultInternalAppEventProto")
fun InternalAppEventProto?.orDefault(): InternalAppEventProto = this ?: InternalAppEventProto.defaultInstance

// Event payloads of the same kind are merged; otherwise the incoming one wins when set.
internal fun InternalAppEventProto.protoMergeImpl(plus: pbandk.Message?): InternalAppEventProto = (plus as? InternalAppEventProto)?.let {
    // sharedProperties are combined with + when the receiver has them, else the incoming value,
    // possibly null, is taken. Unknown fields are joined with the incoming map added last, so on a
    // shared field number the incoming entry replaces the receiver's.
    it.copy(
        sharedProperties = sharedProperties?.plus(it.sharedProperties) ?: it.sharedProperties,
        eventType = when {
            // Smart casts let both values be read directly; two WtfSearchPerformed payloads yield
            // one WtfSearchPerformed whose value is the + of both.
            eventType is InternalAppEventProto.EventType.InternalAppVisited && it.eventType is InternalAppEventProto.EventType.InternalAppVisited ->
                InternalAppEventProto.EventType.InternalAppVisited(eventType.value + it.eventType.value)
            eventType is InternalAppEventProto.EventType.WtfSearchPerformed && it.eventType is InternalAppEventProto.EventType.WtfSearchPerformed ->
                InternalAppEventProto.EventType.WtfSearchPerformed(eventType.value + it.eventType.value)
            eventType is InternalAppEventProto.EventType.WtfSearchResultFeedbackProvided && it.eventType is InternalAppEventProto.EventType.WtfSearchResultFeedbackProvided ->
                InternalAppEventProto.EventType.WtfSearchResultFeedbackProvided(eventType.value + it.eventType.value)
            eventType is InternalAppEventProto.EventType.IntranetSearchPerformed && it.eventType is InternalAppEventProto.EventType.IntranetSearchPerformed ->
                InternalAppEventProto.EventType.IntranetSearchPerformed(eventType.value + it.eventType.value)
            // When the kinds differ or either side is null, the else branch keeps the incoming
            // payload when set. A receiver InternalAppVisited plus an incoming IntranetLinkClicked
            // gives IntranetLinkClicked, and an incoming null keeps InternalAppVisited.
            eventType is InternalAppEventProto.EventType.IntranetLinkClicked && it.eventType is InternalAppEventProto.EventType.IntranetLinkClicked ->
                InternalAppEventProto.EventType.IntranetLinkClicked(eventType.value + it.eventType.value)
            else -> it.eventType ?: eventType
        },
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

@Export @JsName("orDefaultInternalAppEventProtoSharedPropertiesProto")
fun InternalAppEventProto.SharedPropertiesProto?.orDefault(): InternalAppEventProto.SharedPropertiesProto = this ?: InternalAppEventProto.SharedPropertiesProto.defaultInstance

/**
 * appName starts empty and url and userEmail start null, so a message without those fields decodes
 * to those values.
 */
internal fun InternalAppEventProto.SharedPropertiesProto.Companion.decodeWithImpl(u: MessageDecoder): InternalAppEventProto.SharedPropertiesProto {
    var appName = ""
    var url: String? = null
    var userEmail: String? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> appName = fieldValue as String
            2 -> url = fieldValue as String?
            3 -> userEmail = fieldValue as String?

        }
    }
    return InternalAppEventProto.SharedPropertiesProto(appName, url = url, userEmail = userEmail, unknownFields = unknownFields)
}

@Export @JsName("orDefaultInternalAppVisitedProto")
fun InternalAppVisitedProto?.orDefault(): InternalAppVisitedProto = this ?: InternalAppVisitedProto.defaultInstance

internal fun InternalAppVisitedProto.Companion.decodeWithImpl(u: MessageDecoder): InternalAppVisitedProto {

    // The callback handles no field numbers; the built message carries only the unknown fields
    // that readMessage returns.
    val unknownFields = u.readMessage(this) { _, _ ->
    }
    return InternalAppVisitedProto(unknownFields = unknownFields)
}

@Export @JsName("orDefaultWtfSearchPerformedProto")
fun WtfSearchPerformedProto?.orDefault(): WtfSearchPerformedProto = this ?: WtfSearchPerformedProto.defaultInstance

/**
 * The query defaults to an empty string and both counts to 0L when their fields are absent; a
 * repeated field keeps the last value read.
 */
internal fun WtfSearchPerformedProto.Companion.decodeWithImpl(u: MessageDecoder): WtfSearchPerformedProto {
    var searchQuery = ""
    var searchResultsCount = 0L
    var selectedIndex = 0L

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> searchQuery = fieldValue as String
            2 -> searchResultsCount = fieldValue as Long
            3 -> selectedIndex = fieldValue as Long

        }
    }
    // Field 2 feeds resultCountNoomers and field 3 feeds resultCountInfo.
    return WtfSearchPerformedProto(query = searchQuery, resultCountNoomers = searchResultsCount, resultCountInfo = selectedIndex, unknownFields = unknownFields)
}

@Export @JsName("orDefaultIntranetSearchPerformedProto")
fun IntranetSearchPerformedProto?.orDefault(): IntranetSearchPerformedProto = this ?: IntranetSearchPerformedProto.defaultInstance

internal fun IntranetSearchPerformedProto.Companion.decodeWithImpl(u: MessageDecoder): IntranetSearchPerformedProto {
    // source starts as the entry that fromValue maps 0 to, and keeps it when field 1 is absent.
    var source = IntranetSearchPerformedProto.IntranetSearchSource.fromValue(0)
    var searchQuery = ""
    var queryLength = 0L
    var searchResultsCount = 0L

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> source = fieldValue as IntranetSearchPerformedProto.IntranetSearchSource
            2 -> searchQuery = fieldValue as String
            3 -> queryLength = fieldValue as Long
            4 -> searchResultsCount = fieldValue as Long

        }
    }
    // Field 3 feeds resultCountEntries and field 4 feeds resultCountPinned.
    return IntranetSearchPerformedProto(intranetSearchSource = source, query = searchQuery, resultCountEntries = queryLength, resultCountPinned = searchResultsCount, unknownFields = unknownFields)
}

@Export @JsName("orDefaultWtfSearchResultFeedbackProvidedProto")
fun WtfSearchResultFeedbackProvidedProto?.orDefault(): WtfSearchResultFeedbackProvidedProto = this ?: WtfSearchResultFeedbackProvidedProto.defaultInstance

internal fun WtfSearchResultFeedbackProvidedProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): WtfSearchResultFeedbackProvidedProto {
    // The score stays 0L when field 1 is missing.
    var wtfFeedbackScore: Long = 0L

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> wtfFeedbackScore = _fieldValue as Long
        }
    }

    return WtfSearchResultFeedbackProvidedProto(wtfFeedbackScore = wtfFeedbackScore, unknownFields = unknownFields)
}

@Export @JsName("orDefaultIntranetLinkClickedProto")
fun IntranetLinkClickedProto?.orDefault(): IntranetLinkClickedProto = this ?: IntranetLinkClickedProto.defaultInstance

/**
 * appName is taken from the incoming message even when it is empty. Only url and userEmail fall
 * back to the receiver when the incoming value is null: a receiver url "a" with an incoming url
 * null gives "a".
 */
internal fun InternalAppEventProto.SharedPropertiesProto.protoMergeImpl(plus: Message?): InternalAppEventProto.SharedPropertiesProto = (plus as? InternalAppEventProto.SharedPropertiesProto)?.let {
    it.copy(
    url = it.url ?: url,
    userEmail = it.userEmail ?: userEmail,
    unknownFields = unknownFields + it.unknownFields
)
    }
    ?: this

/**
 * Every field comes from the incoming message and only unknown fields are concatenated; a plus of
 * another type or null returns the receiver.
 */
internal fun InternalAppVisitedProto.protoMergeImpl(plus: Message?): InternalAppVisitedProto = (plus as? InternalAppVisitedProto)?.let {
    it.copy(
    unknownFields = unknownFields + it.unknownFields
)
    }
    ?: this

/**
 * Query and both counts are replaced wholesale by the incoming message's values, not summed or
 * kept.
 */
internal fun WtfSearchPerformedProto.protoMergeImpl(plus: Message?): WtfSearchPerformedProto = (plus as? WtfSearchPerformedProto)?.let {
    it.copy(
    unknownFields = unknownFields + it.unknownFields
)
    }
    ?: this

/**
 * The incoming score replaces the receiver's, even when it is 0L.
 */
internal fun WtfSearchResultFeedbackProvidedProto.protoMergeImpl(plus: Message?): WtfSearchResultFeedbackProvidedProto = (plus as? WtfSearchResultFeedbackProvidedProto)?.let {
    it.copy(
    unknownFields = unknownFields + it.unknownFields
)
    }
    ?: this

/**
 * The incoming source, query and counts all replace the receiver's; only unknown fields from both
 * sides survive together.
 */
internal fun IntranetSearchPerformedProto.protoMergeImpl(plus: Message?): IntranetSearchPerformedProto = (plus as? IntranetSearchPerformedProto)?.let {
    it.copy(
    unknownFields = unknownFields + it.unknownFields
)
    }
    ?: this

/**
 * Fields 1 to 4 default to 0L or empty strings. Fields 10 to 13 are nullable and stay null when
 * absent, which lets the merge below tell an unset field from a set one.
 */
internal fun IntranetLinkClickedProto.Companion.decodeWithImpl(u: MessageDecoder): IntranetLinkClickedProto {
    var linkId = 0L
    var intranetLinkedContentType = ""
    var queryStr = ""
    var intranetLinkedContentId = ""
    var intranetLinkedContentUrl: String? = null
    var intranetLinkedContentText: String? = null
    var intranetLinkedContentInternalId: Long? = null
    var intranetLinkedContentExternalId: String? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> linkId = fieldValue as Long
            2 -> intranetLinkedContentType = fieldValue as String
            3 -> queryStr = fieldValue as String
            4 -> intranetLinkedContentId = fieldValue as String
            10 -> intranetLinkedContentUrl = fieldValue as String?
            11 -> intranetLinkedContentText = fieldValue as String?
            12 -> intranetLinkedContentInternalId = fieldValue as Long?
            13 -> intranetLinkedContentExternalId = fieldValue as String?

        }
    }
    // The first four values are passed positionally, in field-number order; the nullable ones are
    // named.
    return IntranetLinkClickedProto(linkId, intranetLinkedContentType, queryStr, intranetLinkedContentId, intranetLinkedContentUrl = intranetLinkedContentUrl, intranetLinkedContentText = intranetLinkedContentText, intranetLinkedContentInternalId = intranetLinkedContentInternalId, intranetLinkedContentExternalId = intranetLinkedContentExternalId, unknownFields = unknownFields)
}

/**
 * linkId, content type, query and content id always come from the incoming message. Each nullable
 * field from 10 to 13 keeps the receiver's value only when the incoming one is null: a receiver
 * internal id 7 with an incoming null stays 7.
 */
internal fun IntranetLinkClickedProto.protoMergeImpl(plus: Message?): IntranetLinkClickedProto = (plus as? IntranetLinkClickedProto)?.let {
    it.copy(
    intranetLinkedContentUrl = it.intranetLinkedContentUrl ?: intranetLinkedContentUrl,
    intranetLinkedContentText = it.intranetLinkedContentText ?: intranetLinkedContentText,
    intranetLinkedContentInternalId = it.intranetLinkedContentInternalId ?: intranetLinkedContentInternalId,
    intranetLinkedContentExternalId = it.intranetLinkedContentExternalId ?: intranetLinkedContentExternalId,
    unknownFields = unknownFields + it.unknownFields
)
    }
    ?: this
