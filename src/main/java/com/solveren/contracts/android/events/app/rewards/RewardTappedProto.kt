/*
 * Defines a protobuf message for a tapped reward: a screen name, the reward kind and an optional
 * money value. The companion's descriptor maps each property to its field number and wire type.
 * Decoding and merging go through the pbandk helpers `decodeWithImpl` and `protoMergeImpl`.
 * `RewardType` is an open enum: known numbers resolve to singleton objects, and any other number
 * becomes `UNRECOGNIZED`, which keeps that raw number.
 */
package com.solveren.contracts.android.events.app.rewards

import com.solveren.contracts.android.lib.MoneyProto
import pbandk.Export
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class RewardTappedProto(
    val screenName: String = "",
    public val reward: RewardType = RewardType.fromValue(0),
    public val monetaryValue: MoneyProto? = null,
    public override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {
    /**
     * The size is computed on first access and then cached, which holds because every property is
     * a `val`.
     */
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * Merging is delegated to `protoMergeImpl`, which returns a new instance instead of changing
     * this one.
     */
    override operator fun plus(other: Message?): RewardTappedProto = protoMergeImpl(other
    )

    override val descriptor: pbandk.MessageDescriptor<RewardTappedProto> get() = Companion.descriptor

    public companion object : Message.Companion<RewardTappedProto> {
        public val defaultInstance: RewardTappedProto by lazy { RewardTappedProto() }

        /**
         * Field numbers 1 to 3 and the JSON names form the encoded contract, so renumbering or
         * renaming them stops older data from decoding into the same fields.
         */
        override val descriptor: MessageDescriptor<RewardTappedProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.events.app.rewards.RewardTappedProto",
                messageClass = RewardTappedProto::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "screen_name",
                number = 1,
                type = pbandk.FieldDescriptor.Type.Primitive.String(),
                jsonName = "screenName",
                value = RewardTappedProto::screenName
            ),
                    pbandk.FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "reward",
                number = 2,
                type = pbandk.FieldDescriptor.Type.Enum(
                    enumCompanion = RewardType.Companion
                ),
                jsonName = "reward",
                value = RewardTappedProto::reward
            ),
                    pbandk.FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "monetary_value",
                number = 3,
                type = pbandk.FieldDescriptor.Type.Message(
                    messageCompanion = MoneyProto.Companion
                ),
                jsonName = "monetaryValue",
                value = RewardTappedProto::monetaryValue
            )
                )
            )

        override fun decodeWith(u: MessageDecoder): RewardTappedProto = decodeWithImpl(u)
    }

    public sealed class RewardType(
        override val `value`: Int,
        override val name: String? = null,
    ) : Message.Enum {
        /**
         * Equality compares only the number, so `UNRECOGNIZED(1)` equals `DONATE_TO_CHARITY`.
         */
        final override fun equals(other: Any?): Boolean = other is RewardType && other.value == value
        final override fun hashCode(): Int = value.hashCode()
        /**
         * An `UNRECOGNIZED` value has no name, so value 7 prints as
         * `RewardTappedProto.RewardType.UNRECOGNIZED(value=7)`.
         */
        final override fun toString(): String = """RewardTappedProto.RewardType.${name ?: "UNRECOGNIZED"}(value=$value)"""

        public object UNKNOWN : RewardType(0, "UNKNOWN")

        public object DONATE_TO_CHARITY : RewardType(1, "DONATE_TO_CHARITY")

        public object GIFT_CARD : RewardType(2, "GIFT_CARD")

        public class UNRECOGNIZED(`value`: Int) : RewardType(value)

        public companion object : Message.Enum.Companion<RewardType> {
            public val values: List<RewardType> by lazy { listOf(
            UNKNOWN,
            DONATE_TO_CHARITY,
            GIFT_CARD
    ) }

            /**
             * This never throws: 2 gives `GIFT_CARD`, while 9 gives a new `UNRECOGNIZED(9)`.
             */
            override fun fromValue(`value`: Int): RewardType = values.find {
                it.value == value } ?: UNRECOGNIZED(value)

            /**
             * Matching is exact and case-sensitive, and `UNRECOGNIZED` is not in `values`, so that
             * name also throws.
             */
            override fun fromName(name: String): RewardType = values.find {
                it.name == name} ?: throw IllegalArgumentException("No RewardType with name: $name")
        }
    }
}
