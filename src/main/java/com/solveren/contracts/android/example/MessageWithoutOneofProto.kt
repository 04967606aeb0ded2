/*
 * Models a protobuf message with an optional int32 id in field 1 and an optional string name in
 * field 2, plus any unrecognized fields. Merging goes through protoMergeImpl and decoding through
 * the companion's decodeWith. The companion's descriptor maps each field number to its property
 * and JSON name for the pbandk runtime.
 */
package com.solveren.contracts.android.example

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class MessageWithoutOneofProto(
    val id: Int? = null,
    val name: String? = null,
    override val unknownFields: Map<Int, UnknownField> = mapOf()
) : Message {
    override operator fun plus(other: Message?): MessageWithoutOneofProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<MessageWithoutOneofProto> get() = Companion.descriptor
    /**
     * The size is computed once, on first access, and cached for this instance.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<MessageWithoutOneofProto> {

        override fun decodeWith(u: MessageDecoder): MessageWithoutOneofProto = MessageWithoutOneofProto.decodeWithImpl(u)

        /**
         * A shared instance with both fields null and no unknown fields, created on first use.
         */
        val defaultInstance: MessageWithoutOneofProto by lazy { MessageWithoutOneofProto() }

        override val descriptor: MessageDescriptor<MessageWithoutOneofProto> =
            MessageDescriptor(
                "noom_contracts.example.MessageWithoutOneofProto",
                MessageWithoutOneofProto::class,
                MessageWithoutOneofProto,
                buildList(2) {
                    add(
                        FieldDescriptor(
                            this@Companion::descriptor,
                            "id",
                            1,
                            FieldDescriptor.Type.Primitive.Int32(true),
                            MessageWithoutOneofProto::id,
                            jsonName = "id"
                        )
                    )
                    add(
                        FieldDescriptor(
                            this@Companion::descriptor,
                            "name",
                            2,
                            FieldDescriptor.Type.Primitive.String(true),
                            MessageWithoutOneofProto::name,
                            jsonName = "name"
                        )
                    )
                }
            )
    }
}
