/*
 * Defines an immutable request message with one accessCode string, serialised with pbandk. The
 * descriptor ties field number 1 to accessCode, decodeWith builds instances from a MessageDecoder,
 * and plus hands merging to protoMergeImpl.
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
@Suppress(
    "DEPRECATION"
)
public data class DeactivateReferralCodesForUserRequestProto(
    public val accessCode: String = "",
    public override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    public override operator fun plus(other: Message?):
            DeactivateReferralCodesForUserRequestProto = protoMergeImpl(other)

    /**
     * Computed on first use and cached per instance, which holds only because both properties are
     * immutable vals.
     */
    public override val protoSize: Int by lazy { super.protoSize }
    public companion object : Message.Companion<DeactivateReferralCodesForUserRequestProto> {
        public override fun decodeWith(u: MessageDecoder):
                DeactivateReferralCodesForUserRequestProto = DeactivateReferralCodesForUserRequestProto.decodeWithImpl(u)

        /**
         * Built on first access and then reused; as a data class it is equal by value to
         * DeactivateReferralCodesForUserRequestProto().
         */
        public val defaultInstance: DeactivateReferralCodesForUserRequestProto by lazy { DeactivateReferralCodesForUserRequestProto() }

        /**
         * The binary form identifies the field by number 1, the schema name is access_code, and
         * JSON uses accessCode. With hasPresence = false an empty accessCode counts as the default
         * and is left out when encoding. this::descriptor is passed as a reference because the
         * value is still being initialised here.
         */
        public override val descriptor: MessageDescriptor<DeactivateReferralCodesForUserRequestProto> = MessageDescriptor(
            fullName = "noom_contracts.growth.referral_code.DeactivateReferralCodesForUserRequestProto",
            messageClass = DeactivateReferralCodesForUserRequestProto::class,
            messageCompanion = this,
            fields = listOf(
                  FieldDescriptor(messageDescriptor = this::descriptor, name = "access_code",
                   number = 1, type = FieldDescriptor.Type.Primitive.String(hasPresence = false), jsonName =
                  "accessCode", value = DeactivateReferralCodesForUserRequestProto::accessCode,
                  options = FieldOptions(unknownFields = mapOf(1052 to
                  UnknownField(1052, listOf(UnknownField.Value(0, byteArrayOf(2))))))))
        )
    }
}
