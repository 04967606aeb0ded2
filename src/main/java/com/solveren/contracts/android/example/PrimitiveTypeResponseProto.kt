/*
 * Defines an immutable protobuf message with one optional string, and a companion that pbandk uses
 * to decode it. The companion's descriptor maps wire field 1 onto the `value` property.
 */
package com.solveren.contracts.android.example

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Message `noom_contracts.example.PrimitiveTypeResponseProto` with a single optional string field.
 */
@Export
data class PrimitiveTypeResponseProto(
    val value: String? = null,
    override val unknownFields: Map<Int, UnknownField> = mapOf()
) : Message {

    /**
     * Merging is handed to protoMergeImpl, which receives the other message; that message may be
     * null.
     */
    override fun plus(other: Message?) = protoMergeImpl(other)
    /**
     * Computed on first read and then reused, which is valid because every property is a val, so
     * the encoded size cannot change after construction.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<PrimitiveTypeResponseProto> {

        /**
         * Created once, on first access, and then shared: an instance whose value is null and
         * whose unknown-field map is empty.
         */
        val defaultInstance: PrimitiveTypeResponseProto by lazy { PrimitiveTypeResponseProto() }

        override fun decodeWith(u: MessageDecoder): PrimitiveTypeResponseProto = PrimitiveTypeResponseProto.decodeWithImpl(u)

        override val descriptor: MessageDescriptor<PrimitiveTypeResponseProto> =
            MessageDescriptor(
                fullName = "noom_contracts.example.PrimitiveTypeResponseProto",
                messageClass = PrimitiveTypeResponseProto::class,
                messageCompanion = this,
                fields = buildList(1) {
                    // hasPresence = true keeps null (field absent) distinct from an empty string,
                    // so the two survive a round trip as different values.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "value",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName="value",
                            value = PrimitiveTypeResponseProto::value
                        )
                    )
                }
            )
    }
}
