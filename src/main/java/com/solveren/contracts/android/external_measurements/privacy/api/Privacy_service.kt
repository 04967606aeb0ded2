/*
 * Supplies the decode, merge and null-default helpers that the two message classes call. Decoding
 * first sets each field to its default. The pbandk decoder then reports every known field through
 * a callback that overwrites the matching local. The message is built from those locals plus the
 * unknown fields the decoder returns. Merging is defined only between messages of the same type.
 */
package com.solveren.contracts.android.external_measurements.privacy.api

import pbandk.Export
import pbandk.JsName

@JsName("orDefaultGetBodyScanPrivacyPolicyRequestProto")
@Export("orDefaultGetBodyScanPrivacyPolicyRequestProto")
public fun GetBodyScanPrivacyPolicyRequestProto?.orDefault(): GetBodyScanPrivacyPolicyRequestProto =
    this ?: GetBodyScanPrivacyPolicyRequestProto.defaultInstance

@JsName("orDefaultGetBodyScanPrivacyPolicyResponseProto")
@Export("orDefaultGetBodyScanPrivacyPolicyResponseProto")
public fun GetBodyScanPrivacyPolicyResponseProto?.orDefault(): GetBodyScanPrivacyPolicyResponseProto =
    this ?: GetBodyScanPrivacyPolicyResponseProto.defaultInstance

internal fun GetBodyScanPrivacyPolicyRequestProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): GetBodyScanPrivacyPolicyRequestProto {
    var accessCode: String = ""

    // If field 1 appears more than once, each later occurrence overwrites the earlier one, so the
    // last value wins. Other field numbers match no branch and leave accessCode untouched.
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> accessCode = fieldValue as String
        }
    }

    return GetBodyScanPrivacyPolicyRequestProto(accessCode, unknownFields)
}

internal fun GetBodyScanPrivacyPolicyRequestProto.protoMergeImpl(plus: pbandk.Message?): GetBodyScanPrivacyPolicyRequestProto {
    // The result copies every field from plus and joins both unknown-field maps. On a duplicate
    // field number, the entry from plus replaces the one from this.
    return (plus as? GetBodyScanPrivacyPolicyRequestProto)?.let {
        it.copy(
            unknownFields = unknownFields + it.unknownFields
        )
    } ?: this
}

internal fun GetBodyScanPrivacyPolicyResponseProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): GetBodyScanPrivacyPolicyResponseProto {
    var policy: com.solveren.contracts.android.backend.privacy.PolicyEnumProto.Value = com.solveren.contracts.android.backend.privacy.PolicyEnumProto.Value.fromValue(
        0
    )

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            // The cast holds because the descriptor declares field 1 as an enum of this Value
            // type.
            1 -> policy =
                fieldValue as com.solveren.contracts.android.backend.privacy.PolicyEnumProto.Value
        }
    }

    return GetBodyScanPrivacyPolicyResponseProto(policy, unknownFields)
}

internal fun GetBodyScanPrivacyPolicyResponseProto.protoMergeImpl(plus: pbandk.Message?): GetBodyScanPrivacyPolicyResponseProto {
    return (plus as? GetBodyScanPrivacyPolicyResponseProto)?.let {
        it.copy(
            unknownFields = unknownFields + it.unknownFields
        )
    } ?: this
}
