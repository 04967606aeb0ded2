/*
 * Decodes, defaults and merges Sx1301ExpandTrifectaTouchpointsProto values whose one known field,
 * number 1, is a nullable Boolean. Each step returns a new or existing instance and never changes
 * the receiver.
 */
package com.solveren.contracts.android.usermodel.experiments

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

internal fun Sx1301ExpandTrifectaTouchpointsProto.Companion.decodeWithImpl(u: MessageDecoder):
        Sx1301ExpandTrifectaTouchpointsProto {
    var isEligibleForEnrollment: Boolean? = null

    // Other field numbers are ignored by this callback, a repeated field 1 keeps the last value
    // read, and a missing field 1 leaves null.
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> isEligibleForEnrollment = fieldValue as Boolean?
        }
    }

    return Sx1301ExpandTrifectaTouchpointsProto(
        isEligibleForEnrollment, unknownFields
    )
}

@Export
@JsName("orDefaultSx1301ExpandTrifectaTouchpointsProto")
public fun Sx1301ExpandTrifectaTouchpointsProto?.orDefault():
        Sx1301ExpandTrifectaTouchpointsProto {
    return this ?: Sx1301ExpandTrifectaTouchpointsProto.defaultInstance
}

// Values set in the other message win; unknown fields of both are combined.
internal fun Sx1301ExpandTrifectaTouchpointsProto.protoMergeImpl(plus: Message?):
        Sx1301ExpandTrifectaTouchpointsProto {
    // A null or differently typed argument returns the receiver as is. For example, a receiver of
    // true with plus unset stays true, while plus set to false gives false.
    return (plus as? Sx1301ExpandTrifectaTouchpointsProto)?.let {
        it.copy(
            isEligibleForEnrollment = (plus.isEligibleForEnrollment ?:
                isEligibleForEnrollment),
            unknownFields = (unknownFields + plus.unknownFields)
        )
    } ?: this
}
