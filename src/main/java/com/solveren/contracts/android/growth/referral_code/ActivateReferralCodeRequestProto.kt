/*
 * Models the request that carries a referral code string to activate, as an immutable pbandk
 * message with one string field, number 1. The companion's descriptor lists that field and backs
 * encoding, merging through plus and decoding through decodeWith, while fields the descriptor does
 * not list are kept in unknownFields.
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
public data class ActivateReferralCodeRequestProto(
    public val code: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging is handed to pbandk's merge helper and returns a message of this class; since every
     * property is a val, this instance itself is left as it is.
     */
    public override operator fun plus(other: Message?): ActivateReferralCodeRequestProto = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<ActivateReferralCodeRequestProto>
        get() = Companion.descriptor

    /**
     * The encoded size is computed on first read and then reused, which holds because no property
     * can change after construction.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<ActivateReferralCodeRequestProto> {
        /**
         * The default instance has an empty code and no unknown fields.
         */
        public val defaultInstance: ActivateReferralCodeRequestProto by lazy {
            ActivateReferralCodeRequestProto()
        }

        public override val descriptor: MessageDescriptor<ActivateReferralCodeRequestProto> = MessageDescriptor(
            fullName = "noom_contracts.growth.referral_code.ActivateReferralCodeRequestProto",
            messageClass = ActivateReferralCodeRequestProto::class,
            messageCompanion = this,
            fields = buildList<FieldDescriptor<ActivateReferralCodeRequestProto, *>>(1) {
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "code",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        value = ActivateReferralCodeRequestProto::code,
                        jsonName = "code",
                        options =
                            FieldOptions(
                                unknownFields = mapOf(
                                    1052 to UnknownField(1052, listOf(UnknownField.Value(0, byteArrayOf(2))))
                                )
                            )
                    )
                )
            }
        )

        public override fun decodeWith(u: MessageDecoder): ActivateReferralCodeRequestProto = decodeWithImpl(u)

    }
}
