/*
 * Records which entry point a premium upgrade button tap came from, as a pbandk protobuf message
 * with one enum field numbered 1. The companion's descriptor ties that field to its wire number
 * and JSON name, decodeWith hands decoding to decodeWithImpl, and plus merges through
 * protoMergeImpl. The nested entry point enum is also used by PremiumUpgradeCardViewedProto.
 */
package com.solveren.contracts.android.events.app.premium

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class PremiumUpgradeButtonTappedProto(
    val screenName: PremiumUpgradeButtonTappedProto.PremiumUpgradeEntryPoint = PremiumUpgradeButtonTappedProto.PremiumUpgradeEntryPoint.fromValue(0),
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    /**
     * The size is computed on first read and then cached, which holds because every field of the
     * data class is a val.
     */
    override val protoSize by lazy { super.protoSize }
    
    companion object : Message.Companion<PremiumUpgradeButtonTappedProto> {
        /**
         * fromValue(0) matches UNKNOWN, so the default instance carries UNKNOWN and no unknown
         * fields.
         */
        val defaultInstance by lazy { PremiumUpgradeButtonTappedProto(PremiumUpgradeEntryPoint.fromValue(0)) }

        override fun decodeWith(u: MessageDecoder) = PremiumUpgradeButtonTappedProto.decodeWithImpl(u)

        override val descriptor: MessageDescriptor<PremiumUpgradeButtonTappedProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.app.premium.PremiumUpgradeButtonTappedProto",
                messageClass = PremiumUpgradeButtonTappedProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "screen_name",
                        number = 1,
                        type = FieldDescriptor.Type.Enum(PremiumUpgradeEntryPoint),
                        jsonName = "screenName",
                        value = PremiumUpgradeButtonTappedProto::screenName
                    )
                )
            )
    }

    @Suppress("UNCHECKED_CAST")
    sealed class PremiumUpgradeEntryPoint private constructor(override val value: Int, override val name: String? = null) : Message.Enum {
        // Entry points are equal when their numeric values match, including unrecognized ones
        override fun equals(other: kotlin.Any?) = other is PremiumUpgradeButtonTappedProto.PremiumUpgradeEntryPoint && other.value == value
        override fun hashCode() = value.hashCode()
        /**
         * Unrecognized values have a null name, so for example value 7 prints as
         * PremiumUpgradeEntryPoint.UNRECOGNIZED(value=7).
         */
        override fun toString() = "PremiumUpgradeButtonTappedProto.PremiumUpgradeEntryPoint.${name ?: "UNRECOGNIZED"}(value=$value)"

        object UNKNOWN : PremiumUpgradeEntryPoint(0, "UNKNOWN")
        object SIDE_MENU : PremiumUpgradeEntryPoint(1, "SIDE_MENU")
        object CHAT_LOBBY : PremiumUpgradeEntryPoint(2, "CHAT_LOBBY")
        /**
         * Holds any number not in values, so fromValue never fails on an unexpected wire value.
         */
        class UNRECOGNIZED(value: Int) : PremiumUpgradeEntryPoint(value)

        companion object : Message.Enum.Companion<PremiumUpgradeEntryPoint> {
            val values: List<PremiumUpgradeEntryPoint> by lazy { listOf(UNKNOWN, SIDE_MENU, CHAT_LOBBY) }
            /**
             * Linear search over the three known entries: 2 gives CHAT_LOBBY, while 5 gives a new
             * UNRECOGNIZED(5) that still equals any other UNRECOGNIZED(5).
             */
            override fun fromValue(value: Int) = values.find { it.value == value } ?: PremiumUpgradeEntryPoint.UNRECOGNIZED(
                value)
            /**
             * Only the three listed names match; any other string, including UNRECOGNIZED, throws
             * IllegalArgumentException, because unrecognized instances have no name.
             */
            override fun fromName(name: String) = values.find { it.name == name } ?: throw IllegalArgumentException(
                "No PremiumUpgradeEntryPoint with name: " + name)
        }
    }
}
