/*
 * Decodes and merges B2bEnrollmentLedgerEntryProto messages, and supplies a default in place of
 * null. Decoding fills local defaults as the reader visits each field, then builds one immutable
 * instance. Merging combines two entries into a new copy.
 */
package com.solveren.contracts.android.backend.enrollment.b2b

import com.solveren.contracts.android.lib.time.CivilDateTimeProto
import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

/**
 * Returns the shared default instance in place of null, so callers can read fields without null
 * checks.
 */
@Export
@JsName("orDefaultB2bEnrollmentLedgerEntryProto")
public fun B2bEnrollmentLedgerEntryProto?.orDefault(): B2bEnrollmentLedgerEntryProto =
    this ?: B2bEnrollmentLedgerEntryProto.defaultInstance

/**
 * Unset scalar fields keep zero or an empty string, while optional and message fields stay null.
 */
internal fun B2bEnrollmentLedgerEntryProto.Companion.decodeWithImpl(u: MessageDecoder): B2bEnrollmentLedgerEntryProto {
    var partnerId = 0
    var contractId = 0
    var externalId = ""
    var consentCollectionBatch = 0
    var removalEventTime: CivilDateTimeProto? = null
    var enrollmentTime: CivilDateTimeProto? = null
    var eligibilityStateId: Int? = null
    var eligibilityRawDataAtEnrollment: String? = null
    var removalEvent: B2bEnrollmentLedgerEntryProto.RemovalEvent? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> partnerId = fieldValue as Int
            2 -> contractId = fieldValue as Int
            3 -> externalId = fieldValue as String
            4 -> consentCollectionBatch = fieldValue as Int
            5 -> eligibilityStateId = fieldValue as Int?
            6 -> eligibilityRawDataAtEnrollment = fieldValue as String?

            7 -> removalEvent = fieldValue as B2bEnrollmentLedgerEntryProto.RemovalEvent?
            8 -> removalEventTime = fieldValue as CivilDateTimeProto?
            9 -> enrollmentTime = fieldValue as CivilDateTimeProto?
        }
    }

    // Fields map by wire number: field 1 becomes ledgerId, 2 partnerId, 3 accessCode and 4
    // batchId. The local variable names differ from the constructor names.
    return B2bEnrollmentLedgerEntryProto(
        ledgerId = partnerId,
        partnerId = contractId,
        accessCode = externalId,
        removalEvent = removalEvent,
        removalEventTime = removalEventTime,
        enrollmentTime = enrollmentTime,
        eligibilityStateId = eligibilityStateId,
        eligibilityRawDataAtEnrollment = eligibilityRawDataAtEnrollment,
        batchId = consentCollectionBatch,
        unknownFields = unknownFields
    )
}

/**
 * A null or differently typed argument returns this unchanged.
 */
internal fun B2bEnrollmentLedgerEntryProto.protoMergeImpl(other: Message?): B2bEnrollmentLedgerEntryProto =
    (other as? B2bEnrollmentLedgerEntryProto)?.let {
        // Starts from a copy of other, so ledgerId, partnerId, accessCode and batchId come from
        // other. Optional fields take other's value when it is non-null, and the two timestamps
        // are combined with plus. Unknown fields with the same number take other's entry.
        it.copy(
            removalEvent = other.removalEvent ?: removalEvent,
            removalEventTime = removalEventTime?.plus(other.removalEventTime) ?: other.removalEventTime,
            enrollmentTime = enrollmentTime?.plus(other.enrollmentTime) ?: other.enrollmentTime,
            eligibilityStateId = other.eligibilityStateId ?: eligibilityStateId,
            eligibilityRawDataAtEnrollment = other.eligibilityRawDataAtEnrollment ?: eligibilityRawDataAtEnrollment,
            unknownFields = unknownFields + other.unknownFields
        )
    } ?: this
