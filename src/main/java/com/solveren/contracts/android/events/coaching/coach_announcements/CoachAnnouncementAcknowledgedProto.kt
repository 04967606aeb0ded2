/*
 * Defines a pbandk protobuf message with two string fields, an announcement id and an access code,
 * and keeps any unrecognised fields in unknownFields. Merging and decoding go through
 * protoMergeImpl and decodeWithImpl. Each instance returns the single descriptor held by the
 * companion object.
 */
package com.solveren.contracts.android.events.coaching.coach_announcements

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class CoachAnnouncementAcknowledgedProto(
	val announcementId: String = "",
	val cduAccessCode: String = "",
	override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
	override operator fun plus(other: Message?) = protoMergeImpl(other)
	/**
	 * Computed on first access and then cached; the properties are all vals, so the cached size
	 * stays correct.
	 */
	override val protoSize: Int by lazy { super.protoSize }
	override val descriptor: MessageDescriptor<CoachAnnouncementAcknowledgedProto> get() = Companion.descriptor

	companion object : Message.Companion<CoachAnnouncementAcknowledgedProto> {
		/**
		 * Every field is an empty string and there are no unknown fields.
		 */
		val defaultInstance: CoachAnnouncementAcknowledgedProto by lazy { CoachAnnouncementAcknowledgedProto() }
		override fun decodeWith(u: MessageDecoder): CoachAnnouncementAcknowledgedProto = decodeWithImpl(u)

		/**
		 * Numbers 1 and 2 are the wire tags, so changing them breaks reading of already-encoded
		 * messages.
		 */
		override val descriptor: MessageDescriptor<CoachAnnouncementAcknowledgedProto> =
			MessageDescriptor(
				fullName = "noom_contracts.events.coaching.coach_announcements.CoachAnnouncementAcknowledgedProto",
				messageClass = CoachAnnouncementAcknowledgedProto::class,
				messageCompanion = this,
				fields = listOf(
						FieldDescriptor(
							messageDescriptor = ::descriptor,
							name = "announcement_id",
							number = 1,
							type = FieldDescriptor.Type.Primitive.String(),
							jsonName = "announcementId",
							value = CoachAnnouncementAcknowledgedProto::announcementId
						),
						FieldDescriptor(
							messageDescriptor = ::descriptor,
							name = "cdu_access_code",
							number = 2,
							type = FieldDescriptor.Type.Primitive.String(),
							jsonName = "cduAccessCode",
							value = CoachAnnouncementAcknowledgedProto::cduAccessCode
						)
					)
			)
	}
}
