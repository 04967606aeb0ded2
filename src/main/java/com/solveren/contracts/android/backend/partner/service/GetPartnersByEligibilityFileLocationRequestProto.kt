/*
 * Defines a pbandk request message with one string field, location, sent as protobuf field number
 * 1. The companion's descriptor links that Kotlin property to its protobuf name, number and JSON
 * name, which pbandk uses to encode, decode and render JSON. decodeWith hands a decoder to
 * decodeWithImpl, and plus merges another message through protoMergeImpl. Fields outside the
 * descriptor are kept in unknownFields.
 */
package com.solveren.contracts.android.backend.partner.service

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class GetPartnersByEligibilityFileLocationRequestProto(
    val location: String = "",
    override val unknownFields: Map<Int, UnknownField> = mapOf()
) : Message {
    /**
     * The encoded size is computed once, on first read, and then cached; this works because every
     * property is a val.
     */
    override val protoSize by lazy { super.protoSize }

    override operator fun plus(other: Message?) = protoMergeImpl(other)

    override val descriptor get() = Companion.descriptor

    companion object : Message.Companion<GetPartnersByEligibilityFileLocationRequestProto> {
        override fun decodeWith(u: MessageDecoder) = GetPartnersByEligibilityFileLocationRequestProto.decodeWithImpl(u)

        val defaultInstance by lazy { GetPartnersByEligibilityFileLocationRequestProto() }

        override val descriptor: MessageDescriptor<GetPartnersByEligibilityFileLocationRequestProto> =
            MessageDescriptor(
                fullName = "noom_contracts.backend.partner.service.GetPartnersByEligibilityFileLocationRequestProto",
                messageClass = GetPartnersByEligibilityFileLocationRequestProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = ::descriptor,
                        name = "location",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "location",
                        value = GetPartnersByEligibilityFileLocationRequestProto::location
                    )
                )
            )
    }
}
