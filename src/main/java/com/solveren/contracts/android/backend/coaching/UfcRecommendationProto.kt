/*
 * Defines an immutable protobuf message, built on pbandk, that pairs an optional public profile
 * with the recommendation algorithm behind it. Decoding goes through the companion's decodeWith
 * and merging through plus, and both rely on the companion descriptor, whose field numbers and
 * JSON names fix the wire and JSON formats.
 */
package com.solveren.contracts.android.backend.coaching

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Unset fields fall back to a null profile and the enum value numbered 0. Unrecognised wire fields
 * are kept in unknownFields.
 */
@Export
data class UfcRecommendationProto(
    val ufcProfile: UfcPublicProfileProto? = null,
    val recommendationAlgorithm: CoachRecommendationAlgorithmEnumProto.CoachRecommendationAlgorithm = CoachRecommendationAlgorithmEnumProto.CoachRecommendationAlgorithm.fromValue(
            0),
    override val unknownFields: Map<Int, UnknownField> = mapOf()
) : Message {
    /**
     * Delegates merging with another message to protoMergeImpl.
     */
    override operator fun plus(other: Message?): UfcRecommendationProto = protoMergeImpl(other)

    /**
     * Computed once on first access, which holds only because every property is a val.
     */
    override val protoSize by lazy { super.protoSize }

    override val descriptor: MessageDescriptor<UfcRecommendationProto> get() =
            Companion.descriptor

    companion object : Message.Companion<UfcRecommendationProto> {
        override fun decodeWith(u: MessageDecoder): UfcRecommendationProto =
                decodeWithImpl(u)

        /**
         * Created once on first use and shared, with every field at its default.
         */
        val defaultInstance: UfcRecommendationProto by lazy { UfcRecommendationProto() }

        /**
         * Field numbers 1 and 2 must stay stable, or data already encoded would decode into the
         * wrong field.
         */
        override val descriptor: MessageDescriptor<UfcRecommendationProto> =
            MessageDescriptor(
                fullName = "noom_contracts.backend.coaching.UfcRecommendationProto",
                messageClass = UfcRecommendationProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "ufc_profile",
                        number = 1,
                        type =
                                FieldDescriptor.Type.Message<UfcPublicProfileProto>(UfcPublicProfileProto.Companion),
                        value = UfcRecommendationProto::ufcProfile,
                        jsonName = "ufcProfile"
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "recommendation_algorithm",
                        number = 2,
                        type =
                                FieldDescriptor.Type.Enum<CoachRecommendationAlgorithmEnumProto.CoachRecommendationAlgorithm>(CoachRecommendationAlgorithmEnumProto.CoachRecommendationAlgorithm.Companion),
                        value = UfcRecommendationProto::recommendationAlgorithm,
                        jsonName = "recommendationAlgorithm"
                    )
                )
            )
    }
}
