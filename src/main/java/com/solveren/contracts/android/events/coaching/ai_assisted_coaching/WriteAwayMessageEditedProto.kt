/*
 * Defines an immutable protobuf message with three string fields, built on the pbandk runtime. The
 * companion's descriptor maps each property to its field number, wire name and JSON name, and the
 * instance descriptor returns that same object. Encoding, decoding and merging are all driven by
 * that field list.
 */
package com.solveren.contracts.android.events.coaching.ai_assisted_coaching

import pbandk.Export

@Export
data class WriteAwayMessageEditedProto(
    val mlRequestId: String = "",
    val ufcAccessCode: String = "",
    val cduAccessCode: String = "",
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    override operator fun plus(other: pbandk.Message?) = protoMergeImpl(other)
    /**
     * Caching the encoded size is valid because every property is a val, so the message cannot
     * change after construction.
     */
    override val protoSize: Int by lazy { super.protoSize }

    @Suppress("UNCHECKED_CAST")
    override val descriptor: pbandk.MessageDescriptor<WriteAwayMessageEditedProto> get() = Companion.descriptor

    companion object : pbandk.Message.Companion<WriteAwayMessageEditedProto> {
        /**
         * Created on first access, with all three strings empty and no unknown fields.
         */
        val defaultInstance by lazy { WriteAwayMessageEditedProto() }
        override fun decodeWith(u: pbandk.MessageDecoder) = decodeWithImpl(u)

        /**
         * Because hasPresence is false, an empty string cannot be told apart from an unset field.
         * The field numbers 1 to 3 must stay fixed, since encoded data identifies fields by number
         * rather than by name.
         */
        override val descriptor: pbandk.MessageDescriptor<WriteAwayMessageEditedProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.events.coaching.ai_assisted_coaching.WriteAwayMessageEditedProto",
                messageClass = WriteAwayMessageEditedProto::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "ml_request_id",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = false),
                        jsonName = "mlRequestId",
                        value = WriteAwayMessageEditedProto::mlRequestId
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "ufc_access_code",
                        number = 2,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = false),
                        jsonName = "ufcAccessCode",
                        value = WriteAwayMessageEditedProto::ufcAccessCode
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "cdu_access_code",
                        number = 3,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = false),
                        jsonName = "cduAccessCode",
                        value = WriteAwayMessageEditedProto::cduAccessCode
                    )
                )
            )
    }
}
