/*
 * Defines an immutable protobuf message, built on pbandk, that carries a bandit key, a
 * recommendation id and a numeric feedback value. Decoding and merging are handed to
 * decodeWithImpl and protoMergeImpl. The companion's descriptor maps each property to its wire
 * number and JSON name.
 */
package com.solveren.contracts.android.events.bandit

import pbandk.Export
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * The defaults are empty strings and 0.0, so a message decoded with none of these fields set
 * equals defaultInstance.
 */
@Export
public data class BanditFeedbackProvidedProto(
    val banditKey: String = "",
    val banditRecommendationUniqueId: String = "",
    val banditFeedbackValue: Double = 0.0,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    /**
     * The size is computed on first access and then reused; every property is a val, so the cached
     * value stays correct.
     */
    override val protoSize by lazy { super.protoSize }
    /**
     * Each instance returns the one descriptor held by the companion.
     */
    override val descriptor: MessageDescriptor<BanditFeedbackProvidedProto> get() = Companion.descriptor
    public companion object Companion : Message.Companion<BanditFeedbackProvidedProto> {
        public override fun decodeWith(u: MessageDecoder): BanditFeedbackProvidedProto = decodeWithImpl(u)
        public val defaultInstance: BanditFeedbackProvidedProto by lazy { BanditFeedbackProvidedProto() }
        /**
         * Each field refers back through Companion::descriptor, a reference rather than a value,
         * because descriptor is still being initialized here.
         */
        public override val descriptor: MessageDescriptor<BanditFeedbackProvidedProto> = pbandk.MessageDescriptor(
            fullName = "noom_contracts.events.bandit.BanditFeedbackProvidedProto",
            messageClass = BanditFeedbackProvidedProto::class,
            messageCompanion = this,
            fields = listOf(
                pbandk.FieldDescriptor(
                    messageDescriptor = Companion::descriptor,
                    name = "bandit_key",
                    number = 1,
                    type = pbandk.FieldDescriptor.Type.Primitive.String(),
                    jsonName = "banditKey",
                    value = BanditFeedbackProvidedProto::banditKey
                ),
                pbandk.FieldDescriptor(
                    messageDescriptor = Companion::descriptor,
                    name = "bandit_recommendation_unique_id",
                    number = 2,
                    type = pbandk.FieldDescriptor.Type.Primitive.String(),
                    jsonName = "banditRecommendationUniqueId",
                    value = BanditFeedbackProvidedProto::banditRecommendationUniqueId
                ),
                pbandk.FieldDescriptor(
                    messageDescriptor = Companion::descriptor,
                    name = "bandit_feedback_value",
                    number = 3,
                    type = pbandk.FieldDescriptor.Type.Primitive.Double(),
                    jsonName = "banditFeedbackValue",
                    value = BanditFeedbackProvidedProto::banditFeedbackValue
                )
            )
        )
    }
}
