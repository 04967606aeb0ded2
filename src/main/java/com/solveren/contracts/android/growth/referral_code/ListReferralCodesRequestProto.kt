/*
 * Defines a protobuf message, built on the pbandk library, that carries a single string,
 * referrer_id, as field 1. Instances are immutable data classes. The companion's descriptor is the
 * one field table for encoding, decoding, JSON names and merging. decodeWith passes a
 * MessageDecoder to decodeWithImpl to build an instance.
 */
package com.solveren.contracts.android.growth.referral_code

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.FieldOptions

@Export
data class ListReferralCodesRequestProto(
    val referrerId: String = "",
    override val unknownFields: Map<Int, UnknownField> = mapOf()
) : Message {
    /**
     * Merging is handed to protoMergeImpl, and other may be null.
     */
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    /**
     * The size is computed on first access and then cached for this instance, which holds because
     * both constructor properties are vals.
     */
    override val protoSize by lazy { super.protoSize }
    /**
     * Every instance returns the one companion descriptor instead of building its own.
     */
    override val descriptor: MessageDescriptor<ListReferralCodesRequestProto> get() = Companion.descriptor

    companion object : Message.Companion<ListReferralCodesRequestProto> {
        /**
         * A default has an empty referrerId and no unknown fields, and it is created only when
         * first used.
         */
        val defaultInstance by lazy { ListReferralCodesRequestProto() }
        override fun decodeWith(u: MessageDecoder) = ListReferralCodesRequestProto.decodeWithImpl(u)

        /**
         * hasPresence = false makes an empty referrerId count as unset, so it is not written to
         * the wire. The field options hold entry 1052 as raw unknown-field bytes, copied through
         * unchanged.
         */
        override val descriptor: MessageDescriptor<ListReferralCodesRequestProto> =
            MessageDescriptor(
                fullName = "noom_contracts.growth.referral_code.ListReferralCodesRequestProto",
                messageClass = ListReferralCodesRequestProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "referrer_id",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = false),
                        jsonName = "referrerId",
                        value = ListReferralCodesRequestProto::referrerId,
                        options = FieldOptions(
                            unknownFields = mapOf(1052 to UnknownField(
                                1052,
                                listOf(UnknownField.Value(0, byteArrayOf(2))),
                            ))
                        ),
                    )
                ),
            )
    }
}
