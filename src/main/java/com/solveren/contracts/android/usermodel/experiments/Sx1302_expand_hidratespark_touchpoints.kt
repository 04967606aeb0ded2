/*
 * Supplies the decoding, null-defaulting and merging logic that
 * Sx1302ExpandHidratesparkTouchpointsProto and its companion delegate to. Field number 1 is
 * handled as a nullable Boolean, and every other field number is returned as an unknown field.
 */
package com.solveren.contracts.android.usermodel.experiments

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

internal fun Sx1302ExpandHidratesparkTouchpointsProto.Companion.decodeWithImpl(u: MessageDecoder):
        Sx1302ExpandHidratesparkTouchpointsProto {
    var isEligibleForEnrollment: Boolean? = null

    // A field 1 sent twice ends with the later value, and with no field 1 the value remains null.
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> isEligibleForEnrollment = fieldValue as Boolean?
        }
    }

    return Sx1302ExpandHidratesparkTouchpointsProto(
        isEligibleForEnrollment, unknownFields
    )
}

@Export
@JsName("orDefaultSx1302ExpandHidratesparkTouchpointsProto")
public fun Sx1302ExpandHidratesparkTouchpointsProto?.orDefault():
        Sx1302ExpandHidratesparkTouchpointsProto {
    return this ?: Sx1302ExpandHidratesparkTouchpointsProto.defaultInstance
}

// Values set in the other message win; unknown fields of both are combined.
internal fun Sx1302ExpandHidratesparkTouchpointsProto.protoMergeImpl(plus: Message?):
        Sx1302ExpandHidratesparkTouchpointsProto {
    // An argument of another type returns the receiver unchanged. When an unknown field number
    // appears in both messages, the map sum keeps plus's entry.
    return (plus as? Sx1302ExpandHidratesparkTouchpointsProto)?.let {
        it.copy(
            isEligibleForEnrollment = (plus.isEligibleForEnrollment ?:
                isEligibleForEnrollment),
            unknownFields = (unknownFields + plus.unknownFields)
        )
    } ?: this
}
