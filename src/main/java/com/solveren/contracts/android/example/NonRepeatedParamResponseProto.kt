/*
 * Defines an immutable protobuf response message with one optional string, wired to pbandk through
 * a companion descriptor that every instance returns. Serialization, size and merging all work
 * from that descriptor, and decodeWith is the entry point that creates instances from a decoder.
 * With hasPresence set, a null value marks the field as absent, which differs from an explicitly
 * empty string.
 */
package com.solveren.contracts.android.example

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class NonRepeatedParamResponseProto(
    val value: String? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): NonRepeatedParamResponseProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<NonRepeatedParamResponseProto> get() = Companion.descriptor
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<NonRepeatedParamResponseProto> {
        /**
         * Built lazily once and then shared. Every field takes its default, so value is null and
         * unknownFields is empty.
         */
        public val defaultInstance: NonRepeatedParamResponseProto by lazy { NonRepeatedParamResponseProto() }
        override fun decodeWith(u: MessageDecoder): NonRepeatedParamResponseProto = NonRepeatedParamResponseProto.decodeWithImpl(u)

        override val descriptor: MessageDescriptor<NonRepeatedParamResponseProto> =
            MessageDescriptor(
                fullName = "noom_contracts.example.NonRepeatedParamResponseProto",
                messageClass = NonRepeatedParamResponseProto::class,
                messageCompanion = this,
                fields =
                listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "value",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "value",
                        value = NonRepeatedParamResponseProto::value
                    )
                )
            )
    }
}
