/*
 * Gives MoodLevelLoggedProto a fallback for null, a merge and a decoder: orDefault swaps null for
 * the shared default instance, protoMergeImpl combines two messages, and decodeWithImpl builds a
 * message from the field callbacks of a MessageDecoder.
 */
package com.solveren.contracts.android.events.backend.user

import com.solveren.contracts.android.lib.time.CivilDateProto
import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

@Export
@JsName("orDefaultMoodLevelLoggedProto")
fun MoodLevelLoggedProto?.orDefault(): MoodLevelLoggedProto =
    this ?: MoodLevelLoggedProto.defaultInstance

// Merges the other message into this one: the nested date is merged recursively and unknown fields are combined.
internal fun MoodLevelLoggedProto.protoMergeImpl(plus: Message?): MoodLevelLoggedProto =
    (plus as? MoodLevelLoggedProto)?.let {
        // Copying from the incoming message means its mood level replaces this one's, while the
        // date and unknown fields are combined.
        it.copy(
            eventCivilDate = eventCivilDate?.plus(it.eventCivilDate) ?: it.eventCivilDate,
            unknownFields = unknownFields + it.unknownFields
        )
    } ?: this

internal fun MoodLevelLoggedProto.Companion.decodeWithImpl(u: MessageDecoder): MoodLevelLoggedProto {
    // Absent fields keep these defaults, and a repeated field number keeps the last value read.
    var eventCivilDate: CivilDateProto? = null
    var moodLevel = 0

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> eventCivilDate = _fieldValue as CivilDateProto
            2 -> moodLevel = _fieldValue as Int
        }
    }
    return MoodLevelLoggedProto(eventCivilDate, moodLevel, unknownFields)
}
