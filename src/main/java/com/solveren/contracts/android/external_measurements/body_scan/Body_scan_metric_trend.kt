/*
 * Decodes, merges and null-defaults BodyScanMetricTrendProto, which holds a trend value, three
 * doubles and an optional comparison date, and also handles its nested field-less
 * BodyScanMetricTrendEnum. Decoding starts from the zero defaults and overwrites them as field
 * numbers 1 to 5 arrive.
 */
package com.solveren.contracts.android.external_measurements.body_scan

import com.solveren.contracts.android.lib.time.CivilDateProto
import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

internal fun BodyScanMetricTrendProto.Companion.decodeWithImpl(u: MessageDecoder): BodyScanMetricTrendProto {
  // The value 0 maps to the entry numbered 0, or to UNRECOGNIZED(0) if no such entry exists.
  var _bodyScanMetricTrendEnum: BodyScanMetricTrendProto.BodyScanMetricTrendEnum.Value = BodyScanMetricTrendProto.BodyScanMetricTrendEnum.Value.fromValue(0)
  var _pace = 0.0
  var _relativeImportance = 0.0
  var _comparisonDate: CivilDateProto? = null
  var _valueDifference = 0.0
  // If a field number appears more than once, the later value overwrites the earlier one. Numbers
  // other than 1 to 5 are kept in the returned unknownFields.
  val unknownFields = u.readMessage(this) { fieldNumber: Int, _fieldValue: Any ->
    when (fieldNumber) {
      1 -> _bodyScanMetricTrendEnum = (_fieldValue as BodyScanMetricTrendProto.BodyScanMetricTrendEnum.Value)
      2 -> _pace = (_fieldValue as Double)
      3 -> _relativeImportance = (_fieldValue as Double)
      4 -> _comparisonDate = (_fieldValue as CivilDateProto)
      5 -> _valueDifference = (_fieldValue as Double)
    }
  }

  // The arguments are positional, so they must follow the constructor's declared order.
  return BodyScanMetricTrendProto(_bodyScanMetricTrendEnum, _pace, _relativeImportance, _comparisonDate, _valueDifference, unknownFields)
}

@Export
@JsName("orDefaultBodyScanMetricTrendProto")
fun BodyScanMetricTrendProto?.orDefault(): BodyScanMetricTrendProto = this ?: BodyScanMetricTrendProto.defaultInstance

/**
 * Scalars come from the argument, even zero ones: a pace of 1.5 merged with 0.0 becomes 0.0. When
 * both comparison dates are set, they are merged with plus; when this has none, the argument's
 * date is used.
 */
internal fun BodyScanMetricTrendProto.protoMergeImpl(plus: Message?): BodyScanMetricTrendProto = (plus as? BodyScanMetricTrendProto)?.let {
  it.copy(
    comparisonDate = comparisonDate?.plus(plus.comparisonDate) ?: plus.comparisonDate,
    unknownFields = unknownFields + plus.unknownFields
  )
} ?: this

@Export
@JsName("orDefaultBodyScanMetricTrendProtoBodyScanMetricTrendEnum")
fun BodyScanMetricTrendProto.BodyScanMetricTrendEnum?.orDefault(): BodyScanMetricTrendProto.BodyScanMetricTrendEnum = this ?: BodyScanMetricTrendProto.BodyScanMetricTrendEnum.defaultInstance

/**
 * The nested wrapper merges only its unknown fields.
 */
internal fun BodyScanMetricTrendProto.BodyScanMetricTrendEnum.protoMergeImpl(plus: Message?): BodyScanMetricTrendProto.BodyScanMetricTrendEnum = (plus as? BodyScanMetricTrendProto.BodyScanMetricTrendEnum)?.let {
  it.copy(unknownFields = unknownFields + plus.unknownFields)
} ?: this

internal fun BodyScanMetricTrendProto.BodyScanMetricTrendEnum.Companion.decodeWithImpl(u: MessageDecoder): BodyScanMetricTrendProto.BodyScanMetricTrendEnum {
  val unknownFields = u.readMessage(this) { _, _ -> }
  return BodyScanMetricTrendProto.BodyScanMetricTrendEnum(unknownFields)
}
