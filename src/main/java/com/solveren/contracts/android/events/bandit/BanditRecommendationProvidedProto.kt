/*
 * Defines an immutable protobuf message, built on the pbandk library, holding three strings: a
 * bandit key, the arm recommended for it and an id for that recommendation. The companion's
 * descriptor maps each Kotlin property to its proto field number, wire name and JSON name. pbandk
 * drives encoding, decoding, size calculation and merging through that descriptor. Fields not
 * listed in the descriptor that appear while decoding are held in unknownFields.
 */
package com.solveren.contracts.android.events.bandit

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Every string defaults to empty, which is the proto3 unset value, so a no-argument instance
 * equals defaultInstance.
 */
@Export
public data class BanditRecommendationProvidedProto(
    public val banditKey: String = "",
    public val recommendedBanditArm: String = "",
    public val banditRecommendationUniqueId: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging is delegated to protoMergeImpl, and the other message may be null.
     */
    public override operator fun plus(other: Message?): BanditRecommendationProvidedProto = protoMergeImpl(other)

    public override val descriptor: MessageDescriptor<BanditRecommendationProvidedProto> get() = Companion.descriptor

    /**
     * The size is computed once on first access and then cached, which holds because every
     * property is a read-only val.
     */
    public override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<BanditRecommendationProvidedProto> {
        public val defaultInstance: BanditRecommendationProvidedProto by lazy { BanditRecommendationProvidedProto() }

        public override fun decodeWith(u: MessageDecoder): BanditRecommendationProvidedProto = decodeWithImpl(u)

        /**
         * Field numbers 1 to 3 are the wire tags, so renumbering them would make already-encoded
         * messages decode into the wrong fields.
         */
        public override val descriptor: MessageDescriptor<BanditRecommendationProvidedProto> = MessageDescriptor(
            fullName = "noom_contracts.events.bandit.BanditRecommendationProvidedProto",
            messageCompanion = this,
            messageClass = BanditRecommendationProvidedProto::class,
            fields = listOf(
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "bandit_key",
                    number = 1,
                    type = FieldDescriptor.Type.Primitive.String(),
                    jsonName = "banditKey",
                    value = BanditRecommendationProvidedProto::banditKey
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "recommended_bandit_arm",
                    number = 2,
                    type = FieldDescriptor.Type.Primitive.String(),
                    jsonName = "recommendedBanditArm",
                    value = BanditRecommendationProvidedProto::recommendedBanditArm
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "bandit_recommendation_unique_id",
                    number = 3,
                    type = FieldDescriptor.Type.Primitive.String(),
                    jsonName = "banditRecommendationUniqueId",
                    value = BanditRecommendationProvidedProto::banditRecommendationUniqueId
                )
            )
        )
    }
}
