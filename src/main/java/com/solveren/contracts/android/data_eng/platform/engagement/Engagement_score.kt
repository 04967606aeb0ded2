/*
 * Holds the decoding, defaulting and merging logic behind EngagementScoreProto. Decoding collects
 * each known field into a local variable as the decoder reports it and then builds one immutable
 * instance. Merging combines two messages, and the fields that the second message has set take
 * precedence.
 */
package com.solveren.contracts.android.data_eng.platform.engagement

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.wkt.Timestamp

/**
 * If a field number appears more than once, the last value read wins, because each assignment
 * overwrites the local variable.
 */
internal fun EngagementScoreProto.Companion.decodeWithImpl(u: MessageDecoder): EngagementScoreProto {
    var eventTimestamp: Timestamp? = null
    var accessCode: String? = null
    var engagementScore: Double? = null
    var dataUpToDatetime: String? = null

    // readMessage walks the input against the companion's descriptor and returns the fields whose
    // numbers match none of its descriptors.
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> accessCode = fieldValue as String
            2 -> engagementScore = fieldValue as Double
            3 -> dataUpToDatetime = fieldValue as String
            4 -> eventTimestamp = fieldValue as Timestamp
        }
    }

    return EngagementScoreProto(
        eventTimestamp = eventTimestamp,
        accessCode = accessCode,
        engagementScore = engagementScore,
        dataUpToDatetime = dataUpToDatetime,
        unknownFields = unknownFields
    )
}

@Export
@JsName("orDefaultEngagementScoreProto")
fun EngagementScoreProto?.orDefault(): EngagementScoreProto = this ?: EngagementScoreProto.defaultInstance

/**
 * For example, if this has accessCode "a" and score 1.0, and other has score 2.0 and no
 * accessCode, the result has "a" and 2.0. Unknown-field entries in other replace entries in this
 * that have the same number. A null other, or one that is not this type, returns this unchanged.
 */
internal fun EngagementScoreProto.protoMergeImpl(other: Message?): EngagementScoreProto =
    (other as? EngagementScoreProto)?.let {
        it.copy(
            eventTimestamp = eventTimestamp?.plus(it.eventTimestamp) ?: it.eventTimestamp,
            accessCode = it.accessCode ?: accessCode,
            engagementScore = it.engagementScore ?: engagementScore,
            dataUpToDatetime = it.dataUpToDatetime ?: dataUpToDatetime,
            unknownFields = unknownFields + it.unknownFields
        )
    } ?: this
