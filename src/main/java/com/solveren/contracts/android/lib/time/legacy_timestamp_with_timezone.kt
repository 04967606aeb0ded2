/*
 * Backs the single-string message's decodeWith and plus, and maps a null reference to its default.
 */
package com.solveren.contracts.android.lib.time

import pbandk.Export
import pbandk.JsName

internal fun LegacyTimestampWithTimezoneProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): LegacyTimestampWithTimezoneProto {
    var _repr: String = ""

    val unknownFields = u.readMessage(LegacyTimestampWithTimezoneProto) { fieldNum, fieldValue ->
        when (fieldNum) {
            // If field 1 repeats, the last value read is kept; if it is absent, the initial value
            // stays.
            1 -> _repr = fieldValue as String
        }
    }
    return LegacyTimestampWithTimezoneProto(_repr, unknownFields)
}

/**
 * A null receiver yields the shared, lazily built default instance.
 */
@Export
@JsName("orDefaultForLegacyTimestampWithTimezoneProto")
public fun LegacyTimestampWithTimezoneProto?.orDefault(): LegacyTimestampWithTimezoneProto = this ?: LegacyTimestampWithTimezoneProto.defaultInstance

/**
 * _repr always comes from plus; only unknown fields combine both sides.
 */
internal fun LegacyTimestampWithTimezoneProto.protoMergeImpl(plus: pbandk.Message?): LegacyTimestampWithTimezoneProto = (plus as? LegacyTimestampWithTimezoneProto)?.let {
    it.copy(
        unknownFields = this.unknownFields + it.unknownFields
    )
} ?: this
