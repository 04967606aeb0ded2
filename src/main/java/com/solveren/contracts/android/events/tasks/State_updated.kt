/*
 * Decodes and merges the task state-updated event, which declares no fields: decoding passes an
 * empty callback to readMessage, so every field read is kept only as an unknown field, and merging
 * only combines both instances' unknown fields.
 */
package com.solveren.contracts.android.events.tasks

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

@Export
@JsName("TasksStateUpdatedProtoOrDefault")
public fun TasksStateUpdatedProto?.orDefault(): TasksStateUpdatedProto = this ?: TasksStateUpdatedProto.defaultInstance

internal fun TasksStateUpdatedProto.Companion.decodeWithImpl(u: MessageDecoder): TasksStateUpdatedProto = u.readMessage(this) { _, _ ->  }.let { TasksStateUpdatedProto(it) }

internal fun TasksStateUpdatedProto.protoMergeImpl(plus: Message?): TasksStateUpdatedProto = plus?.let {
    (plus as? TasksStateUpdatedProto)?.let {
        it.copy(
                unknownFields = unknownFields + it.unknownFields
        )
    }
} ?: this
