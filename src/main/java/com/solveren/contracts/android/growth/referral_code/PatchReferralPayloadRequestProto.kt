/*
 * Defines a protobuf request message, handled through the pbandk runtime, that pairs a string code
 * with an optional ReferralCodeProto. All field metadata lives in one companion descriptor that
 * every instance returns. Decoding starts at the companion's decodeWith, and merging goes through
 * plus; both hand the work to generated helpers.
 */
package com.solveren.contracts.android.growth.referral_code

import kotlin.collections.emptyMap
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.wkt.FieldOptions

/**
 * code cannot be null and defaults to an empty string, so an unset code and an empty code look the
 * same. referralCode is null when it is absent. unknownFields keeps any wire fields whose numbers
 * this class does not declare.
 */
@Export
public data class PatchReferralPayloadRequestProto(
    public val code: String = "",
    public val referralCode: ReferralCodeProto? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap(),
) : Message {
    /**
     * Instances hold no metadata of their own; each one returns the single companion descriptor.
     */
    override val descriptor: MessageDescriptor<PatchReferralPayloadRequestProto> get() = Companion.descriptor
    /**
     * Merging is handed to protoMergeImpl, and other may be null or a different Message type.
     */
    override operator fun plus(other: Message?): PatchReferralPayloadRequestProto = protoMergeImpl(other)

    public companion object : Message.Companion<PatchReferralPayloadRequestProto> {
        // Built on first access and then reused; it equals a message with every field at its
        // default.
        public val defaultInstance: PatchReferralPayloadRequestProto by lazy { PatchReferralPayloadRequestProto() }

        override fun decodeWith(u: MessageDecoder): PatchReferralPayloadRequestProto = decodeWithImpl(u)

        // The field list refers to descriptor through this::descriptor, a property reference,
        // because the descriptor value is still being built when the list is evaluated. Field 1
        // uses hasPresence = false to match the non-null code property. Field 2 is a message
        // field, so the nullability of referralCode marks whether it is present.
        override val descriptor: MessageDescriptor<PatchReferralPayloadRequestProto> =
            MessageDescriptor(
                fullName = "noom_contracts.growth.referral_code.PatchReferralPayloadRequestProto",
                messageClass = PatchReferralPayloadRequestProto::class,
                messageCompanion = this,
                fields = listOf<FieldDescriptor<PatchReferralPayloadRequestProto, *>>(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "code",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = false),
                        jsonName = "code",
                        value = PatchReferralPayloadRequestProto::code,
                        // Custom field option 1052, kept as a raw varint value
                        options = FieldOptions(
                            unknownFields = mapOf(
                                1052 to pbandk.UnknownField(
                                    1052,
                                    listOf(pbandk.UnknownField.Value(0, byteArrayOf(2))),
                                ),
                            ),
                        )
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "referral_code",
                        number = 2,
                        type = FieldDescriptor.Type.Message(messageCompanion = ReferralCodeProto),
                        jsonName = "referralCode",
                        value = PatchReferralPayloadRequestProto::referralCode
                    ),
                )
            )
    }
}
