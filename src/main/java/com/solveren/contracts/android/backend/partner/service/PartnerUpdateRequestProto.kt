/*
 * Carries a partner update as an Int32 partner id in field 1 and an optional PartnerProto body in
 * field 2. The companion descriptor lists both fields with their wire numbers and JSON names,
 * which pbandk uses to map encoded fields to these properties. Merging and decoding go through
 * protoMergeImpl and decodeWithImpl, and defaultInstance is built lazily with partnerId 0 and no
 * body.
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
data class PartnerUpdateRequestProto(
    val partnerId: Int = 0,
    val body: PartnerProto? = null,
    override val unknownFields: Map<Int, UnknownField> = mapOf()
) : Message {
    override operator fun plus(other: Message?): PartnerUpdateRequestProto =
        protoMergeImpl(other)

    override val descriptor: MessageDescriptor<PartnerUpdateRequestProto>
        get() = Companion.descriptor

    /**
     * Cached after first access, because the immutable fields cannot change the encoded size.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<PartnerUpdateRequestProto> {
        val defaultInstance: PartnerUpdateRequestProto by lazy { PartnerUpdateRequestProto() }
        override fun decodeWith(u: MessageDecoder): PartnerUpdateRequestProto =
            decodeWithImpl(u)

        override val descriptor: MessageDescriptor<PartnerUpdateRequestProto> =
            MessageDescriptor(
                fullName = "noom_contracts.backend.partner.service.PartnerUpdateRequestProto",
                messageClass = PartnerUpdateRequestProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "partner_id",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.Int32(),
                        jsonName = "partnerId",
                        value = PartnerUpdateRequestProto::partnerId
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "body",
                        number = 2,
                        type = FieldDescriptor.Type.Message(
                            messageCompanion = PartnerProto),
                        jsonName = "body",
                        value = PartnerUpdateRequestProto::body
                    )
                )
            )
    }
}
