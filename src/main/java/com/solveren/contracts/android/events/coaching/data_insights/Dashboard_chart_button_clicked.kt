/*
 * Decodes, defaults and merges DashboardChartButtonClickedProto and its ParametersEntry map
 * entries. The outer decoder reads five string fields into locals and collects field 6 entries in
 * a map builder, which fixed turns into the message's parameters map. ParametersEntry has its own
 * decoder, default and merge in the same pattern. In both merges the incoming message's scalar
 * fields win, while maps and unknown fields from both sides are combined.
 */
package com.solveren.contracts.android.events.coaching.data_insights

import pbandk.Export
import pbandk.JsName

internal fun DashboardChartButtonClickedProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): DashboardChartButtonClickedProto {
    var contractVersion: String = ""
    var eventId: String = ""
    var eventTimestamp: String = ""
    var eventName: String = ""
    var clickedButton: String = ""
    var parameters: pbandk.MessageMap.Builder<String, String>? = null

    val unknownFields = u.readMessage(DashboardChartButtonClickedProto) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> contractVersion = _fieldValue as String
            2 -> eventId = _fieldValue as String
            3 -> eventTimestamp = _fieldValue as String
            4 -> eventName = _fieldValue as String
            5 -> clickedButton = _fieldValue as String
            // The map builder is created on the first entry only
            6 -> parameters = (parameters ?: pbandk.MessageMap.Builder()).apply {
                // Each occurrence of field 6 appends its entries to the same builder, so
                // parameters spread over several occurrences are gathered into one map.
                this.entries += _fieldValue as kotlin.sequences.Sequence<kotlin.collections.MutableMap.MutableEntry<kotlin.String, kotlin.String>>
            }
        }
    }

    // The values of fields 1 to 5 go, in that order, to cduAccessCode, ufcAccessCode,
    // userAccessCode, chartName and buttonName.
    return DashboardChartButtonClickedProto(cduAccessCode = contractVersion, ufcAccessCode = eventId, userAccessCode = eventTimestamp, chartName = eventName, buttonName = clickedButton,
            parameters = pbandk.MessageMap.Builder.fixed(parameters),
            unknownFields = unknownFields)
}

@JsName("orDefault_DashboardChartButtonClickedProto")
@Export
fun DashboardChartButtonClickedProto?.orDefault(): DashboardChartButtonClickedProto = this ?: DashboardChartButtonClickedProto.defaultInstance

internal fun DashboardChartButtonClickedProto.protoMergeImpl(plus: pbandk.Message?): DashboardChartButtonClickedProto = (plus as? DashboardChartButtonClickedProto)?.let {
    it.copy(
        parameters = parameters + plus.parameters,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

@JsName("orDefault_DashboardChartButtonClickedProtoParametersEntry")
@Export
fun DashboardChartButtonClickedProto.ParametersEntry?.orDefault(): DashboardChartButtonClickedProto.ParametersEntry = this ?: DashboardChartButtonClickedProto.ParametersEntry.defaultInstance

/**
 * As with the outer message, a matching plus supplies the key and value, and a null or other-typed
 * plus returns this entry unchanged.
 */
internal fun DashboardChartButtonClickedProto.ParametersEntry.protoMergeImpl(plus: pbandk.Message?): DashboardChartButtonClickedProto.ParametersEntry = (plus as? DashboardChartButtonClickedProto.ParametersEntry)?.let {
    it.copy(
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

/**
 * Reads a single map entry, with field 1 as the key and field 2 as the value. Each is empty if
 * absent, and the last value is kept if the field is repeated.
 */
internal fun DashboardChartButtonClickedProto.ParametersEntry.Companion.decodeWithImpl(u: pbandk.MessageDecoder): DashboardChartButtonClickedProto.ParametersEntry {
    var key: String = ""
    var `value`: String = ""

    val unknownFields = u.readMessage(DashboardChartButtonClickedProto.ParametersEntry) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> key = _fieldValue as String
            2 -> `value` = _fieldValue as String
        }
    }

    return DashboardChartButtonClickedProto.ParametersEntry(key = key, `value` = `value`,
            unknownFields = unknownFields)
}
