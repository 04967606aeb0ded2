/*
 * Supplies the helpers behind the message class: a null-to-default accessor, the merge behind
 * plus, and the decoder behind the companion's decodeWith. Decoding fills the two known fields and
 * collects anything else as unknown fields on the message.
 */
package com.solveren.contracts.android.events.external_measurements.face_scan

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

@Export
@JsName("orDefaultHautAIImageProcessingCompletedProto")
fun HautAIImageProcessingCompletedProto?.orDefault(): HautAIImageProcessingCompletedProto =
    this ?: HautAIImageProcessingCompletedProto.defaultInstance

/**
 * When other has the same type, the result takes other's subjectId and imageBatchId wholesale,
 * including empty ones, and joins both unknown-field maps. On a duplicate field number, other's
 * entry wins. Null or any other type yields this.
 */
internal fun HautAIImageProcessingCompletedProto.protoMergeImpl(plus: Message?): HautAIImageProcessingCompletedProto = plus?.let {
    (it as? HautAIImageProcessingCompletedProto)?.let {
        it.copy(
            unknownFields = unknownFields + plus.unknownFields
        )
    }
} ?: this

internal fun HautAIImageProcessingCompletedProto.Companion.decodeWithImpl(u: MessageDecoder): HautAIImageProcessingCompletedProto {
    var subjectId = ""
    var imageBatchId = ""

    // The lambda runs once per field read, and a repeated field keeps its last value. Numbers
    // other than 1 and 2 are ignored by the when. With empty input, both strings stay "".
    val unknownFields = u.readMessage(this) { fieldNum, value ->
        when (fieldNum) {
            1 -> subjectId = value as String
            2 -> imageBatchId = value as String
        }
    }

    return HautAIImageProcessingCompletedProto(subjectId, imageBatchId, unknownFields)
}
