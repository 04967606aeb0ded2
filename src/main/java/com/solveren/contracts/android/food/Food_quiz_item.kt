/*
 * Decodes and merges FoodQuizItemProto messages via pbandk and maps a null message to the default
 * instance.
 */
package com.solveren.contracts.android.food

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

/**
 * Absent fields keep these starting values; unmatched field numbers land in unknownFields.
 */
internal fun FoodQuizItemProto.Companion.decodeWithImpl(u: MessageDecoder): FoodQuizItemProto {
    var name = ""
    var isQuizItem = false
    var traitType: FoodEnumsProto.QuizItemTrait? = null

    val unknownFields = u.readMessage(FoodQuizItemProto) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> name = fieldValue as String
            2 -> isQuizItem = fieldValue as Boolean
            3 -> traitType = fieldValue as FoodEnumsProto.QuizItemTrait
        }
    }

    return FoodQuizItemProto(name, isQuizItem, traitType, unknownFields)
}

@Export
@JsName("orDefault")
fun FoodQuizItemProto?.orDefault() = this ?: FoodQuizItemProto.defaultInstance

/**
 * Null or foreign-typed plus returns this; otherwise plus's non-null trait wins, as do its entries
 * on shared unknown-field keys.
 */
internal fun FoodQuizItemProto.protoMergeImpl(plus: Message?): FoodQuizItemProto = (plus as? FoodQuizItemProto)?.let {
    it.copy(
        trait = it.trait ?: trait,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this
