/*
 * Models one meal-logged event as an immutable protobuf message built on pbandk, which reads and
 * writes it through the field table in the companion's descriptor rather than through hand-written
 * code. Each constructor property is tied there to a field number, a wire type and a JSON name, so
 * encoding, decoding, merging and JSON all walk the same list. Decoding enters through the
 * companion's decodeWith, and unknownFields keeps any field numbers the table does not list. The
 * descriptor is built once, when the companion initialises.
 */
package com.solveren.contracts.android.events.app.meal_logging

import com.solveren.contracts.android.food.EdibleWithPortionProto
import com.solveren.contracts.android.food.MealSlotsProto
import com.solveren.contracts.android.lib.time.CivilDateProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Every property defaults to its protobuf zero value, and enum properties default to the entry for
 * number 0. Only mealDate, a message field, is nullable, so a caller can tell an absent date from
 * a present one; the scalar fields cannot show whether they were set to zero or never set.
 */
@Export
public data class MealLoggedProto(
    public val isEditMeal: Boolean = false,
    public val items: List<EdibleWithPortionProto> = emptyList(),
    public val totalLoggedItems: Long = 0L,
    public val totalCaloriesConsumed: Long = 0L,
    public val calorieBudgetAdjusted: Boolean = false,
    public val calorieWlzMin: Long = 0L,
    public val calorieWlzMax: Long = 0L,
    public val calorieWlzPosition: MealLoggingEnumsProto.ZonePosition = MealLoggingEnumsProto.ZonePosition.fromValue(0),
    public val greenCalorieGoalPosition: MealLoggingEnumsProto.GoalPosition = MealLoggingEnumsProto.GoalPosition.fromValue(0),
    public val yellowCalorieGoalPosition: MealLoggingEnumsProto.GoalPosition = MealLoggingEnumsProto.GoalPosition.fromValue(0),
    public val orangeCalorieGoalPosition: MealLoggingEnumsProto.GoalPosition = MealLoggingEnumsProto.GoalPosition.fromValue(0),
    public val mealLoggingSessionId: String = "",
    public val mealDate: CivilDateProto? = null,
    public val mealSlot: MealSlotsProto.MealSlot = MealSlotsProto.MealSlot.fromValue(0),
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Returns the companion's shared descriptor, so all instances use one field table.
     */
    override val descriptor: MessageDescriptor<MealLoggedProto>
        get() = MealLoggedProto.descriptor

    /**
     * The encoded size is worked out once per instance, on first use, and then reused. Caching it
     * relies on every property being a read-only val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * Returns a new MealLoggedProto rather than changing this one; how each field is combined with
     * other is decided in protoMergeImpl.
     */
    override operator fun plus(other: Message?): MealLoggedProto = protoMergeImpl(other)

    /**
     * The companion lets pbandk decode this type and reach its descriptor without needing an
     * instance.
     */
    public companion object : Message.Companion<MealLoggedProto> {
        // Built lazily on first access and then shared; it holds every constructor default.
        public val defaultInstance: MealLoggedProto by lazy { MealLoggedProto() }

        // pbandk calls this when it decodes this type from a reader; the matching of field numbers
        // to properties is done in decodeWithImpl.
        public override fun decodeWith(u: MessageDecoder): MealLoggedProto = decodeWithImpl(u)

        // fullName names the type by its protobuf package and message name, not by the Kotlin
        // package. The list capacity of 14 matches the add calls below. Each entry passes
        // this@Companion::descriptor as a property reference because descriptor is still being
        // assigned while the list is built, so reading its value at that point would find it
        // unset.
        override val descriptor: MessageDescriptor<MealLoggedProto> = MessageDescriptor(
            fullName = "noom_contracts.events.app.meal_logging.MealLoggedProto",
            messageClass = MealLoggedProto::class,
            messageCompanion = this,
            fields = buildList<FieldDescriptor<MealLoggedProto, *>>(14) {
                // Field 1 is a varint bool, with wire tag (1 shl 3) or 0 = 8. Values are
                // identified on the wire by these numbers, not by names or list order, so
                // renumbering any entry breaks reading bytes written earlier.
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "is_edit_meal",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.Bool(),
                        value = MealLoggedProto::isEditMeal,
                        jsonName = "isEditMeal"
                    )
                )
                // Each list element is written as its own length-delimited record, with tag (2 shl
                // 3) or 2 = 18. An empty list writes nothing.
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "items",
                        number = 2,
                        type = FieldDescriptor.Type.Repeated<EdibleWithPortionProto>(
                            valueType = FieldDescriptor.Type.Message(messageCompanion = EdibleWithPortionProto.Companion)
                        ),
                        value = MealLoggedProto::items,
                        jsonName = "items"
                    )
                )
                // Fields 3, 4, 6 and 7 are Int64 and map to Long. A negative value takes a
                // ten-byte varint because int64 is not zigzag-encoded.
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "total_logged_items",
                        number = 3,
                        type = FieldDescriptor.Type.Primitive.Int64(),
                        value = MealLoggedProto::totalLoggedItems,
                        jsonName = "totalLoggedItems"
                    )
                )
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "total_calories_consumed",
                        number = 4,
                        type = FieldDescriptor.Type.Primitive.Int64(),
                        value = MealLoggedProto::totalCaloriesConsumed,
                        jsonName = "totalCaloriesConsumed"
                    )
                )
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "calorie_budget_adjusted",
                        number = 5,
                        type = FieldDescriptor.Type.Primitive.Bool(),
                        value = MealLoggedProto::calorieBudgetAdjusted,
                        jsonName = "calorieBudgetAdjusted"
                    )
                )
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "calorie_wlz_min",
                        number = 6,
                        type = FieldDescriptor.Type.Primitive.Int64(),
                        value = MealLoggedProto::calorieWlzMin,
                        jsonName = "calorieWlzMin"
                    )
                )
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "calorie_wlz_max",
                        number = 7,
                        type = FieldDescriptor.Type.Primitive.Int64(),
                        value = MealLoggedProto::calorieWlzMax,
                        jsonName = "calorieWlzMax"
                    )
                )
                // An enum is written as its number, and the enumCompanion maps a decoded number
                // back to a ZonePosition entry.
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "calorie_wlz_position",
                        number = 8,
                        type = FieldDescriptor.Type.Enum(enumCompanion = MealLoggingEnumsProto.ZonePosition.Companion),
                        value = MealLoggedProto::calorieWlzPosition,
                        jsonName = "calorieWlzPosition"
                    )
                )
                // Fields 9, 10 and 11 share the GoalPosition type but have separate numbers, so
                // each colour's position is stored and decoded on its own.
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "green_calorie_goal_position",
                        number = 9,
                        type = FieldDescriptor.Type.Enum(enumCompanion = MealLoggingEnumsProto.GoalPosition.Companion),
                        value = MealLoggedProto::greenCalorieGoalPosition,
                        jsonName = "greenCalorieGoalPosition"
                    )
                )
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "yellow_calorie_goal_position",
                        number = 10,
                        type = FieldDescriptor.Type.Enum(enumCompanion = MealLoggingEnumsProto.GoalPosition.Companion),
                        value = MealLoggedProto::yellowCalorieGoalPosition,
                        jsonName = "yellowCalorieGoalPosition"
                    )
                )
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "orange_calorie_goal_position",
                        number = 11,
                        type = FieldDescriptor.Type.Enum(enumCompanion = MealLoggingEnumsProto.GoalPosition.Companion),
                        value = MealLoggedProto::orangeCalorieGoalPosition,
                        jsonName = "orangeCalorieGoalPosition"
                    )
                )
                // A string field is written as length-delimited UTF-8 with tag (12 shl 3) or 2 =
                // 98.
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "meal_logging_session_id",
                        number = 12,
                        type = FieldDescriptor.Type.Primitive.String(),
                        value = MealLoggedProto::mealLoggingSessionId,
                        jsonName = "mealLoggingSessionId"
                    )
                )
                // The nested CivilDateProto is written only when mealDate is non-null. A null
                // value produces no bytes for field 13.
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "meal_date",
                        number = 13,
                        type = FieldDescriptor.Type.Message(messageCompanion = CivilDateProto.Companion),
                        value = MealLoggedProto::mealDate,
                        jsonName = "mealDate"
                    )
                )
                // Field 14 is an enum varint with tag (14 shl 3) or 0 = 112. The value reference
                // must name the matching property, mealSlot, because encoding reads each field
                // through that reference.
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "meal_slot",
                        number = 14,
                        type = FieldDescriptor.Type.Enum(enumCompanion = MealSlotsProto.MealSlot.Companion),
                        value = MealLoggedProto::mealSlot,
                        jsonName = "mealSlot"
                    )
                )
            }
        )
    }
}
