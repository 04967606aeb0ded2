/*
 * Defines a pbandk protobuf message carrying an access code and an optional 32-bit partner id, and
 * describes how those properties map to wire fields. The companion holds the single descriptor
 * that pbandk uses when decoding, sizing and merging. The instance-level descriptor only forwards
 * to it.
 */
package com.solveren.contracts.android.events.telehealth

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class ConsultStatusReferredOutProto(
    val accessCode: String = "",
    val b2bPartnerId: Int? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): ConsultStatusReferredOutProto =
        protoMergeImpl(other)
    override val descriptor: MessageDescriptor<ConsultStatusReferredOutProto>
        get() = Companion.descriptor
    /**
     * The size is computed once, on first access, and reused. Caching is valid only because every
     * property is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<ConsultStatusReferredOutProto> {
        /**
         * The instance is built lazily with every property left at its default.
         */
        val defaultInstance: ConsultStatusReferredOutProto by lazy { ConsultStatusReferredOutProto() }
        override fun decodeWith(u: MessageDecoder): ConsultStatusReferredOutProto = decodeWithImpl(u)
        /**
         * Field numbers and names here must match the schema, or encoded data will not line up.
         * Each FieldDescriptor points back through the property reference Companion::descriptor
         * rather than the value. That lets the list be built while descriptor itself is still
         * being initialised.
         */
        override val descriptor: MessageDescriptor<ConsultStatusReferredOutProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.telehealth.ConsultStatusReferredOutProto",
                messageClass = ConsultStatusReferredOutProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = Companion::descriptor,
                        name = "access_code",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = false),
                        jsonName = "accessCode",
                        value = ConsultStatusReferredOutProto::accessCode
                    ),
                    FieldDescriptor(
                        messageDescriptor = Companion::descriptor,
                        name = "b2b_partner_id",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.Int32(hasPresence = true),
                        jsonName = "b2bPartnerId",
                        value = ConsultStatusReferredOutProto::b2bPartnerId
                    )
                )
            )
    }
}
