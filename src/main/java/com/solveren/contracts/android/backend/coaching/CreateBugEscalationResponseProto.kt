/*
 * Defines an immutable protobuf message with one string field, number 1, plus any fields the
 * decoder did not recognise. The generic pbandk helpers do the encoding, decoding, merging and
 * sizing, all driven by the field list in the companion's descriptor.
 */
package com.solveren.contracts.android.backend.coaching

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.FieldOptions

/**
 * Under proto3 rules an empty string is the default, so a field that was never set and one set to
 * empty decode the same.
 */
@Export
data class CreateBugEscalationResponseProto(
    val zendeskTicketId: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): CreateBugEscalationResponseProto = protoMergeImpl(other)
    /**
     * The size is cached on first access, which holds because every property is read-only and
     * cannot change after construction.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<CreateBugEscalationResponseProto> {
        /**
         * Built lazily, with every field at its default.
         */
        val defaultInstance: CreateBugEscalationResponseProto by lazy { CreateBugEscalationResponseProto() }
        override fun decodeWith(u: MessageDecoder): CreateBugEscalationResponseProto = decodeWithImpl(u)

        /**
         * Wire number 1, the JSON name and the property accessor are bound here, so changing any
         * of them changes the serialized contract.
         */
        override val descriptor: MessageDescriptor<CreateBugEscalationResponseProto> = MessageDescriptor(
            "noom_contracts.backend.coaching.CreateBugEscalationResponseProto",
            CreateBugEscalationResponseProto::class, Companion,
            listOf(
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "zendesk_ticket_id",
                    number = 1,
                    type = FieldDescriptor.Type.Primitive.String(),
                    value = CreateBugEscalationResponseProto::zendeskTicketId,
                    jsonName = "zendeskTicketId",
                    // Field option carried as unknown extension field 1052 (varint 2)
                    options = FieldOptions(
                        unknownFields = mapOf(
                            1052 to UnknownField(
                                1052,
                                listOf(UnknownField.Value(0, byteArrayOf(2)))
                            )
                        )
                    )
                )
            )
        )
    }
}
