/*
 * Defines an immutable protobuf message, built on the pbandk library, for a buy-flow event that
 * records a coach recommendation. The companion's descriptor lists each field's wire number, type
 * and property getter. Decoding, merging and size calculation are handed to the `decodeWithImpl`
 * and `protoMergeImpl` helpers and to the `Message` default.
 */
package com.solveren.contracts.android.events.buyflow

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Constructor order differs from wire numbering: userAccessCode is field 1 and ufcAccessCode is
 * field 2. The two nullable strings have presence, so null means absent, while ufcAccessCode and
 * stackPosition fall back to "" and 0.
 */
@Export
data class CoachRecommendedProto(
    val ufcAccessCode: String = "",
    val stackPosition: Int = 0,
    val userAccessCode: String? = null,
    val recommendationAlgorithm: String? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Every instance returns the single companion descriptor rather than building its own field
     * table.
     */
    override val descriptor: MessageDescriptor<CoachRecommendedProto>
        get() = CoachRecommendedProto.descriptor

    /**
     * Merging is delegated to `protoMergeImpl`, which receives other as passed, including null.
     */
    override operator fun plus(other: Message?): CoachRecommendedProto = protoMergeImpl(other)

    /**
     * The size is computed once, on first access; every property is a val, so the cached value
     * matches the instance.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<CoachRecommendedProto> {
        /**
         * Decoding is delegated to `decodeWithImpl`.
         */
        override fun decodeWith(u: MessageDecoder): CoachRecommendedProto = CoachRecommendedProto.decodeWithImpl(u)

        /**
         * Created lazily on first use, with every field at its default.
         */
        val defaultInstance: CoachRecommendedProto by lazy { CoachRecommendedProto() }

        /**
         * Each field descriptor takes this::descriptor as a reference, so it can point back to a
         * descriptor that is still being initialized.
         */
        override val descriptor: MessageDescriptor<CoachRecommendedProto> = MessageDescriptor(
            fullName = "noom_contracts.events.buyflow.CoachRecommendedProto",
            messageClass = CoachRecommendedProto::class,
            messageCompanion = this,
            fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "user_access_code",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "userAccessCode",
                        value = CoachRecommendedProto::userAccessCode
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "ufc_access_code",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = false),
                        jsonName = "ufcAccessCode",
                        value = CoachRecommendedProto::ufcAccessCode
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "stack_position",
                        number = 3,
                        type = FieldDescriptor.Type.Primitive.Int32(hasPresence = false),
                        jsonName = "stackPosition",
                        value = CoachRecommendedProto::stackPosition
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "recommendation_algorithm",
                        number = 4,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "recommendationAlgorithm",
                        value = CoachRecommendedProto::recommendationAlgorithm
                    )
                )
        )
    }
}
