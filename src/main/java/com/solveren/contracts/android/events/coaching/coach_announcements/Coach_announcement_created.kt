/*
 * Null-default, merge and decode helpers for CoachAnnouncementCreatedProto, an announcement with
 * ids, a blocking flag, an active time window, message text, a repeated list of ufc type
 * constraints and an optional ephemeral flag. decodeWithImpl gathers each field by wire number
 * into locals and builds the message once, after the whole message has been read.
 */
package com.solveren.contracts.android.events.coaching.coach_announcements

import pbandk.Export
import pbandk.JsName
import pbandk.ListWithSize
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.wkt.Timestamp

@Export
@JsName("orDefaultForCoachAnnouncementCreatedProto")
fun CoachAnnouncementCreatedProto?.orDefault(): CoachAnnouncementCreatedProto =
	this ?: CoachAnnouncementCreatedProto.defaultInstance

// Timestamps, the repeated field, the optional flag and unknown fields are merged; the rest comes from the other message.
internal fun CoachAnnouncementCreatedProto.protoMergeImpl(plus: Message?): CoachAnnouncementCreatedProto =
	(plus as? CoachAnnouncementCreatedProto)?.let {
		it.copy(
				activeStartTimeUtc = activeStartTimeUtc?.plus(plus.activeStartTimeUtc) ?: plus.activeStartTimeUtc,
				activeEndTimeUtc = activeEndTimeUtc?.plus(plus.activeEndTimeUtc) ?: plus.activeEndTimeUtc,
				ufcTypeConstraints = ufcTypeConstraints + plus.ufcTypeConstraints,
				isEphemeral = plus.isEphemeral ?: isEphemeral,
				unknownFields = unknownFields + plus.unknownFields
		)
	} ?: this

@Suppress("UNCHECKED_CAST")
internal fun CoachAnnouncementCreatedProto.Companion.decodeWithImpl(u: MessageDecoder): CoachAnnouncementCreatedProto {
	var announcementId = ""
	var cduAccessCode = ""
	var isBlocking = false
	var activeStartTimeUtc: Timestamp? = null
	var activeEndTimeUtc: Timestamp? = null
	var messageText = ""
	var ufcTypeConstraints: ListWithSize.Builder<String>? = null
	// Nullable so that an absent field 8 can be told apart from an explicit false.
	var isEphemeral: Boolean? = null

	val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
		when (_fieldNumber) {
			1 -> announcementId = _fieldValue as String
			2 -> cduAccessCode = _fieldValue as String
			3 -> isBlocking = _fieldValue as Boolean
			4 -> activeStartTimeUtc = _fieldValue as Timestamp
			5 -> activeEndTimeUtc = _fieldValue as Timestamp
			6 -> messageText = _fieldValue as String
			// Field 7 may arrive several times, and each occurrence appends to the same builder,
			// so chunks [a] and then [b, c] decode to [a, b, c].
			7 -> ufcTypeConstraints = (ufcTypeConstraints ?: ListWithSize.Builder()).apply {
				addAll(_fieldValue as Sequence<String>)
			}
			8 -> isEphemeral = _fieldValue as Boolean
		}
	}
	return CoachAnnouncementCreatedProto(
			announcementId, cduAccessCode, isBlocking, activeStartTimeUtc, activeEndTimeUtc, messageText,
			ListWithSize.Builder.fixed(ufcTypeConstraints), isEphemeral, unknownFields
	)
}
