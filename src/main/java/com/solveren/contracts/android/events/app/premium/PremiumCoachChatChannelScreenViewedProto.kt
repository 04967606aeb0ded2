/*
 * Defines a pbandk protobuf message with one optional boolean field, has_live_coaching_calls, and
 * any unknown fields. The nullable Boolean lets null stand for an absent field, kept separate from
 * false. Decoding and merging go through decodeWithImpl and protoMergeImpl. The companion's
 * descriptor maps field number 1 to hasLiveCoachingCalls.
 */
package com.solveren.contracts.android.events.app.premium

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class PremiumCoachChatChannelScreenViewedProto(
    val hasLiveCoachingCalls: Boolean? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    @Suppress("DEPRECATION", "OVERRIDE_DEPRECATION")
    override fun plus(other: Message?) = protoMergeImpl(other)

    /**
     * Every instance returns the one descriptor held by the companion.
     */
    override val descriptor: MessageDescriptor<PremiumCoachChatChannelScreenViewedProto> get() = Companion.descriptor
    /**
     * The size is computed lazily, once per instance.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<PremiumCoachChatChannelScreenViewedProto> {
        /**
         * The default instance has hasLiveCoachingCalls set to null, so the field is absent rather
         * than false.
         */
        val defaultInstance: PremiumCoachChatChannelScreenViewedProto by lazy { PremiumCoachChatChannelScreenViewedProto() }

        override fun decodeWith(u: MessageDecoder): PremiumCoachChatChannelScreenViewedProto = decodeWithImpl(u)

        /**
         * hasPresence = true matches the nullable property: a null value is treated as unset,
         * while false is kept as a set value.
         */
        override val descriptor: MessageDescriptor<PremiumCoachChatChannelScreenViewedProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.app.premium.PremiumCoachChatChannelScreenViewedProto",
                messageCompanion = this,
                messageClass = PremiumCoachChatChannelScreenViewedProto::class,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "has_live_coaching_calls",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.Bool(
                            hasPresence = true
                        ),
                        jsonName = "hasLiveCoachingCalls",
                        value = PremiumCoachChatChannelScreenViewedProto::hasLiveCoachingCalls
                    )
                )
            )
    }
}
