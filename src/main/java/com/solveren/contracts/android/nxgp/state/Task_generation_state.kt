/*
 * Reads and merges task-generation state messages: a top-level message with two progress anchors
 * and a library-articles version string, and the anchor message made of a civil date plus module
 * and activity ids. Each decode function collects field values into locals inside the decoder
 * callback and then builds one immutable message, keeping unrecognised fields. Merging gives the
 * other message's set strings priority and merges nested messages through their own plus
 * operators. The orDefault helpers turn a null reference into the shared default instance.
 */
package com.solveren.contracts.android.nxgp.state

import com.solveren.contracts.android.lib.time.CivilDateProto
import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

fun TaskGenerationStateProto.Companion.decodeWithImpl(u: MessageDecoder): TaskGenerationStateProto {
    var taskGenerationAnchor: TaskGenerationStateProto.ProgramProgressAnchor? = null
    var catchupAnchor: TaskGenerationStateProto.ProgramProgressAnchor? = null
    var libraryArticlesVersionUuid: String? = null

    // The callback runs once for each recognised field read; a field seen again overwrites the
    // local, so the last value wins. The returned map holds the fields this message type does not
    // know.
    val unknownFields = u.readMessage(TaskGenerationStateProto) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> taskGenerationAnchor = fieldValue as TaskGenerationStateProto.ProgramProgressAnchor
            2 -> catchupAnchor = fieldValue as TaskGenerationStateProto.ProgramProgressAnchor
            3 -> libraryArticlesVersionUuid = fieldValue as String
        }
    }
    // Arguments are positional, so their order must match the constructor's parameter order.
    return TaskGenerationStateProto(taskGenerationAnchor, catchupAnchor, libraryArticlesVersionUuid, unknownFields)
}

@Export
@JsName("orDefaultTaskGenerationStateProto")
fun TaskGenerationStateProto?.orDefault() = this ?: TaskGenerationStateProto.defaultInstance

fun TaskGenerationStateProto.protoMergeImpl(other: Message?): TaskGenerationStateProto {
    // A null argument or another message type leaves this instance unchanged.
    val other = other as? TaskGenerationStateProto ?: return this
    // When both sides hold an anchor, the two are merged field by field; when only one does, that
    // one is kept. For the string, the other's value wins unless it is null: "a" merged with null
    // stays "a".
    return TaskGenerationStateProto(
        taskGenerationAnchor = taskGenerationAnchor?.let { it + other.taskGenerationAnchor } ?: other.taskGenerationAnchor,
        catchupAnchor = catchupAnchor?.let { it + other.catchupAnchor } ?: other.catchupAnchor,
        libraryArticlesVersionUuid = other.libraryArticlesVersionUuid ?: libraryArticlesVersionUuid,
        unknownFields = unknownFields + other.unknownFields,
    )
}

fun TaskGenerationStateProto.ProgramProgressAnchor.Companion.decodeWithImpl(u: MessageDecoder): TaskGenerationStateProto.ProgramProgressAnchor {
    var clientDate: CivilDateProto? = null
    var moduleId: String? = null
    var activityId: String? = null

    val unknownFields = u.readMessage(TaskGenerationStateProto.ProgramProgressAnchor) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> clientDate = fieldValue as CivilDateProto
            2 -> moduleId = fieldValue as String
            3 -> activityId = fieldValue as String
        }
    }
    return TaskGenerationStateProto.ProgramProgressAnchor(clientDate, moduleId, activityId, unknownFields)
}

@Export
@JsName("orDefaultTaskGenerationStateProtoProgramProgressAnchor")
fun TaskGenerationStateProto.ProgramProgressAnchor?.orDefault() = this ?: TaskGenerationStateProto.ProgramProgressAnchor.defaultInstance

fun TaskGenerationStateProto.ProgramProgressAnchor.protoMergeImpl(other: Message?): TaskGenerationStateProto.ProgramProgressAnchor {
    // Same fallback as the outer merge: a null or non-anchor argument returns this unchanged.
    val other = other as? TaskGenerationStateProto.ProgramProgressAnchor ?: return this
    return TaskGenerationStateProto.ProgramProgressAnchor(
        clientDate = clientDate?.plus(other.clientDate) ?: other.clientDate,
        moduleId = other.moduleId ?: moduleId,
        activityId = other.activityId ?: activityId,
        unknownFields = unknownFields + other.unknownFields,
    )
}
