/*
 * Carries one string, code, as a pbandk message: field 1 on the wire and "code" in JSON, with
 * unrecognised wire fields kept in unknownFields. Decoding, merging and size all route through the
 * companion and extension functions, and the companion's descriptor is the single table they
 * share.
 */
package com.solveren.contracts.android.growth.referral_code

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Written from its decoder and merge in Referral_code_service.kt.
 */
@Export
data class GetPublicReferralCodeRequestProto(
    val code: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging is handed to protoMergeImpl, and the result keeps this type.
     */
    override operator fun plus(other: Message?): GetPublicReferralCodeRequestProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<GetPublicReferralCodeRequestProto> get() = Companion.descriptor
    /**
     * The encoded size is computed on first read and then reused for this instance.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<GetPublicReferralCodeRequestProto> {
        /**
         * The default instance has an empty code and no unknown fields, and it is created on first
         * use.
         */
        val defaultInstance: GetPublicReferralCodeRequestProto by lazy { GetPublicReferralCodeRequestProto() }
        override fun decodeWith(u: MessageDecoder): GetPublicReferralCodeRequestProto = GetPublicReferralCodeRequestProto.decodeWithImpl(u)

        /**
         * this::descriptor is a reference, not a value, because the descriptor is still unassigned
         * while the field list is being built.
         */
        override val descriptor: MessageDescriptor<GetPublicReferralCodeRequestProto> = MessageDescriptor(
            fullName = "noom_contracts.growth.referral_code.GetPublicReferralCodeRequestProto",
            messageClass = GetPublicReferralCodeRequestProto::class,
            messageCompanion = this,
            fields = listOf(
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "code",
                    number = 1,
                    type = FieldDescriptor.Type.Primitive.String(),
                    jsonName = "code",
                    value = GetPublicReferralCodeRequestProto::code
                )
            )
        )
    }
}
