/*
 * Defines the response message for a put call, which carries one optional ExampleResourceProto as
 * field 1. Its companion's descriptor tells pbandk how to decode, merge and size the message. The
 * nested resource is handled through ExampleResourceProto.Companion. A null resource means the
 * field is absent.
 */
package com.solveren.contracts.android.example.api_design_guide

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class PutResponseProto(
    val resource: ExampleResourceProto? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {
    override val descriptor: MessageDescriptor<PutResponseProto> get() = Companion.descriptor

    override operator fun plus(other: Message?): PutResponseProto = protoMergeImpl(other)

    /**
     * The encoded size is cached on first use, which is valid because the fields are immutable.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<PutResponseProto> {
        /**
         * The resource field uses a message type, so decoding hands its bytes to
         * ExampleResourceProto's own decoder.
         */
        override val descriptor: MessageDescriptor<PutResponseProto> =
            MessageDescriptor(
                fullName = "noom_contracts.example.api_design_guide.PutResponseProto",
                messageCompanion = this,
                messageClass = PutResponseProto::class,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "resource",
                        number = 1,
                        type = FieldDescriptor.Type.Message(ExampleResourceProto.Companion),
                        jsonName = "resource",
                        value = PutResponseProto::resource,
                    ),
                ),
            )

        override fun decodeWith(u: MessageDecoder): PutResponseProto = decodeWithImpl(u)

        /**
         * The default has a null resource and no unknown fields.
         */
        public val defaultInstance: PutResponseProto by lazy { PutResponseProto() }
    }
}
