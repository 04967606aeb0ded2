/*
 * Defines the immutable pbandk protobuf message for one day's meal-logging summary, and the
 * descriptor that ties each Kotlin property to its protobuf field. The data class holds the
 * values, and the companion's descriptor gives every property a field number, wire type and JSON
 * name. Encoding, size calculation, merging and decoding all work from that descriptor, so the
 * property list and the descriptor list must change together. Instances share the companion's
 * descriptor and the lazily built default instance, and no call order is needed beyond first
 * reading the lazy values.
 */
package com.solveren.contracts.android.events.app.meal_logging

import pbandk.Export
import pbandk.Message
import pbandk.MessageDecoder

/**
 * Every default (false, 0L, the enum constant for value 0, no unknown fields) is the protobuf
 * scalar default, so `MealLoggingDayFinishedProto()` stands for an empty message, whose default
 * fields have no wire bytes. Since every property is a `val`, an instance never changes after
 * construction. `unknownFields` holds entries keyed by field number that match no descriptor
 * entry, so it can carry them along for re-encoding.
 */
@Export
data class MealLoggingDayFinishedProto(
    val loggedBreakfast: Boolean = false,
    val loggedMorningSnack: Boolean = false,
    val loggedLunch: Boolean = false,
    val loggedAfternoonSnack: Boolean = false,
    val loggedDinner: Boolean = false,
    val loggedEveningSnack: Boolean = false,
    val totalLoggedMeals: Long = 0L,
    val totalCaloriesConsumed: Long = 0L,
    val calorieBudgetAdjusted: Boolean = false,
    val calorieWlzMin: Long = 0L,
    val calorieWlzMax: Long = 0L,
    val calorieWlzPosition: MealLoggingEnumsProto.ZonePosition = MealLoggingEnumsProto.ZonePosition.fromValue(0),
    val greenCalorieGoalPosition: MealLoggingEnumsProto.GoalPosition = MealLoggingEnumsProto.GoalPosition.fromValue(0),
    val yellowCalorieGoalPosition: MealLoggingEnumsProto.GoalPosition = MealLoggingEnumsProto.GoalPosition.fromValue(0),
    val orangeCalorieGoalPosition: MealLoggingEnumsProto.GoalPosition = MealLoggingEnumsProto.GoalPosition.fromValue(
        0),
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : Message {
    /**
     * The size is computed on first access and then cached for this instance. That is consistent
     * only because every property is immutable. A `copy(...)` builds a new object with its own
     * lazy value, so a cached size never carries over to changed data.
     */
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * Returns a new message built from this one and `other` through `protoMergeImpl`, leaving both
     * operands as they were. `other` may be null, as the signature allows.
     */
    override operator fun plus(other: Message?): MealLoggingDayFinishedProto =
        protoMergeImpl(other)

    /**
     * Each instance returns the companion's single descriptor rather than building its own. So
     * descriptor identity is the same for every message of this type.
     */
    override val descriptor: pbandk.MessageDescriptor<MealLoggingDayFinishedProto>
        get() = Companion.descriptor

    /**
     * Acts as the `Message.Companion` for this type, which makes it the entry point for decoding
     * from raw input and for reading schema details without an instance.
     */
    companion object : Message.Companion<MealLoggingDayFinishedProto> {
        /**
         * Built on first use and then reused. It equals any message constructed with no arguments,
         * since all fields take their defaults.
         */
        val defaultInstance: MealLoggingDayFinishedProto by lazy { MealLoggingDayFinishedProto() }
        /**
         * Decoding goes through `decodeWithImpl`, reading from the given `MessageDecoder`. Data
         * for field numbers 1 to 15 is matched to properties through the descriptor below.
         */
        override fun decodeWith(u: MessageDecoder): MealLoggingDayFinishedProto =
            MealLoggingDayFinishedProto.decodeWithImpl(u)

        /**
         * Each `FieldDescriptor` gets `this::descriptor` as a property reference instead of the
         * descriptor's value, because the descriptor is still being built while the list is made.
         * Reading the property at that point would see an unassigned value. The `number` values (1
         * through 15) are the wire tags and `name` gives the protobuf field names, so renumbering
         * or renaming breaks exchange with existing encoded data. Changing `fullName` changes the
         * type name this descriptor reports. The `Bool`, `Int64` and `Enum` types must match the
         * Kotlin property types: for example, `totalCaloriesConsumed` is a `Long` and is declared
         * `Int64`. The three goal-position fields share the `GoalPosition` companion for mapping
         * between numbers and constants. `calorieWlzPosition` uses `ZonePosition` instead.
         * `jsonName` gives the camel-case key used in JSON form, for example `"logged_breakfast"`
         * maps to `"loggedBreakfast"`.
         */
        override val descriptor: pbandk.MessageDescriptor<MealLoggingDayFinishedProto> =
            pbandk.MessageDescriptor<MealLoggingDayFinishedProto>(
                fullName = "noom_contracts.events.app.meal_logging.MealLoggingDayFinishedProto",
                messageClass = MealLoggingDayFinishedProto::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "logged_breakfast",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Primitive.Bool(),
                        jsonName = "loggedBreakfast",
                        value = MealLoggingDayFinishedProto::loggedBreakfast
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "logged_morning_snack",
                        number = 2,
                        type = pbandk.FieldDescriptor.Type.Primitive.Bool(),
                        jsonName = "loggedMorningSnack",
                        value = MealLoggingDayFinishedProto::loggedMorningSnack
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "logged_lunch",
                        number = 3,
                        type = pbandk.FieldDescriptor.Type.Primitive.Bool(),
                        jsonName = "loggedLunch",
                        value = MealLoggingDayFinishedProto::loggedLunch
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "logged_afternoon_snack",
                        number = 4,
                        type = pbandk.FieldDescriptor.Type.Primitive.Bool(),
                        jsonName = "loggedAfternoonSnack",
                        value = MealLoggingDayFinishedProto::loggedAfternoonSnack
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "logged_dinner",
                        number = 5,
                        type = pbandk.FieldDescriptor.Type.Primitive.Bool(),
                        jsonName = "loggedDinner",
                        value = MealLoggingDayFinishedProto::loggedDinner
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "logged_evening_snack",
                        number = 6,
                        type = pbandk.FieldDescriptor.Type.Primitive.Bool(),
                        jsonName = "loggedEveningSnack",
                        value = MealLoggingDayFinishedProto::loggedEveningSnack
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "total_logged_meals",
                        number = 7,
                        type = pbandk.FieldDescriptor.Type.Primitive.Int64(),
                        jsonName = "totalLoggedMeals",
                        value = MealLoggingDayFinishedProto::totalLoggedMeals
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "total_calories_consumed",
                        number = 8,
                        type = pbandk.FieldDescriptor.Type.Primitive.Int64(),
                        jsonName = "totalCaloriesConsumed",
                        value = MealLoggingDayFinishedProto::totalCaloriesConsumed
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "calorie_budget_adjusted",
                        number = 9,
                        type = pbandk.FieldDescriptor.Type.Primitive.Bool(),
                        jsonName = "calorieBudgetAdjusted",
                        value = MealLoggingDayFinishedProto::calorieBudgetAdjusted
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "calorie_wlz_min",
                        number = 10,
                        type = pbandk.FieldDescriptor.Type.Primitive.Int64(),
                        jsonName = "calorieWlzMin",
                        value = MealLoggingDayFinishedProto::calorieWlzMin
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "calorie_wlz_max",
                        number = 11,
                        type = pbandk.FieldDescriptor.Type.Primitive.Int64(),
                        jsonName = "calorieWlzMax",
                        value = MealLoggingDayFinishedProto::calorieWlzMax
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "calorie_wlz_position",
                        number = 12,
                        type = pbandk.FieldDescriptor.Type.Enum(
                            enumCompanion = MealLoggingEnumsProto.ZonePosition.Companion
                        ),
                        jsonName = "calorieWlzPosition",
                        value = MealLoggingDayFinishedProto::calorieWlzPosition
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "green_calorie_goal_position",
                        number = 13,
                        type = pbandk.FieldDescriptor.Type.Enum(
                            enumCompanion = MealLoggingEnumsProto.GoalPosition.Companion
                        ),
                        jsonName = "greenCalorieGoalPosition",
                        value = MealLoggingDayFinishedProto::greenCalorieGoalPosition
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "yellow_calorie_goal_position",
                        number = 14,
                        type = pbandk.FieldDescriptor.Type.Enum(
                            enumCompanion = MealLoggingEnumsProto.GoalPosition.Companion
                        ),
                        jsonName = "yellowCalorieGoalPosition",
                        value = MealLoggingDayFinishedProto::yellowCalorieGoalPosition
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "orange_calorie_goal_position",
                        number = 15,
                        type = pbandk.FieldDescriptor.Type.Enum(
                            enumCompanion = MealLoggingEnumsProto.GoalPosition.Companion
                        ),
                        jsonName = "orangeCalorieGoalPosition",
                        value = MealLoggingDayFinishedProto::orangeCalorieGoalPosition
                    )
                )
            )
    }
}
