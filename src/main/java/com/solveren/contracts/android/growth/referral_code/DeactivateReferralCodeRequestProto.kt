/*
 * Defines an immutable request message with one string field, code, that pbandk encodes and
 * decodes. The companion's descriptor maps field number 1 to code, decodeWith builds instances
 * from a MessageDecoder, and plus hands merging to protoMergeImpl.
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
public data class DeactivateReferralCodeRequestProto(
    public val code: String = "",
    public override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    public override operator fun plus(other: Message?): DeactivateReferralCodeRequestProto =
            protoMergeImpl(other)

    /**
     * The encoded size is computed on first use and then cached, which holds because every
     * property is a val and cannot change after construction.
     */
    public override val protoSize: Int by lazy { super.protoSize }
    public companion object : Message.Companion<DeactivateReferralCodeRequestProto> {
        public override fun decodeWith(u: MessageDecoder):
                DeactivateReferralCodeRequestProto = DeactivateReferralCodeRequestProto.decodeWithImpl(u)

        /**
         * Created once on first access and shared afterwards; as a data class it is equal by value
         * to any DeactivateReferralCodeRequestProto().
         */
        public val defaultInstance: DeactivateReferralCodeRequestProto by lazy { DeactivateReferralCodeRequestProto() }

        /**
         * The field points back through this::descriptor, a property reference, because descriptor
         * is still being built while this list is created. Since hasPresence = false, an empty
         * code is the default and is not written, so an instance with no unknown fields encodes to
         * zero bytes.
         */
        public override val descriptor: MessageDescriptor<DeactivateReferralCodeRequestProto> =
                MessageDescriptor(
            fullName = "noom_contracts.growth.referral_code.DeactivateReferralCodeRequestProto",
            messageClass = DeactivateReferralCodeRequestProto::class,
            messageCompanion = this,
            fields = listOf(
                    FieldDescriptor(messageDescriptor = this::descriptor, name = "code", number = 1,
                    type = FieldDescriptor.Type.Primitive.String(hasPresence = false), jsonName = "code",
                    value = DeactivateReferralCodeRequestProto::code, options =
                    FieldOptions(unknownFields = mapOf(1052 to
                    UnknownField(1052, listOf(UnknownField.Value(0, byteArrayOf(2))))))))
        )
    }
}
