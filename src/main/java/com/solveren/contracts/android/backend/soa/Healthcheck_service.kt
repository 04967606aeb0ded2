/*
 * Holds the null-default, decode and merge logic for the health-check and commit-SHA response
 * messages. Decoding passes a per-field callback to MessageDecoder.readMessage, which returns the
 * unknown fields. Merging lets the other message's set fields win and joins the unknown-field
 * maps.
 */
package com.solveren.contracts.android.backend.soa

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

@Export
@JsName(name = "orDefaultHealthCheckResponseProto")
public fun HealthCheckResponseProto?.orDefault(): HealthCheckResponseProto = this ?: HealthCheckResponseProto.defaultInstance

/**
 * The callback ignores every field number, so only what readMessage returns as unknown fields is
 * kept.
 */
internal fun HealthCheckResponseProto.Companion.decodeWithImpl(u: MessageDecoder): HealthCheckResponseProto {
    return HealthCheckResponseProto(
        unknownFields = u.readMessage(this) { _, _ -> }
    ) 
}

internal fun HealthCheckResponseProto.protoMergeImpl(other: Message?): HealthCheckResponseProto {
    // A null or differently typed other returns this unchanged.
    other as? HealthCheckResponseProto ?: return this
    // Maps join with Map plus, so on a shared field number the other message's unknown field
    // replaces this one's.
    return copy(
        unknownFields = unknownFields + other.unknownFields
    )
}

@Export
@JsName(name = "orDefaultCommitShaResponseProto")
public fun CommitShaResponseProto?.orDefault(): CommitShaResponseProto = this ?: CommitShaResponseProto.defaultInstance

internal fun CommitShaResponseProto.Companion.decodeWithImpl(u: MessageDecoder): CommitShaResponseProto {
    // This stays null when field 1 is absent, so decoding yields a null commitSha, not an empty
    // string.
    var commitSha: String? = null

    // The message has to be read before the collected field value is used.
    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            // If field 1 is read more than once, the last value overwrites earlier ones.
            1 -> commitSha = _fieldValue as kotlin.String
        }
    }
    return CommitShaResponseProto(
        commitSha = commitSha,
        unknownFields = unknownFields
    ) 
}

internal fun CommitShaResponseProto.protoMergeImpl(other: Message?): CommitShaResponseProto {
    other as? CommitShaResponseProto ?: return this
    // A non-null other.commitSha wins; for example, merging "abc" with null keeps "abc".
    return copy(
        commitSha = other.commitSha ?: commitSha,
        unknownFields = unknownFields + other.unknownFields
    )
}
