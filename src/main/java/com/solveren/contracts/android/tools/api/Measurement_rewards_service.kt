/*
 * Holds the decode, null-default and merge helpers for MeasurementGrantingContextRequestProto.
 * Decoding gathers field values into locals and then builds one immutable instance.
 */
package com.solveren.contracts.android.tools.api

import com.solveren.contracts.android.tools.measurements.MeasurementTypeProto
import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

internal fun MeasurementGrantingContextRequestProto.Companion.decodeWithImpl(u: MessageDecoder): MeasurementGrantingContextRequestProto {
	var accessCode: String = ""
	var measurementType: MeasurementTypeProto.Id = MeasurementTypeProto.Id.fromValue(0)
	var clientCivilDateTimeStr: String = ""

	// The lambda runs once per decoded field. Unlisted numbers fall through the when, and a
	// repeated number overwrites the earlier value.
	val unknownFields = u.readMessage(MeasurementGrantingContextRequestProto) { _fieldNo: Int, _fieldValue: Any ->
		when (_fieldNo) {
			1 -> accessCode = _fieldValue as String
			2 -> measurementType = _fieldValue as MeasurementTypeProto.Id
			3 -> clientCivilDateTimeStr = _fieldValue as String
		}
	}

	return MeasurementGrantingContextRequestProto(accessCode, measurementType, clientCivilDateTimeStr, unknownFields)
}

@Export @JsName("MeasurementGrantingContextRequestProto\$orDefault")
public fun MeasurementGrantingContextRequestProto?.orDefault(): MeasurementGrantingContextRequestProto = this ?: MeasurementGrantingContextRequestProto.defaultInstance

/**
 * Returns the other message's fields together with the unknown fields of both. With unknown keys
 * {5} here and {7} in the other, the result has {5, 7}. On a shared key, the other message's entry
 * wins.
 */
internal fun MeasurementGrantingContextRequestProto.protoMergeImpl(plus: Message?): MeasurementGrantingContextRequestProto = (plus as? MeasurementGrantingContextRequestProto)?.let {
	it.copy(unknownFields = unknownFields + plus.unknownFields)
} ?: this
