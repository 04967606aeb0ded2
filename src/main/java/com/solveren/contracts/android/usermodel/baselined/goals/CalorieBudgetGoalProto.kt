/*
 * Holds a user's calorie budget settings: a daily adjustment in calories, a selected activity
 * level and a flag for external BMR. Every field is nullable, so an unset field is told apart from
 * zero or false. The companion's descriptor ties field numbers 1 to 3 to these properties and
 * their wire types. Decoding and merging are handed to the extension functions decodeWithImpl and
 * protoMergeImpl. Fields the descriptor does not list are kept in unknownFields.
 */
package com.solveren.contracts.android.usermodel.baselined.goals

import com.solveren.contracts.android.goals.ActivityLevelNameEnumProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class CalorieBudgetGoalProto(
    val dailyBudgetUserAdjustmentCalories: Int? = null,
    val selectedActivityLevelName: ActivityLevelNameEnumProto.Value? = null,
    val externalBmrEnabled: Boolean? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merges through protoMergeImpl, so fields set in other override this one. A null other, or
     * another message type, returns this unchanged.
     */
    override operator fun plus(other: Message?) = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<CalorieBudgetGoalProto> get() = Companion.descriptor

    /**
     * The size is computed on first access and then reused, which holds only because every
     * property is a val.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<CalorieBudgetGoalProto> {
        /**
         * Has all three fields null and no unknown fields; orDefault returns this same instance in
         * place of null.
         */
        val defaultInstance by lazy { CalorieBudgetGoalProto() }

        override fun decodeWith(u: MessageDecoder) = decodeWithImpl(u)

        /**
         * The field numbers here must match the branches in decodeWithImpl, or a decoded value
         * would be dropped. hasPresence = true on each field fits the nullable properties, so null
         * means the field is absent.
         */
        override val descriptor: MessageDescriptor<CalorieBudgetGoalProto> =
            MessageDescriptor(
                fullName = "noom_contracts.usermodel.baselined.goals.CalorieBudgetGoalProto",
                messageClass = CalorieBudgetGoalProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "daily_budget_user_adjustment_calories",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.Int32(hasPresence = true),
                        jsonName = "dailyBudgetUserAdjustmentCalories",
                        value = CalorieBudgetGoalProto::dailyBudgetUserAdjustmentCalories
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "selected_activity_level_name",
                        number = 2,
                        type = FieldDescriptor.Type.Enum(
                            enumCompanion = ActivityLevelNameEnumProto.Value,
                            hasPresence = true
                        ),
                        jsonName = "selectedActivityLevelName",
                        value = CalorieBudgetGoalProto::selectedActivityLevelName
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "external_bmr_enabled",
                        number = 3,
                        type = FieldDescriptor.Type.Primitive.Bool(hasPresence = true),
                        jsonName = "externalBmrEnabled",
                        value = CalorieBudgetGoalProto::externalBmrEnabled
                    )
                )
            )
    }
}
