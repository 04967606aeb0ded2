/*
 * Decodes and merges two protobuf messages: a request carrying a flag key and an access code, and
 * a response carrying one boolean result. Each decodeWithImpl starts from default field values and
 * overwrites them as the decoder reports fields. Each protoMergeImpl returns the incoming message
 * with both sides' unknown fields combined.
 */
package com.solveren.contracts.android.feature_flags

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

@Export
@JsName("orDefaultForEvaluateForAccessCodeRequestProto")
public fun EvaluateForAccessCodeRequestProto?.orDefault(): EvaluateForAccessCodeRequestProto = this ?: EvaluateForAccessCodeRequestProto.defaultInstance

internal fun EvaluateForAccessCodeRequestProto.protoMergeImpl(plus: Message?): EvaluateForAccessCodeRequestProto {
    // If plus is null or another message type, this comes back unchanged; otherwise plus's values
    // win, and when both hold an unknown field with the same number, plus's entry replaces this
    // one's.
    return (plus as? EvaluateForAccessCodeRequestProto)?.copy(
        unknownFields = unknownFields + plus.unknownFields
    ) ?: this
}

internal fun EvaluateForAccessCodeRequestProto.Companion.decodeWithImpl(u: MessageDecoder): EvaluateForAccessCodeRequestProto {
    var flagKey: FeatureFlagKeyProto.Value = FeatureFlagKeyProto.Value.fromValue(0)
    var accessCode: String = ""

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            // A field number seen twice keeps the last value read, and numbers other than 1 and 2
            // end up in unknownFields.
            1 -> flagKey = fieldValue as FeatureFlagKeyProto.Value
            2 -> accessCode = fieldValue as String
        }
    }

    return EvaluateForAccessCodeRequestProto(flagKey, accessCode, unknownFields)
}




@Export
@JsName("orDefaultForEvaluateForAccessCodeResponseProto")
public fun EvaluateForAccessCodeResponseProto?.orDefault(): EvaluateForAccessCodeResponseProto = this ?: EvaluateForAccessCodeResponseProto.defaultInstance

internal fun EvaluateForAccessCodeResponseProto.protoMergeImpl(plus: Message?): EvaluateForAccessCodeResponseProto {
    return (plus as? EvaluateForAccessCodeResponseProto)?.copy(
        unknownFields = unknownFields + plus.unknownFields
    ) ?: this
}

internal fun EvaluateForAccessCodeResponseProto.Companion.decodeWithImpl(u: MessageDecoder): EvaluateForAccessCodeResponseProto {
    var result: Boolean = false

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> result = fieldValue as Boolean
        }
    }

    return EvaluateForAccessCodeResponseProto(result, unknownFields)
}
