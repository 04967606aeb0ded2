/*
 * Decodes, defaults and merges the feature flag key message, whose only known field is an enum
 * value.
 */
package com.solveren.contracts.android.feature_flags

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

internal fun FeatureFlagKeyProto.Companion.decodeWithImpl(u: MessageDecoder): FeatureFlagKeyProto {
    // Starts at the enum entry for value 0, which is kept when field 1 is absent.
    var value: FeatureFlagKeyProto.Value = FeatureFlagKeyProto.Value.fromValue(0)

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when(fieldNumber) {
            1 -> value = fieldValue as FeatureFlagKeyProto.Value
        }
    }

    return FeatureFlagKeyProto(value, unknownFields)
}

@Export
@JsName("orDefaultFeatureFlagKeyProto")
public fun FeatureFlagKeyProto?.orDefault(): FeatureFlagKeyProto {
    return if (this != null) this else FeatureFlagKeyProto.defaultInstance
}

/**
 * Merging keeps the enum from plus and joins the unknown fields, with plus winning on duplicate
 * numbers.
 */
internal fun FeatureFlagKeyProto.protoMergeImpl(plus: Message?): FeatureFlagKeyProto = (plus as? FeatureFlagKeyProto)?.let {
    it.copy(
        unknownFields = this.unknownFields + plus.unknownFields
    )
} ?: this
