/*
 * Defines an immutable protobuf message with a request id, an optional previous request id and two
 * optional access codes, for the pbandk runtime. The companion's descriptor ties each property to
 * a field number and JSON name, and pbandk reads it to encode, decode and merge. Decoding and
 * merging call decodeWithImpl and protoMergeImpl.
 */
package com.solveren.contracts.android.events.coaching.ai_assisted_coaching

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class WriteAwayResponseGeneratedProto(
    val mlRequestId: String = "",
    val previousMlRequestId: String? = null,
    val ufcAccessCode: String? = null,
    val cduAccessCode: String? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * The companion is the message's entry point for decoding and holds its shared, built-once
     * descriptor.
     */
    companion object : Message.Companion<WriteAwayResponseGeneratedProto> {
        /**
         * Built on first use, so every caller shares one all-defaults instance.
         */
        val defaultInstance: WriteAwayResponseGeneratedProto by lazy { WriteAwayResponseGeneratedProto() }
        override fun decodeWith(u: MessageDecoder): WriteAwayResponseGeneratedProto = this.decodeWithImpl(u)
        override val descriptor: MessageDescriptor<WriteAwayResponseGeneratedProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.coaching.ai_assisted_coaching.WriteAwayResponseGeneratedProto",
                messageClass = WriteAwayResponseGeneratedProto::class,
                messageCompanion = this,
                fields = buildList(4) {
                        // Field 1 has no presence, so the empty-string default and an unset field
                        // look the same on the wire; fields 2 to 4 are nullable, so null means
                        // absent and differs from "".
                        this += FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "ml_request_id",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.String(hasPresence = false),
                            jsonName = "mlRequestId",
                            value = WriteAwayResponseGeneratedProto::mlRequestId
                        )
                        this += FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "previous_ml_request_id",
                            number = 2,
                            type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "previousMlRequestId",
                            value = WriteAwayResponseGeneratedProto::previousMlRequestId
                        )
                        this += FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "ufc_access_code",
                            number = 3,
                            type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "ufcAccessCode",
                            value = WriteAwayResponseGeneratedProto::ufcAccessCode
                        )
                        this += FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "cdu_access_code",
                            number = 4,
                            type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "cduAccessCode",
                            value = WriteAwayResponseGeneratedProto::cduAccessCode
                        )
                    }
            )
    }

    override val descriptor: MessageDescriptor<WriteAwayResponseGeneratedProto> get() = Companion.descriptor
    /**
     * Caching is sound because every property is a val, so the encoded size cannot change after
     * construction.
     */
    override val protoSize: Int by lazy { super.protoSize }
    /**
     * Returns a merged copy and leaves this instance unchanged.
     */
    override operator fun plus(other: Message?): WriteAwayResponseGeneratedProto = protoMergeImpl(other)
}
