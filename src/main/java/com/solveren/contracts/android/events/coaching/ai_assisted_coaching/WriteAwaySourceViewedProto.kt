/*
 * Defines an immutable protobuf message with three string fields, serialized by the pbandk
 * runtime. The companion's descriptor maps each property to its wire number, proto name and JSON
 * name, and pbandk uses this to encode, decode and size the message. Decoding and merging are
 * handed to decodeWithImpl and protoMergeImpl.
 */
package com.solveren.contracts.android.events.coaching.ai_assisted_coaching

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class WriteAwaySourceViewedProto(
    val mlRequestId: String = "",
    val ufcAccessCode: String = "",
    val cduAccessCode: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    companion object : Message.Companion<WriteAwaySourceViewedProto> {
        /**
         * Built lazily on first use, with every string field empty and no unknown fields.
         */
        val defaultInstance: WriteAwaySourceViewedProto by lazy { WriteAwaySourceViewedProto() }
        override fun decodeWith(u: MessageDecoder): WriteAwaySourceViewedProto = WriteAwaySourceViewedProto.decodeWithImpl(u)

        /**
         * Field numbers 1 to 3 identify the values on the wire, so renumbering them would misread
         * data already encoded.
         */
        override val descriptor: MessageDescriptor<WriteAwaySourceViewedProto> = MessageDescriptor(
            fullName = "noom_contracts.events.coaching.ai_assisted_coaching.WriteAwaySourceViewedProto",
            messageClass = WriteAwaySourceViewedProto::class,
            messageCompanion = this,
            fields = listOf(
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "ml_request_id",
                    number = 1,
                    type = FieldDescriptor.Type.Primitive.String(),
                    jsonName = "mlRequestId",
                    value = WriteAwaySourceViewedProto::mlRequestId
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "ufc_access_code",
                    number = 2,
                    type = FieldDescriptor.Type.Primitive.String(),
                    jsonName = "ufcAccessCode",
                    value = WriteAwaySourceViewedProto::ufcAccessCode
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "cdu_access_code",
                    number = 3,
                    type = FieldDescriptor.Type.Primitive.String(),
                    jsonName = "cduAccessCode",
                    value = WriteAwaySourceViewedProto::cduAccessCode
                )
            )
        )
    }

    override operator fun plus(other: Message?) = protoMergeImpl(other)

    /**
     * Each instance returns the single descriptor held by the companion.
     */
    override val descriptor: MessageDescriptor<WriteAwaySourceViewedProto>
        get() = Companion.descriptor

    /**
     * Computed once on first access and then cached; every property is a val, so the size cannot
     * change afterwards.
     */
    override val protoSize: Int by lazy { super.protoSize }
}
