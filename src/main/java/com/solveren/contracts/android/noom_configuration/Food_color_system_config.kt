package com.solveren.contracts.android.noom_configuration

internal fun FoodColorSystemConfigProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): FoodColorSystemConfigProto {
    // Null marks the field as absent, unlike the empty-string defaults used for plain scalars.
    var foodColorSystem: com.solveren.contracts.android.food.FoodColorSystemProto.Value? = null


    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> foodColorSystem = _fieldValue as com.solveren.contracts.android.food.FoodColorSystemProto.Value
        }
    }

    return FoodColorSystemConfigProto(foodColorSystem, unknownFields)
}

/**
 * Returns the default instance when the receiver is null.
 */
@pbandk.Export
@pbandk.JsName("orDefaultForFoodColorSystemConfigProto")
public fun FoodColorSystemConfigProto?.orDefault(): FoodColorSystemConfigProto = this ?: FoodColorSystemConfigProto.defaultInstance

// Keeps this message's color system when the other one has none; unknown fields of both are combined.
internal fun FoodColorSystemConfigProto.protoMergeImpl(plus: pbandk.Message?): FoodColorSystemConfigProto = (plus as? FoodColorSystemConfigProto)?.let {
    // For example, this holds A and other holds B, giving B; if other holds null, the result keeps
    // A.
    it.copy(foodColorSystem = it.foodColorSystem?:foodColorSystem, unknownFields = unknownFields + it.unknownFields)
} ?: this
