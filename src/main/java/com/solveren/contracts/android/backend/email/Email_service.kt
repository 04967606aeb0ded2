/*
 * Decodes and merges the protobuf messages of an email send request: an outer request with one
 * optional body, the body with recipients, sender, reply-to, subject, HTML, substitutions,
 * categories and flags, plus the address and map entry types. Each decodeWithImpl lets the pbandk
 * MessageDecoder walk the wire fields and hand back typed values by field number, gathers them in
 * local variables, then builds the message together with the fields it did not recognise. Each
 * protoMergeImpl combines a message with another of the same type: the incoming side wins for
 * single values and collections are joined. The orDefault helpers turn a null message into its
 * default instance.
 */
package com.solveren.contracts.android.backend.email

import pbandk.Export
import pbandk.JsName
import pbandk.ListWithSize
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageMap

/**
 * Returns the receiver, or the shared default instance when it is null; exported to JavaScript
 * under the given name.
 */
@Export
@JsName("SendgridEmailRequestProto_orDefault")
fun SendgridEmailRequestProto?.orDefault(): SendgridEmailRequestProto =
    this ?: SendgridEmailRequestProto.defaultInstance

internal fun SendgridEmailRequestProto.Companion.decodeWithImpl(m: MessageDecoder): SendgridEmailRequestProto {
    var body: SendgridEmailRequestProto.Body? = null

    // readMessage calls the lambda once per field read and returns the unrecognised fields; if
    // field 1 appears more than once, the last body read wins.
    val unknownFields = m.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> body = fieldValue as SendgridEmailRequestProto.Body
            else -> Unit
        }
    }

    return SendgridEmailRequestProto(body, unknownFields)
}

/**
 * A plus that is null or of another type leaves this unchanged. Otherwise, when both bodies are
 * present they are merged field by field, and when only one is present that one is kept.
 */
internal fun SendgridEmailRequestProto.protoMergeImpl(plus: Message?): SendgridEmailRequestProto = (plus as? SendgridEmailRequestProto)?.let {
    it.copy(
        body = body?.plus(it.body) ?: it.body,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

@Export
@JsName("EmailAddress_orDefault")
fun SendgridEmailRequestProto.EmailAddress?.orDefault(): SendgridEmailRequestProto.EmailAddress =
    this ?: SendgridEmailRequestProto.EmailAddress.defaultInstance

internal fun SendgridEmailRequestProto.EmailAddress.Companion.decodeWithImpl(m: MessageDecoder): SendgridEmailRequestProto.EmailAddress {
    var email: String = ""
    var name: String? = null

    // Email starts as an empty string so the result has a non-null address even when field 1 is
    // absent, while name stays null to mark it unset.
    val unknownFields = m.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> email = fieldValue as String
            2 -> name = fieldValue as String
            else -> Unit
        }
    }

    return SendgridEmailRequestProto.EmailAddress(email, name, unknownFields)
}

/**
 * The result is a copy of plus, so plus's email replaces this one; name falls back to this name
 * only when plus has none, e.g. this name "A" and plus name null give "A".
 */
