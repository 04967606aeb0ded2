/*
 * Provides the decode, merge and default-instance helpers for the access code request and response
 * messages. Decoding collects each field as it is read, builds the message once at the end and
 * keeps unread fields in unknownFields. Merging starts from a copy of the argument and folds the
 * receiver's values into selected fields.
 */
package com.solveren.contracts.android.growth.appointments

import com.solveren.contracts.android.healthcare.model.ConsultTypeEnumProto
import pbandk.Export
import pbandk.JsName
import pbandk.ListWithSize
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.wkt.Timestamp

@Export
@JsName("orDefaultGetSteadyMdAccessCodesRequestProto")
fun GetSteadyMdAccessCodesRequestProto?.orDefault() = this ?: GetSteadyMdAccessCodesRequestProto.defaultInstance

// Nested timestamps are merged; the consult type is taken from the other message.
internal fun GetSteadyMdAccessCodesRequestProto.protoMergeImpl(plus: Message?): GetSteadyMdAccessCodesRequestProto = (plus as? GetSteadyMdAccessCodesRequestProto)?.let {
    it.copy(
        startTime = startTime?.plus(plus.startTime) ?: plus.startTime,
        endTime = endTime?.plus(plus.endTime) ?: plus.endTime,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

@Suppress("UNCHECKED_CAST")
internal fun GetSteadyMdAccessCodesRequestProto.Companion.decodeWithImpl(u: MessageDecoder): GetSteadyMdAccessCodesRequestProto {
    var startTime: Timestamp? = null
    var endTime: Timestamp? = null
    // Used when field 3 is absent from the input.
    var consultType: ConsultTypeEnumProto.ConsultType = ConsultTypeEnumProto.ConsultType.fromValue(0)

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> startTime = _fieldValue as Timestamp
            2 -> endTime = _fieldValue as Timestamp
            3 -> consultType = _fieldValue as ConsultTypeEnumProto.ConsultType
        }
    }
    return GetSteadyMdAccessCodesRequestProto(startTime, endTime, consultType, unknownFields)
}

@Export
@JsName("orDefaultGetSteadyMdAccessCodesResponseProto")
fun GetSteadyMdAccessCodesResponseProto?.orDefault() = this ?: GetSteadyMdAccessCodesResponseProto.defaultInstance

// Access codes are concatenated; the total count is taken from the other message.
internal fun GetSteadyMdAccessCodesResponseProto.protoMergeImpl(plus: Message?): GetSteadyMdAccessCodesResponseProto = (plus as? GetSteadyMdAccessCodesResponseProto)?.let {
    it.copy(
        accessCodes = accessCodes + plus.accessCodes,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

@Suppress("UNCHECKED_CAST")
internal fun GetSteadyMdAccessCodesResponseProto.Companion.decodeWithImpl(u: MessageDecoder): GetSteadyMdAccessCodesResponseProto {
    var accessCodes: ListWithSize.Builder<String>? = null
    // A repeated occurrence of field 2 overwrites the earlier value, so the last one read wins.
    var totalCount = 0

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            // Each chunk of field 1 is appended to a single builder created the first time the
            // field appears, so codes split across several occurrences keep their wire order.
            1 -> accessCodes = (accessCodes ?: ListWithSize.Builder()).apply { this += _fieldValue as Sequence<String> }
            2 -> totalCount = _fieldValue as Int
        }
    }
    return GetSteadyMdAccessCodesResponseProto(ListWithSize.Builder.fixed(accessCodes), totalCount, unknownFields)
}
