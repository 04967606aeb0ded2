/*
 * Holds two image URLs, one for healthy habits and one for unhealthy habits, as an immutable
 * pbandk message. Decoding goes through the companion's decodeWith to decodeWithImpl, and merging
 * goes through plus to protoMergeImpl. The descriptor tells pbandk which field number and JSON
 * name belong to which property.
 */
package com.solveren.contracts.android.media.templates.face_scan

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class FutureMeStackedComparisonTemplateProto(
    val healthyHabitsFutureMeImageUrl: String = "",
    val unhealthyHabitsFutureMeImageUrl: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Hands off to protoMergeImpl; because every property is a val, the merge result comes back as
     * a returned value and never changes the receiver.
     */
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<FutureMeStackedComparisonTemplateProto> get() = Companion.descriptor
    /**
     * Computed once per instance on first access, and caching is sound because nothing on the
     * message can change after construction.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<FutureMeStackedComparisonTemplateProto> {
        /**
         * Both URLs are empty strings here, which is the proto3 default for unset string fields.
         */
        val defaultInstance: FutureMeStackedComparisonTemplateProto by lazy { FutureMeStackedComparisonTemplateProto() }
        override fun decodeWith(u: MessageDecoder): FutureMeStackedComparisonTemplateProto = decodeWithImpl(u)

        /**
         * Field numbers 1 and 2 and their string types must match what peers put on the wire,
         * because renumbering a field breaks decoding of existing data.
         */
        override val descriptor: MessageDescriptor<FutureMeStackedComparisonTemplateProto> =
            MessageDescriptor(fullName = "noom_contracts.media.templates.face_scan.FutureMeStackedComparisonTemplateProto",
                              messageClass = FutureMeStackedComparisonTemplateProto::class,
                              messageCompanion = this,
                              fields = listOf(
                                  FieldDescriptor(messageDescriptor = this::descriptor,
                                                  name = "healthy_habits_future_me_image_url",
                                                  number = 1,
                                                  jsonName = "healthyHabitsFutureMeImageUrl",
                                                  type = FieldDescriptor.Type.Primitive.String(),
                                                  value = FutureMeStackedComparisonTemplateProto::healthyHabitsFutureMeImageUrl),
                                  FieldDescriptor(messageDescriptor = this::descriptor,
                                                  name = "unhealthy_habits_future_me_image_url",
                                                  number = 2,
                                                  jsonName = "unhealthyHabitsFutureMeImageUrl",
                                                  type = FieldDescriptor.Type.Primitive.String(),
                                                  value = FutureMeStackedComparisonTemplateProto::unhealthyHabitsFutureMeImageUrl)))
    }
}
