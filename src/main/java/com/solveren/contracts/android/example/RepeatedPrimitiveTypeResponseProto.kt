/*
 * A pbandk protobuf message for a response, with one optional string at field number 1. Because
 * the field tracks presence, a null value means the field was not set and is kept apart from any
 * value that was sent. Encoding, decoding and merging go through the library's generic routines,
 * which all follow the companion's descriptor. Fields that the descriptor does not list stay in
 * unknownFields.
 */
package com.solveren.contracts.android.example

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class RepeatedPrimitiveTypeResponseProto(
    val value: String? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override val descriptor: MessageDescriptor<RepeatedPrimitiveTypeResponseProto> get() = RepeatedPrimitiveTypeResponseProto.descriptor
    /**
     * Computed once on first read and cached; the message's vals cannot change, so the cached size
     * stays correct.
     */
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * Under protobuf merge rules, a value set in other replaces this message's value, and an unset
     * one leaves it unchanged.
     */
    override operator fun plus(other: Message?): RepeatedPrimitiveTypeResponseProto = protoMergeImpl(other)

    public companion object : Message.Companion<RepeatedPrimitiveTypeResponseProto> {
        // Shared instance created on first access, with value null.
        public val defaultInstance: RepeatedPrimitiveTypeResponseProto by lazy { RepeatedPrimitiveTypeResponseProto() }
        override fun decodeWith(u: MessageDecoder): RepeatedPrimitiveTypeResponseProto = RepeatedPrimitiveTypeResponseProto.decodeWithImpl(u)

        override val descriptor: MessageDescriptor<RepeatedPrimitiveTypeResponseProto> =
            MessageDescriptor(
                fullName = "noom_contracts.example.RepeatedPrimitiveTypeResponseProto",
                messageClass = RepeatedPrimitiveTypeResponseProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = RepeatedPrimitiveTypeResponseProto.Companion::descriptor,
                        name = "value",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(
                            hasPresence = true
                        ),
                        jsonName = "value",
                        value = RepeatedPrimitiveTypeResponseProto::value
                    )
                )
            )
    }
}
