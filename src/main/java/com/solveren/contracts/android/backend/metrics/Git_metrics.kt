/*
 * Supplies the null-default, decode and merge helpers that three git metric message classes
 * delegate to. Decoding passes a callback to MessageDecoder.readMessage. The callback stores each
 * field number's value in a local var, and the message is then built from those locals plus the
 * unknown fields that readMessage returns. Merging combines a message with another of the same
 * type, and the argument's set fields win. Any other message type, or null, leaves the receiver
 * unchanged. The two enum wrapper messages declare no fields, so only unknown fields pass through
 * their helpers.
 */
package com.solveren.contracts.android.backend.metrics

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.wkt.Timestamp

@Export
@JsName("orDefaultForGitEventEnumProto")
public fun GitEventEnumProto?.orDefault(): GitEventEnumProto =
    this ?: GitEventEnumProto.defaultInstance

internal fun GitEventEnumProto.Companion.decodeWithImpl(u: MessageDecoder): GitEventEnumProto {
    // The callback ignores every field, since this message declares none.
    val unknownFields = u.readMessage(this) { _, _ -> }

    return GitEventEnumProto(unknownFields)
}

internal fun GitEventEnumProto.protoMergeImpl(plus: Message?): GitEventEnumProto =
    (plus as? GitEventEnumProto)?.let {
        // Map plus keeps both sets, and on a shared field number the entry from the argument
        // replaces the receiver's.
        it.copy(unknownFields = this.unknownFields + it.unknownFields)
    } ?: this

@Export
@JsName("orDefaultForGitTargetEnumProto")
public fun GitTargetEnumProto?.orDefault(): GitTargetEnumProto =
    this ?: GitTargetEnumProto.defaultInstance

internal fun GitTargetEnumProto.Companion.decodeWithImpl(u: MessageDecoder): GitTargetEnumProto {
    val unknownFields = u.readMessage(this) { _, _ -> }

    return GitTargetEnumProto(unknownFields)
}

internal fun GitTargetEnumProto.protoMergeImpl(plus: Message?): GitTargetEnumProto =
    (plus as? GitTargetEnumProto)?.let {
        it.copy(unknownFields = this.unknownFields + it.unknownFields)
    } ?: this

@Export
@JsName("orDefaultForGitRepositoryEventProto")
public fun GitRepositoryEventProto?.orDefault(): GitRepositoryEventProto =
    this ?: GitRepositoryEventProto.defaultInstance

internal fun GitRepositoryEventProto.Companion.decodeWithImpl(u: MessageDecoder): GitRepositoryEventProto {
    // Every local starts as null, so a field missing from the input stays null in the result.
    var timeStamp: Timestamp? = null
    var gitEvent: GitEventEnumProto.Value? = null
    var gitTarget: GitTargetEnumProto.Value? = null
    var author: String? = null
    var email: String? = null
    var branch: String? = null
    var commitHash: String? = null
    var repository: String? = null
    var pullRequestNumber: String? = null

    // The casts expect the decoder to give each number the type its descriptor declares. A number
    // that is read twice overwrites its local, so the last value wins.
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> timeStamp = fieldValue as Timestamp
            2 -> gitEvent = fieldValue as GitEventEnumProto.Value
            3 -> gitTarget = fieldValue as GitTargetEnumProto.Value
            4 -> author = fieldValue as String
            5 -> email = fieldValue as String
            6 -> branch = fieldValue as String
            7 -> commitHash = fieldValue as String
            8 -> repository = fieldValue as String
            9 -> pullRequestNumber = fieldValue as String
        }
    }

    return GitRepositoryEventProto(
        timeStamp = timeStamp,
        gitEvent = gitEvent,
        gitTarget = gitTarget,
        author = author,
        email = email,
        branch = branch,
        commitHash = commitHash,
        repository = repository,
        pullRequestNumber = pullRequestNumber,
        unknownFields = unknownFields
    )
}

internal fun GitRepositoryEventProto.protoMergeImpl(plus: Message?): GitRepositoryEventProto =
    (plus as? GitRepositoryEventProto)?.let {
        it.copy(
            timeStamp = this.timeStamp?.plus(it.timeStamp) ?: it.timeStamp,
            gitEvent = it.gitEvent ?: this.gitEvent,
            gitTarget = it.gitTarget ?: this.gitTarget,
            author = it.author ?: this.author,
            email = it.email ?: this.email,
            branch = it.branch ?: this.branch,
            commitHash = it.commitHash ?: this.commitHash,
            repository = it.repository ?: this.repository,
            pullRequestNumber = it.pullRequestNumber ?: this.pullRequestNumber,
            unknownFields = this.unknownFields + it.unknownFields
        )
    } ?: this
