/*
 * Holds the decode and merge logic behind CoachAnnouncementsConfigProto and a helper that turns
 * null into the default instance.
 */
package com.solveren.contracts.android.noom_configuration.coach_announcements

import pbandk.Export
import pbandk.JsName

@Export
@JsName("orDefault")
fun CoachAnnouncementsConfigProto?.orDefault(): CoachAnnouncementsConfigProto = this ?: CoachAnnouncementsConfigProto.defaultInstance

internal fun CoachAnnouncementsConfigProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): CoachAnnouncementsConfigProto {
    var isCoachAnnouncementsEnabled: Boolean? = null

    // Field 1 is captured here, and every other field is returned as unknownFields.
    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> isCoachAnnouncementsEnabled = _fieldValue as Boolean
        }
    }

    return CoachAnnouncementsConfigProto(isCoachAnnouncementsEnabled, unknownFields)
}

/**
 * A non-null flag in plus overrides this one, and a null keeps the current value, so true merged
 * with null gives true. Any other message type leaves this unchanged.
 */
internal fun CoachAnnouncementsConfigProto.protoMergeImpl(plus: pbandk.Message?): CoachAnnouncementsConfigProto = (plus as? CoachAnnouncementsConfigProto)?.let {
    it.copy(
        isCoachAnnouncementsEnabled = it.isCoachAnnouncementsEnabled ?: isCoachAnnouncementsEnabled,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this
