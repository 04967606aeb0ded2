/*
 * Defines a protobuf message with an access code, a measurement type and a client date-time
 * string, built on the pbandk runtime. The companion's descriptor names each field's number, wire
 * type and property getter, which the generic encoder and decoder rely on. Decoding enters through
 * decodeWith and fills the fields in decodeWithImpl. Merging with plus goes through
 * protoMergeImpl.
 */
package com.solveren.contracts.android.tools.api

import com.solveren.contracts.android.tools.measurements.MeasurementTypeProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.FieldOptions

/**
 * Defaults (empty strings, enum value 0, no unknown fields) are the same starting values
 * decodeWithImpl uses, so an absent field decodes to the constructor default.
 */
@Export public data class MeasurementGrantingContextRequestProto(
    val accessCode: String = "",
    val measurementType: MeasurementTypeProto.Id = MeasurementTypeProto.Id.fromValue(0),
    val clientCivilDateTimeStr: String = "",
    override val unknownFields: Map<Int, UnknownField> = mapOf()
) : Message {
	/**
	 * A null argument or a message of another type leaves this instance as the result.
	 */
	override operator fun plus(other: Message?): MeasurementGrantingContextRequestProto = protoMergeImpl(other)

	public override val descriptor: MessageDescriptor<MeasurementGrantingContextRequestProto> get() = Companion.descriptor

	public companion object : Message.Companion<MeasurementGrantingContextRequestProto> {
		/**
		 * Field numbers 1 to 3 here must stay in step with the when branches in decodeWithImpl, or
		 * decoded values are dropped. Every field carries the same options entry, stored as an
		 * unknown field.
		 */
		public override val descriptor: MessageDescriptor<MeasurementGrantingContextRequestProto> =
			MessageDescriptor(
				fullName = "noom_contracts.tools.api.MeasurementGrantingContextRequestProto",
				messageClass = MeasurementGrantingContextRequestProto::class,
				messageCompanion = this,
				fields = listOf(
					FieldDescriptor(messageDescriptor = Companion::descriptor, name = "access_code", number = 1, type = FieldDescriptor.Type.Primitive.String(), jsonName = "accessCode", value = MeasurementGrantingContextRequestProto::accessCode, options = FieldOptions(
						unknownFields = mapOf(1052 to UnknownField(
							1052,
							listOf(UnknownField.Value(
								0,
								byteArrayOf(2)
							))
						))
					)),
					FieldDescriptor(messageDescriptor = Companion::descriptor, name = "measurement_type", number = 2, type = FieldDescriptor.Type.Enum<MeasurementTypeProto.Id>(enumCompanion = MeasurementTypeProto.Id), jsonName = "measurementType", value = MeasurementGrantingContextRequestProto::measurementType, options = FieldOptions(
						unknownFields = mapOf(1052 to UnknownField(
							1052,
							listOf(UnknownField.Value(
								0,
								byteArrayOf(2)
							))
						))
					)),
					FieldDescriptor(messageDescriptor = Companion::descriptor, name = "client_civil_date_time_str", number = 3, type = FieldDescriptor.Type.Primitive.String(), jsonName = "clientCivilDateTimeStr", value = MeasurementGrantingContextRequestProto::clientCivilDateTimeStr, options = FieldOptions(
						unknownFields = mapOf(1052 to UnknownField(
							1052,
							listOf(UnknownField.Value(
								0,
								byteArrayOf(2)
							))
						))
					))
				)
			)

		public override fun decodeWith(u: MessageDecoder): MeasurementGrantingContextRequestProto = decodeWithImpl(u)

		/**
		 * Built on first access and shared afterwards; orDefault returns it in place of null.
		 */
		public val defaultInstance: MeasurementGrantingContextRequestProto by lazy { MeasurementGrantingContextRequestProto() }
	}

	/**
	 * Computed once per instance on first read, which holds because every property is a val.
	 */
	public override val protoSize: Int by lazy { super.protoSize }
}
