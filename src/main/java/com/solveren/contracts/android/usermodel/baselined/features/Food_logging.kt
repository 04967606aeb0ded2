/*
 * Decoding, null-defaulting and merging for FoodLoggingProto, kept outside the class and reached
 * through its companion's decodeWith and its plus operator.
 */
package com.solveren.contracts.android.usermodel.baselined.features

import com.solveren.contracts.android.food.FoodColorSystemProto
import com.solveren.contracts.android.food.MacroTrackersProto
import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

@PublishedApi
internal fun FoodLoggingProto.Companion.decodeWithImpl(u: MessageDecoder): FoodLoggingProto {
    var macroTrackers: MacroTrackersProto? = null
    var foodColorSystem: FoodColorSystemProto.Value? = null

    // readMessage calls the lambda once per recognized field and returns the rest as unknown
    // fields; a repeated field number overwrites the earlier value.
    val unknownFields = u.readMessage(FoodLoggingProto) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> macroTrackers = _fieldValue as MacroTrackersProto
            2 -> foodColorSystem = _fieldValue as FoodColorSystemProto.Value
        }
    }

    return FoodLoggingProto(macroTrackers, foodColorSystem, unknownFields)
}

@Export
@JsName("orDefaultFoodLoggingProto")
public fun FoodLoggingProto?.orDefault(): FoodLoggingProto = this ?: FoodLoggingProto.defaultInstance

@PublishedApi
internal fun FoodLoggingProto.protoMergeImpl(plus: Message?): FoodLoggingProto = (plus as? FoodLoggingProto)?.let {
    // Example: this has both fields and other has only foodColorSystem, so macroTrackers stays as
    // this one's, the enum takes other's value, and an unknown field number present in both takes
    // other's entry.
    it.copy(
        macroTrackers = macroTrackers?.plus(it.macroTrackers) ?: it.macroTrackers,
        foodColorSystem = it.foodColorSystem ?: foodColorSystem,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this
