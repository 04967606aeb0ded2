/*
 * Models the request that creates a referral code by wrapping one nested ReferralCodeProto, using
 * the same pbandk pattern as the activate request. A single companion descriptor lists field 1 and
 * is shared by every instance for encoding, merging and decoding.
 */
package com.solveren.contracts.android.growth.referral_code

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class CreateReferralCodeRequestProto(
    public val referralCode: ReferralCodeProto? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    public override operator fun plus(other: Message?): CreateReferralCodeRequestProto = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<CreateReferralCodeRequestProto>
        get() = Companion.descriptor

    /**
     * Cached after the first read, since every property is a val and the size cannot change.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<CreateReferralCodeRequestProto> {
        public val defaultInstance: CreateReferralCodeRequestProto by lazy {
            CreateReferralCodeRequestProto()
        }

        public override val descriptor: MessageDescriptor<CreateReferralCodeRequestProto> = MessageDescriptor(
            fullName = "noom_contracts.growth.referral_code.CreateReferralCodeRequestProto",
            messageClass = CreateReferralCodeRequestProto::class,
            messageCompanion = this,
            fields = buildList<FieldDescriptor<CreateReferralCodeRequestProto, *>>(1) {
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "referral_code",
                        number = 1,
                        type = FieldDescriptor.Type.Message(messageCompanion = ReferralCodeProto
                            .Companion),
                        value = CreateReferralCodeRequestProto::referralCode,
                        jsonName = "referralCode"
                    )
                )
            }
        )

        /**
         * Companion hook that pbandk calls to decode this type; the work is handed to the
         * generated helper driven by the descriptor above.
         */
        public override fun decodeWith(u: MessageDecoder): CreateReferralCodeRequestProto = decodeWithImpl(u)

    }
}
