/*
 * Reads, merges and null-defaults PhysicalActivityLoggedProto through pbandk; merging keeps the
 * other message's values except the nested date, which is combined rather than replaced.
 */
package com.solveren.contracts.android.events.backend.user

import com.solveren.contracts.android.lib.time.CivilDateProto
import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

/**
 * Fields start at null or 0 and stay so when absent; a repeated field number overwrites the
 * earlier value, and any number outside 1 to 5 matches no branch. The value readMessage returns
 * becomes the last constructor argument.
 */
internal fun PhysicalActivityLoggedProto.Companion.decodeWithImpl(u: MessageDecoder): PhysicalActivityLoggedProto {
    var eventCivilDate: CivilDateProto? = null
    var totalSteps = 0
    var plannedMinutes = 0
    var activityTypesFineGrained = 0
    var minutesActivityCumulative = 0
    return u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> eventCivilDate = fieldValue as CivilDateProto
            2 -> totalSteps = fieldValue as Int
            3 -> plannedMinutes = fieldValue as Int
            4 -> activityTypesFineGrained = fieldValue as Int
            5 -> minutesActivityCumulative = fieldValue as Int
        }
    }.let { PhysicalActivityLoggedProto(eventCivilDate, totalSteps, plannedMinutes, activityTypesFineGrained, minutesActivityCumulative, it) }
}

@Export
@JsName("orDefaultPhysicalActivityLoggedProto")
public fun PhysicalActivityLoggedProto?.orDefault(): PhysicalActivityLoggedProto = this ?: PhysicalActivityLoggedProto.defaultInstance

/**
 * A null or differently typed other returns this unchanged; on a key clash in unknownFields, the
 * other message's entry wins.
 */
internal fun PhysicalActivityLoggedProto.protoMergeImpl(other: Message?): PhysicalActivityLoggedProto = if (other is PhysicalActivityLoggedProto) other.copy(
    eventCivilDate = eventCivilDate?.plus(other.eventCivilDate) ?: other.eventCivilDate,
    unknownFields = unknownFields + other.unknownFields
) else this
