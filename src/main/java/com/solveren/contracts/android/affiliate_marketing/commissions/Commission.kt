/*
 * Reads and merges commission protobuf messages through pbandk. Decoding starts every field at its
 * proto default, replaces it as numbered fields arrive, and then builds one message. Merging
 * combines two messages field by field.
 */
package com.solveren.contracts.android.affiliate_marketing.commissions

import com.solveren.contracts.android.lib.MoneyProto
import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.wkt.Timestamp

/**
 * Returns the shared default instance in place of null, so callers can read fields without null
 * checks.
 */
@Export
@JsName(name = "CommissionDotOrDefault")
fun CommissionProto?.orDefault(): CommissionProto = this ?: CommissionProto.defaultInstance

internal fun CommissionProto.Companion.decodeWithImpl(u: MessageDecoder): CommissionProto {
    var affiliateId = ""
    var affiliateProductId = ""
    // Enum fields start at the entry for wire value 0, which is what an absent field decodes to.
    var eventType = CommissionProto.EventType.fromValue(0)
    var eventCreateTime: Timestamp? = null
    var transactionType = CommissionProto.TransactionType.fromValue(0)
    var commissionType = CommissionProto.CommissionType.fromValue(0)
    var commissionAmount: MoneyProto? = null
    var recognizedTime: Timestamp? = null
    var eventId = ""
    var assignmentType = CommissionProto.AssignmentType.fromValue(0)

    // Each field number arrives with its decoded value. If a number repeats, the later assignment
    // wins. Numbers not listed here come back as unknownFields.
    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> affiliateId = _fieldValue as String
            2 -> affiliateProductId = _fieldValue as String
            3 -> eventType = _fieldValue as CommissionProto.EventType
            4 -> eventCreateTime = _fieldValue as Timestamp
            5 -> transactionType = _fieldValue as CommissionProto.TransactionType
            6 -> commissionType = _fieldValue as CommissionProto.CommissionType
            7 -> commissionAmount = _fieldValue as MoneyProto
            8 -> recognizedTime = _fieldValue as Timestamp
            9 -> eventId = _fieldValue as String
            10 -> assignmentType = _fieldValue as CommissionProto.AssignmentType
        }
    }
    // Arguments are passed by position, so this order must match the constructor's parameter
    // order.
    return CommissionProto(affiliateId, affiliateProductId, eventType, eventCreateTime, transactionType, commissionType, commissionAmount, recognizedTime, eventId, assignmentType, unknownFields)
}

/**
 * A null or non-commission argument returns this unchanged. Otherwise strings and enums come from
 * plus. Nested messages merge recursively when both sides are set, or take whichever side is
 * non-null. Unknown fields are concatenated.
 */
internal fun CommissionProto.protoMergeImpl(plus: Message?): CommissionProto = (plus as? CommissionProto)?.let {
    it.copy(
        eventCreateTime = eventCreateTime?.plus(it.eventCreateTime) ?: it.eventCreateTime,
        commissionAmount = commissionAmount?.plus(it.commissionAmount) ?: it.commissionAmount,
        recognizedTime = recognizedTime?.plus(it.recognizedTime) ?: it.recognizedTime,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this
