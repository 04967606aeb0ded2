/*
 * Declares the task state-updated event as an immutable pbandk message whose only content is its
 * unknown-field map. Its companion supplies a descriptor with an empty field list, a lazily built
 * default instance, and a decoder that delegates to decodeWithImpl.
 */
package com.solveren.contracts.android.events.tasks

import pbandk.Export
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class TasksStateUpdatedProto(override val unknownFields: Map<Int, UnknownField> = emptyMap()) : Message {
    override val descriptor: MessageDescriptor<TasksStateUpdatedProto> get() = Companion.descriptor
    /**
     * The size is computed on first access and then cached, which holds because the instance never
     * changes.
     */
    override val protoSize: Int by lazy { super.protoSize }
    override operator fun plus(other: Message?): TasksStateUpdatedProto = protoMergeImpl(other)

    public companion object : Message.Companion<TasksStateUpdatedProto> {
        public val defaultInstance: TasksStateUpdatedProto by lazy { TasksStateUpdatedProto() }
        override val descriptor: MessageDescriptor<TasksStateUpdatedProto> = MessageDescriptor<TasksStateUpdatedProto>("noom_contracts.events.tasks.TasksStateUpdatedProto", TasksStateUpdatedProto::class, this, listOf(
            ))

        override fun decodeWith(u: MessageDecoder): TasksStateUpdatedProto = decodeWithImpl(u)
    }
}
