/*
 * Describes a face-scan media template as an immutable pbandk protobuf message: one present-day
 * image URL plus up to three nested Comparison messages, each pairing a whole-year offset with a
 * healthy-habits image URL and an unhealthy-habits image URL. Each class's companion descriptor
 * lists the field names, wire numbers, types and property getters, and pbandk uses those lists to
 * encode and decode. Decoding goes through the companion's decodeWith, and merging goes through
 * plus. Both message classes share the same shape, so a change to one field must be made in the
 * constructor, equals, toString and descriptor together.
 */
package com.solveren.contracts.android.media.templates.face_scan

import pbandk.Export

/**
 * Every property is a val, so an instance never changes after it is built. A comparison left as
 * null means that slot was not set, which differs from a Comparison holding only default values.
 */
@Export
data class FutureMeSideBySideTemplateProto(
    public val presentMeImageUrl: String = "",
    public val firstComparison: Comparison? = null,
    public val secondComparison: Comparison? = null,
    public val thirdComparison: Comparison? = null,
    override val unknownFields: kotlin.collections.Map<kotlin.Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * Delegates merging to protoMergeImpl, so a + b goes through pbandk's merge rules for these
     * fields and does not simply replace one message with the other.
     */
    override operator fun plus(other: pbandk.Message?) = protoMergeImpl(other)
    /**
     * Returns the single descriptor held by the companion, so every instance shares one field
     * table.
     */
    override val descriptor: pbandk.MessageDescriptor<FutureMeSideBySideTemplateProto> get() = Companion.descriptor
    /**
     * Compares the same five properties that the data class hashCode uses, including
     * unknownFields, so equal messages also hash alike.
     */
    override fun equals(other: kotlin.Any?) = this === other || other is FutureMeSideBySideTemplateProto &&
        presentMeImageUrl == other.presentMeImageUrl &&
        firstComparison == other.firstComparison &&
        secondComparison == other.secondComparison &&
        thirdComparison == other.thirdComparison &&
        unknownFields == other.unknownFields
    override fun toString(): kotlin.String = "FutureMeSideBySideTemplateProto(presentMeImageUrl=$presentMeImageUrl, firstComparison=$firstComparison, secondComparison=$secondComparison, thirdComparison=$thirdComparison, unknownFields=$unknownFields)"
    /**
     * Computed once on first access and then cached. This is only sound because no property can
     * change afterwards.
     */
    override val protoSize: kotlin.Int by lazy { super.protoSize }

    /**
     * For example, Comparison(5, "a", "b") holds a five-year offset with its two image URLs. An
     * unset yearsInFuture reads as 0.
     */
    data class Comparison(
        public val yearsInFuture: Int = 0,
        public val healthyHabitsFutureMeImageUrl: String = "",
        public val unhealthyHabitsFutureMeImageUrl: String = "",
        override val unknownFields: kotlin.collections.Map<kotlin.Int, pbandk.UnknownField> = emptyMap()
    ) : pbandk.Message {
        override operator fun plus(other: pbandk.Message?) = protoMergeImpl(other)
        override val descriptor: pbandk.MessageDescriptor<Comparison> get() = Companion.descriptor
        override fun equals(other: kotlin.Any?) = this === other || other is Comparison &&
            yearsInFuture == other.yearsInFuture &&
            healthyHabitsFutureMeImageUrl == other.healthyHabitsFutureMeImageUrl &&
            unhealthyHabitsFutureMeImageUrl == other.unhealthyHabitsFutureMeImageUrl &&
            unknownFields == other.unknownFields
        override fun toString(): kotlin.String = "Comparison(yearsInFuture=$yearsInFuture, healthyHabitsFutureMeImageUrl=$healthyHabitsFutureMeImageUrl, unhealthyHabitsFutureMeImageUrl=$unhealthyHabitsFutureMeImageUrl, unknownFields=$unknownFields)"
        /**
         * Cached for the same reason as the outer protoSize: every field is immutable.
         */
        override val protoSize: kotlin.Int by lazy { super.protoSize }

        /**
         * Passing this::descriptor as a property reference, not a value, lets each field point
         * back to a descriptor that is still being built.
         */
        companion object : pbandk.Message.Companion<Comparison> {
            /**
             * Built lazily on first use, then reused, with 0 and empty strings in every field.
             */
            val defaultInstance by lazy { FutureMeSideBySideTemplateProto.Comparison() }
            /**
             * Delegates to decodeWithImpl, which pbandk reaches through the descriptor below.
             */
            override fun decodeWith(u: pbandk.MessageDecoder) = FutureMeSideBySideTemplateProto.Comparison.decodeWithImpl(u)

            /**
             * Field numbers 1 to 3 identify the values on the wire. Renumbering them would misread
             * data encoded before the change, while jsonName controls only the JSON keys.
             */
            override val descriptor: pbandk.MessageDescriptor<Comparison> = pbandk.MessageDescriptor(
                fullName = "noom_contracts.media.templates.face_scan.FutureMeSideBySideTemplateProto.Comparison",
                messageClass = FutureMeSideBySideTemplateProto.Comparison::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "years_in_future",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Primitive.Int32(),
                        jsonName = "yearsInFuture",
                        value = FutureMeSideBySideTemplateProto.Comparison::yearsInFuture
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "healthy_habits_future_me_image_url",
                        number = 2,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(),
                        jsonName = "healthyHabitsFutureMeImageUrl",
                        value = FutureMeSideBySideTemplateProto.Comparison::healthyHabitsFutureMeImageUrl
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "unhealthy_habits_future_me_image_url",
                        number = 3,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(),
                        jsonName = "unhealthyHabitsFutureMeImageUrl",
                        value = FutureMeSideBySideTemplateProto.Comparison::unhealthyHabitsFutureMeImageUrl
                    )
                )
            )
        }
    }

    /**
     * Serves as the entry point for decoding a whole template and holds the shared descriptor.
     */
    companion object : pbandk.Message.Companion<FutureMeSideBySideTemplateProto> {
        /**
         * Built lazily on first use, with an empty URL and all three comparisons null.
         */
        val defaultInstance by lazy { FutureMeSideBySideTemplateProto() }
        /**
         * Decoding goes through decodeWithImpl, and nested fields are handed to
         * Comparison.Companion.
         */
        override fun decodeWith(u: pbandk.MessageDecoder) = FutureMeSideBySideTemplateProto.decodeWithImpl(u)

        /**
         * Fields 2 to 4 are declared as Message types bound to Comparison.Companion, which tells
         * the decoder to parse each of them as a nested Comparison. Field 1 is a plain string.
         */
        override val descriptor: pbandk.MessageDescriptor<FutureMeSideBySideTemplateProto> = pbandk.MessageDescriptor(
            fullName = "noom_contracts.media.templates.face_scan.FutureMeSideBySideTemplateProto",
            messageClass = FutureMeSideBySideTemplateProto::class,
            messageCompanion = this,
            fields = listOf(
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "present_me_image_url",
                    number = 1,
                    type = pbandk.FieldDescriptor.Type.Primitive.String(),
                    jsonName = "presentMeImageUrl",
                    value = FutureMeSideBySideTemplateProto::presentMeImageUrl
                ),
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "first_comparison",
                    number = 2,
                    type = pbandk.FieldDescriptor.Type.Message(messageCompanion = FutureMeSideBySideTemplateProto.Comparison.Companion),
                    jsonName = "firstComparison",
                    value = FutureMeSideBySideTemplateProto::firstComparison
                ),
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "second_comparison",
                    number = 3,
                    type = pbandk.FieldDescriptor.Type.Message(messageCompanion = FutureMeSideBySideTemplateProto.Comparison.Companion),
                    jsonName = "secondComparison",
                    value = FutureMeSideBySideTemplateProto::secondComparison
                ),
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "third_comparison",
                    number = 4,
                    type = pbandk.FieldDescriptor.Type.Message(messageCompanion = FutureMeSideBySideTemplateProto.Comparison.Companion),
                    jsonName = "thirdComparison",
                    value = FutureMeSideBySideTemplateProto::thirdComparison
                )
            )
        )
    }
}
