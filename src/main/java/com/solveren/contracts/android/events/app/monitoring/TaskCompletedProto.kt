/*
 * Defines a protobuf message carrying one enum field, task_type (field number 1), that reuses the
 * TaskType enum from HomeScreenTaskStartedProto. The companion's descriptor lists this field, and
 * pbandk's generic code reads it to encode, decode and map JSON. Decoding goes through decodeWith
 * to decodeWithImpl, and plus merges another message through protoMergeImpl.
 */
package com.solveren.contracts.android.events.app.monitoring

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
@Suppress("DataClassPrivateConstructor")
data class TaskCompletedProto(val taskType: HomeScreenTaskStartedProto.TaskType = HomeScreenTaskStartedProto.TaskType.fromValue(0), override val unknownFields: Map<Int, UnknownField> = emptyMap()) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<TaskCompletedProto> get() = Companion.descriptor
    /**
     * The size is computed once, on first access; every field is a val, so the cached value stays
     * valid.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<TaskCompletedProto> {
        val defaultInstance by lazy { TaskCompletedProto() }

        override fun decodeWith(u: MessageDecoder) = TaskCompletedProto.decodeWithImpl(u)

        /**
         * Passing this::descriptor as a property reference lets the field point back at this
         * descriptor while it is still being built.
         */
        override val descriptor: MessageDescriptor<TaskCompletedProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.app.monitoring.TaskCompletedProto",
                messageClass = TaskCompletedProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "task_type",
                        number = 1,
                        type = FieldDescriptor.Type.Enum(enumCompanion = HomeScreenTaskStartedProto.TaskType.Companion),
                        jsonName = "taskType",
                        value = TaskCompletedProto::taskType
                    )
                )
            )
    }
}
