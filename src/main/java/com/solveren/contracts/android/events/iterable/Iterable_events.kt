/*
 * Decodes, merges and null-defaults the Iterable event protobuf messages through pbandk extension
 * functions, one region per message type. Each decodeWithImpl collects fields from
 * MessageDecoder.readMessage callbacks into local variables, then builds the immutable message in
 * one constructor call together with the unknown fields the decoder returns. Each protoMergeImpl
 * combines the receiver with an incoming message of the same type: set optional fields of the
 * incoming side win, repeated fields concatenate, and nested messages merge recursively; any other
 * argument returns the receiver unchanged. IterableEventProto wraps a shared-properties message
 * and a one-of event type whose thirteen cases each wrap one of the per-event messages further
 * down, so decoding and merging it descend into those types.
 */
package com.solveren.contracts.android.events.iterable

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.wkt.Timestamp

// region Extensions for IterableEventProto
internal fun IterableEventProto.Companion.decodeWithImpl(u: MessageDecoder): IterableEventProto {
    // Stays null when field 1 never arrives; if field 1 arrives more than once, the plain
    // assignment below keeps only the last copy rather than merging the copies.
    var sharedProperties: IterableEventProto.SharedPropertiesProto? = null
    // Holds the one-of case. Fields 2 to 14 all write this one variable, so whichever of them is
    // read last decides the case. For example, input carrying field 2 and then field 5 ends as
    // IterableEmailOpened, and the bounced payload is dropped.
    var eventType: IterableEventProto.EventType<*>? = null

    // readMessage invokes the lambda with each field number and its decoded value and returns the
    // unknown fields, which are passed to the constructor at the end so they stay attached to the
    // message.
    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            // The cast assumes field 1 holds a decoded SharedPropertiesProto; a value of any other
            // type would throw ClassCastException here.
            1 -> sharedProperties = _fieldValue as IterableEventProto.SharedPropertiesProto
            // Each branch wraps its payload in the EventType subclass tied to that field number.
            // Field 2 is the bounced-email case, field 3 the clicked-email case, and so on through
            // field 14 for the push-uninstalled case.
            2 -> eventType = com.solveren.contracts.android.events.iterable.IterableEventProto.EventType.IterableEmailBounced(
                (_fieldValue as IterableEmailBouncedProto)
            )

            3 -> eventType = com.solveren.contracts.android.events.iterable.IterableEventProto.EventType.IterableEmailClicked(
                (_fieldValue as IterableEmailClickedProto)
            )

            4 -> eventType = com.solveren.contracts.android.events.iterable.IterableEventProto.EventType.IterableEmailComplained(
                (_fieldValue as IterableEmailComplainedProto)
            )

            5 -> eventType = com.solveren.contracts.android.events.iterable.IterableEventProto.EventType.IterableEmailOpened(
                (_fieldValue as IterableEmailOpenedProto)
            )

            6 -> eventType = com.solveren.contracts.android.events.iterable.IterableEventProto.EventType.IterableEmailSent(
                (_fieldValue as IterableEmailSentProto)
            )

            7 -> eventType = com.solveren.contracts.android.events.iterable.IterableEventProto.EventType.IterableEmailSendSkipped(
                (_fieldValue as IterableEmailSendSkippedProto)
            )

            8 -> eventType = com.solveren.contracts.android.events.iterable.IterableEventProto.EventType.IterableEmailSubscribed(
                (_fieldValue as IterableEmailSubscribedProto)
            )

            9 -> eventType = com.solveren.contracts.android.events.iterable.IterableEventProto.EventType.IterableEmailUnsubscribed(
                (_fieldValue as IterableEmailUnsubscribedProto)
            )

            // Field numbers 10 to 14 carry the push cases, after the email cases in fields 2 to 9.
            10 -> eventType = com.solveren.contracts.android.events.iterable.IterableEventProto.EventType.IterablePushBounced(
                (_fieldValue as IterablePushBouncedProto)
            )

            11 -> eventType = com.solveren.contracts.android.events.iterable.IterableEventProto.EventType.IterablePushOpened(
                (_fieldValue as IterablePushOpenedProto)
            )

            12 -> eventType = com.solveren.contracts.android.events.iterable.IterableEventProto.EventType.IterablePushSent(
                (_fieldValue as IterablePushSentProto)
            )

            13 -> eventType = com.solveren.contracts.android.events.iterable.IterableEventProto.EventType.IterablePushSendSkipped(
                (_fieldValue as IterablePushSendSkippedProto)
            )

            14 -> eventType = com.solveren.contracts.android.events.iterable.IterableEventProto.EventType.IterablePushUninstalled(
                (_fieldValue as IterablePushUninstalledProto)
            )

        }
    }
    // The arguments are positional, so their order has to follow the constructor's parameters.
    // eventType is null when none of fields 2 to 14 appeared in the input.
    return IterableEventProto(sharedProperties, eventType, unknownFields)
}

@Export
@JsName("orDefaultIterableEventProto")
public fun IterableEventProto?.orDefault(): IterableEventProto =
    this ?: IterableEventProto.defaultInstance

