/*
 * Defines an immutable protobuf message describing a finished clinical scheduling event, with nine
 * scalar fields and the pbandk plumbing for encoding, decoding and merging. The companion's
 * descriptor ties each Kotlin property to a wire field number, a scalar type and a JSON name, and
 * pbandk's generic code walks that list to serialize, parse and size the message. Merging and
 * decoding are handed off to protoMergeImpl and decodeWithImpl.
 */
package com.solveren.contracts.android.events.telehealth

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Every field defaults to its proto3 zero value ("", false or 0), so a field set to that value
 * cannot be told apart from one never set. unknownFields holds field numbers missing from the
 * descriptor so they are carried along when the message is re-encoded.
 */
@Export
data class ServerClinicalSchedulingFinishedProto(
	val accessCode: String = "",
	val isTelehealthBuyflow: Boolean = false,
	val appointmentTimeLocal: String = "",
	val appointmentTimeLocalAsTime: String = "",
	val appointmentUrl: String = "",
	val rescheduleLink: String = "",
	val clinicianName: String = "",
	val daysBookedInAdvance: Int = 0,
	val isReschedule: Boolean = false,
	override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
	/**
	 * Merging builds a new instance and leaves both operands unchanged; the merge work is done by
	 * protoMergeImpl.
	 */
	override operator fun plus(other: Message?) = protoMergeImpl(other)
	override val descriptor get() = Companion.descriptor
	/**
	 * Because the data class is immutable, the encoded size is computed only on first access and
	 * then reused.
	 */
	override val protoSize by lazy { super.protoSize }

	companion object : Message.Companion<ServerClinicalSchedulingFinishedProto> {
		/**
		 * This is built lazily and has every field at its default value.
		 */
		val defaultInstance by lazy { ServerClinicalSchedulingFinishedProto() }
		/**
		 * Parsing reads fields from the decoder and matches them by number against the descriptor
		 * below.
		 */
		override fun decodeWith(u: MessageDecoder) = ServerClinicalSchedulingFinishedProto.decodeWithImpl(u)

		/**
		 * Each entry points back through this::descriptor, a property reference rather than a
		 * value, because the descriptor is still being built at that point. For example, field 8
		 * carries daysBookedInAdvance as Int32 under the JSON key "daysBookedInAdvance".
		 */
		override val descriptor: MessageDescriptor<ServerClinicalSchedulingFinishedProto> = MessageDescriptor<ServerClinicalSchedulingFinishedProto>(
			fullName = "noom_contracts.events.telehealth.ServerClinicalSchedulingFinishedProto",
			messageClass = ServerClinicalSchedulingFinishedProto::class,
			messageCompanion = this,
			fields = listOf(
				FieldDescriptor(
					messageDescriptor = this::descriptor,
					name = "access_code",
					number = 1,
					type = FieldDescriptor.Type.Primitive.String(hasPresence = false),
					jsonName = "accessCode",
					value = ServerClinicalSchedulingFinishedProto::accessCode
				),
				FieldDescriptor(
					messageDescriptor = this::descriptor,
					name = "is_telehealth_buyflow",
					number = 2,
					type = FieldDescriptor.Type.Primitive.Bool(hasPresence = false),
					jsonName = "isTelehealthBuyflow",
					value = ServerClinicalSchedulingFinishedProto::isTelehealthBuyflow
				),
				FieldDescriptor(
					messageDescriptor = this::descriptor,
					name = "appointment_time_local",
					number = 3,
					type = FieldDescriptor.Type.Primitive.String(hasPresence = false),
					jsonName = "appointmentTimeLocal",
					value = ServerClinicalSchedulingFinishedProto::appointmentTimeLocal
				),
				FieldDescriptor(
					messageDescriptor = this::descriptor,
					name = "appointment_time_local_as_time",
					number = 4,
					type = FieldDescriptor.Type.Primitive.String(hasPresence = false),
					jsonName = "appointmentTimeLocalAsTime",
					value = ServerClinicalSchedulingFinishedProto::appointmentTimeLocalAsTime
				),
				FieldDescriptor(
					messageDescriptor = this::descriptor,
					name = "appointment_url",
					number = 5,
					type = FieldDescriptor.Type.Primitive.String(hasPresence = false),
					jsonName = "appointmentUrl",
					value = ServerClinicalSchedulingFinishedProto::appointmentUrl
				),
				FieldDescriptor(
					messageDescriptor = this::descriptor,
					name = "reschedule_link",
					number = 6,
					type = FieldDescriptor.Type.Primitive.String(hasPresence = false),
					jsonName = "rescheduleLink",
					value = ServerClinicalSchedulingFinishedProto::rescheduleLink
				),
				FieldDescriptor(
					messageDescriptor = this::descriptor,
					name = "clinician_name",
					number = 7,
					type = FieldDescriptor.Type.Primitive.String(hasPresence = false),
					jsonName = "clinicianName",
					value = ServerClinicalSchedulingFinishedProto::clinicianName
				),
				FieldDescriptor(
					messageDescriptor = this::descriptor,
					name = "days_booked_in_advance",
					number = 8,
					type = FieldDescriptor.Type.Primitive.Int32(hasPresence = false),
					jsonName = "daysBookedInAdvance",
					value = ServerClinicalSchedulingFinishedProto::daysBookedInAdvance
				),
				FieldDescriptor(
					messageDescriptor = this::descriptor,
					name = "is_reschedule",
					number = 9,
					type = FieldDescriptor.Type.Primitive.Bool(hasPresence = false),
					jsonName = "isReschedule",
					value = ServerClinicalSchedulingFinishedProto::isReschedule
				)
			)
		)
	}
}
