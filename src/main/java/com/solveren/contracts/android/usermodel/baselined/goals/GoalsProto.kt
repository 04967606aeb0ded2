/*
 * Describes a protobuf message with three optional goal sub-messages and registers it with pbandk
 * so the library can encode, decode, size and convert it to JSON. The companion's descriptor ties
 * each wire tag to its proto name, JSON name and property getter. Merging and decoding go through
 * protoMergeImpl and decodeWithImpl.
 */
package com.solveren.contracts.android.usermodel.baselined.goals

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class GoalsProto(
    val weightLossGoal: WeightLossGoalProto? = null,
    val calorieBudgetGoal: CalorieBudgetGoalProto? = null,
    val bodyCompositionGoal: BodyCompositionGoalProto? = null,
    override val unknownFields: Map<Int, UnknownField> = mapOf()
) : Message {
    override operator fun plus(other: Message?): GoalsProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<GoalsProto> get() = Companion.descriptor
    /**
     * The size is computed once, on first access, and then reused; this holds only because every
     * property is a val and cannot change after construction.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<GoalsProto> {
        /**
         * A shared, lazily built instance with every goal null and no unknown fields.
         */
        val defaultInstance: GoalsProto by lazy { GoalsProto() }
        override fun decodeWith(u: MessageDecoder): GoalsProto = GoalsProto.decodeWithImpl(u)
        /**
         * Tags 1 to 3 are the field numbers on the wire, so changing one makes already encoded
         * bytes decode into the wrong field.
         */
        override val descriptor: MessageDescriptor<GoalsProto> = MessageDescriptor(
            "noom_contracts.usermodel.baselined.goals.GoalsProto",
            GoalsProto::class,
            this,
            listOf(
                FieldDescriptor(
                    this::descriptor,
                    "weight_loss_goal",
                    1,
                    FieldDescriptor.Type.Message(WeightLossGoalProto.Companion),
                    GoalsProto::weightLossGoal,
                    jsonName = "weightLossGoal"
                ),
                FieldDescriptor(
                    this::descriptor,
                    "calorie_budget_goal",
                    2,
                    FieldDescriptor.Type.Message(CalorieBudgetGoalProto.Companion),
                    GoalsProto::calorieBudgetGoal,
                    jsonName = "calorieBudgetGoal"
                ),
                FieldDescriptor(
                    this::descriptor,
                    "body_composition_goal",
                    3,
                    FieldDescriptor.Type.Message(BodyCompositionGoalProto.Companion),
                    GoalsProto::bodyCompositionGoal,
                    jsonName = "bodyCompositionGoal"
                )
            )
        )
    }
}
