/*
 * Models a coaching response as a pbandk protobuf message that carries a list of inbox tasks. The
 * companion's descriptor declares the single repeated field that encoding and decoding read. Each
 * instance returns that shared descriptor, merges through plus and sizes itself lazily, while
 * decodeWith builds an instance from a MessageDecoder.
 */
package com.solveren.contracts.android.backend.coaching

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class GetInboxTasksForUserResponseProto(
    val tasks: List<InboxTaskProto> = emptyList(),
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): GetInboxTasksForUserResponseProto
            = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<GetInboxTasksForUserResponseProto> get() = Companion.descriptor
    /**
     * The size is computed once on first access and then cached, since every constructor property
     * is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<GetInboxTasksForUserResponseProto> {
        override val descriptor: MessageDescriptor<GetInboxTasksForUserResponseProto> = MessageDescriptor(
                fullName = "noom_contracts.backend.coaching.GetInboxTasksForUserResponseProto",
                messageClass = GetInboxTasksForUserResponseProto::class,
                messageCompanion = this@Companion,
                fields = buildList(1) {
                    add(
                        FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "tasks",
                                number = 1,
                                type = FieldDescriptor.Type.Repeated<InboxTaskProto>(
                                        valueType = FieldDescriptor.Type.Message(
                                                messageCompanion = InboxTaskProto.Companion
                                        )
                                ),
                                jsonName = "tasks",
                                value = GetInboxTasksForUserResponseProto::tasks
                        )
                    )
                }
        )

        val defaultInstance: GetInboxTasksForUserResponseProto by lazy { GetInboxTasksForUserResponseProto() }

        override fun decodeWith(u: MessageDecoder): GetInboxTasksForUserResponseProto = GetInboxTasksForUserResponseProto.decodeWithImpl(u)
    }
}