/**
 * The safe cast turns a null plus, or a message of another type, into null, and the trailing elvis
 * then returns this unchanged. Otherwise the result is a copy of plus in which sharedProperties,
 * eventType and unknownFields are replaced by merged values.
 */
internal fun IterableEventProto.protoMergeImpl(plus: Message?): IterableEventProto = (plus as? IterableEventProto)?.let {
    // The copy starts from plus, so any field left out of this list would simply take plus's
    // value. sharedProperties merges recursively when this has one; otherwise plus's value is
    // taken, even if it is null.
    it.copy(
        sharedProperties = sharedProperties?.plus(it.sharedProperties) ?: it.sharedProperties,
        eventType = when {
            // When both sides hold the same case, the two payloads are merged with plus, which
            // reaches that payload's protoMergeImpl. Example: this holds IterableEmailBounced with
            // bounceMessage "a" and recipientState "x", and plus holds IterableEmailBounced with
            // bounceMessage "b" and recipientState null. The result is IterableEmailBounced with
            // "b" and "x".
            eventType is IterableEventProto.EventType.IterableEmailBounced && it.eventType is IterableEventProto.EventType.IterableEmailBounced ->
                com.solveren.contracts.android.events.iterable.IterableEventProto.EventType.IterableEmailBounced(
                    (eventType as IterableEventProto.EventType.IterableEmailBounced).value.plus(
                        (it.eventType as IterableEventProto.EventType.IterableEmailBounced).value
                    )
                )

            // The same pairing rule applies to clicked-email payloads. A case that is present on
            // only one side never matches these paired branches.
            eventType is IterableEventProto.EventType.IterableEmailClicked && it.eventType is IterableEventProto.EventType.IterableEmailClicked ->
                com.solveren.contracts.android.events.iterable.IterableEventProto.EventType.IterableEmailClicked(
                    (eventType as IterableEventProto.EventType.IterableEmailClicked).value.plus(
                        (it.eventType as IterableEventProto.EventType.IterableEmailClicked).value
                    )
                )

            eventType is IterableEventProto.EventType.IterableEmailComplained && it.eventType is IterableEventProto.EventType.IterableEmailComplained ->
                com.solveren.contracts.android.events.iterable.IterableEventProto.EventType.IterableEmailComplained(
                    (eventType as IterableEventProto.EventType.IterableEmailComplained).value.plus(
                        (it.eventType as IterableEventProto.EventType.IterableEmailComplained).value
                    )
                )

            eventType is IterableEventProto.EventType.IterableEmailOpened && it.eventType is IterableEventProto.EventType.IterableEmailOpened ->
                com.solveren.contracts.android.events.iterable.IterableEventProto.EventType.IterableEmailOpened(
                    (eventType as IterableEventProto.EventType.IterableEmailOpened).value.plus(
                        (it.eventType as IterableEventProto.EventType.IterableEmailOpened).value
                    )
                )

            eventType is IterableEventProto.EventType.IterableEmailSent && it.eventType is IterableEventProto.EventType.IterableEmailSent ->
                com.solveren.contracts.android.events.iterable.IterableEventProto.EventType.IterableEmailSent(
                    (eventType as IterableEventProto.EventType.IterableEmailSent).value.plus(
                        (it.eventType as IterableEventProto.EventType.IterableEmailSent).value
                    )
                )

            eventType is IterableEventProto.EventType.IterableEmailSendSkipped && it.eventType is IterableEventProto.EventType.IterableEmailSendSkipped ->
                com.solveren.contracts.android.events.iterable.IterableEventProto.EventType.IterableEmailSendSkipped(
                    (eventType as IterableEventProto.EventType.IterableEmailSendSkipped).value.plus(
                        (it.eventType as IterableEventProto.EventType.IterableEmailSendSkipped).value
                    )
                )

            eventType is IterableEventProto.EventType.IterableEmailSubscribed && it.eventType is IterableEventProto.EventType.IterableEmailSubscribed ->
                com.solveren.contracts.android.events.iterable.IterableEventProto.EventType.IterableEmailSubscribed(
                    (eventType as IterableEventProto.EventType.IterableEmailSubscribed).value.plus(
                        (it.eventType as IterableEventProto.EventType.IterableEmailSubscribed).value
                    )
                )

            eventType is IterableEventProto.EventType.IterableEmailUnsubscribed && it.eventType is IterableEventProto.EventType.IterableEmailUnsubscribed ->
                com.solveren.contracts.android.events.iterable.IterableEventProto.EventType.IterableEmailUnsubscribed(
                    (eventType as IterableEventProto.EventType.IterableEmailUnsubscribed).value.plus(
                        (it.eventType as IterableEventProto.EventType.IterableEmailUnsubscribed).value
                    )
                )

            // The push cases follow the same pairing rule as the email cases above.
            eventType is IterableEventProto.EventType.IterablePushBounced && it.eventType is IterableEventProto.EventType.IterablePushBounced ->
                com.solveren.contracts.android.events.iterable.IterableEventProto.EventType.IterablePushBounced(
                    (eventType as IterableEventProto.EventType.IterablePushBounced).value.plus(
                        (it.eventType as IterableEventProto.EventType.IterablePushBounced).value
                    )
                )

            eventType is IterableEventProto.EventType.IterablePushOpened && it.eventType is IterableEventProto.EventType.IterablePushOpened ->
                com.solveren.contracts.android.events.iterable.IterableEventProto.EventType.IterablePushOpened(
                    (eventType as IterableEventProto.EventType.IterablePushOpened).value.plus(
                        (it.eventType as IterableEventProto.EventType.IterablePushOpened).value
                    )
                )

            eventType is IterableEventProto.EventType.IterablePushSent && it.eventType is IterableEventProto.EventType.IterablePushSent ->
                com.solveren.contracts.android.events.iterable.IterableEventProto.EventType.IterablePushSent(
                    (eventType as IterableEventProto.EventType.IterablePushSent).value.plus(
                        (it.eventType as IterableEventProto.EventType.IterablePushSent).value
                    )
                )

            eventType is IterableEventProto.EventType.IterablePushSendSkipped && it.eventType is IterableEventProto.EventType.IterablePushSendSkipped ->
                com.solveren.contracts.android.events.iterable.IterableEventProto.EventType.IterablePushSendSkipped(
                    (eventType as IterableEventProto.EventType.IterablePushSendSkipped).value.plus(
                        (it.eventType as IterableEventProto.EventType.IterablePushSendSkipped).value
                    )
                )

            // This is the last paired branch. Mismatched cases fall to the else: plus's case
            // replaces this one. For example, this holding IterableEmailSent and plus holding
            // IterablePushSent yields the push-sent case, with nothing kept from the email one. If
            // plus has no case at all, this case is kept.
            eventType is IterableEventProto.EventType.IterablePushUninstalled && it.eventType is IterableEventProto.EventType.IterablePushUninstalled ->
                com.solveren.contracts.android.events.iterable.IterableEventProto.EventType.IterablePushUninstalled(
                    (eventType as IterableEventProto.EventType.IterablePushUninstalled).value.plus(
                        (it.eventType as IterableEventProto.EventType.IterablePushUninstalled).value
                    )
                )

            else -> it.eventType ?: eventType
        },
        unknownFields = this.unknownFields + it.unknownFields
    )
} ?: this
// endregion


