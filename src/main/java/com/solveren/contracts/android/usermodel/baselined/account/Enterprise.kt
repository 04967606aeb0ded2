/*
 * Supplies the null-default, merge and decode helpers for EnterpriseProto and its nested
 * PartnerInformationProto. decodeWithImpl collects fields 1, 5, 6 and 7 into locals as the decoder
 * reports them, leaves any other field in the returned unknown-field map, then builds the message
 * in constructor order. protoMergeImpl combines two instances so that the argument's values
 * override the receiver's. orDefault lets callers treat a null message as the shared default
 * instance.
 */
package com.solveren.contracts.android.usermodel.baselined.account

import com.solveren.contracts.android.backend.license.model.LicenseProto
import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.Timestamp


@Export
@JsName("orDefaultEnterpriseProto")
public fun EnterpriseProto?.orDefault(): EnterpriseProto = this ?: EnterpriseProto.defaultInstance

// Nested messages are merged recursively; scalar fields from the other message win when set
internal fun EnterpriseProto.protoMergeImpl(plus: Message?): EnterpriseProto =
    (plus as? EnterpriseProto)?.let {
        it.copy(
            lastTriageTimestamp = lastTriageTimestamp?.plus(it.lastTriageTimestamp) ?: it.lastTriageTimestamp,
            latestLicense = latestLicense?.plus(it.latestLicense) ?: it.latestLicense,
            partnerData = partnerData?.plus(it.partnerData) ?: it.partnerData,
            partnerId = it.partnerId ?: partnerId,
            unknownFields = unknownFields + it.unknownFields
        )
    } ?: this

internal fun EnterpriseProto.Companion.decodeWithImpl(u: MessageDecoder): EnterpriseProto {
    var lastTriageTimestamp: Timestamp? = null
    var latestLicense: LicenseProto? = null
    var partnerData: EnterpriseProto.PartnerInformationProto? = null
    var partnerId: Int? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            // Each cast relies on the descriptor having decoded that field number to this type; if
            // a field number repeats, the later value overwrites the earlier one.
            1 -> partnerId = fieldValue as Int
            5 -> lastTriageTimestamp = fieldValue as Timestamp
            6 -> latestLicense = fieldValue as LicenseProto
            7 -> partnerData = fieldValue as EnterpriseProto.PartnerInformationProto
        }
    }
    return EnterpriseProto(lastTriageTimestamp, latestLicense, partnerData, partnerId, unknownFields)
}

@Export
@JsName("orDefaultEnterpriseProtoPartnerInformationProto")
public fun EnterpriseProto.PartnerInformationProto?.orDefault():
    EnterpriseProto.PartnerInformationProto = this ?:
        EnterpriseProto.PartnerInformationProto.defaultInstance

internal fun EnterpriseProto.PartnerInformationProto.protoMergeImpl(plus: Message?):
    EnterpriseProto.PartnerInformationProto =
    (plus as? EnterpriseProto.PartnerInformationProto)?.let {
        it.copy(
            segmentId = it.segmentId ?: segmentId,
            unknownFields = unknownFields + it.unknownFields
        )
    } ?: this

internal fun EnterpriseProto.PartnerInformationProto.Companion.decodeWithImpl(u: MessageDecoder):
    EnterpriseProto.PartnerInformationProto {
    var segmentId: String? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            // The same last-wins rule applies to segment_id.
            1 -> segmentId = fieldValue as String
        }
    }
    return EnterpriseProto.PartnerInformationProto(segmentId, unknownFields)
}
