/*
 * Records the entry point on which a premium upgrade card was viewed, as a pbandk message with a
 * single enum field numbered 1. The field reuses the entry point enum from
 * PremiumUpgradeButtonTappedProto, so adding a value there changes both messages. The companion's
 * descriptor maps screen_name to that number and to the JSON name screenName, decodeWith delegates
 * to decodeWithImpl, and plus to protoMergeImpl.
 */
package com.solveren.contracts.android.events.app.premium

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class PremiumUpgradeCardViewedProto(
    val screenName: PremiumUpgradeButtonTappedProto.PremiumUpgradeEntryPoint = PremiumUpgradeButtonTappedProto.PremiumUpgradeEntryPoint.fromValue(0),
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    /**
     * Cached on first read, which holds because the fields are vals.
     */
    override val protoSize by lazy { super.protoSize }
    
    companion object : Message.Companion<PremiumUpgradeCardViewedProto> {
        val defaultInstance by lazy { PremiumUpgradeCardViewedProto(PremiumUpgradeButtonTappedProto.PremiumUpgradeEntryPoint.fromValue(0)) }

        override fun decodeWith(u: MessageDecoder) = PremiumUpgradeCardViewedProto.decodeWithImpl(u)

        override val descriptor: MessageDescriptor<PremiumUpgradeCardViewedProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.app.premium.PremiumUpgradeCardViewedProto",
                messageClass = PremiumUpgradeCardViewedProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "screen_name",
                        number = 1,
                        type = FieldDescriptor.Type.Enum(PremiumUpgradeButtonTappedProto.PremiumUpgradeEntryPoint),
                        jsonName = "screenName",
                        value = PremiumUpgradeCardViewedProto::screenName
                    )
                )
            )
    }

}
