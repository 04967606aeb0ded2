/*
 * Defines an immutable pbandk protobuf message that records which meal slot a viewed feedback
 * refers to, with a companion that decodes instances and describes its one field.
 */
package com.solveren.contracts.android.events.app.meal_logging

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class MealFeedbackViewedProto(
    val loggedMeal: MealLoggingEnumsProto.MealSlot = MealLoggingEnumsProto.MealSlot.fromValue(0),
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    companion object : Message.Companion<MealFeedbackViewedProto> {
        /**
         * Built lazily, so the shared empty instance exists only after first use.
         */
        val defaultInstance: MealFeedbackViewedProto by lazy { MealFeedbackViewedProto() }
        override fun decodeWith(u: MessageDecoder): MealFeedbackViewedProto = MealFeedbackViewedProto.decodeWithImpl(u)

        /**
         * Encoding and decoding rely on field number 1 and the Enum type, so changing the number
         * breaks already-serialized data.
         */
        override val descriptor: MessageDescriptor<MealFeedbackViewedProto> =
            MessageDescriptor(
                "noom_contracts.events.app.meal_logging.MealFeedbackViewedProto",
                MealFeedbackViewedProto::class,
                this,
                listOf(
                    FieldDescriptor(
                        Companion::descriptor,
                        "logged_meal",
                        1,
                        FieldDescriptor.Type.Enum(MealLoggingEnumsProto.MealSlot),
                        MealFeedbackViewedProto::loggedMeal,
                        false,
                        "loggedMeal"
                    )
                )
            )
    }

    override val descriptor: MessageDescriptor<MealFeedbackViewedProto> get() = Companion.descriptor
    /**
     * Computed once per instance and then cached, which holds because every property is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }
    override operator fun plus(other: Message?): MealFeedbackViewedProto = protoMergeImpl(other)
}
