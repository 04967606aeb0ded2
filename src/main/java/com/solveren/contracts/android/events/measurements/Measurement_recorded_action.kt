/*
 * Provides the null-default, decode and merge helpers for MeasurementRecordedActionProto, whose
 * decoder matches no fields and whose merge only combines unknown fields.
 */
package com.solveren.contracts.android.events.measurements

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

@Export
@JsName("orDefaultMeasurementRecordedActionProto")
fun MeasurementRecordedActionProto?.orDefault(): MeasurementRecordedActionProto =
    this ?: MeasurementRecordedActionProto.defaultInstance

/**
 * The empty callback stores nothing, so the built message carries only what readMessage returns as
 * unknown fields.
 */
internal fun MeasurementRecordedActionProto.Companion.decodeWithImpl(
    protoUnmarshaller: MessageDecoder
): MeasurementRecordedActionProto =
    MeasurementRecordedActionProto(protoUnmarshaller.readMessage(this) { _, _ -> })

/**
 * Combines unknown fields from both messages; a null or differently typed argument leaves this one
 * unchanged.
 */
internal fun MeasurementRecordedActionProto.protoMergeImpl(plus: Message?): MeasurementRecordedActionProto =
    (plus as? MeasurementRecordedActionProto)?.copy(unknownFields = unknownFields + plus.unknownFields) ?: this
