/*
 * Defines an immutable protobuf message holding a list of ReferralCodeProto entries, for use with
 * the pbandk runtime. Decoding goes through the companion's decodeWith, which hands the decoder to
 * decodeWithImpl. Merging goes through plus and protoMergeImpl. Size and field access are driven
 * by the companion descriptor, whose one field entry ties wire number 1 to referralCodes. Fields
 * read from the wire that the descriptor does not list are kept in unknownFields.
 */
package com.solveren.contracts.android.growth.referral_code

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class DeactivateReferralCodesForUserResponseProto(
    val referralCodes: List<ReferralCodeProto> = emptyList(),
    override val unknownFields: Map<Int, UnknownField> = mapOf()
) : Message {
    /**
     * Accepts a nullable other message and leaves the merge rules to protoMergeImpl.
     */
    override operator fun plus(other: Message?): DeactivateReferralCodesForUserResponseProto =
        protoMergeImpl(other)
    override val descriptor: MessageDescriptor<DeactivateReferralCodesForUserResponseProto>
            get() = Companion.descriptor
    /**
     * The size is computed once, on first access, and then cached for the life of this instance.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<DeactivateReferralCodesForUserResponseProto> {
        /**
         * Built lazily on first use with every property at its default, meaning no referral codes
         * and no unknown fields.
         */
        public val defaultInstance: DeactivateReferralCodesForUserResponseProto by lazy {
            DeactivateReferralCodesForUserResponseProto()
        }
        override fun decodeWith(u: MessageDecoder): DeactivateReferralCodesForUserResponseProto =
            DeactivateReferralCodesForUserResponseProto.decodeWithImpl(u)

        /**
         * The field is repeated with packed set to false, because packing only applies to scalar
         * numeric types. Each ReferralCodeProto element is written as its own length-delimited
         * record under number 1.
         */
        override val descriptor: MessageDescriptor<DeactivateReferralCodesForUserResponseProto> =
            MessageDescriptor(
                fullName = "noom_contracts.growth.referral_code.DeactivateReferralCodesForUserResponseProto",
                messageCompanion = this,
                messageClass = DeactivateReferralCodesForUserResponseProto::class,
                fields = listOf(
                FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "referral_codes",
                        number = 1,
                        type = FieldDescriptor.Type.Repeated(
                            valueType = FieldDescriptor.Type.Message(
                                messageCompanion = ReferralCodeProto
                            ),
                            packed = false
                        ),
                        jsonName = "referralCodes",
                        value = DeactivateReferralCodesForUserResponseProto::referralCodes
                    )
                )
            )
    }
}