internal fun SendgridEmailRequestProto.EmailAddress.protoMergeImpl(plus: Message?): SendgridEmailRequestProto.EmailAddress = (plus as? SendgridEmailRequestProto.EmailAddress)?.let {
    it.copy(
        name = it.name ?: name,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

@Export
@JsName("SubstitutionsEntry_orDefault")
fun SendgridEmailRequestProto.Body.SubstitutionsEntry?.orDefault(): SendgridEmailRequestProto.Body.SubstitutionsEntry =
    this ?: SendgridEmailRequestProto.Body.SubstitutionsEntry.defaultInstance

@Export
@JsName("Body_orDefault")
fun SendgridEmailRequestProto.Body?.orDefault(): SendgridEmailRequestProto.Body =
    this ?: SendgridEmailRequestProto.Body.defaultInstance

/**
 * Repeated and map fields start as null builders and are created only when their field first
 * appears.
 */
internal fun SendgridEmailRequestProto.Body.Companion.decodeWithImpl(m: MessageDecoder): SendgridEmailRequestProto.Body {
    var to: ListWithSize.Builder<SendgridEmailRequestProto.EmailAddress>? = null
    var cc: ListWithSize.Builder<SendgridEmailRequestProto.EmailAddress>? = null
    var bcc: ListWithSize.Builder<SendgridEmailRequestProto.EmailAddress>? = null
    var from: SendgridEmailRequestProto.EmailAddress? = null
    var replyTo: SendgridEmailRequestProto.EmailAddress? = null
    var substitutions: MessageMap.Builder<String, String>? = null
    var categories: ListWithSize.Builder<String>? = null
    // Singular scalars are nullable so an absent field stays distinguishable from an empty string,
    // zero or false.
    var subject: String? = null
    var html: String? = null
    var sendGridCampaignId: Int? = null
    var ignoreUnsubscribes: Boolean? = null

    val unknownFields = m.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            // Each occurrence of field 1 appends its sequence rather than replacing it, so
            // addresses split over several wire entries end up in one list in read order.
            1 -> {
                if (to === null) {
                    to = ListWithSize.Builder()
                }
                // The !! is needed because to is a var captured by the lambda, so Kotlin cannot
                // smart-cast it after the null check.
                to!!.addAll(fieldValue as Sequence<SendgridEmailRequestProto.EmailAddress>)
            }
            2 -> {
                if (cc == null) {
                    cc = ListWithSize.Builder()
                }
                cc!!.addAll(fieldValue as Sequence<SendgridEmailRequestProto.EmailAddress>)
            }
            3 -> {
                if (bcc == null) {
                    bcc = ListWithSize.Builder()
                }
                bcc!!.addAll(fieldValue as Sequence<SendgridEmailRequestProto.EmailAddress>)
            }
            // Singular fields keep the last value read, e.g. two subject entries leave the second.
            4 -> from = fieldValue as SendgridEmailRequestProto.EmailAddress
            5 -> replyTo = fieldValue as SendgridEmailRequestProto.EmailAddress
            6 -> subject = fieldValue as String
            7 -> html = fieldValue as String
            8 -> sendGridCampaignId = fieldValue as Int
            9 -> {
                if (substitutions === null) {
                    substitutions = MessageMap.Builder()
                }
                // Map data arrives as a sequence of key-value entries that are appended to the
                // builder's entry collection.
                substitutions!!.entries.addAll(fieldValue as Sequence<MessageMap.Entry<String, String>>)
            }
            10 -> {
                if (categories == null) {
                    categories = ListWithSize.Builder()
                }
                categories!!.addAll(fieldValue as Sequence<String>)
            }
            11 -> ignoreUnsubscribes = fieldValue as Boolean
            else -> Unit
        }
    }

    // fixed turns each builder into the list or map stored in the body.
    return SendgridEmailRequestProto.Body(
        to = ListWithSize.Builder.fixed(to),
        cc = ListWithSize.Builder.fixed(cc),
        bcc = ListWithSize.Builder.fixed(bcc),
        from = from,
        replyTo = replyTo,
        substitutions = MessageMap.Builder.fixed(substitutions),
        categories = ListWithSize.Builder.fixed(categories),
        subject = subject,
        html = html,
        sendGridCampaignId = sendGridCampaignId,
        ignoreUnsubscribes = ignoreUnsubscribes,
        unknownFields = unknownFields
    )
}

/**
 * Lists are concatenated with this first, e.g. to [a] merged with [b] gives [a, b]; present
 * addresses on both sides merge as in the address merge; scalars take plus's value unless it is
 * null, e.g. subject "Hi" merged with null stays "Hi".
 */
internal fun SendgridEmailRequestProto.Body.protoMergeImpl(plus: Message?): SendgridEmailRequestProto.Body = (plus as? SendgridEmailRequestProto.Body)?.let {
    it.copy(
        to = to + it.to,
        cc = cc + it.cc,
        bcc = bcc + it.bcc,
        from = from?.plus(it.from) ?: it.from,
        replyTo = replyTo?.plus(it.replyTo) ?: it.replyTo,
        substitutions = substitutions + it.substitutions,
        categories = categories + it.categories,
        subject = it.subject ?: subject,
        html = it.html ?: html,
        sendGridCampaignId = it.sendGridCampaignId ?: sendGridCampaignId,
        ignoreUnsubscribes = it.ignoreUnsubscribes ?: ignoreUnsubscribes,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

/**
 * Key and value come from plus unchanged; only the unknown fields of both are joined.
 */
internal fun SendgridEmailRequestProto.Body.SubstitutionsEntry.protoMergeImpl(plus: Message?): SendgridEmailRequestProto.Body.SubstitutionsEntry = (plus as? SendgridEmailRequestProto.Body.SubstitutionsEntry)?.let {
    it.copy(
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

internal fun SendgridEmailRequestProto.Body.SubstitutionsEntry.Companion.decodeWithImpl(m: MessageDecoder): SendgridEmailRequestProto.Body.SubstitutionsEntry {
    // Key and value default to empty strings when their fields are absent.
    var key: String = ""
    var value: String = ""

    val unknownFields = m.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> key = fieldValue as String
            2 -> value = fieldValue as String
            else -> Unit
        }
    }

    return SendgridEmailRequestProto.Body.SubstitutionsEntry(key, value, unknownFields)
}
