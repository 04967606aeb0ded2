/*
 * Decodes and merges PartnerEligiblePopulationUpdatedProto messages. decodeWithImpl stores each
 * field the decoder reports in a local variable, then builds the message once reading ends,
 * keeping unmatched fields in unknownFields. protoMergeImpl combines two instances, with the
 * right-hand one taking precedence.
 */
package com.solveren.contracts.android.events.b2b

import com.solveren.contracts.android.lib.time.CivilDateProto
import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.wkt.Timestamp

internal fun PartnerEligiblePopulationUpdatedProto.Companion.decodeWithImpl(u: MessageDecoder): PartnerEligiblePopulationUpdatedProto {
    var ingestionTime: Timestamp? = null
    var effectiveStartDate: CivilDateProto? = null
    var effectiveEndDate: CivilDateProto? = null
    var primary: Boolean? = null
    var segmentId: String? = null
    // Field 1 is read into userId and becomes partnerId, and field 7 is read into eventVersion and
    // becomes participantCount. Both default to 0, while the other fields default to null.
    var userId = 0
    var eventVersion = 0

    // readMessage calls this lambda once per field read, so a field that appears twice keeps the
    // last value read. It returns the map of fields not matched here.
    return u.readMessage(PartnerEligiblePopulationUpdatedProto) { fieldNumber: Int, value: Any ->
        when (fieldNumber) {
            1 -> userId = value as Int
            2 -> ingestionTime = value as Timestamp
            3 -> primary = value as Boolean
            4 -> segmentId = value as String
            5 -> effectiveStartDate = value as CivilDateProto
            6 -> effectiveEndDate = value as CivilDateProto
            7 -> eventVersion = value as Int
            else -> {}
        }
    }.let { unknownFields ->
        PartnerEligiblePopulationUpdatedProto(
            partnerId = userId,
            ingestionTime = ingestionTime,
            effectiveEndDate = effectiveEndDate,
            effectiveStartDate = effectiveStartDate,
            participantCount = eventVersion,
            isPrimary = primary,
            segmentId = segmentId,
            unknownFields = unknownFields
        )
    }
}

@Export
@JsName("PartnerEligiblePopulationUpdatedProtoCompanionDefaultInstance")
fun PartnerEligiblePopulationUpdatedProto?.orDefault() = this ?: PartnerEligiblePopulationUpdatedProto.defaultInstance

/**
 * A null or differently typed plus leaves this unchanged. The result is built by copying other, so
 * partnerId and participantCount always come from other. Nested messages merge recursively when
 * this has one, otherwise other's is taken. isPrimary and segmentId fall back to this only when
 * other's is null, and other's unknown fields replace this message's under the same number.
 */
internal fun PartnerEligiblePopulationUpdatedProto.protoMergeImpl(plus: Message?): PartnerEligiblePopulationUpdatedProto = plus?.let {
    val other = plus as? PartnerEligiblePopulationUpdatedProto ?: return this
    other.copy(
            ingestionTime = ingestionTime?.plus(other.ingestionTime) ?: other.ingestionTime,
            effectiveStartDate = effectiveStartDate?.plus(other.effectiveStartDate) ?: other.effectiveStartDate,
            effectiveEndDate = effectiveEndDate?.plus(other.effectiveEndDate) ?: other.effectiveEndDate,
            isPrimary = if (other.isPrimary != null) other.isPrimary else isPrimary,
            segmentId = if (other.segmentId != null) other.segmentId else segmentId,
            unknownFields = unknownFields + other.unknownFields
    )
} ?: this