// region Extensions for SharedPropertiesProto
internal fun IterableEventProto.SharedPropertiesProto.Companion.decodeWithImpl(u: MessageDecoder): IterableEventProto.SharedPropertiesProto {
    // email and contentAvailable are non-nullable. They start at their default values, so a
    // missing field and a field sent with its default value decode to the same result.
    var email: String = ""
    // A repeated field keeps a builder that stays null until the first element of that field
    // arrives.
    var channelIds: pbandk.ListWithSize.Builder<Long>? = null
    var contentAvailable: Boolean = false
    // Optional fields start as null, so the constructed message can tell an absent field from a
    // field that was sent with a value.
    var userId: String? = null
    var createdAt: Timestamp? = null
    var messageTypeIds: pbandk.ListWithSize.Builder<Long>? = null
    var badge: String? = null
    var iterableCampaignId: String? = null
    var campaignName: String? = null
    var country: String? = null
    var deeplink: String? = null
    var emailId: String? = null
    var emailSubject: String? = null
    var experimentId: Long? = null
    var locale: String? = null
    var messageId: String? = null
    var payload: String? = null
    var pushMessage: String? = null
    var sound: String? = null
    var templateId: Long? = null
    var templateName: String? = null
    var transactionalData: String? = null
    // Entries of the map field 25 are gathered in this builder, which is created on the first
    // entry that arrives.
    var unmappedFields: pbandk.MessageMap.Builder<String, String>? = null
    var workflowId: Long? = null
    var workflowName: String? = null

    // Field numbers do not follow the declaration order above; the when below is the single place
    // where each number is tied to its variable.
    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            // Scalar fields simply overwrite, so a field that occurs twice keeps its last value.
            1 -> email = _fieldValue as String
            2 -> userId = _fieldValue as String
            3 -> badge = _fieldValue as String
            4 -> iterableCampaignId = _fieldValue as String
            5 -> campaignName = _fieldValue as String
            // The builder is reused across callbacks because a repeated field can reach the lambda
            // several times in one stream. Each sequence is appended, so pieces [1, 2] and then
            // [3] give [1, 2, 3].
            6 -> channelIds = (channelIds ?: pbandk.ListWithSize.Builder()).apply {
                addAll(_fieldValue as kotlin.sequences.Sequence<Long>)
            }
            7 -> contentAvailable = _fieldValue as Boolean
            // createdAt is decoded as a nested Timestamp message. A second occurrence replaces the
            // first instead of merging with it.
            8 -> createdAt = _fieldValue as Timestamp
            9 -> country = _fieldValue as String
            10 -> deeplink = _fieldValue as String
            11 -> emailId = _fieldValue as String
            12 -> emailSubject = _fieldValue as String
            13 -> experimentId = _fieldValue as Long
            14 -> locale = _fieldValue as String
            15 -> messageId = _fieldValue as String
            // messageTypeIds accumulates across callbacks in the same way as channelIds.
            16 -> messageTypeIds = (messageTypeIds ?: pbandk.ListWithSize.Builder()).apply {
                addAll(_fieldValue as kotlin.sequences.Sequence<Long>)
            }
            17 -> payload = _fieldValue as String
            18 -> pushMessage = _fieldValue as String
            19 -> sound = _fieldValue as String
            20 -> templateId = _fieldValue as Long
            21 -> templateName = _fieldValue as String
            22 -> transactionalData = _fieldValue as String
            23 -> workflowId = _fieldValue as Long
            24 -> workflowName = _fieldValue as String
            // Each callback appends its sequence of map entries to the builder's entries.
            25 -> unmappedFields = (unmappedFields ?: pbandk.MessageMap.Builder()).apply {
                entries.addAll(_fieldValue as kotlin.sequences.Sequence<pbandk.MessageMap.Entry<String, String>>)
            }

        }
    }
    // The argument order puts the non-optional and collection fields first and the optional ones
    // after, which differs from the field numbering and must match the constructor. fixed turns
    // each builder into the final list or map, and it also accepts the null builder that is left
    // when a field never appeared.
    return IterableEventProto.SharedPropertiesProto(
        email,
        pbandk.ListWithSize.Builder.fixed(channelIds),
        contentAvailable,
        createdAt,
        pbandk.ListWithSize.Builder.fixed(messageTypeIds),
        pbandk.MessageMap.Builder.fixed(unmappedFields),
        userId,
        badge,
        iterableCampaignId,
        campaignName,
        country,
        deeplink,
        emailId,
        emailSubject,
        experimentId,
        locale,
        messageId,
        payload,
        pushMessage,
        sound,
        templateId,
        templateName,
        transactionalData,
        workflowId,
        workflowName,
        unknownFields
    )
}

