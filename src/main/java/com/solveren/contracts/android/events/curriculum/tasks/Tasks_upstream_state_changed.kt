/*
 * Supplies the decode, null-default and merge routines that TasksUpstreamStateChangedProto's
 * companion and plus operator call.
 */
package com.solveren.contracts.android.events.curriculum.tasks

fun TasksUpstreamStateChangedProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): TasksUpstreamStateChangedProto {
    var reason: TasksUpstreamStateChangedProto.Reason = TasksUpstreamStateChangedProto.Reason.fromValue(0)

    // If field 1 appears more than once, the last value stays; other field numbers come back in
    // the returned map.
    val unknownFields = u.readMessage(TasksUpstreamStateChangedProto) { fieldNum, fieldValue ->
        when (fieldNum) {
            1 -> reason = fieldValue as TasksUpstreamStateChangedProto.Reason
        }
    }

    return TasksUpstreamStateChangedProto(reason, unknownFields)
}

@pbandk.Export
@pbandk.JsName("orDefaultTasksUpstreamStateChangedProto")
fun TasksUpstreamStateChangedProto?.orDefault() = this ?: TasksUpstreamStateChangedProto.defaultInstance

/**
 * Null or another message type returns this; otherwise plus's reason is kept and both
 * unknown-field maps are joined.
 */
fun TasksUpstreamStateChangedProto.protoMergeImpl(plus: pbandk.Message?): TasksUpstreamStateChangedProto = (plus as? TasksUpstreamStateChangedProto)?.let {
    it.copy(unknownFields = unknownFields + plus.unknownFields)
} ?: this
