/*
 * Decodes, defaults and merges LoggedFoodItemSummaryProto messages. The decoder fills locals by
 * field number, with color starting at the enum's zero value and the rest at null, and the result
 * keeps any unrecognized fields. orDefault maps null to the shared default instance.
 */
package com.solveren.contracts.android.backend.contextual_ai_insights.model

import com.solveren.contracts.android.food.FoodColorProto
import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.UnknownField

internal fun decodeWithImpl(companion: LoggedFoodItemSummaryProto.Companion, u: MessageDecoder):
    LoggedFoodItemSummaryProto {
  var color: FoodColorProto.Value = FoodColorProto.Value.fromValue(0)

  // Null marks that the field never appeared in the input, and protoMergeImpl relies on this to
  // keep the current value.
  var calories: Double? = null

  var greenCalories: Double? = null

  var yellowCalories: Double? = null

  var orangeCalories: Double? = null

  var masterFoodUuid: String? = null

  var customFoodUuid: String? = null

  var name: String? = null

  val unknownFields: Map<Int, UnknownField> = u.readMessage(companion) { _fieldNumber, _fieldValue
    ->
    when(_fieldNumber) {
      // The decoder supplies the enum value already converted, so it is cast rather than looked
      // up.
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
  return LoggedFoodItemSummaryProto(
    color = color,
    calories = calories,
    greenCalories = greenCalories,
    yellowCalories = yellowCalories,
    orangeCalories = orangeCalories,
    masterFoodUuid = masterFoodUuid,
    customFoodUuid = customFoodUuid,
    name = name,
    unknownFields = unknownFields
  )
}

@Export
@JsName("orDefaultLoggedFoodItemSummaryProto")
public fun LoggedFoodItemSummaryProto?.orDefault(): LoggedFoodItemSummaryProto = this ?:
    LoggedFoodItemSummaryProto.defaultInstance

internal fun protoMergeImpl(current: LoggedFoodItemSummaryProto, plus: Message?):
    LoggedFoodItemSummaryProto {
  // Color comes from plus unconditionally, while each nullable field takes plus's value only when
  // it is non-null. For example, current calories 300 merged with plus calories null keeps 300,
  // and plus 250 gives 250. A null or other message type returns current.
  return (plus as? LoggedFoodItemSummaryProto)?.let { it.copy(calories = it.calories ?:
      current.calories, greenCalories = it.greenCalories ?: current.greenCalories, yellowCalories =
      it.yellowCalories ?: current.yellowCalories, orangeCalories = it.orangeCalories ?:
      current.orangeCalories, masterFoodUuid = it.masterFoodUuid ?: current.masterFoodUuid,
      customFoodUuid = it.customFoodUuid ?: current.customFoodUuid, name = it.name ?: current.name,
      unknownFields = current.unknownFields + it.unknownFields) } ?: current
}
