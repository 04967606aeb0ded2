/*
 * Decodes, null-defaults and merges InternalAnalyticsMobileConfigProto.
 */
package com.solveren.contracts.android.noom_configuration.mobile_analytics

import pbandk.Export
import pbandk.JsName

internal fun InternalAnalyticsMobileConfigProto.Companion.decodeWithImpl(
    u: pbandk.MessageDecoder
): InternalAnalyticsMobileConfigProto {
    // This stays false when field 1 is absent, so empty input yields the default message.
    var isEnabled = false

    val unknownFields =
        u.readMessage(this) { fieldNumber, fieldValue ->
            when (fieldNumber) {
                // A repeated field 1 overwrites earlier values, so the last one wins.
                1 -> isEnabled = fieldValue as Boolean
            }
        }

    return InternalAnalyticsMobileConfigProto(isEnabled = isEnabled, unknownFields = unknownFields)
}

@Export
@JsName("orDefaultInternalAnalyticsMobileConfigProto")
public fun InternalAnalyticsMobileConfigProto?.orDefault(): InternalAnalyticsMobileConfigProto =
    this ?: InternalAnalyticsMobileConfigProto.defaultInstance

internal fun InternalAnalyticsMobileConfigProto.protoMergeImpl(
    plus: pbandk.Message?
): InternalAnalyticsMobileConfigProto {
    // A null or differently typed message returns this unchanged.
    plus as? InternalAnalyticsMobileConfigProto ?: return this
    // The other message's isEnabled wins outright, and its unknown fields replace same-numbered
    // ones from this message.
    return plus.copy(
        unknownFields = unknownFields + plus.unknownFields
    )
}
