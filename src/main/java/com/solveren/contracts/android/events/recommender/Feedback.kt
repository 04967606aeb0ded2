package com.solveren.contracts.android.events.recommender

import com.solveren.contracts.android.recommender.RecommendationContextProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Event carrying the recommendation context of an item that was shown. A null context means field
 * 1 was absent from the input.
 */
data class RecommendedItemViewedProto(
    val recommendationContext: RecommendationContextProto? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging with null or with a different message type returns this instance unchanged.
     */
    override operator fun plus(other: Message?): RecommendedItemViewedProto = protoMergeImpl(other)
    /**
     * Instances are immutable, so the encoded size is computed once, on first read, and then
     * reused.
     */
    override val protoSize: Int by lazy { super.protoSize }
    companion object : Message.Companion<RecommendedItemViewedProto> {
        /**
         * One shared empty instance, also returned by orDefault for a null receiver.
         */
        val defaultInstance: RecommendedItemViewedProto by lazy { RecommendedItemViewedProto() }

        override fun decodeWith(u: MessageDecoder): RecommendedItemViewedProto = decodeWithImpl(u)

        /**
         * The qualified name and field number 1 must match the wire schema. messageDescriptor is
         * passed as a property reference because descriptor is still being initialised at this
         * point.
         */
        override val descriptor: MessageDescriptor<RecommendedItemViewedProto> = MessageDescriptor(
            fullName = "noom_contracts.events.recommender.RecommendedItemViewedProto",
            messageClass = RecommendedItemViewedProto::class,
            messageCompanion = this,
            fields = listOf(
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "recommendation_context",
                    number = 1,
                    type = FieldDescriptor.Type.Message(messageCompanion = RecommendationContextProto),
                    value = RecommendedItemViewedProto::recommendationContext,
                    jsonName = "recommendationContext"
                )
            )
        )
    }
}

/**
 * JsName gives each orDefault overload its own JavaScript name, since the Kotlin names would
 * collide there.
 */
@Export
@JsName(name = "orDefaultForRecommendedItemViewedProto")
public fun RecommendedItemViewedProto?.orDefault(): RecommendedItemViewedProto = this ?: RecommendedItemViewedProto.defaultInstance

internal fun RecommendedItemViewedProto.Companion.decodeWithImpl(u: MessageDecoder): RecommendedItemViewedProto {
    var recommendationContext: RecommendationContextProto? = null

    // Field numbers other than 1 fall through to Unit and come back from readMessage as
    // unknownFields, so they are kept on the message.
    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            // If field 1 arrives more than once, the later value overwrites the earlier one.
            1 -> recommendationContext = _fieldValue as RecommendationContextProto
            else -> Unit
        }
    }

    return RecommendedItemViewedProto(
        recommendationContext = recommendationContext,
        unknownFields = unknownFields
    )
}

/**
 * The copy starts from plus. A context present on both sides is merged through its own plus;
 * otherwise plus's context is used. On duplicate unknown field numbers, plus's entries replace
 * this one's.
 */
internal fun RecommendedItemViewedProto.protoMergeImpl(plus: Message?): RecommendedItemViewedProto = (plus as? RecommendedItemViewedProto)?.let {
    it.copy(
        recommendationContext = recommendationContext?.plus(plus.recommendationContext) ?: plus.recommendationContext,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

/**
 * Same shape and rules as RecommendedItemViewedProto, for a clicked item.
 */
data class RecommendedItemClickedProto(
    val recommendationContext: RecommendationContextProto? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): RecommendedItemClickedProto = protoMergeImpl(other)
    override val protoSize: Int by lazy { super.protoSize }
    companion object : Message.Companion<RecommendedItemClickedProto> {
        val defaultInstance: RecommendedItemClickedProto by lazy { RecommendedItemClickedProto() }

        override fun decodeWith(u: MessageDecoder): RecommendedItemClickedProto = decodeWithImpl(u)

        override val descriptor: MessageDescriptor<RecommendedItemClickedProto> = MessageDescriptor(
            fullName = "noom_contracts.events.recommender.RecommendedItemClickedProto",
            messageClass = RecommendedItemClickedProto::class,
            messageCompanion = this,
            fields = listOf(
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "recommendation_context",
                    number = 1,
                    type = FieldDescriptor.Type.Message(messageCompanion = RecommendationContextProto),
                    value = RecommendedItemClickedProto::recommendationContext,
                    jsonName = "recommendationContext"
                )
            )
        )
    }
}

@Export
@JsName(name = "orDefaultForRecommendedItemClickedProto")
public fun RecommendedItemClickedProto?.orDefault(): RecommendedItemClickedProto = this ?: RecommendedItemClickedProto.defaultInstance

internal fun RecommendedItemClickedProto.Companion.decodeWithImpl(u: MessageDecoder): RecommendedItemClickedProto {
    var recommendationContext: RecommendationContextProto? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> recommendationContext = _fieldValue as RecommendationContextProto
            else -> Unit
        }
    }

    return RecommendedItemClickedProto(
        recommendationContext = recommendationContext,
        unknownFields = unknownFields
    )
}

/**
 * Merges like the viewed event: non-matching input returns this, and plus wins on duplicate
 * unknown field numbers.
 */
internal fun RecommendedItemClickedProto.protoMergeImpl(plus: Message?): RecommendedItemClickedProto = (plus as? RecommendedItemClickedProto)?.let {
    it.copy(
        recommendationContext = recommendationContext?.plus(plus.recommendationContext) ?: plus.recommendationContext,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this
