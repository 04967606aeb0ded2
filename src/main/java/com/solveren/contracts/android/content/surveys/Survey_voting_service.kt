/*
 * Provides decode, merge and null-defaulting helpers for the survey voting messages. Each
 * orDefault extension replaces null with the type's shared defaultInstance. Each decodeWithImpl
 * starts every field at its default, lets MessageDecoder.readMessage report each field number with
 * its value, casts and stores the fields it knows, and finally builds the message with the unknown
 * fields that readMessage returns. Each protoMergeImpl copies the other message so its values win:
 * set scalars from the other message override this one's, nested messages merge, repeated lists
 * are joined and unknown fields are combined. A null argument or one of another type returns the
 * receiver unchanged.
 */
package com.solveren.contracts.android.content.surveys

import pbandk.Export
import pbandk.JsName
import pbandk.ListWithSize
import pbandk.Message
import pbandk.MessageDecoder

@Export
@JsName("orDefaultVoteDistributionRequestProto")
public fun VoteDistributionRequestProto?.orDefault(): VoteDistributionRequestProto {
    return this ?: VoteDistributionRequestProto.defaultInstance
}

@Export
@JsName("orDefaultVoteRequestProto")
public fun VoteRequestProto?.orDefault(): VoteRequestProto {
    return this ?: VoteRequestProto.defaultInstance
}

@Export
@JsName("orDefaultVoteRequestProto.Body")
public fun VoteRequestProto.Body?.orDefault(): VoteRequestProto.Body {
    return this ?: VoteRequestProto.Body.defaultInstance
}

@Export
@JsName("orDefaultVoteDistributionResponseProto")
public fun VoteDistributionResponseProto?.orDefault(): VoteDistributionResponseProto {
    return this ?: VoteDistributionResponseProto.defaultInstance
}

@Export
@JsName("orDefaultVoteResponseProto")
public fun VoteResponseProto?.orDefault(): VoteResponseProto {
    return this ?: VoteResponseProto.defaultInstance
}

@Export
@JsName("orDefaultVoteProto")
public fun VoteProto?.orDefault(): VoteProto {
    return this ?: VoteProto.defaultInstance
}

internal fun VoteDistributionRequestProto.Companion.decodeWithImpl(u: MessageDecoder): VoteDistributionRequestProto  {
    // An absent field 1 leaves surveyId as the empty string rather than null.
    var surveyId = ""

    val unknownFields = u.readMessage(this) { fieldNumber, value ->
        when (fieldNumber) {
            1 -> surveyId = value as String
        }
    }

    return VoteDistributionRequestProto(surveyId, unknownFields)
}

internal fun VoteDistributionRequestProto.protoMergeImpl(plus: Message?): VoteDistributionRequestProto {
    // surveyId is not listed in copy, so the other message's value wins even when it is the empty
    // string.
    return (plus as? VoteDistributionRequestProto)?.let {
        it.copy(
            unknownFields = unknownFields + it.unknownFields
        )
    } ?: this
}

internal fun VoteRequestProto.Companion.decodeWithImpl(u: MessageDecoder): VoteRequestProto  {
    var surveyId = ""
    // Stays null when field 2 is missing from the input.
    var body: VoteRequestProto.Body? = null

    val unknownFields = u.readMessage(this) { fieldNumber, value ->
        when (fieldNumber) {
            1 -> surveyId = value as String
            2 -> body = value as VoteRequestProto.Body
        }
    }

    return VoteRequestProto(surveyId, body, unknownFields)
}

internal fun VoteRequestProto.protoMergeImpl(plus: Message?): VoteRequestProto {
    return (plus as? VoteRequestProto)?.let {
        it.copy(
            body = body?.plus(it.body) ?: it.body,
            unknownFields = unknownFields + it.unknownFields
        )
    } ?: this
}

internal fun VoteRequestProto.Body.Companion.decodeWithImpl(u: MessageDecoder): VoteRequestProto.Body  {
    var vote: String? = null

    val unknownFields = u.readMessage(this) { fieldNumber, value ->
        when (fieldNumber) {
            // Only field number 2 is matched here, so any other number is skipped by this when.
            2 -> vote = value as String
        }
    }

    return VoteRequestProto.Body(vote, unknownFields)
}

internal fun VoteRequestProto.Body.protoMergeImpl(plus: Message?): VoteRequestProto.Body {
    return (plus as? VoteRequestProto.Body)?.let {
        it.copy(
            vote = it.vote ?: vote,
            unknownFields = unknownFields + it.unknownFields
        )
    } ?: this
}

internal fun VoteDistributionResponseProto.Companion.decodeWithImpl(u: MessageDecoder): VoteDistributionResponseProto  {
    var voteCounts: ListWithSize.Builder<VoteProto>? = null
    var surveyId: String? = null

    val unknownFields = u.readMessage(this) { fieldNumber, value ->
        when (fieldNumber) {
            1 -> surveyId = value as String
            2 -> {
                // Repeated field: entries may arrive in several chunks, so keep appending
                voteCounts = (voteCounts ?: ListWithSize.Builder()).apply {
                    this += value as Sequence<VoteProto>
                }
            }
        }
    }

    // fixed turns the builder into the fixed list that the message stores.
    return VoteDistributionResponseProto(ListWithSize.Builder.fixed(voteCounts), surveyId, unknownFields)
}

internal fun VoteDistributionResponseProto.protoMergeImpl(plus: Message?): VoteDistributionResponseProto {
    return (plus as? VoteDistributionResponseProto)?.let {
        it.copy(
            voteCounts = voteCounts + it.voteCounts,
            surveyId = it.surveyId ?: surveyId,
            unknownFields = unknownFields + it.unknownFields
        )
    } ?: this
}

internal fun VoteResponseProto.Companion.decodeWithImpl(u: MessageDecoder): VoteResponseProto  {
    // This message has no known fields, so the callback ignores every field it is given.
    val unknownFields = u.readMessage(this) { _, _ -> }

    return VoteResponseProto(unknownFields)
}

internal fun VoteResponseProto.protoMergeImpl(plus: Message?): VoteResponseProto {
    return (plus as? VoteResponseProto)?.let {
        it.copy(
            unknownFields = unknownFields + it.unknownFields
        )
    } ?: this
}

internal fun VoteProto.Companion.decodeWithImpl(u: MessageDecoder): VoteProto  {
    var vote: String? = null
    var count: Int? = null

    val unknownFields = u.readMessage(this) { fieldNumber, value ->
        when (fieldNumber) {
            1 -> vote = value as String
            // count is nullable, so a missing field 2 stays null and is not read as 0.
            2 -> count = value as Int?
        }
    }

    return VoteProto(vote, count, unknownFields)
}

internal fun VoteProto.protoMergeImpl(plus: Message?): VoteProto {
    return (plus as? VoteProto)?.let {
        it.copy(
            vote = it.vote ?: vote,
            count = it.count ?: count,
            unknownFields = unknownFields + it.unknownFields
        )
    } ?: this
}
