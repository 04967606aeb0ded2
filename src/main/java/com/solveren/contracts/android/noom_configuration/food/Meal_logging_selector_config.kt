/*
 * Decodes, merges and defaults three nested protobuf messages for a meal logging selector: a
 * config holds rows, a row holds option cards, and a card holds a type, a size and tags. Decoding
 * collects repeated fields into lazily created builders. Merging concatenates lists with the
 * receiver's items first.
 */
package com.solveren.contracts.android.noom_configuration.food

import com.solveren.contracts.android.food.MealLoggingOptionCardTagProto

import com.solveren.contracts.android.food.FoodEnumsProto
import pbandk.Export
import pbandk.JsName

@Export
@JsName(name = "orDefaultMealLoggingSelectorConfigProto")
public fun MealLoggingSelectorConfigProto?.orDefault(): MealLoggingSelectorConfigProto =
  this ?: MealLoggingSelectorConfigProto.defaultInstance

/**
 * If plus is null or another message type, the receiver is returned unchanged. Unknown fields with
 * the same number take the entry from plus, because Map plus keeps the right-hand value.
 */
internal fun MealLoggingSelectorConfigProto.protoMergeImpl(plus: pbandk.Message?): MealLoggingSelectorConfigProto = (plus as? MealLoggingSelectorConfigProto)?.let {
  it.copy(rows = rows + it.rows, unknownFields = unknownFields + it.unknownFields)
} ?: this
internal fun MealLoggingSelectorConfigProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): MealLoggingSelectorConfigProto {
  // Stays null until field 1 is seen, so a message without rows never allocates a builder.
  var rows: pbandk.ListWithSize.Builder<MealLoggingSelectorRowConfigProto>? = null

  val unknownFields = u.readMessage(MealLoggingSelectorConfigProto) { fieldNum, fieldVal ->
    when (fieldNum) {
      // Repeated values arrive as a sequence, so one callback can add several rows, and each later
      // occurrence of field 1 appends rather than replaces.
      1 -> rows = (rows ?: pbandk.ListWithSize.Builder()).apply { this += fieldVal as kotlin.sequences.Sequence<MealLoggingSelectorRowConfigProto> }
    }
  }

  // Field numbers other than 1 reach the message only through unknownFields.
  return MealLoggingSelectorConfigProto(pbandk.ListWithSize.Builder.fixed(rows), unknownFields)
}

@Export
@JsName(name = "orDefaultMealLoggingSelectorRowConfigProto")
public fun MealLoggingSelectorRowConfigProto?.orDefault(): MealLoggingSelectorRowConfigProto =
  this ?: MealLoggingSelectorRowConfigProto.defaultInstance

internal fun MealLoggingSelectorRowConfigProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): MealLoggingSelectorRowConfigProto {
  var cards: pbandk.ListWithSize.Builder<MealLoggingOptionCardConfigProto>? = null

  val unknownFields = u.readMessage(MealLoggingSelectorRowConfigProto) { fieldNum, fieldVal ->
    when (fieldNum) {
      // Same lazy-builder pattern as rows, so cards keep their wire order.
      1 -> cards = (cards ?: pbandk.ListWithSize.Builder()).apply { this += fieldVal as kotlin.sequences.Sequence<MealLoggingOptionCardConfigProto> }
    }
  }

  return MealLoggingSelectorRowConfigProto(pbandk.ListWithSize.Builder.fixed(cards), unknownFields)
}
internal fun MealLoggingSelectorRowConfigProto.protoMergeImpl(plus: pbandk.Message?): MealLoggingSelectorRowConfigProto = (plus as? MealLoggingSelectorRowConfigProto)?.let {
  // Example: cards [A] merged with [B] gives [A, B].
  it.copy(cards = cards + it.cards, unknownFields = unknownFields + it.unknownFields)
} ?: this

@Export
@JsName(name = "orDefaultMealLoggingOptionCardConfigProto")
public fun MealLoggingOptionCardConfigProto?.orDefault(): MealLoggingOptionCardConfigProto =
  this ?: MealLoggingOptionCardConfigProto.defaultInstance

internal fun MealLoggingOptionCardConfigProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): MealLoggingOptionCardConfigProto {
  // An absent field keeps enum value 0.
  var type: FoodEnumsProto.MealLoggingOptionType = FoodEnumsProto.MealLoggingOptionType.fromValue(0)
  var size: FoodEnumsProto.MealLoggingOptionCardSize = FoodEnumsProto.MealLoggingOptionCardSize.fromValue(0)
  var tags: pbandk.ListWithSize.Builder<MealLoggingOptionCardTagProto>? = null

  val unknownFields = u.readMessage(MealLoggingOptionCardConfigProto) { fieldNum, fieldVal ->
    when (fieldNum) {
      // A later occurrence of field 1 or 2 overwrites an earlier one, while tags accumulate.
      1 -> type = fieldVal as FoodEnumsProto.MealLoggingOptionType
      2 -> size = fieldVal as FoodEnumsProto.MealLoggingOptionCardSize
      3 -> tags = (tags ?: pbandk.ListWithSize.Builder()).apply { this += fieldVal as kotlin.sequences.Sequence<MealLoggingOptionCardTagProto> }
    }
  }

  return MealLoggingOptionCardConfigProto(type, size, pbandk.ListWithSize.Builder.fixed(tags), unknownFields)
}
internal fun MealLoggingOptionCardConfigProto.protoMergeImpl(plus: pbandk.Message?): MealLoggingOptionCardConfigProto = (plus as? MealLoggingOptionCardConfigProto)?.let {
  // Because copy starts from plus, its type and size replace the receiver's, while tags from both
  // messages are kept.
  it.copy(tags = tags + it.tags, unknownFields = unknownFields + it.unknownFields)
} ?: this
