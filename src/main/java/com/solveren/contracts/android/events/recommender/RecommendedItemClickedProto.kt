/*
 * Defines an immutable pbandk protobuf message for a recommended-item click whose only declared
 * field, number 1, wraps an optional recommendation context message. The companion holds a shared
 * default instance and the descriptor that pbandk reads to encode, decode, merge and size the
 * message, so the property list and the descriptor must change together.
 */
package com.solveren.contracts.android.events.recommender

import com.solveren.contracts.android.recommender.RecommendationContextProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Data class equality compares both properties, so an instance with no context and no unknown
 * fields equals defaultInstance.
 */
@Export
public data class RecommendedItemClickedProto(
    val recommendationContext: RecommendationContextProto? = null,
    public override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    public override operator fun plus(other: Message?): RecommendedItemClickedProto = protoMergeImpl(other)

    public override val descriptor: MessageDescriptor<RecommendedItemClickedProto>
        get() = Companion.descriptor

    /**
     * The size is computed lazily and cached per instance, which stays correct because both
     * properties are vals.
     */
    public override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<RecommendedItemClickedProto> {
        public val defaultInstance: RecommendedItemClickedProto by lazy { RecommendedItemClickedProto() }

        public override fun decodeWith(u: MessageDecoder): RecommendedItemClickedProto = RecommendedItemClickedProto.decodeWithImpl(u)

        /**
         * The field's messageDescriptor is a property reference so it can point back at this
         * descriptor before the assignment completes. Number 1 is the wire tag and must not
         * change, or data already encoded can no longer be read.
         */
        public override val descriptor: MessageDescriptor<RecommendedItemClickedProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.recommender.RecommendedItemClickedProto",
                messageClass = RecommendedItemClickedProto::class,
                messageCompanion = this,
                fields = buildList<FieldDescriptor<RecommendedItemClickedProto, *>>(1) {
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "recommendation_context",
                            number = 1,
                            type = FieldDescriptor.Type.Message(
                                messageCompanion = RecommendationContextProto
                            ),
                            jsonName = "recommendationContext",
                            value = RecommendedItemClickedProto::recommendationContext
                        )
                    )
                }
            )
    }
}
