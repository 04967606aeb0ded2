/*
 * Decodes and merges MealInsightConfigProto, and maps a null reference to its shared default
 * instance.
 */
package com.solveren.contracts.android.noom_configuration.coaching

internal fun MealInsightConfigProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): MealInsightConfigProto {
    var showRate = 0.0

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            // If field 1 repeats, the last value wins.
            1 -> showRate = fieldValue as Double
        }
    }

    return MealInsightConfigProto(
        showRate = showRate,
        unknownFields = unknownFields
    )
}

@pbandk.Export
@pbandk.JsName("orDefaultMealInsightConfigProto")
fun MealInsightConfigProto?.orDefault(): MealInsightConfigProto = this ?: MealInsightConfigProto.defaultInstance

/**
 * Because the copy is made from plus, plus's showRate is used even when it is 0.0. Only the
 * unknown fields are combined, and plus wins where both sides hold the same number.
 */
internal fun MealInsightConfigProto.protoMergeImpl(plus: pbandk.Message?): MealInsightConfigProto = (plus as? MealInsightConfigProto)?.let {
    it.copy(
        unknownFields = this.unknownFields + plus.unknownFields
    )
} ?: this
