/*
 * A protobuf response message carrying a weight and a height as floats, plus the unknownFields map
 * that pbandk messages carry. The companion's descriptor ties each property to a wire number, a
 * proto name and a JSON name, and pbandk uses it to encode, decode and merge. Both floats default
 * to 0f, the proto3 zero value.
 */
package com.solveren.contracts.android.healthcare.service.growth

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class GetPatientMeasurementsResponseProto(
    val weightInKg: Float = 0f,
    val heightInCm: Float = 0f,
	override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
	override operator fun plus(other: Message?) = protoMergeImpl(other)
	override val descriptor get() = Companion.descriptor
	/**
	 * Size is cached per instance after the first read, which is valid because all properties are
	 * vals.
	 */
	override val protoSize by lazy { super.protoSize }

	companion object : Message.Companion<GetPatientMeasurementsResponseProto> {

		/**
		 * Field numbers 1 and 2 identify the values on the wire, so renumbering would break
		 * reading data encoded with the current numbers.
		 */
		override val descriptor: MessageDescriptor<GetPatientMeasurementsResponseProto> =
			MessageDescriptor(
				fullName = "noom_contracts.healthcare.service.growth.GetPatientMeasurementsResponseProto",
				messageClass = GetPatientMeasurementsResponseProto::class,
				messageCompanion = this,
				fields = listOf(
					FieldDescriptor(
						messageDescriptor = this::descriptor,
						name = "weight_in_kg",
						number = 1,
						type = FieldDescriptor.Type.Primitive.Float(),
						jsonName = "weightInKg",
						value = GetPatientMeasurementsResponseProto::weightInKg
					),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "height_in_cm",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.Float(),
                        jsonName = "heightInCm",
                        value = GetPatientMeasurementsResponseProto::heightInCm
                    )
				)
			)

		override fun decodeWith(u: MessageDecoder) = decodeWithImpl(u)

		/**
		 * Lazily built instance with both measurements at 0f.
		 */
		val defaultInstance by lazy { GetPatientMeasurementsResponseProto() }
	}
}
