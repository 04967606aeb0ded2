/*
 * Holds a reminder setting as a pbandk protobuf message: an optional time of day (field 1) and an
 * on/off flag (field 2). The companion's descriptor maps each property to its wire number and JSON
 * name. Decoding and merging delegate to pbandk's generic implementations, which are driven by
 * that descriptor. Unrecognised fields stay in unknownFields.
 */
package com.solveren.contracts.android.backend.medication_tracker.service

import com.solveren.contracts.android.lib.time.CivilTimeOfDayProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export public data class GetReminderSettingsResponseProto(
	public val timeOfReminder: CivilTimeOfDayProto? = null,
	public val enabled: Boolean = false,
	override val unknownFields: Map<Int, UnknownField> = mapOf()
) : Message {
	/**
	 * Merges field by field through pbandk, using the shared descriptor to decide how each field
	 * combines.
	 */
	override operator fun plus(other: Message?): GetReminderSettingsResponseProto = protoMergeImpl(other)

	/**
	 * Computed once on first access; caching holds because every property is a val.
	 */
	override val protoSize: Int by lazy { super.protoSize }

	override val descriptor: MessageDescriptor<GetReminderSettingsResponseProto> get() = Companion.descriptor

	public companion object : Message.Companion<GetReminderSettingsResponseProto> {
		public val defaultInstance: GetReminderSettingsResponseProto by lazy { GetReminderSettingsResponseProto() }

		override fun decodeWith(u: MessageDecoder): GetReminderSettingsResponseProto = decodeWithImpl(u)

		override val descriptor: MessageDescriptor<GetReminderSettingsResponseProto> =
			MessageDescriptor(
				fullName = "noom_contracts.backend.medication_tracker.service.GetReminderSettingsResponseProto",
				messageClass = GetReminderSettingsResponseProto::class,
				messageCompanion = this,
				fields = buildList(2) {
					// This is a nested message, so the property stays null when the field is
					// absent.
					add(
						FieldDescriptor(
							messageDescriptor = this@Companion::descriptor,
							name = "time_of_reminder",
							number = 1,
							type = FieldDescriptor.Type.Message(
								messageCompanion = CivilTimeOfDayProto
							),
							jsonName = "timeOfReminder",
							value = GetReminderSettingsResponseProto::timeOfReminder
						)
					)
					// The property defaults to false when the field is absent.
					add(
						FieldDescriptor(
							messageDescriptor = this@Companion::descriptor,
							name = "enabled",
							number = 2,
							type = FieldDescriptor.Type.Primitive.Bool(),
							jsonName = "enabled",
							value = GetReminderSettingsResponseProto::enabled
						)
					)
				}
			)
	}
}