/**
 * Returns defaultInstance for a null receiver and the receiver itself otherwise, so callers can
 * read shared properties without a null check.
 */
@Export
@JsName("orDefaultSharedPropertiesProto")
public fun IterableEventProto.SharedPropertiesProto?.orDefault(): IterableEventProto.SharedPropertiesProto =
    this ?: IterableEventProto.SharedPropertiesProto.defaultInstance
// endregion


// region Extensions for UnmappedFieldsEntry
internal fun IterableEventProto.SharedPropertiesProto.UnmappedFieldsEntry.Companion.decodeWithImpl(u: MessageDecoder): IterableEventProto.SharedPropertiesProto.UnmappedFieldsEntry {
    // key and value keep their default values when an entry omits them.
    var key: String = ""
    var value: String = ""

    // Only fields 1 and 2 are read here; all other fields end up in unknownFields.
    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> key = _fieldValue as String
            2 -> value = _fieldValue as String

        }
    }
    // The decoded entry carries its own unknown fields along with key and value.
    return IterableEventProto.SharedPropertiesProto.UnmappedFieldsEntry(
        key,
        value,
        unknownFields
    )
}

/**
 * Same null-to-default rule, under its own JavaScript name.
 */
@Export
@JsName("orDefaultUnmappedFieldsEntry")
public fun IterableEventProto.SharedPropertiesProto.UnmappedFieldsEntry?.orDefault(): IterableEventProto.SharedPropertiesProto.UnmappedFieldsEntry =
    this ?: IterableEventProto.SharedPropertiesProto.UnmappedFieldsEntry.defaultInstance

/**
 * Optional fields of plus win when they are non-null and fall back to this otherwise. The repeated
 * and map fields are joined with +, so channelIds [1, 2] merged with [2, 3] gives [1, 2, 2, 3],
 * with no removal of duplicates. createdAt merges recursively when this has one; otherwise plus's
 * Timestamp is taken, even if it is null.
 */
internal fun IterableEventProto.SharedPropertiesProto.protoMergeImpl(plus: Message?): IterableEventProto.SharedPropertiesProto = (plus as? IterableEventProto.SharedPropertiesProto)?.let {
    // email and contentAvailable are not listed here, so the copy of plus keeps plus's values for
    // them even when plus holds only defaults.
    it.copy(
        channelIds = this.channelIds + it.channelIds,
        createdAt = createdAt?.plus(it.createdAt) ?: it.createdAt,
        messageTypeIds = this.messageTypeIds + it.messageTypeIds,
        unmappedFields = this.unmappedFields + it.unmappedFields,
        userId = it.userId ?: userId,
        badge = it.badge ?: badge,
        iterableCampaignId = it.iterableCampaignId ?: iterableCampaignId,
        campaignName = it.campaignName ?: campaignName,
        country = it.country ?: country,
        deeplink = it.deeplink ?: deeplink,
        emailId = it.emailId ?: emailId,
        emailSubject = it.emailSubject ?: emailSubject,
        experimentId = it.experimentId ?: experimentId,
        locale = it.locale ?: locale,
        messageId = it.messageId ?: messageId,
        payload = it.payload ?: payload,
        pushMessage = it.pushMessage ?: pushMessage,
        sound = it.sound ?: sound,
        templateId = it.templateId ?: templateId,
        templateName = it.templateName ?: templateName,
        transactionalData = it.transactionalData ?: transactionalData,
        workflowId = it.workflowId ?: workflowId,
        workflowName = it.workflowName ?: workflowName,
        unknownFields = this.unknownFields + it.unknownFields
    )
} ?: this

