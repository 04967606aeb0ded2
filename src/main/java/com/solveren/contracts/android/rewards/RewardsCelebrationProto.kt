/*
 * Defines a message whose only content is a one-of case carrying a currency-earned celebration.
 * The companion descriptor describes that case as field 1, which is read through the
 * currencyEarned property. Merging is delegated to protoMergeImpl and decoding to decodeWithImpl.
 */
package com.solveren.contracts.android.rewards

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class RewardsCelebrationProto(
    public val celebrationType: CelebrationType<*>? = null,
    override val unknownFields: Map<Int, UnknownField> = mapOf(),
) : Message {
    override operator fun plus(other: Message?): RewardsCelebrationProto = protoMergeImpl(other)

    /**
     * Returns null when celebrationType is null. Because CurrencyEarned is the only subclass, any
     * non-null case yields its value.
     */
    public val currencyEarned: CurrencyEarnedCelebrationProto?
        get() = (celebrationType as? CelebrationType.CurrencyEarned)?.value

    override val descriptor: MessageDescriptor<RewardsCelebrationProto>
        get() = RewardsCelebrationProto.descriptor

    /**
     * The size is computed on first access and then cached, which holds because every property of
     * this class is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    sealed class CelebrationType<V>(value: V) : Message.OneOf<V>(value) {
        class CurrencyEarned(currencyEarned: CurrencyEarnedCelebrationProto) :
            CelebrationType<CurrencyEarnedCelebrationProto>(currencyEarned)
    }

    companion object : Message.Companion<RewardsCelebrationProto> {
        /**
         * Field 1 is flagged as a oneof member and read through currencyEarned, so a null value
         * there means the case is absent.
         */
        override val descriptor: MessageDescriptor<RewardsCelebrationProto> =
            MessageDescriptor(
                "noom_contracts.rewards.RewardsCelebrationProto",
                RewardsCelebrationProto::class,
                this,
                listOf(
                    FieldDescriptor(
                        this::descriptor, "currency_earned", 1,
                        type = FieldDescriptor.Type.Message(
                            CurrencyEarnedCelebrationProto.Companion
                        ),
                        value = RewardsCelebrationProto::currencyEarned,
                        jsonName = "currencyEarned",
                        oneofMember = true
                    )
                )
            )

        /**
         * Created on first use, with no celebration type and an empty unknown-field map.
         */
        val defaultInstance by lazy { RewardsCelebrationProto() }

        override fun decodeWith(u: MessageDecoder): RewardsCelebrationProto =
            RewardsCelebrationProto.decodeWithImpl(u)
    }
}
