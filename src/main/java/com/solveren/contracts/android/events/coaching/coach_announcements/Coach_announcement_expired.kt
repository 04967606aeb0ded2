/*
 * Null-default, merge and decode helpers for CoachAnnouncementExpiredProto, which holds an
 * announcement id, an active start and end timestamp, and message text. The timestamps stay null
 * when their fields are absent, while the strings default to empty.
 */
package com.solveren.contracts.android.events.coaching.coach_announcements

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.wkt.Timestamp

@Export
@JsName("orDefaultForCoachAnnouncementExpiredProto")
fun CoachAnnouncementExpiredProto?.orDefault(): CoachAnnouncementExpiredProto =
	this ?: CoachAnnouncementExpiredProto.defaultInstance

// Timestamps and unknown fields are merged; the rest comes from the other message.
internal fun CoachAnnouncementExpiredProto.protoMergeImpl(plus: Message?): CoachAnnouncementExpiredProto =
	(plus as? CoachAnnouncementExpiredProto)?.let {
		it.copy(
				activeStartTimeUtc = activeStartTimeUtc?.plus(plus.activeStartTimeUtc) ?: plus.activeStartTimeUtc,
				activeEndTimeUtc = activeEndTimeUtc?.plus(plus.activeEndTimeUtc) ?: plus.activeEndTimeUtc,
				unknownFields = unknownFields + plus.unknownFields
		)
	} ?: this

internal fun CoachAnnouncementExpiredProto.Companion.decodeWithImpl(u: MessageDecoder): CoachAnnouncementExpiredProto {
	var announcementId = ""
	var activeStartTimeUtc: Timestamp? = null
	var activeEndTimeUtc: Timestamp? = null
	var messageText = ""

	val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
		when (_fieldNumber) {
			1 -> announcementId = _fieldValue as String
			2 -> activeStartTimeUtc = _fieldValue as Timestamp
			3 -> activeEndTimeUtc = _fieldValue as Timestamp
			4 -> messageText = _fieldValue as String
		}
	}
	return CoachAnnouncementExpiredProto(announcementId, activeStartTimeUtc, activeEndTimeUtc, messageText, unknownFields)
}