/**
 * Only unknownFields are combined. key and value come straight from plus through the copy.
 */
internal fun IterableEventProto.SharedPropertiesProto.UnmappedFieldsEntry.protoMergeImpl(plus: Message?): IterableEventProto.SharedPropertiesProto.UnmappedFieldsEntry = (plus as? IterableEventProto.SharedPropertiesProto.UnmappedFieldsEntry)?.let {
    it.copy(
        unknownFields = this.unknownFields + it.unknownFields
    )
} ?: this
// endregion


// region Extensions for IterableEmailBouncedProto
internal fun IterableEmailBouncedProto.Companion.decodeWithImpl(u: MessageDecoder): IterableEmailBouncedProto {
    // Both fields are optional strings, and null marks a field that was absent from the input.
    var bounceMessage: String? = null
    var recipientState: String? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> bounceMessage = _fieldValue as String
            2 -> recipientState = _fieldValue as String

        }
    }
    // Arguments follow the constructor order, which here matches field numbers 1 and 2.
    return IterableEmailBouncedProto(
        bounceMessage,
        recipientState,
        unknownFields
    )
}

/**
 * Returns defaultInstance when the receiver is null.
 */
@Export
@JsName("orDefaultIterableEmailBouncedProto")
public fun IterableEmailBouncedProto?.orDefault(): IterableEmailBouncedProto =
    this ?: IterableEmailBouncedProto.defaultInstance

/**
 * Each optional field takes plus's value when it is set and falls back to this otherwise. For
 * example, this.recipientState "x" survives when plus leaves that field null.
 */
internal fun IterableEmailBouncedProto.protoMergeImpl(plus: Message?): IterableEmailBouncedProto = (plus as? IterableEmailBouncedProto)?.let {
    it.copy(
        bounceMessage = it.bounceMessage ?: bounceMessage,
        recipientState = it.recipientState ?: recipientState,
        unknownFields = this.unknownFields + it.unknownFields
    )
} ?: this
// endregion


// region Extensions for IterableEmailClickedProto
internal fun IterableEmailClickedProto.Companion.decodeWithImpl(u: MessageDecoder): IterableEmailClickedProto {
    // All eight fields are optional. Field numbers 1 to 8 map onto them in the order the when
    // below lists them.
    var userAgent: String? = null
    var ip: String? = null
    var userAgentDevice: String? = null
    var url: String? = null
    var city: String? = null
    var region: String? = null
    var linkUrl: String? = null
    var iterableContentId: Long? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> userAgent = _fieldValue as String
            2 -> ip = _fieldValue as String
            3 -> userAgentDevice = _fieldValue as String
            4 -> url = _fieldValue as String
            5 -> city = _fieldValue as String
            6 -> region = _fieldValue as String
            7 -> linkUrl = _fieldValue as String
            // Field 8 is the only Long in this message; every other field is read as a String.
            8 -> iterableContentId = _fieldValue as Long

        }
    }
    // The constructor arguments follow the same order as the field numbers.
    return IterableEmailClickedProto(
        userAgent,
        ip,
        userAgentDevice,
        url,
        city,
        region,
        linkUrl,
        iterableContentId,
        unknownFields
    )
}

/**
 * Returns defaultInstance when the receiver is null.
 */
@Export
@JsName("orDefaultIterableEmailClickedProto")
public fun IterableEmailClickedProto?.orDefault(): IterableEmailClickedProto =
    this ?: IterableEmailClickedProto.defaultInstance

/**
 * Every field uses the same rule: plus's non-null value wins, otherwise the field keeps this
 * value. There are no repeated fields to concatenate.
 */
internal fun IterableEmailClickedProto.protoMergeImpl(plus: Message?): IterableEmailClickedProto = (plus as? IterableEmailClickedProto)?.let {
    it.copy(
        userAgent = it.userAgent ?: userAgent,
        ip = it.ip ?: ip,
        userAgentDevice = it.userAgentDevice ?: userAgentDevice,
        url = it.url ?: url,
        city = it.city ?: city,
        region = it.region ?: region,
        linkUrl = it.linkUrl ?: linkUrl,
        iterableContentId = it.iterableContentId ?: iterableContentId,
        unknownFields = this.unknownFields + it.unknownFields
    )
} ?: this
// endregion


// region Extensions for IterableEmailComplainedProto
internal fun IterableEmailComplainedProto.Companion.decodeWithImpl(u: MessageDecoder): IterableEmailComplainedProto {
    // This message has a single optional field; any other field number lands in unknownFields.
    var recipientState: String? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> recipientState = _fieldValue as String

        }
    }
    return IterableEmailComplainedProto(
        recipientState,
        unknownFields
    )
}

/**
 * Returns defaultInstance when the receiver is null.
 */
@Export
@JsName("orDefaultIterableEmailComplainedProto")
public fun IterableEmailComplainedProto?.orDefault(): IterableEmailComplainedProto =
    this ?: IterableEmailComplainedProto.defaultInstance

/**
 * recipientState from plus replaces this value only when plus sets it.
 */
