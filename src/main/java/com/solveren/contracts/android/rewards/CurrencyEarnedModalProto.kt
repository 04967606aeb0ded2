/*
 * An immutable message carrying two enum fields, the earn reason and the modal animation, each
 * defaulting to fromValue(0), which for the animation is UNKNOWN. The companion's descriptor
 * records each field's wire number, type, JSON name and getter. decodeWith hands decoding to
 * decodeWithImpl, and plus hands merging to protoMergeImpl. An integer with no matching constant
 * becomes that enum's fallback value instead of failing.
 */
package com.solveren.contracts.android.rewards

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Proto for Android to generate the CurrencyEarned modal
 */
@Export
data class CurrencyEarnedModalProto(
    val reason: CurrencyEarnedReasonProto.Value = CurrencyEarnedReasonProto.Value.fromValue(0),
    val currencyEarnedAnimation: CurrencyEarnedModalAnimationProto.Value = CurrencyEarnedModalAnimationProto.Value.fromValue(0),
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override val descriptor: MessageDescriptor<CurrencyEarnedModalProto>
        get() = Companion.descriptor
    /**
     * Cached on first read, which holds because every property is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    override operator fun plus(other: Message?) = protoMergeImpl(other)

    companion object : Message.Companion<CurrencyEarnedModalProto> {
        // Built lazily, with every field at its default.
        val defaultInstance: CurrencyEarnedModalProto by lazy { CurrencyEarnedModalProto() }

        override val descriptor: MessageDescriptor<CurrencyEarnedModalProto> =
            MessageDescriptor(
                fullName = "noom_contracts.rewards.CurrencyEarnedModalProto",
                messageClass = CurrencyEarnedModalProto::class,
                messageCompanion = this,
                fields = buildList(2) {
                    // Number 1 is the wire tag, so changing it breaks compatibility with data
                    // encoded earlier.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "reason",
                            number = 1,
                            type = FieldDescriptor.Type.Enum(enumCompanion = CurrencyEarnedReasonProto.Value.Companion),
                            jsonName = "reason",
                            value = CurrencyEarnedModalProto::reason
                        )
                    )
                    // The proto name is snake_case and the JSON name is camelCase, and number 2
                    // must stay fixed for the same reason as number 1.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "currency_earned_animation",
                            number = 2,
                            type = FieldDescriptor.Type.Enum(enumCompanion = CurrencyEarnedModalAnimationProto.Value.Companion),
                            jsonName = "currencyEarnedAnimation",
                            value = CurrencyEarnedModalProto::currencyEarnedAnimation
                        )
                    )
                }
            )


        override fun decodeWith(u: MessageDecoder): CurrencyEarnedModalProto = decodeWithImpl(u)
    }

}
