/*
 * Decodes, null-defaults and merges MealAnalysisViewedProto, whose only known field is the
 * repeated string field 1.
 */
package com.solveren.contracts.android.events.app.meal_logging

import pbandk.Export
import pbandk.JsName
import pbandk.ListWithSize
import pbandk.Message
import pbandk.MessageDecoder

internal fun MealAnalysisViewedProto.Companion.decodeWithImpl(u: MessageDecoder):
    MealAnalysisViewedProto {
  // Stays null until the first field-1 chunk arrives.
  var loggedMeals: ListWithSize.Builder<String>? = null
  val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
    when (_fieldNumber) {
      1 -> {
        // Repeated chunks add to one builder, so chunks ["a"] then ["b","c"] give ["a","b","c"].
        val builder = loggedMeals ?: ListWithSize.Builder<String>()
        builder.addAll(_fieldValue as Sequence<String>)
        loggedMeals = builder
      }
      else -> Unit
    }
  }
  return MealAnalysisViewedProto(loggedMeals = ListWithSize.Builder.fixed(loggedMeals),
      unknownFields = unknownFields)
}

@Export
@JsName("orDefaultMealAnalysisViewedProto")
public fun MealAnalysisViewedProto?.orDefault(): MealAnalysisViewedProto {
  // A null receiver yields the shared default instance.
  return this ?: MealAnalysisViewedProto.defaultInstance
}

/**
 * A null or other-typed argument returns this unchanged. Otherwise this object's meals come first,
 * and on duplicate unknown-field keys the argument's entry wins.
 */
internal fun MealAnalysisViewedProto.protoMergeImpl(plus: Message?): MealAnalysisViewedProto =
    (plus as? MealAnalysisViewedProto)?.let {
  it.copy(loggedMeals = loggedMeals + plus.loggedMeals,
      unknownFields = unknownFields + plus.unknownFields)
} ?: this
