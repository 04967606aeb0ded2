/*
 * Defines an immutable protobuf message, built on the pbandk library, that carries an encounter's
 * assignment to a clinician: an access code, vendor enum, encounter id, free-text strings about
 * the clinician and an optional program version. The companion's descriptor links each field
 * number to a constructor property, and pbandk uses it to encode, decode, size and merge
 * instances. Decoding goes through the companion's decodeWith, and merging goes through plus.
 */
package com.solveren.contracts.android.events.telehealth

import com.solveren.contracts.android.healthcare.model.ClinicianVendorEnumProto
import com.solveren.contracts.android.usermodel.baselined.features.TelehealthProgramVersionProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Every property has a proto3-style default, so a field missing on the wire decodes as an empty
 * string or as the enum's value 0. Only programVersion is nullable, so only it can tell "not sent"
 * apart from a default value. The constructor order is not the wire order: programVersion is field
 * 4 but comes last here, so add or reorder arguments by name.
 */
@Export
public data class EncounterAssignedToClinicianProto(
	public val userAccessCode: String = "",
	public val clinicianVendor: ClinicianVendorEnumProto.Value = ClinicianVendorEnumProto.Value.fromValue(0),
	public val externalEncounterId: String = "",
	public val metadata: String = "",
	public val reason: String = "",
	public val clinicianFirstName: String = "",
	public val clinicianLastName: String = "",
	public val clinicianSpecialty: String = "",
	public val clinicianNpi: String = "",
	public val clinicianDea: String = "",
	public val clinicianExternalId: String = "",
	public val clinicianUfcAccessCode: String = "",
	public val programVersion: TelehealthProgramVersionProto.Values? = null,
	override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
	/**
	 * Instances return the shared companion descriptor, so every message of this type describes
	 * itself with one field list.
	 */
	override val descriptor: MessageDescriptor<EncounterAssignedToClinicianProto>
		get() = Companion.descriptor

	/**
	 * The lazy delegate computes the encoded size on first access and then reuses it. This holds
	 * only because every property is a val of an immutable type.
	 */
	override val protoSize: Int by lazy { super.protoSize }

	/**
	 * Delegates to protoMergeImpl and narrows the result to this message type.
	 */
	override operator fun plus(other: Message?): EncounterAssignedToClinicianProto = protoMergeImpl(other)

	/**
	 * Acts as the pbandk entry point for the type, offering the default instance, the decoder and
	 * the descriptor.
	 */
	public companion object : Message.Companion<EncounterAssignedToClinicianProto> {
		// Created once on first use and equal to an instance built with no arguments.
		public val defaultInstance: EncounterAssignedToClinicianProto by lazy { EncounterAssignedToClinicianProto() }

		// Delegates to decodeWithImpl. Any field whose number is not listed below goes into
		// unknownFields instead of being dropped.
		override fun decodeWith(u: MessageDecoder): EncounterAssignedToClinicianProto = decodeWithImpl(u)

		// Each FieldDescriptor gets this::descriptor as a property reference rather than a value,
		// because the descriptor is still being constructed at that point. The field numbers and
		// wire types define the binary format, so changing a number breaks data that was encoded
		// before the change. Field 4 sets hasPresence so that an explicit value, even the enum's
		// zero, is written and read back as non-null. jsonName gives the lowerCamel key used for
		// JSON.
		override val descriptor: MessageDescriptor<EncounterAssignedToClinicianProto> =
			MessageDescriptor(
				fullName = "noom_contracts.events.telehealth.EncounterAssignedToClinicianProto",
				messageClass = EncounterAssignedToClinicianProto::class,
				messageCompanion = this,
				fields = listOf(
					FieldDescriptor(
						messageDescriptor = this::descriptor,
						name = "user_access_code",
						number = 1,
						type = FieldDescriptor.Type.Primitive.String(),
						jsonName = "userAccessCode",
						value = EncounterAssignedToClinicianProto::userAccessCode
					),
					FieldDescriptor(
						messageDescriptor = this::descriptor,
						name = "clinician_vendor",
						number = 2,
						type = FieldDescriptor.Type.Enum(enumCompanion = ClinicianVendorEnumProto.Value),
						jsonName = "clinicianVendor",
						value = EncounterAssignedToClinicianProto::clinicianVendor
					),
					FieldDescriptor(
						messageDescriptor = this::descriptor,
						name = "external_encounter_id",
						number = 3,
						type = FieldDescriptor.Type.Primitive.String(),
						jsonName = "externalEncounterId",
						value = EncounterAssignedToClinicianProto::externalEncounterId
					),
					FieldDescriptor(
						messageDescriptor = this::descriptor,
						name = "program_version",
						number = 4,
						type = FieldDescriptor.Type.Enum(enumCompanion = TelehealthProgramVersionProto.Values, hasPresence = true),
						jsonName = "programVersion",
						value = EncounterAssignedToClinicianProto::programVersion
					),
					FieldDescriptor(
						messageDescriptor = this::descriptor,
						name = "metadata",
						number = 5,
						type = FieldDescriptor.Type.Primitive.String(),
						jsonName = "metadata",
						value = EncounterAssignedToClinicianProto::metadata
					),
					FieldDescriptor(
						messageDescriptor = this::descriptor,
						name = "reason",
						number = 6,
						type = FieldDescriptor.Type.Primitive.String(),
						jsonName = "reason",
						value = EncounterAssignedToClinicianProto::reason
					),
					FieldDescriptor(
						messageDescriptor = this::descriptor,
						name = "clinician_first_name",
						number = 7,
						type = FieldDescriptor.Type.Primitive.String(),
						jsonName = "clinicianFirstName",
						value = EncounterAssignedToClinicianProto::clinicianFirstName
					),
					FieldDescriptor(
						messageDescriptor = this::descriptor,
						name = "clinician_last_name",
						number = 8,
						type = FieldDescriptor.Type.Primitive.String(),
						jsonName = "clinicianLastName",
						value = EncounterAssignedToClinicianProto::clinicianLastName
					),
					FieldDescriptor(
						messageDescriptor = this::descriptor,
						name = "clinician_specialty",
						number = 9,
						type = FieldDescriptor.Type.Primitive.String(),
						jsonName = "clinicianSpecialty",
						value = EncounterAssignedToClinicianProto::clinicianSpecialty
					),
					FieldDescriptor(
						messageDescriptor = this::descriptor,
						name = "clinician_npi",
						number = 10,
						type = FieldDescriptor.Type.Primitive.String(),
						jsonName = "clinicianNpi",
						value = EncounterAssignedToClinicianProto::clinicianNpi
					),
					FieldDescriptor(
						messageDescriptor = this::descriptor,
						name = "clinician_dea",
						number = 11,
						type = FieldDescriptor.Type.Primitive.String(),
						jsonName = "clinicianDea",
						value = EncounterAssignedToClinicianProto::clinicianDea
					),
					FieldDescriptor(
						messageDescriptor = this::descriptor,
						name = "clinician_external_id",
						number = 12,
						type = FieldDescriptor.Type.Primitive.String(),
						jsonName = "clinicianExternalId",
						value = EncounterAssignedToClinicianProto::clinicianExternalId
					),
					FieldDescriptor(
						messageDescriptor = this::descriptor,
						name = "clinician_ufc_access_code",
						number = 13,
						type = FieldDescriptor.Type.Primitive.String(),
						jsonName = "clinicianUfcAccessCode",
						value = EncounterAssignedToClinicianProto::clinicianUfcAccessCode
					)
				)
			)
	}
}
