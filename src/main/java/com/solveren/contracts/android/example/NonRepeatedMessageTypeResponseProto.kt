/*
 * Defines an immutable protobuf message with one optional string field, plus the pbandk descriptor
 * metadata that drives its encoding, decoding, size and merge. The companion's descriptor lists
 * the single field. Each instance's descriptor, size and merge all route through it, and decoding
 * enters through decodeWith. Because value has presence, null means the field was absent on the
 * wire, which is distinct from an empty string.
 */
package com.solveren.contracts.android.example

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class NonRepeatedMessageTypeResponseProto(
    val value: String? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging is handed to protoMergeImpl, and the override narrows the result type to this
     * message rather than plain Message.
     */
    override operator fun plus(other: Message?): NonRepeatedMessageTypeResponseProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<NonRepeatedMessageTypeResponseProto> get() = Companion.descriptor
    /**
     * Computed once on first access and then cached; this is valid because every property is a
     * val, so the encoded size cannot change after construction.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<NonRepeatedMessageTypeResponseProto> {
        public val defaultInstance: NonRepeatedMessageTypeResponseProto by lazy { NonRepeatedMessageTypeResponseProto() }
        override fun decodeWith(u: MessageDecoder): NonRepeatedMessageTypeResponseProto = NonRepeatedMessageTypeResponseProto.decodeWithImpl(u)

        override val descriptor: MessageDescriptor<NonRepeatedMessageTypeResponseProto> =
            MessageDescriptor(
                fullName = "noom_contracts.example.NonRepeatedMessageTypeResponseProto",
                messageClass = NonRepeatedMessageTypeResponseProto::class,
                messageCompanion = this,
                fields =
                listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "value",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "value",
                        value = NonRepeatedMessageTypeResponseProto::value
                    )
                )
            )
    }
}
