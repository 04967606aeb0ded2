/*
 * Holds a protobuf message with three string fields and a clinician vendor enum for use with the
 * pbandk library, keeping any fields it does not recognise in unknownFields. The companion's
 * descriptor gives each field's proto name, wire number from 1 to 4, type and JSON name, and the
 * instance descriptor, merging and decoding all rely on it. Defaults are empty strings and the
 * enum value for wire number 0.
 */
package com.solveren.contracts.android.events.telehealth

import com.solveren.contracts.android.healthcare.model.ClinicianVendorEnumProto
import pbandk.Export

@Export
public data class TelehealthMedicalNecessityGeneratedProto(
	public val accessCode: String = "",
	public val externalPatientId: String = "",
	public val fileId: String = "",
	public val clinicianVendor: ClinicianVendorEnumProto.Value = ClinicianVendorEnumProto.Value.fromValue(0),
	override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
	/**
	 * Merging is handed to protoMergeImpl and yields a new instance; the signature also accepts a
	 * null other.
	 */
	override operator fun plus(other: pbandk.Message?): TelehealthMedicalNecessityGeneratedProto = protoMergeImpl(other)
	override val descriptor: pbandk.MessageDescriptor<TelehealthMedicalNecessityGeneratedProto> get() = Companion.descriptor
	/**
	 * The size is computed on first read and then cached for this instance.
	 */
	override val protoSize: Int by lazy { super.protoSize }

	public companion object : pbandk.Message.Companion<TelehealthMedicalNecessityGeneratedProto> {
		/**
		 * Built once on first use, with every field at its default.
		 */
		public val defaultInstance: TelehealthMedicalNecessityGeneratedProto by lazy { TelehealthMedicalNecessityGeneratedProto() }
		override fun decodeWith(u: pbandk.MessageDecoder): TelehealthMedicalNecessityGeneratedProto = decodeWithImpl(u)

		/**
		 * Wire numbers must stay stable for existing encoded data to keep decoding, and
		 * hasPresence = false means an empty string cannot be told apart from an unset field.
		 */
		override val descriptor: pbandk.MessageDescriptor<TelehealthMedicalNecessityGeneratedProto> =
			pbandk.MessageDescriptor(
				fullName = "noom_contracts.events.telehealth.TelehealthMedicalNecessityGeneratedProto",
				messageClass = TelehealthMedicalNecessityGeneratedProto::class,
				messageCompanion = this,
				fields = listOf(
					pbandk.FieldDescriptor(
						messageDescriptor = this::descriptor,
						name = "access_code",
						number = 1,
						type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = false),
						jsonName = "accessCode",
						value = TelehealthMedicalNecessityGeneratedProto::accessCode
					),
					pbandk.FieldDescriptor(
						messageDescriptor = this::descriptor,
						name = "external_patient_id",
						number = 2,
						type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = false),
						jsonName = "externalPatientId",
						value = TelehealthMedicalNecessityGeneratedProto::externalPatientId
					),
					pbandk.FieldDescriptor(
						messageDescriptor = this::descriptor,
						name = "file_id",
						number = 3,
						type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = false),
						jsonName = "fileId",
						value = TelehealthMedicalNecessityGeneratedProto::fileId
					),
					pbandk.FieldDescriptor(
						messageDescriptor = this::descriptor,
						name = "clinician_vendor",
						number = 4,
						type = pbandk.FieldDescriptor.Type.Enum(enumCompanion = ClinicianVendorEnumProto.Value),
						jsonName = "clinicianVendor",
						value = TelehealthMedicalNecessityGeneratedProto::clinicianVendor
					)
				)
			)
	}
}
