/*
 * Holds decoding and merging for RewardsProto, whose only field is the boolean
 * wasFeatureIntroduced at number 1, plus a null-to-default helper.
 */
package com.solveren.contracts.android.usermodel.baselined.features

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

@Export
@JsName("orDefaultRewardsProto")
fun RewardsProto?.orDefault() = this ?: RewardsProto.defaultInstance

internal fun RewardsProto.Companion.decodeWithImpl(u: MessageDecoder): RewardsProto {
    var wasFeatureIntroduced: Boolean? = null

    // If field 1 is absent the value stays null; if it repeats, the last value read wins.
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> wasFeatureIntroduced = fieldValue as Boolean?
        }
    }

    return RewardsProto(wasFeatureIntroduced, unknownFields)
}

/**
 * A non-null wasFeatureIntroduced in plus replaces this one's value, and a null or
 * non-RewardsProto argument returns this unchanged.
 */
internal fun RewardsProto.protoMergeImpl(plus: Message?): RewardsProto = (plus as? RewardsProto)?.let {
    it.copy(wasFeatureIntroduced = it.wasFeatureIntroduced ?: wasFeatureIntroduced, unknownFields = unknownFields + it.unknownFields)
} ?: this