internal fun IterableEmailComplainedProto.protoMergeImpl(plus: Message?): IterableEmailComplainedProto = (plus as? IterableEmailComplainedProto)?.let {
    it.copy(
        recipientState = it.recipientState ?: recipientState,
        unknownFields = this.unknownFields + it.unknownFields
    )
} ?: this
// endregion


// region Extensions for IterableEmailOpenedProto
internal fun IterableEmailOpenedProto.Companion.decodeWithImpl(u: MessageDecoder): IterableEmailOpenedProto {
    // Field 3 is proxySource and field 4 is iterableContentId, which differs from the
    // clicked-email layout even though some field names are shared.
    var userAgent: String? = null
    var ip: String? = null
    var proxySource: String? = null
    var iterableContentId: Long? = null
    var userAgentDevice: String? = null
    var region: String? = null

    // Six optional fields are read; the last occurrence of each one wins.
    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> userAgent = _fieldValue as String
            2 -> ip = _fieldValue as String
            3 -> proxySource = _fieldValue as String
            4 -> iterableContentId = _fieldValue as Long
            5 -> userAgentDevice = _fieldValue as String
            6 -> region = _fieldValue as String

        }
    }
    return IterableEmailOpenedProto(
        userAgent,
        ip,
        proxySource,
        iterableContentId,
        userAgentDevice,
        region,
        unknownFields
    )
}

/**
 * Returns defaultInstance when the receiver is null.
 */
@Export
@JsName("orDefaultIterableEmailOpenedProto")
public fun IterableEmailOpenedProto?.orDefault(): IterableEmailOpenedProto =
    this ?: IterableEmailOpenedProto.defaultInstance

/**
 * The plus-wins-when-set rule holds for all six fields. For example, a null ip on plus keeps this
 * ip.
 */
internal fun IterableEmailOpenedProto.protoMergeImpl(plus: Message?): IterableEmailOpenedProto = (plus as? IterableEmailOpenedProto)?.let {
    it.copy(
        userAgent = it.userAgent ?: userAgent,
        ip = it.ip ?: ip,
        proxySource = it.proxySource ?: proxySource,
        iterableContentId = it.iterableContentId ?: iterableContentId,
        userAgentDevice = it.userAgentDevice ?: userAgentDevice,
        region = it.region ?: region,
        unknownFields = this.unknownFields + it.unknownFields
    )
} ?: this
// endregion


// region Extensions for IterableEmailSentProto
internal fun IterableEmailSentProto.Companion.decodeWithImpl(u: MessageDecoder): IterableEmailSentProto {
    // iterableContentId stays null unless field 1 is present.
    var iterableContentId: Long? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> iterableContentId = _fieldValue as Long

        }
    }
    return IterableEmailSentProto(
        iterableContentId,
        unknownFields
    )
}

/**
 * Returns defaultInstance when the receiver is null.
 */
@Export
@JsName("orDefaultIterableEmailSentProto")
public fun IterableEmailSentProto?.orDefault(): IterableEmailSentProto =
    this ?: IterableEmailSentProto.defaultInstance

/**
 * A set iterableContentId on plus replaces the value on this; a null one keeps it.
 */
internal fun IterableEmailSentProto.protoMergeImpl(plus: Message?): IterableEmailSentProto = (plus as? IterableEmailSentProto)?.let {
    it.copy(
        iterableContentId = it.iterableContentId ?: iterableContentId,
        unknownFields = this.unknownFields + it.unknownFields
    )
} ?: this
// endregion


// region Extensions for IterableEmailSendSkippedProto
internal fun IterableEmailSendSkippedProto.Companion.decodeWithImpl(u: MessageDecoder): IterableEmailSendSkippedProto {
    // Here field 1 is reason and field 2 is iterableContentId; the push-skipped message below
    // numbers the same two fields the other way round.
    var reason: String? = null
    var iterableContentId: Long? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> reason = _fieldValue as String
            2 -> iterableContentId = _fieldValue as Long

        }
    }
    return IterableEmailSendSkippedProto(
        reason,
        iterableContentId,
        unknownFields
    )
}

/**
 * Returns defaultInstance when the receiver is null.
 */
@Export
@JsName("orDefaultIterableEmailSendSkippedProto")
public fun IterableEmailSendSkippedProto?.orDefault(): IterableEmailSendSkippedProto =
    this ?: IterableEmailSendSkippedProto.defaultInstance

/**
 * Both optional fields fall back to this when plus leaves them null.
 */
internal fun IterableEmailSendSkippedProto.protoMergeImpl(plus: Message?): IterableEmailSendSkippedProto = (plus as? IterableEmailSendSkippedProto)?.let {
    it.copy(
        reason = it.reason ?: reason,
        iterableContentId = it.iterableContentId ?: iterableContentId,
        unknownFields = this.unknownFields + it.unknownFields
    )
} ?: this
// endregion


