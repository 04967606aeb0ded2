/*
 * Defines a protobuf message holding one repeated 32-bit integer field; the companion builds its
 * descriptor and hands decoding to decodeWithImpl, while plus hands merging to protoMergeImpl.
 */
package com.solveren.contracts.android.example

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class OnlyArrayProto(
    val elements: List<Int> = emptyList(),
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override val descriptor: MessageDescriptor<OnlyArrayProto>
        get() = Companion.descriptor
    /**
     * The size is worked out by the Message default on first read and then cached for later reads.
     */
    override val protoSize: Int by lazy { super.protoSize }

    override operator fun plus(other: Message?): OnlyArrayProto = protoMergeImpl(other)

    companion object : Message.Companion<OnlyArrayProto> {

        override fun decodeWith(u: MessageDecoder): OnlyArrayProto = decodeWithImpl(u)

        override val descriptor: MessageDescriptor<OnlyArrayProto> =
            MessageDescriptor(
                fullName = "noom_contracts.example.OnlyArrayProto",
                messageClass = OnlyArrayProto::class,
                messageCompanion = this,
                fields = buildList(1) {
                    // Field number 1 is marked packed, so protobuf encoding writes all elements as
                    // one length-delimited run rather than one tagged value each.
                    add(
                        FieldDescriptor(
                            messageDescriptor = ::descriptor,
                            name = "elements",
                            number = 1,
                            type = FieldDescriptor.Type.Repeated(FieldDescriptor.Type.Primitive.Int32(), packed = true),
                            value = OnlyArrayProto::elements,
                            jsonName = "elements"
                        )
                    )
                }
            )

        // Built lazily on first access and shared afterwards, with an empty list and no unknown
        // fields.
        val defaultInstance: OnlyArrayProto by lazy { OnlyArrayProto() }
    }
}
