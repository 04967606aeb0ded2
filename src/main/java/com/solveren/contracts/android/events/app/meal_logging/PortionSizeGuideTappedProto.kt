/*
 * Defines an immutable protobuf message with three string fields and one enum field, which pbandk
 * encodes, decodes and prints as JSON by walking the field descriptors listed in the companion.
 * Decoding is handled by decodeWithImpl and merging by protoMergeImpl. The numbers 1 to 4 in the
 * descriptors are what identifies each field on the wire, so the Kotlin property names can change
 * without changing the wire format, but the numbers cannot.
 */
package com.solveren.contracts.android.events.app.meal_logging

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class PortionSizeGuideTappedProto(
    val mealLoggingSessionId: String = "",
    val mealSlot: MealLoggingEnumsProto.MealSlot = MealLoggingEnumsProto.MealSlot.fromValue(0),
    val foodName: String = "",
    val foodUuid: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * The operator form means a + b merges b into a and returns a new instance.
     */
    override operator fun plus(other: Message?): PortionSizeGuideTappedProto = protoMergeImpl(other)
    /**
     * Cached once per instance, which stays correct only because every property is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<PortionSizeGuideTappedProto> {
        /**
         * This instance has all fields at their defaults, so it equals the result of decoding an
         * empty buffer.
         */
        val defaultInstance: PortionSizeGuideTappedProto by lazy { PortionSizeGuideTappedProto() }
        override fun decodeWith(u: MessageDecoder): PortionSizeGuideTappedProto = decodeWithImpl(u)

        /**
         * Each field points back through the property reference this::descriptor because
         * descriptor is still being built while the list is created.
         */
        override val descriptor: MessageDescriptor<PortionSizeGuideTappedProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.app.meal_logging.PortionSizeGuideTappedProto",
                messageClass = PortionSizeGuideTappedProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "meal_logging_session_id",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        value = PortionSizeGuideTappedProto::mealLoggingSessionId,
                        jsonName = "mealLoggingSessionId"
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "meal_slot",
                        number = 2,
                        type = FieldDescriptor.Type.Enum(enumCompanion = MealLoggingEnumsProto.MealSlot),
                        value = PortionSizeGuideTappedProto::mealSlot,
                        jsonName = "mealSlot"
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "food_name",
                        number = 3,
                        type = FieldDescriptor.Type.Primitive.String(),
                        value = PortionSizeGuideTappedProto::foodName,
                        jsonName = "foodName"
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "food_uuid",
                        number = 4,
                        type = FieldDescriptor.Type.Primitive.String(),
                        value = PortionSizeGuideTappedProto::foodUuid,
                        jsonName = "foodUuid"
                    )
                )
            )
    }
}
