/*
 * Decodes, defaults and merges FoodEnumsProto, a message whose only content is its unknown-field
 * map.
 */
package com.solveren.contracts.android.events.app.food

import pbandk.Export
import pbandk.JsName

@Suppress("RedundantUnitReturnType", "UNUSED_PARAMETER")
internal fun FoodEnumsProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): FoodEnumsProto {
    return FoodEnumsProto(unknownFields = u.readMessage(this) { _, _ -> })
}

@Suppress("NON_EXPORTABLE_TYPE", "UNUSED_PARAMETER", "UNUSED_VARIABLE")
@JsName("orDefaultFoodEnumsProto")
@Export
fun FoodEnumsProto?.orDefault(): FoodEnumsProto =
    this ?: FoodEnumsProto.defaultInstance

/**
 * A null or non-FoodEnumsProto argument returns the receiver unchanged; when both maps share a
 * field number, map plus keeps the argument's entry.
 */
@Suppress("UNNECESSARY_NOT_NULL_ASSERTION")
internal fun FoodEnumsProto.protoMergeImpl(plus: pbandk.Message?): FoodEnumsProto = (plus as? FoodEnumsProto)?.let {
    it.copy(
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this