// region Extensions for IterableEmailSubscribedProto
internal fun IterableEmailSubscribedProto.Companion.decodeWithImpl(u: MessageDecoder): IterableEmailSubscribedProto {
    // emailListIds is repeated and is decoded from field 3, although it comes first in the
    // constructor call.
    var emailListIds: pbandk.ListWithSize.Builder<Long>? = null
    var profileUpdatedAt: String? = null
    var signupSource: String? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> profileUpdatedAt = _fieldValue as String
            2 -> signupSource = _fieldValue as String
            // The IDs accumulate across all field-3 callbacks in the builder.
            3 -> emailListIds = (emailListIds ?: pbandk.ListWithSize.Builder()).apply {
                addAll(_fieldValue as kotlin.sequences.Sequence<Long>)
            }

        }
    }
    // fixed produces the list of IDs, including the case where field 3 never appeared.
    return IterableEmailSubscribedProto(
        pbandk.ListWithSize.Builder.fixed(emailListIds),
        profileUpdatedAt,
        signupSource,
        unknownFields
    )
}

/**
 * Returns defaultInstance when the receiver is null.
 */
@Export
@JsName("orDefaultIterableEmailSubscribedProto")
public fun IterableEmailSubscribedProto?.orDefault(): IterableEmailSubscribedProto =
    this ?: IterableEmailSubscribedProto.defaultInstance

/**
 * emailListIds concatenate, so an ID carried by both sides appears twice. The two string fields
 * follow the plus-wins-when-set rule.
 */
internal fun IterableEmailSubscribedProto.protoMergeImpl(plus: Message?): IterableEmailSubscribedProto = (plus as? IterableEmailSubscribedProto)?.let {
    it.copy(
        emailListIds = emailListIds + it.emailListIds,
        profileUpdatedAt = it.profileUpdatedAt ?: profileUpdatedAt,
        signupSource = it.signupSource ?: signupSource,
        unknownFields = this.unknownFields + it.unknownFields
    )
} ?: this
// endregion


// region Extensions for IterableEmailUnsubscribedProto
internal fun IterableEmailUnsubscribedProto.Companion.decodeWithImpl(u: MessageDecoder): IterableEmailUnsubscribedProto {
    // Two repeated fields and two optional strings; in the input the repeated fields are numbered
    // 3 and 4.
    var emailListIds: pbandk.ListWithSize.Builder<Long>? = null
    var labels: pbandk.ListWithSize.Builder<String>? = null
    var locale: String? = null
    var unsubSource: String? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> locale = _fieldValue as String
            2 -> unsubSource = _fieldValue as String
            // Long IDs from field 3 and string labels from field 4 each gather in their own
            // builder, which persists across callbacks.
            3 -> emailListIds = (emailListIds ?: pbandk.ListWithSize.Builder()).apply {
                addAll(_fieldValue as kotlin.sequences.Sequence<Long>)
            }
            4 -> labels = (labels ?: pbandk.ListWithSize.Builder()).apply {
                addAll(_fieldValue as kotlin.sequences.Sequence<String>)
            }

        }
    }
    // The repeated fields are passed first, which matches the constructor and not the field
    // numbering.
    return IterableEmailUnsubscribedProto(
        pbandk.ListWithSize.Builder.fixed(emailListIds),
        pbandk.ListWithSize.Builder.fixed(labels),
        locale,
        unsubSource,
        unknownFields
    )
}

/**
 * Returns defaultInstance when the receiver is null.
 */
@Export
@JsName("orDefaultIterableEmailUnsubscribedProto")
public fun IterableEmailUnsubscribedProto?.orDefault(): IterableEmailUnsubscribedProto =
    this ?: IterableEmailUnsubscribedProto.defaultInstance

/**
 * Both lists are concatenated in order, this side first. locale and unsubSource take plus's value
 * when it is set.
 */
internal fun IterableEmailUnsubscribedProto.protoMergeImpl(plus: Message?): IterableEmailUnsubscribedProto = (plus as? IterableEmailUnsubscribedProto)?.let {
    it.copy(
        emailListIds = emailListIds + it.emailListIds,
        labels = labels + it.labels,
        locale = it.locale ?: locale,
        unsubSource = it.unsubSource ?: unsubSource,
        unknownFields = this.unknownFields + it.unknownFields
    )
} ?: this
// endregion


// region Extensions for IterablePushBouncedProto
internal fun IterablePushBouncedProto.Companion.decodeWithImpl(u: MessageDecoder): IterablePushBouncedProto {
    // A single optional field, read from field 1.
    var platformEndpoint: String? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> platformEndpoint = _fieldValue as String

        }
    }
    return IterablePushBouncedProto(
        platformEndpoint,
        unknownFields
    )
}

/**
 * Returns defaultInstance when the receiver is null.
 */
@Export
@JsName("orDefaultIterablePushBouncedProto")
public fun IterablePushBouncedProto?.orDefault(): IterablePushBouncedProto =
    this ?: IterablePushBouncedProto.defaultInstance

/**
 * platformEndpoint keeps this value when plus does not set it.
 */
internal fun IterablePushBouncedProto.protoMergeImpl(plus: Message?): IterablePushBouncedProto = (plus as? IterablePushBouncedProto)?.let {
    it.copy(
        platformEndpoint = it.platformEndpoint ?: platformEndpoint,
        unknownFields = this.unknownFields + it.unknownFields
    )
} ?: this
// endregion


