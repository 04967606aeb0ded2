/*
 * Defines an immutable protobuf message that summarizes one logged food item: a color enum, total
 * and per-color calorie values, two food identifiers and a name, all handled by the pbandk
 * runtime. The companion's descriptor maps each property to a field number and JSON name.
 * decodeWith passes a MessageDecoder to decodeWithImpl, which gathers field values in local
 * variables and then builds the instance in one constructor call. The plus operator delegates to
 * protoMergeImpl, where fields set in the incoming message win and unset ones keep this message's
 * values. Fields the decoder does not recognize are kept in unknownFields and carried through
 * merges.
 */
package com.solveren.contracts.android.backend.contextual_ai_insights.model

import com.solveren.contracts.android.food.FoodColorProto
import pbandk.Export

/**
 * Every property except color is nullable, and null means the field was absent; color has no
 * presence and defaults to FoodColorProto.Value.fromValue(0).
 */
@Export
data class LoggedFoodItemSummaryProto(
    val color: FoodColorProto.Value = FoodColorProto.Value.fromValue(0),
    val calories: Double? = null,
    val greenCalories: Double? = null,
    val yellowCalories: Double? = null,
    val orangeCalories: Double? = null,
    val masterFoodUuid: String? = null,
    val customFoodUuid: String? = null,
    val name: String? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * Merging is not symmetric. If a.calories is 100 and b.calories is 50, a + b yields 50 and b +
     * a yields 100; if b.calories is null, both orders yield 100.
     */
    override operator fun plus(other: pbandk.Message?): LoggedFoodItemSummaryProto = protoMergeImpl(other)
    /**
     * Cached after the first computation, which holds because every property is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : pbandk.Message.Companion<LoggedFoodItemSummaryProto> {
        val defaultInstance: LoggedFoodItemSummaryProto by lazy { LoggedFoodItemSummaryProto() }
        override fun decodeWith(u: pbandk.MessageDecoder): LoggedFoodItemSummaryProto = LoggedFoodItemSummaryProto.decodeWithImpl(u)

        /**
         * The field numbers here must agree with the when branches in decodeWithImpl, so changing
         * a number in one place requires the same change in the other. The Double and String
         * fields are declared with presence, matching their nullable properties.
         */
        override val descriptor: pbandk.MessageDescriptor<LoggedFoodItemSummaryProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.backend.contextual_ai_insights.model.LoggedFoodItemSummaryProto",
                messageClass = LoggedFoodItemSummaryProto::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "color",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Enum(
                            enumCompanion = FoodColorProto.Value,
                            hasPresence = false
                        ),
                        jsonName = "color",
                        value = LoggedFoodItemSummaryProto::color
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "calories",
                        number = 2,
                        type = pbandk.FieldDescriptor.Type.Primitive.Double(hasPresence = true),
                        jsonName = "calories",
                        value = LoggedFoodItemSummaryProto::calories
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "green_calories",
                        number = 3,
                        type = pbandk.FieldDescriptor.Type.Primitive.Double(hasPresence = true),
                        jsonName = "greenCalories",
                        value = LoggedFoodItemSummaryProto::greenCalories
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "yellow_calories",
                        number = 4,
                        type = pbandk.FieldDescriptor.Type.Primitive.Double(hasPresence = true),
                        jsonName = "yellowCalories",
                        value = LoggedFoodItemSummaryProto::yellowCalories
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "orange_calories",
                        number = 5,
                        type = pbandk.FieldDescriptor.Type.Primitive.Double(hasPresence = true),
                        jsonName = "orangeCalories",
                        value = LoggedFoodItemSummaryProto::orangeCalories
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "master_food_uuid",
                        number = 6,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "masterFoodUuid",
                        value = LoggedFoodItemSummaryProto::masterFoodUuid
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "custom_food_uuid",
                        number = 7,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "customFoodUuid",
                        value = LoggedFoodItemSummaryProto::customFoodUuid
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "name",
                        number = 8,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "name",
                        value = LoggedFoodItemSummaryProto::name
                    )
                )
            )
    }
}

internal fun LoggedFoodItemSummaryProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): LoggedFoodItemSummaryProto {
    // Starts from the constructor's defaults, so any field missing from the input keeps its
    // default value.
    var color: FoodColorProto.Value = FoodColorProto.Value.fromValue(0)
    var calories: Double? = null
    var greenCalories: Double? = null
    var yellowCalories: Double? = null
    var orangeCalories: Double? = null
    var masterFoodUuid: String? = null
    var customFoodUuid: String? = null
    var name: String? = null

    // readMessage calls the lambda once for each field it reads and returns the fields it could
    // not map to this descriptor. If a field number appears twice, the later value overwrites the
    // earlier one.
    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            // Each cast assumes the decoder produced the type that the descriptor declares for
            // that field number.
            1 -> color = _fieldValue as FoodColorProto.Value
            2 -> calories = _fieldValue as Double
            3 -> greenCalories = _fieldValue as Double
            4 -> yellowCalories = _fieldValue as Double
            5 -> orangeCalories = _fieldValue as Double
            6 -> masterFoodUuid = _fieldValue as String
            7 -> customFoodUuid = _fieldValue as String
            8 -> name = _fieldValue as String
        }
    }

    return LoggedFoodItemSummaryProto(color = color, calories = calories, greenCalories = greenCalories, yellowCalories = yellowCalories, orangeCalories = orangeCalories, masterFoodUuid = masterFoodUuid, customFoodUuid = customFoodUuid, name = name, unknownFields = unknownFields)
}

/**
 * A null argument, or a message of any other type, makes the merge return this unchanged.
 */
internal fun LoggedFoodItemSummaryProto.protoMergeImpl(plus: pbandk.Message?): LoggedFoodItemSummaryProto = (plus as? LoggedFoodItemSummaryProto)?.let {
    // The result copies the incoming message, so its color always replaces this one's, since color
    // has no null to fall back on. Each nullable field takes the incoming value when set and this
    // message's value otherwise. The two unknownFields maps are joined with +, so when both have
    // the same field number, the incoming entry wins.
    it.copy(
        calories = it.calories ?: calories,
        greenCalories = it.greenCalories ?: greenCalories,
        yellowCalories = it.yellowCalories ?: yellowCalories,
        orangeCalories = it.orangeCalories ?: orangeCalories,
        masterFoodUuid = it.masterFoodUuid ?: masterFoodUuid,
        customFoodUuid = it.customFoodUuid ?: customFoodUuid,
        name = it.name ?: name,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this
