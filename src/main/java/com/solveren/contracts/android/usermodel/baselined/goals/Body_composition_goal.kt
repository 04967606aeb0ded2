/*
 * Provides the null fallback, merge and decode logic that the message class delegates to.
 */
package com.solveren.contracts.android.usermodel.baselined.goals

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

@Export
@JsName("orDefaultBodyCompositionGoalProto")
fun BodyCompositionGoalProto?.orDefault(): BodyCompositionGoalProto =
    this ?: BodyCompositionGoalProto.defaultInstance

/**
 * A null or differently typed argument returns this unchanged. Otherwise each field set in plus
 * replaces this one's value, and unknown fields are combined with plus's entries winning on a
 * shared number. For example, (true, false) + (null, true) gives (true, true).
 */
internal fun BodyCompositionGoalProto.protoMergeImpl(plus: Message?): BodyCompositionGoalProto = (plus as? BodyCompositionGoalProto)?.let {
    it.copy(
        loseFat = plus.loseFat ?: loseFat,
        gainMuscle = plus.gainMuscle ?: gainMuscle,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

internal fun BodyCompositionGoalProto.Companion.decodeWithImpl(u: MessageDecoder): BodyCompositionGoalProto {
    var loseFat: Boolean? = null
    var gainMuscle: Boolean? = null

    // Unmatched field numbers come back as unknownFields. If a number repeats on the wire, the
    // later assignment overwrites the earlier one.
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> loseFat = fieldValue as Boolean?
            2 -> gainMuscle = fieldValue as Boolean?
        }
    }

    return BodyCompositionGoalProto(loseFat, gainMuscle, unknownFields)
}
