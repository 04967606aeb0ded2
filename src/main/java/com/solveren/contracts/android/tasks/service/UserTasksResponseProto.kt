/*
 * Carries the answer to a user-task request as a list of curriculum task messages, encoded as
 * repeated field 1. The companion descriptor drives decoding and encoding, and each list element
 * is handled by CurriculumTaskProto's own companion. Unrecognised fields are held in
 * unknownFields.
 */
package com.solveren.contracts.android.tasks.service

import com.solveren.contracts.android.content.curriculum.CurriculumTaskProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class UserTasksResponseProto(
    val userTasks: List<CurriculumTaskProto> = emptyList(),
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging goes through the generated helper; under protobuf merge rules the other message's
     * tasks are appended to this list rather than replacing it.
     */
    override operator fun plus(other: Message?): UserTasksResponseProto = protoMergeImpl(other)
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<UserTasksResponseProto> {
        override fun decodeWith(u: MessageDecoder): UserTasksResponseProto = UserTasksResponseProto.decodeWithImpl(u)

        /**
         * Lazily built empty response, with no tasks and no unknown fields.
         */
        val defaultInstance: UserTasksResponseProto by lazy { UserTasksResponseProto() }

        /**
         * An empty list is the default, so a response with no tasks writes nothing for field 1.
         */
        override val descriptor: MessageDescriptor<UserTasksResponseProto> =
            MessageDescriptor(
                fullName = "noom_contracts.tasks.service.UserTasksResponseProto",
                messageClass = UserTasksResponseProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "user_tasks",
                        number = 1,
                        type = FieldDescriptor.Type.Repeated(
                            valueType = FieldDescriptor.Type.Message(messageCompanion = CurriculumTaskProto)
                        ),
                        value = UserTasksResponseProto::userTasks,
                        jsonName = "userTasks"
                    )
                )
            )
    }
}
