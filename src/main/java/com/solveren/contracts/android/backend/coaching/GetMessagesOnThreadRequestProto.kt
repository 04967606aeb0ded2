/*
 * Models a coaching request as a pbandk protobuf message that names one thread by id. Its
 * companion's descriptor declares the single string field that the encoder and decoder read, and
 * each instance returns that same descriptor. The plus operator merges another message in, and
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
data class GetMessagesOnThreadRequestProto(
    val threadId: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): GetMessagesOnThreadRequestProto
            = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<GetMessagesOnThreadRequestProto> get() = Companion.descriptor
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<GetMessagesOnThreadRequestProto> {
        override val descriptor: MessageDescriptor<GetMessagesOnThreadRequestProto> = MessageDescriptor(
                fullName = "noom_contracts.backend.coaching.GetMessagesOnThreadRequestProto",
                messageClass = GetMessagesOnThreadRequestProto::class,
                messageCompanion = this@Companion,
                fields = buildList(1) {
                    add(
                        FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "thread_id",
                                number = 1,
                                type = FieldDescriptor.Type.Primitive.String(),
                                jsonName = "threadId",
                                value = GetMessagesOnThreadRequestProto::threadId
                        )
                    )
                }
        )

        /**
         * The instance is created on first access and shared afterwards.
         */
        val defaultInstance: GetMessagesOnThreadRequestProto by lazy { GetMessagesOnThreadRequestProto() }

        override fun decodeWith(u: MessageDecoder): GetMessagesOnThreadRequestProto = GetMessagesOnThreadRequestProto.decodeWithImpl(u)
    }
}
