/*
 * Wraps an optional PartnerProto as a pbandk message with one field, number 1. The companion's
 * descriptor maps that field to its wire number and JSON name, and merging and decoding go through
 * protoMergeImpl and decodeWithImpl.
 */
package com.solveren.contracts.android.backend.partner.service

import com.solveren.contracts.android.backend.partner.model.PartnerProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class PartnerResponseProto(
    val partner: PartnerProto? = null,
    override val unknownFields: Map<Int, UnknownField> = mapOf()
) : Message {
    override operator fun plus(other: Message?): PartnerResponseProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<PartnerResponseProto> get() = Companion.descriptor
    /**
     * Computed once on first access and then cached, which works because every field is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }
    companion object : Message.Companion<PartnerResponseProto> {
        val defaultInstance: PartnerResponseProto by lazy { PartnerResponseProto() }
        override fun decodeWith(u: MessageDecoder): PartnerResponseProto = decodeWithImpl(u)

        override val descriptor: MessageDescriptor<PartnerResponseProto> = MessageDescriptor(
            fullName = "noom_contracts.backend.partner.service.PartnerResponseProto",
            messageClass = PartnerResponseProto::class,
            messageCompanion = this,
            fields = listOf(
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "partner",
                    number = 1,
                    type = FieldDescriptor.Type.Message(
                        messageCompanion = PartnerProto),
                    jsonName = "partner",
                    value = PartnerResponseProto::partner
                )
            )
        )
    }
}
