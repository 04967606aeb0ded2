/*
 * Models a protobuf message with two independent optional fields, unlike a oneof, so id and name
 * may both be set at once. Null stands for an unset field. The companion's descriptor maps fields
 * 1 and 2 to the id and name properties, and decodeWith and plus delegate to decodeWithImpl and
 * protoMergeImpl. The encoded size is computed once per instance and cached.
 */
package com.solveren.contracts.android.example

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class MessageWithOptionProto(
    val id: Int? = null,
    val name: String? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {

    /**
     * The lazy cache stays valid only because all properties are immutable vals, so the size
     * cannot change after the first read.
     */
    private val protoSizeDelegate = lazy { super.protoSize }

    override operator fun plus(other: Message?): MessageWithOptionProto =
        protoMergeImpl(other)

    override val descriptor: MessageDescriptor<MessageWithOptionProto>
        get() = Companion.descriptor

    override val protoSize by protoSizeDelegate

    @SuppressWarnings("ComplexMethod")
    companion object : Message.Companion<MessageWithOptionProto> {
        /**
         * Passing null explicitly gives a value equal to MessageWithOptionProto(), since both
         * fields already default to null.
         */
        val defaultInstance by lazy {
            MessageWithOptionProto(
                id = null,
                name = null
            )
        }

        override fun decodeWith(u: MessageDecoder): MessageWithOptionProto =
            decodeWithImpl(u)

        override val descriptor: MessageDescriptor<MessageWithOptionProto> =
            MessageDescriptor(
                "noom_contracts.example.MessageWithOptionProto",
                MessageWithOptionProto::class, this,
                listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "id",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.Int32(true),
                        MessageWithOptionProto::id, false,
                        "id",
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "name",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.String(true),
                        MessageWithOptionProto::name, false,
                        "name"
                    )
                )
            )
    }
}
