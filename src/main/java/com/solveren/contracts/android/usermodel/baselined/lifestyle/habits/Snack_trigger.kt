/*
 * Supplies decoding, a fallback from null to the default instance, and merging for
 * SnackTriggerProto; its companion and plus operator call these routines.
 */
package com.solveren.contracts.android.usermodel.baselined.lifestyle.habits

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

internal fun SnackTriggerProto.Companion.decodeWithImpl(u: MessageDecoder): SnackTriggerProto {
    var boredom: Boolean? = null
    var foodAroundMe: Boolean? = null
    var otherPeople: Boolean? = null
    var hunger: Boolean? = null

    // readMessage calls the lambda for each recognised field and returns the fields it could not
    // match, which are kept on the result.
    val unknownFields = u.readMessage(SnackTriggerProto) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> boredom = fieldValue as Boolean?
            2 -> foodAroundMe = fieldValue as Boolean?
            3 -> otherPeople = fieldValue as Boolean?
            4 -> hunger = fieldValue as Boolean?
        }
    }

    return SnackTriggerProto(boredom, foodAroundMe, otherPeople, hunger, unknownFields)
}

/**
 * When the receiver is null, returns the shared, lazily built instance in which every flag is
 * null.
 */
@Export @JsName("orDefaultSnackTriggerProto") fun SnackTriggerProto?.orDefault() = this ?: SnackTriggerProto.defaultInstance

// Fields set in [plus] take precedence; unset ones keep this message's values.
@Suppress("DuplicatedCode")
internal fun SnackTriggerProto.protoMergeImpl(plus: Message?): SnackTriggerProto = (plus as? SnackTriggerProto)?.let {
    // If both messages hold an unknown field with the same number, the entry from plus replaces
    // this message's entry, because the right-hand map wins in Map addition.
    it.copy(
        boredom = it.boredom ?: boredom,
        foodAroundMe = it.foodAroundMe ?: foodAroundMe,
        otherPeople = it.otherPeople ?: otherPeople,
        hunger = it.hunger ?: hunger,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this
