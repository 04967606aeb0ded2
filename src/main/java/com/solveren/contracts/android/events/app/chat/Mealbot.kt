/*
 * Decodes Mealbot issue reports and their nested issues from a MessageDecoder, and merges two
 * instances of each type. Each decodeWithImpl starts from default locals, lets readMessage
 * overwrite them by field number while gathering unrecognized fields, then builds the message from
 * those locals. The protoMergeImpl functions return the receiver unchanged when the other message
 * is null or of another type. orDefault replaces a null receiver with the type's default instance.
 */
package com.solveren.contracts.android.events.app.chat

import com.solveren.contracts.android.backend.common.LocaleProto
import kotlin.sequences.Sequence
import pbandk.Export
import pbandk.JsName
import pbandk.ListWithSize
import pbandk.Message
import pbandk.MessageDecoder

internal fun MealbotIssuesReportedProto.Companion.decodeWithImpl(decoder: MessageDecoder): MealbotIssuesReportedProto {
    var flowTag = ""
    var source = ""
    var deviceLocale: LocaleProto? = null
    // Repeated field 4 can arrive in several chunks, and each chunk is appended to this one
    // builder, so issues from all chunks stay in wire order.
    var issues: ListWithSize.Builder<MealbotIssuesReportedProto.MealbotIssue>? = null

    val unknownFields = decoder.readMessage(this) { fieldNumber, value ->
        when (fieldNumber) {
            1 -> flowTag = value as String
            2 -> source = value as String
            3 -> deviceLocale = value as LocaleProto?
            4 -> issues = (issues ?: ListWithSize.Builder()).apply { addAll(value as Sequence<MealbotIssuesReportedProto.MealbotIssue>) }
        }
    }

    return MealbotIssuesReportedProto(
        flowTag,
        source,
        deviceLocale,
        ListWithSize.Builder.fixed(issues),
        unknownFields
    )
}

@Export
@JsName("orDefaultMealbotIssuesReportedProto")
fun MealbotIssuesReportedProto?.orDefault(): MealbotIssuesReportedProto = this ?: MealbotIssuesReportedProto.defaultInstance

// Fields not merged explicitly are taken from the other message.
internal fun MealbotIssuesReportedProto.protoMergeImpl(plus: Message?): MealbotIssuesReportedProto = (plus as? MealbotIssuesReportedProto)?.let {
    // Both locales are merged when the receiver has one; otherwise the other message's locale is
    // used unchanged. Issue lists are joined with the receiver's first, so [a] merged with [b]
    // gives [a, b].
    it.copy(
        deviceLocale = deviceLocale?.plus(it.deviceLocale) ?: it.deviceLocale,
        mealbotIssues = mealbotIssues + it.mealbotIssues,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this
internal fun MealbotIssuesReportedProto.MealbotIssue.Companion.decodeWithImpl(decoder: MessageDecoder): MealbotIssuesReportedProto.MealbotIssue {
    // If field 1 never appears, the issue type stays at wire value 0.
    var issueType = MealbotIssuesReportedProto.MealbotIssue.IssueType.fromValue(0)
    var edibleUuid: String? = null
    val unknownFields = decoder.readMessage(this) { fieldNumber, value ->
        when (fieldNumber) {
            1 -> issueType = value as MealbotIssuesReportedProto.MealbotIssue.IssueType
            2 -> edibleUuid = value as String?
        }
    }
    return MealbotIssuesReportedProto.MealbotIssue(
        issueType,
        edibleUuid,
        unknownFields
    )
}

@Export
@JsName("orDefaultMealbotIssuesReportedProtoMealbotIssue")
fun MealbotIssuesReportedProto.MealbotIssue?.orDefault(): MealbotIssuesReportedProto.MealbotIssue = this ?: MealbotIssuesReportedProto.MealbotIssue.defaultInstance

// Fields not merged explicitly are taken from the other message.
internal fun MealbotIssuesReportedProto.MealbotIssue.protoMergeImpl(plus: Message?): MealbotIssuesReportedProto.MealbotIssue = (plus as? MealbotIssuesReportedProto.MealbotIssue)?.let {
    // A null id in the other message keeps the receiver's id, while issueType always comes from
    // the other message.
    it.copy(
        edibleUuid = it.edibleUuid ?: edibleUuid,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this
