/*
 * Decodes, defaults and merges DppTriageProto messages for the hooks that the message class calls.
 */
package com.solveren.contracts.android.healthcare

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

internal fun DppTriageProto.Companion.decodeWithImpl(u: MessageDecoder): DppTriageProto {
    var completionStatus: Any = DppTriageProto.CompletionStatus.fromValue(0)
    var survey: Any? = null
    var uuid: Any? = null
    var partnerId: Any? = null
    var participantId: Any? = null

    // A repeated field number overwrites the earlier value, so the last one wins.
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            2 -> survey = fieldValue
            3 -> uuid = fieldValue
            4 -> partnerId = fieldValue
            5 -> participantId = fieldValue
            6 -> completionStatus = fieldValue
        }
    }

    return DppTriageProto(
        completionStatus = completionStatus as DppTriageProto.CompletionStatus,
        survey = survey as String?,
        uuid = uuid as String?,
        partnerId = partnerId as Int?,
        participantId = participantId as String?,
        unknownFields = unknownFields
    )
}

@Export
@JsName("orDefaultDppTriageProto")
fun DppTriageProto?.orDefault(): DppTriageProto = this ?: DppTriageProto.defaultInstance

/**
 * Fields set in plus win and unset ones keep this one's value; for example, uuid "a" merged with a
 * null uuid stays "a". completionStatus always comes from plus, and on a shared key plus's unknown
 * field replaces this one's.
 */
internal fun DppTriageProto.protoMergeImpl(plus: Message?): DppTriageProto = plus?.let {
    if (it !is DppTriageProto) return@let this
    it.copy(
        survey = it.survey ?: this.survey,
        uuid = it.uuid ?: this.uuid,
        partnerId = it.partnerId ?: this.partnerId,
        participantId = it.participantId ?: this.participantId,
        unknownFields = this.unknownFields + it.unknownFields
    )
} ?: this
