/*
 * Supplies the null-to-default helper plus the decode and merge steps behind
 * PeriodEndReasonEnumProto's decodeWith and plus.
 */
package com.solveren.contracts.android.usermodel.baselined.lifestyle

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

@Export
@JsName("orDefaultForPeriodEndReasonEnumProto")
public fun PeriodEndReasonEnumProto?.orDefault(): PeriodEndReasonEnumProto =
    this ?: PeriodEndReasonEnumProto.defaultInstance

internal fun PeriodEndReasonEnumProto.Companion.decodeWithImpl(u: MessageDecoder): PeriodEndReasonEnumProto {
    var value: PeriodEndReasonEnumProto.Value? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            // If field 1 occurs more than once, the last occurrence wins.
            1 -> value = _fieldValue as PeriodEndReasonEnumProto.Value
        }
    }
    return PeriodEndReasonEnumProto(value, unknownFields)
}

internal fun PeriodEndReasonEnumProto.protoMergeImpl(plus: Message?): PeriodEndReasonEnumProto =
    (plus as? PeriodEndReasonEnumProto)?.let {
        // The value from plus wins unless null; unknown field maps are joined, with entries from
        // plus replacing equal keys.
        it.copy(
            value = plus.value ?: value,
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this
