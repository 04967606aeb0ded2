/*
 * Defines an immutable protobuf message, built on the pbandk runtime, that carries calorie-budget
 * settings: a packed list of doubles, a list of ActivityLevelProto messages, two optional Int32
 * minimum goals and an optional float factor. The companion's descriptor ties each property to its
 * wire field number and JSON name. Decoding, merging and size calculation read that descriptor
 * rather than per-field code, so the field list must stay in step with the constructor properties.
 */
package com.solveren.contracts.android.noom_configuration

import com.solveren.contracts.android.goals.ActivityLevelProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class CalorieBudgetCalculationConfigProto(
    public val weightLossSpeeds: List<Double> = emptyList(),
    public val activityLevels: List<ActivityLevelProto> = emptyList(),
    public val femaleMinimumCalorieGoal: Int? = null,
    public val maleMinimumCalorieGoal: Int? = null,
    public val activityFactor: Float? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Returns a new message that combines this one with other through the shared merge
     * implementation; the receiver itself is never changed.
     */
    override operator fun plus(other: Message?): CalorieBudgetCalculationConfigProto =
        protoMergeImpl(other)

    /**
     * Computed once on first access, which works only because every property is immutable.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public companion object :
        Message.Companion<CalorieBudgetCalculationConfigProto> {
        /**
         * All lists are empty and all optional fields are null, matching a message decoded from
         * zero bytes.
         */
        public val defaultInstance: CalorieBudgetCalculationConfigProto by lazy {
            CalorieBudgetCalculationConfigProto()
        }

        /**
         * Builds the message by reading fields through the descriptor below.
         */
        override fun decodeWith(u: MessageDecoder): CalorieBudgetCalculationConfigProto =
            CalorieBudgetCalculationConfigProto.decodeWithImpl(u)

        /**
         * Each field passes this::descriptor as a property reference because descriptor is still
         * being assigned when the list is built.
         */
        override val descriptor: MessageDescriptor<CalorieBudgetCalculationConfigProto> =
            MessageDescriptor(
                fullName = "noom_contracts.noom_configuration.CalorieBudgetCalculationConfigProto",
                messageClass = CalorieBudgetCalculationConfigProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "weight_loss_speeds",
                        number = 1,
                        type = FieldDescriptor.Type.Repeated<Double>(
                            valueType = FieldDescriptor.Type.Primitive.Double(),
                            packed = true
                        ),
                        jsonName = "weightLossSpeeds",
                        value = CalorieBudgetCalculationConfigProto::weightLossSpeeds
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "female_minimum_calorie_goal",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.Int32(
                            hasPresence = true
                        ),
                        jsonName = "femaleMinimumCalorieGoal",
                        value = CalorieBudgetCalculationConfigProto::femaleMinimumCalorieGoal
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "male_minimum_calorie_goal",
                        number = 3,
                        type = FieldDescriptor.Type.Primitive.Int32(
                            hasPresence = true
                        ),
                        jsonName = "maleMinimumCalorieGoal",
                        value = CalorieBudgetCalculationConfigProto::maleMinimumCalorieGoal
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "activity_factor",
                        number = 4,
                        type = FieldDescriptor.Type.Primitive.Float(
                            hasPresence = true
                        ),
                        jsonName = "activityFactor",
                        value = CalorieBudgetCalculationConfigProto::activityFactor
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "activity_levels",
                        number = 5,
                        type = FieldDescriptor.Type.Repeated<ActivityLevelProto>(
                            valueType = FieldDescriptor.Type.Message(
                                messageCompanion = ActivityLevelProto
                            )
                        ),
                        jsonName = "activityLevels",
                        value = CalorieBudgetCalculationConfigProto::activityLevels
                    )
                )
            )
    }
}