// region Extensions for IterablePushOpenedProto
internal fun IterablePushOpenedProto.Companion.decodeWithImpl(u: MessageDecoder): IterablePushOpenedProto {
    // isSilent is non-optional and stays false when field 1 is absent.
    var isSilent: Boolean = false

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> isSilent = _fieldValue as Boolean

        }
    }
    return IterablePushOpenedProto(
        isSilent,
        unknownFields
    )
}

/**
 * Returns defaultInstance when the receiver is null.
 */
@Export
@JsName("orDefaultIterablePushOpenedProto")
public fun IterablePushOpenedProto?.orDefault(): IterablePushOpenedProto =
    this ?: IterablePushOpenedProto.defaultInstance

/**
 * isSilent is not listed, so the merged result always carries plus's isSilent. For example, true
 * on this and false on plus gives false.
 */
internal fun IterablePushOpenedProto.protoMergeImpl(plus: Message?): IterablePushOpenedProto = (plus as? IterablePushOpenedProto)?.let {
    it.copy(
        unknownFields = this.unknownFields + it.unknownFields
    )
} ?: this
// endregion


// region Extensions for IterablePushSentProto
internal fun IterablePushSentProto.Companion.decodeWithImpl(u: MessageDecoder): IterablePushSentProto {
    // Three optional fields: field 1 is a Long, and fields 2 and 3 are strings.
    var iterableContentId: Long? = null
    var platformEndpoint: String? = null
    var renderedPushMessage: String? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> iterableContentId = _fieldValue as Long
            2 -> platformEndpoint = _fieldValue as String
            3 -> renderedPushMessage = _fieldValue as String

        }
    }
    return IterablePushSentProto(
        iterableContentId,
        platformEndpoint,
        renderedPushMessage,
        unknownFields
    )
}

/**
 * Returns defaultInstance when the receiver is null.
 */
@Export
@JsName("orDefaultIterablePushSentProto")
public fun IterablePushSentProto?.orDefault(): IterablePushSentProto =
    this ?: IterablePushSentProto.defaultInstance

/**
 * Each of the three fields falls back to this when plus leaves it null.
 */
internal fun IterablePushSentProto.protoMergeImpl(plus: Message?): IterablePushSentProto = (plus as? IterablePushSentProto)?.let {
    it.copy(
        iterableContentId = it.iterableContentId ?: iterableContentId,
        platformEndpoint = it.platformEndpoint ?: platformEndpoint,
        renderedPushMessage = it.renderedPushMessage ?: renderedPushMessage,
        unknownFields = this.unknownFields + it.unknownFields
    )
} ?: this
// endregion


// region Extensions for IterablePushSendSkippedProto
internal fun IterablePushSendSkippedProto.Companion.decodeWithImpl(u: MessageDecoder): IterablePushSendSkippedProto {
    // Field 1 is iterableContentId and field 2 is reason, the reverse of the email-skipped
    // message.
    var iterableContentId: Long? = null
    var reason: String? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> iterableContentId = _fieldValue as Long
            2 -> reason = _fieldValue as String

        }
    }
    return IterablePushSendSkippedProto(
        iterableContentId,
        reason,
        unknownFields
    )
}

/**
 * Returns defaultInstance when the receiver is null.
 */
@Export
@JsName("orDefaultIterablePushSendSkippedProto")
public fun IterablePushSendSkippedProto?.orDefault(): IterablePushSendSkippedProto =
    this ?: IterablePushSendSkippedProto.defaultInstance

/**
 * Both fields use the plus-wins-when-set rule.
 */
internal fun IterablePushSendSkippedProto.protoMergeImpl(plus: Message?): IterablePushSendSkippedProto = (plus as? IterablePushSendSkippedProto)?.let {
    it.copy(
        iterableContentId = it.iterableContentId ?: iterableContentId,
        reason = it.reason ?: reason,
        unknownFields = this.unknownFields + it.unknownFields
    )
} ?: this
// endregion


// region Extensions for IterablePushUninstalledProto
internal fun IterablePushUninstalledProto.Companion.decodeWithImpl(u: MessageDecoder): IterablePushUninstalledProto {
    // isRevoked is non-optional and defaults to false; platformEndpoint stays null when field 2 is
    // absent.
    var isRevoked: Boolean = false
    var platformEndpoint: String? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> isRevoked = _fieldValue as Boolean
            2 -> platformEndpoint = _fieldValue as String

        }
    }
    return IterablePushUninstalledProto(
        isRevoked,
        platformEndpoint,
        unknownFields
    )
}

/**
 * Returns defaultInstance when the receiver is null.
 */
@Export
@JsName("orDefaultIterablePushUninstalledProto")
public fun IterablePushUninstalledProto?.orDefault(): IterablePushUninstalledProto =
    this ?: IterablePushUninstalledProto.defaultInstance

/**
 * isRevoked comes from plus through the copy, whatever value this holds. Only platformEndpoint
 * falls back to this when plus leaves it null.
 */
internal fun IterablePushUninstalledProto.protoMergeImpl(plus: Message?): IterablePushUninstalledProto = (plus as? IterablePushUninstalledProto)?.let {
    it.copy(
        platformEndpoint = it.platformEndpoint ?: platformEndpoint,
        unknownFields = this.unknownFields + it.unknownFields
    )
} ?: this
// endregion
