/*
 * Defines the immutable two-field address message for the pbandk runtime. Decoding and merging go
 * to decodeWithImpl and protoMergeImpl. The companion's descriptor gives the runtime each field's
 * number, wire name, JSON name and getter, which it uses for encoding, size and JSON mapping.
 */
package com.solveren.contracts.android.usermodel.baselined.demographics

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Both fields are nullable, so an absent field stays null rather than becoming an empty string;
 * unknownFields keeps field numbers this type does not declare.
 */
@Export
data class AddressProto(
        val zoneCode: String? = null,
        val countryCode: String? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): AddressProto = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<AddressProto> get() = Companion.descriptor

    /**
     * Computed once on first read; every property is a val, so the cached size cannot go stale for
     * this instance.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<AddressProto> {
        /**
         * Built once on first use, with both fields null and no unknown fields.
         */
        val defaultInstance: AddressProto by lazy { AddressProto() }

        override fun decodeWith(u: MessageDecoder): AddressProto = decodeWithImpl(u)

        /**
         * Numbers 1 and 2 must match the cases in decodeWithImpl; hasPresence = true lets an unset
         * string be told apart from an empty one.
         */
        override val descriptor: MessageDescriptor<AddressProto> =
                MessageDescriptor(
                        fullName = "noom_contracts.usermodel.baselined.demographics.AddressProto",
                        messageClass = AddressProto::class,
                        messageCompanion = this,
                        fields =
                                listOf(
                                        FieldDescriptor(
                                                messageDescriptor = this::descriptor,
                                                name = "zone_code",
                                                number = 1,
                                                type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                                                jsonName = "zoneCode",
                                                value = AddressProto::zoneCode
                                        ),
                                        FieldDescriptor(
                                                messageDescriptor = this::descriptor,
                                                name = "country_code",
                                                number = 2,
                                                type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                                                jsonName = "countryCode",
                                                value = AddressProto::countryCode
                                        )
                                )
                )
    }
}
