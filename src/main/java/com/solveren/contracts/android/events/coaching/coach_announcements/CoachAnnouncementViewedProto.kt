/*
 * Defines the protobuf message recorded when a coach announcement is viewed: an announcement id
 * and a cdu access code as strings, plus any unrecognized wire fields kept in unknownFields. The
 * companion's descriptor ties wire numbers 1 and 2 and their JSON names to the two properties, and
 * pbandk uses it for encoding, sizing and JSON. Merging with plus and decoding through decodeWith
 * hand off to the protoMergeImpl and decodeWithImpl extensions.
 */
package com.solveren.contracts.android.events.coaching.coach_announcements

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class CoachAnnouncementViewedProto(
	val announcementId: String = "",
	val cduAccessCode: String = "",
	override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
	override operator fun plus(other: Message?) = protoMergeImpl(other)
	/**
	 * Computed on first access and then cached; every property is a val, so the cached size cannot
	 * go stale.
	 */
	override val protoSize by lazy { super.protoSize }

	override val descriptor: MessageDescriptor<CoachAnnouncementViewedProto> get() = Companion.descriptor

	companion object Companion : Message.Companion<CoachAnnouncementViewedProto> {
		val defaultInstance: CoachAnnouncementViewedProto by lazy { CoachAnnouncementViewedProto() }
		override val descriptor: MessageDescriptor<CoachAnnouncementViewedProto> =
				MessageDescriptor(
						fullName = "noom_contracts.events.coaching.coach_announcements.CoachAnnouncementViewedProto",
						messageClass = CoachAnnouncementViewedProto::class,
						messageCompanion = this,
						fields = listOf(
								FieldDescriptor(
										messageDescriptor = this::descriptor,
										name = "announcement_id",
										number = 1,
										type = FieldDescriptor.Type.Primitive.String(),
										jsonName = "announcementId",
										value = CoachAnnouncementViewedProto::announcementId
								),
								FieldDescriptor(
										messageDescriptor = this::descriptor,
										name = "cdu_access_code",
										number = 2,
										type = FieldDescriptor.Type.Primitive.String(),
										jsonName = "cduAccessCode",
										value = CoachAnnouncementViewedProto::cduAccessCode
								)
						)
				)

		override fun decodeWith(u: MessageDecoder): CoachAnnouncementViewedProto =
			decodeWithImpl(u)
	}
}
