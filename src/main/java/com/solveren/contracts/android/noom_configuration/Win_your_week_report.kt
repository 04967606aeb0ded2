/*
 * Builds, defaults and merges the weekly report configuration message for the pbandk runtime.
 * Decoding gathers six fields into local variables as the decoder reports them, then constructs
 * the message in one call along with the unknown fields. A null reference can be swapped for the
 * shared default instance. Merging layers an incoming message of the same type over this one,
 * field by field.
 */
package com.solveren.contracts.android.noom_configuration

import com.solveren.contracts.android.lib.time.CivilDayOfWeekProto
import com.solveren.contracts.android.lib.time.CivilTimeOfDayProto
import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

internal fun WinYourWeekReportConfigProto.Companion.decodeWithImpl(u: MessageDecoder): WinYourWeekReportConfigProto {
    // A message without field 1 keeps the enum value built from 0; the five other fields stay null
    // when absent.
    var day_of_week: CivilDayOfWeekProto.Value = CivilDayOfWeekProto.Value.fromValue(0)
    var earliest_generation_time: CivilTimeOfDayProto? = null
    var latest_generation_time: CivilTimeOfDayProto? = null
    var earliest_delivery_time: CivilTimeOfDayProto? = null
    var latest_delivery_time: CivilTimeOfDayProto? = null
    var model_version: String? = null

    // If a field number repeats, the later value overwrites the earlier one; numbers outside 1 to
    // 6 match no branch.
    val unknownFields = u.readMessage(WinYourWeekReportConfigProto) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> day_of_week = _fieldValue as CivilDayOfWeekProto.Value
            2 -> earliest_generation_time = _fieldValue as CivilTimeOfDayProto
            3 -> latest_generation_time = _fieldValue as CivilTimeOfDayProto
            4 -> earliest_delivery_time = _fieldValue as CivilTimeOfDayProto
            5 -> latest_delivery_time = _fieldValue as CivilTimeOfDayProto
            6 -> model_version = _fieldValue as String
        }
    }
    return WinYourWeekReportConfigProto(day_of_week, earliest_generation_time,
                                        latest_generation_time, earliest_delivery_time,
                                        latest_delivery_time, model_version, unknownFields)
}

@Export
@JsName("orDefaultWinYourWeekReportConfigProto")
fun WinYourWeekReportConfigProto?.orDefault(): WinYourWeekReportConfigProto {
    // A null receiver yields the shared default instance, never a new object.
    return this ?: WinYourWeekReportConfigProto.defaultInstance
}

// Day of week is taken from the incoming message; time fields are merged, the incoming model version wins if set.
internal fun WinYourWeekReportConfigProto.protoMergeImpl(plus: Message?): WinYourWeekReportConfigProto = (plus as? WinYourWeekReportConfigProto)?.let {
    // A null or differently typed argument returns this unchanged. For each time field, a value
    // here is combined with the incoming one; if there is none here, the incoming value, possibly
    // null, is used. Unknown fields keep this message's first.
    it.copy(
        earliestGenerationTime = earliestGenerationTime?.plus(it.earliestGenerationTime)
            ?: it.earliestGenerationTime,
        latestGenerationTime = latestGenerationTime?.plus(it.latestGenerationTime)
            ?: it.latestGenerationTime,
        earliestDeliveryTime = earliestDeliveryTime?.plus(it.earliestDeliveryTime)
            ?: it.earliestDeliveryTime,
        latestDeliveryTime = latestDeliveryTime?.plus(it.latestDeliveryTime)
            ?: it.latestDeliveryTime,
        modelVersion = it.modelVersion ?: modelVersion,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this
