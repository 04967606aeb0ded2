/*
 * Defines an immutable protobuf request message with a single string field, access_code, at wire
 * number 1. It follows the same pattern as the other messages: decodeWith delegates to
 * decodeWithImpl, plus delegates to protoMergeImpl, and the companion descriptor links field
 * metadata to the accessCode property. Fields the descriptor does not list are kept in
 * unknownFields.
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
public data class GetActiveReferralCodeForUserRequestProto(
    val accessCode: String = "",
    override val unknownFields: Map<Int, UnknownField> = mapOf()
) : Message {
    /**
     * Any merge behaviour for accessCode, such as which value wins, is decided by protoMergeImpl.
     */
    override operator fun plus(other: Message?): GetActiveReferralCodeForUserRequestProto =
        protoMergeImpl(other)
    override val descriptor: MessageDescriptor<GetActiveReferralCodeForUserRequestProto>
            get() = Companion.descriptor
    /**
     * Cached after first computation, so later reads do not re-walk the descriptor fields.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<GetActiveReferralCodeForUserRequestProto> {
        /**
         * Constructed lazily with default values for accessCode and unknownFields.
         */
        public val defaultInstance: GetActiveReferralCodeForUserRequestProto by lazy {
            GetActiveReferralCodeForUserRequestProto()
        }
        override fun decodeWith(u: MessageDecoder): GetActiveReferralCodeForUserRequestProto =
            GetActiveReferralCodeForUserRequestProto.decodeWithImpl(u)

        /**
         * The field carries FieldOptions in which option number 1052 is held only as a raw
         * UnknownField byte value. pbandk keeps it with the descriptor but does not interpret it
         * when encoding or decoding accessCode.
         */
        override val descriptor: MessageDescriptor<GetActiveReferralCodeForUserRequestProto> =
            MessageDescriptor(
                fullName = "noom_contracts.growth.referral_code.GetActiveReferralCodeForUserRequestProto",
                messageCompanion = this,
                messageClass = GetActiveReferralCodeForUserRequestProto::class,
                fields = listOf(
                FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "access_code",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "accessCode",
                        value = GetActiveReferralCodeForUserRequestProto::accessCode,
                        options = FieldOptions(
                            unknownFields = mapOf(
                                1052 to UnknownField(1052, listOf(UnknownField.Value(0, byteArrayOf(2))))
                            )
                        )
                    )
                )
            )
    }
}
