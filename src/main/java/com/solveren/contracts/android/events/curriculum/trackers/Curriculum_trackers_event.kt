/*
 * Decodes, defaults and merges TrackerStateUpdatedProto messages: decoding starts each field at
 * its default, and merging keeps the incoming type and id while combining dates and unknown
 * fields.
 */
package com.solveren.contracts.android.events.curriculum.trackers

import com.solveren.contracts.android.content.curriculum.TrackerConfigurationProto
import com.solveren.contracts.android.lib.time.CivilDateProto
import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

internal fun TrackerStateUpdatedProto.Companion.decodeWithImpl(u: MessageDecoder): TrackerStateUpdatedProto {
    var trackerType: TrackerConfigurationProto.Tracker.Type.Value = TrackerConfigurationProto.Tracker.Type.Value.fromValue(0)
    var trackerId: String = ""
    var enableOn: CivilDateProto? = null
    var disableOn: CivilDateProto? = null

    // A repeated field number overwrites the earlier value, and any field number other than 1 to 4
    // ends up in unknownFields.
    val unknownFields = u.readMessage(TrackerStateUpdatedProto) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> trackerType = fieldValue as TrackerConfigurationProto.Tracker.Type.Value
            2 -> trackerId = fieldValue as String
            3 -> enableOn = fieldValue as CivilDateProto
            4 -> disableOn = fieldValue as CivilDateProto
        }
    }
    return TrackerStateUpdatedProto(trackerType, trackerId, enableOn, disableOn, unknownFields)
}

@Export
@JsName("orDefaultTrackerStateUpdatedProto")
fun TrackerStateUpdatedProto?.orDefault(): TrackerStateUpdatedProto =
    this ?: TrackerStateUpdatedProto.defaultInstance

/**
 * Merging with null or with a message of another type returns this unchanged.
 */
internal fun TrackerStateUpdatedProto.protoMergeImpl(plus: Message?): TrackerStateUpdatedProto = plus?.let {
    (plus as? TrackerStateUpdatedProto)?.let {
        // Copies the incoming message, so its type and id win; a date is merged only when this one
        // is set, e.g. null here and D there gives D.
        it.copy(
            enableOn = enableOn?.plus(it.enableOn) ?: it.enableOn,
            disableOn = disableOn?.plus(it.disableOn) ?: it.disableOn,
            unknownFields = unknownFields + it.unknownFields
        )
    }
} ?: this
