package com.solveren.contracts.android.events.backend.user

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

/**
 * Fields absent from the input keep 0.0f weight and a null flag.
 */
internal fun WeightLoggedProto.Companion.decodeWithImpl(u: MessageDecoder): WeightLoggedProto {
    var weight = 0.0f
    var loggedInSignupFlow: Boolean? = null

    val unknownFields = u.readMessage(WeightLoggedProto) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> weight = fieldValue as Float
            2 -> loggedInSignupFlow = fieldValue as Boolean
        }
    }

    return WeightLoggedProto(weight, loggedInSignupFlow, unknownFields)
}

@Export
@JsName("orDefaultWeightLoggedProto")
fun WeightLoggedProto?.orDefault() = this ?: WeightLoggedProto.defaultInstance

/**
 * A null or non-WeightLoggedProto plus returns this. Otherwise weightInKg always comes from plus,
 * loggedInSignupFlow only when plus sets it, and unknown fields combine with plus winning on
 * shared numbers.
 */
internal fun WeightLoggedProto.protoMergeImpl(plus: Message?): WeightLoggedProto = (plus as? WeightLoggedProto)?.let {
    it.copy(
        weightInKg = it.weightInKg,
        loggedInSignupFlow = it.loggedInSignupFlow ?: loggedInSignupFlow,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this
