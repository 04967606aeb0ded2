/*
 * Null-default, merge and decode helpers for CoachAnnouncementAcknowledgedProto, which carries an
 * announcement id and a cdu access code. pbandk reads the wire and hands each field to the decode
 * callback.
 */
package com.solveren.contracts.android.events.coaching.coach_announcements

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

@Export
@JsName("orDefaultForCoachAnnouncementAcknowledgedProto")
fun CoachAnnouncementAcknowledgedProto?.orDefault(): CoachAnnouncementAcknowledgedProto =
	this ?: CoachAnnouncementAcknowledgedProto.defaultInstance

// Only the unknown fields are combined; every other field is taken from the other message.
internal fun CoachAnnouncementAcknowledgedProto.protoMergeImpl(plus: Message?): CoachAnnouncementAcknowledgedProto =
	(plus as? CoachAnnouncementAcknowledgedProto)?.let {
		// Map addition keeps the keys of both maps, and on a shared field number the other
		// message's entry wins; a null or differently typed argument returns this unchanged.
		it.copy(
				unknownFields = unknownFields + plus.unknownFields
		)
	} ?: this

internal fun CoachAnnouncementAcknowledgedProto.Companion.decodeWithImpl(u: MessageDecoder): CoachAnnouncementAcknowledgedProto {
	var announcementId = ""
	var cduAccessCode = ""

	val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
		when (_fieldNumber) {
			// If field 1 appears more than once, each assignment overwrites the last, so the final
			// occurrence is kept; a missing field leaves the empty-string default.
			1 -> announcementId = _fieldValue as String
			2 -> cduAccessCode = _fieldValue as String
		}
	}
	return CoachAnnouncementAcknowledgedProto(announcementId, cduAccessCode, unknownFields)
}
