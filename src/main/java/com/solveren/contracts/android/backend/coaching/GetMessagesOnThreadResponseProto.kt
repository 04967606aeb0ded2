/*
 * Holds the list of assistant messages returned for a coaching thread as a pbandk protobuf
 * message, and describes its single field to the pbandk runtime so that it can be encoded, decoded
 * and merged. The companion's descriptor maps field number 1 to the messages property. Both
 * decodeWith and plus route through pbandk's generic implementations, which read that descriptor.
 * Fields that are not recognised during decoding are kept in unknownFields.
 */
package com.solveren.contracts.android.backend.coaching

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class GetMessagesOnThreadResponseProto(
    val messages: List<CoachTrainingAssistantMessageProto> = emptyList(),
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging appends the other message's messages after these ones, as protobuf merge rules
     * require for repeated fields.
     */
    public override operator fun plus(other: Message?): GetMessagesOnThreadResponseProto = protoMergeImpl(other)

    /**
     * The size is computed once and cached, which works because every property of this data class
     * is a read-only val.
     */
    override val protoSize by lazy { super.protoSize }

    override val descriptor: MessageDescriptor<GetMessagesOnThreadResponseProto> get() = Companion.descriptor

    public companion object : Message.Companion<GetMessagesOnThreadResponseProto> {
        public val defaultInstance: GetMessagesOnThreadResponseProto by lazy { GetMessagesOnThreadResponseProto() }

        override val descriptor: MessageDescriptor<GetMessagesOnThreadResponseProto> = MessageDescriptor(
            fullName = "noom_contracts.backend.coaching.GetMessagesOnThreadResponseProto",
            messageClass = GetMessagesOnThreadResponseProto::class,
            messageCompanion = this,
            fields = listOf(
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "messages",
                    number = 1,
                    type = FieldDescriptor.Type.Repeated(
                        valueType = FieldDescriptor.Type.Message(
                            messageCompanion = CoachTrainingAssistantMessageProto
                        ),
                        packed = false
                    ),
                    jsonName = "messages",
                    value = GetMessagesOnThreadResponseProto::messages
                )
            )
        )

        public override fun decodeWith(u: MessageDecoder): GetMessagesOnThreadResponseProto =
            decodeWithImpl(u)
    }
}
