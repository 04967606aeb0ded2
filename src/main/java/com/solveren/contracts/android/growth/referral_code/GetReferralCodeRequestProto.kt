/*
 * Wraps a single string code in a pbandk message, with code as field 1 and JSON key "code". The
 * descriptor, decodeWithImpl and protoMergeImpl together make up its read, write and merge paths,
 * and any field other than 1 ends up in unknownFields.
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
data class GetReferralCodeRequestProto(
    val code: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * `+` forwards to protoMergeImpl and returns this request type.
     */
    override operator fun plus(other: Message?): GetReferralCodeRequestProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<GetReferralCodeRequestProto> get() = Companion.descriptor
    /**
     * Size is computed lazily once per instance and then cached.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<GetReferralCodeRequestProto> {
        /**
         * Shared default with no code set, built on first access.
         */
        val defaultInstance: GetReferralCodeRequestProto by lazy { GetReferralCodeRequestProto() }
        override fun decodeWith(u: MessageDecoder): GetReferralCodeRequestProto = GetReferralCodeRequestProto.decodeWithImpl(u)

        /**
         * The single string descriptor refers back to the companion's descriptor through a
         * property reference, which is read only after construction finishes.
         */
        override val descriptor: MessageDescriptor<GetReferralCodeRequestProto> = MessageDescriptor(
            fullName = "noom_contracts.growth.referral_code.GetReferralCodeRequestProto",
            messageClass = GetReferralCodeRequestProto::class,
            messageCompanion = this,
            fields = listOf(
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "code",
                    number = 1,
                    type = FieldDescriptor.Type.Primitive.String(),
                    jsonName = "code",
                    value = GetReferralCodeRequestProto::code
                )
            )
        )
    }
}
