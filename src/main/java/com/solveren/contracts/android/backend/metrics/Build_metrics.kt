/*
 * Supplies null-to-default helpers, merge logic and wire decoders for the CI metrics protobuf
 * messages on the pbandk runtime. The two enum wrapper messages declare no fields, so merging and
 * decoding them only handle unknown fields. Job events are decoded into one local per field and
 * built once reading ends, and merging lets set fields of the incoming message win.
 */
package com.solveren.contracts.android.backend.metrics

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.wkt.Timestamp

@Export
@JsName("orDefaultCIStateEnumProto")
public fun CIStateEnumProto?.orDefault(): CIStateEnumProto = this ?: CIStateEnumProto.defaultInstance

/**
 * Anything other than a message of this type, including null, returns this unchanged. Otherwise
 * only unknown fields combine, and the other message's entries win on duplicate keys.
 */
internal fun CIStateEnumProto.protoMergeImpl(plus: Message?): CIStateEnumProto = (plus as? CIStateEnumProto)?.let {
    it.copy(
        unknownFields = this.unknownFields + plus.unknownFields
    )
} ?: this

@Export
@JsName("orDefaultCIPlatformEnumProto")
public fun CIPlatformEnumProto?.orDefault(): CIPlatformEnumProto = this ?: CIPlatformEnumProto.defaultInstance

@Export
@JsName("orDefaultCIJobEventProto")
public fun CIJobEventProto?.orDefault(): CIJobEventProto = this ?: CIJobEventProto.defaultInstance

internal fun CIPlatformEnumProto.protoMergeImpl(plus: Message?): CIPlatformEnumProto = (plus as? CIPlatformEnumProto)?.let {
    it.copy(
        unknownFields = this.unknownFields + plus.unknownFields
    )
} ?: this

/**
 * A null field in plus never clears this one's value. The timestamp is merged through Timestamp's
 * own plus rather than replaced.
 */
internal fun CIJobEventProto.protoMergeImpl(plus: Message?): CIJobEventProto = (plus as? CIJobEventProto)?.let {
    it.copy(
        timeStamp = this.timeStamp?.plus(plus.timeStamp) ?: plus.timeStamp,
        buildId = plus.buildId ?: this.buildId,
        jobName = plus.jobName ?: this.jobName,
        jobState = plus.jobState ?: this.jobState,
        author = plus.author ?: this.author,
        email = plus.email ?: this.email,
        branch = plus.branch ?: this.branch,
        commitHash = plus.commitHash ?: this.commitHash,
        repository = plus.repository ?: this.repository,
        pullRequestNumber = plus.pullRequestNumber ?: this.pullRequestNumber,
        platform = plus.platform ?: this.platform,
        unknownFields = this.unknownFields + plus.unknownFields
    )
} ?: this

internal fun CIStateEnumProto.Companion.decodeWithImpl(u: MessageDecoder): CIStateEnumProto {
    // The callback ignores every field, so anything read ends up in the unknown-field map.
    val unknownFields = u.readMessage(this) { _, _ -> }
    return CIStateEnumProto(unknownFields)
}

internal fun CIPlatformEnumProto.Companion.decodeWithImpl(u: MessageDecoder): CIPlatformEnumProto {
    val unknownFields = u.readMessage(this) { _, _ -> }
    return CIPlatformEnumProto(unknownFields)
}

internal fun CIJobEventProto.Companion.decodeWithImpl(u: MessageDecoder): CIJobEventProto {
    // Fields absent from the input stay null in the built message rather than taking a default.
    var timeStamp: Timestamp? = null
    var buildId: String? = null
    var jobName: String? = null
    var jobState: CIStateEnumProto.Value? = null
    var author: String? = null
    var email: String? = null
    var branch: String? = null
    var commitHash: String? = null
    var repository: String? = null
    var pullRequestNumber: String? = null
    var platform: CIPlatformEnumProto.Value? = null

    // Numbers follow the wire numbering, not constructor order: buildId is 1 and timeStamp is 4. A
    // repeated number overwrites the earlier value.
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> buildId = fieldValue as String
            2 -> jobName = fieldValue as String
            3 -> jobState = fieldValue as CIStateEnumProto.Value
            4 -> timeStamp = fieldValue as Timestamp
            5 -> author = fieldValue as String
            6 -> email = fieldValue as String
            7 -> branch = fieldValue as String
            8 -> commitHash = fieldValue as String
            9 -> repository = fieldValue as String
            10 -> pullRequestNumber = fieldValue as String
            11 -> platform = fieldValue as CIPlatformEnumProto.Value
        }
    }
    // These arguments are positional, so their order must match the constructor, not the field
    // numbers.
    return CIJobEventProto(
        timeStamp, buildId, jobName, jobState, author, email, branch, commitHash, repository,
        pullRequestNumber, platform, unknownFields
    )
}
