/*
 * Defines an immutable pbandk message for a screen-viewed event that carries one optional boolean.
 * The companion's descriptor links the field's wire number, proto name and JSON name to the Kotlin
 * property. Merging, sizing and decoding all work from that descriptor.
 */
package com.solveren.contracts.android.events.app.premium

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class PremiumCoachChatProfileScreenViewedProto(
    public val hasLiveCoachingCalls: Boolean? = null,
    override val unknownFields: Map<Int, UnknownField> = mapOf()
) : Message {
    /**
     * Merges other into this message and returns a new instance, since every property is a val.
     */
    override operator fun plus(other: Message?): PremiumCoachChatProfileScreenViewedProto =
        protoMergeImpl(other)

    override val descriptor: MessageDescriptor<PremiumCoachChatProfileScreenViewedProto>
        get() = PremiumCoachChatProfileScreenViewedProto.descriptor

    /**
     * Computed once on first read. This works because all properties are vals, so the encoded size
     * cannot change afterwards.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<PremiumCoachChatProfileScreenViewedProto> {
        public val defaultInstance: PremiumCoachChatProfileScreenViewedProto by lazy { PremiumCoachChatProfileScreenViewedProto() }

        public override val descriptor:
                MessageDescriptor<PremiumCoachChatProfileScreenViewedProto> =
            MessageDescriptor(
                fullName =
                        "noom_contracts.events.app.premium.PremiumCoachChatProfileScreenViewedProto",
                messageClass = PremiumCoachChatProfileScreenViewedProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "has_live_coaching_calls",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.Bool(hasPresence = true),
                        jsonName = "hasLiveCoachingCalls",
                        value = PremiumCoachChatProfileScreenViewedProto::hasLiveCoachingCalls
                    )
                )
            )

        override fun decodeWith(u: MessageDecoder): PremiumCoachChatProfileScreenViewedProto =
            PremiumCoachChatProfileScreenViewedProto.decodeWithImpl(u)
    }
}
