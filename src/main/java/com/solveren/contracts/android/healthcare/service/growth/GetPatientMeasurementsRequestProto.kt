/*
 * A protobuf request message carrying one string access code, with a pbandk descriptor that maps
 * that property to wire field 1 and JSON name accessCode for encoding, decoding and merging.
 */
package com.solveren.contracts.android.healthcare.service.growth

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class GetPatientMeasurementsRequestProto(
	val accessCode: String = "",
	override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
	/**
	 * Merging hands the other message, which may be null, to protoMergeImpl.
	 */
	override operator fun plus(other: Message?) = protoMergeImpl(other)
	override val descriptor get() = Companion.descriptor
	/**
	 * Size is worked out on first access and reused afterwards, which holds because every
	 * constructor property is a val.
	 */
	override val protoSize by lazy { super.protoSize }

	companion object : Message.Companion<GetPatientMeasurementsRequestProto> {

		/**
		 * this::descriptor is passed as a property reference because descriptor is still being
		 * assigned while this field list is built.
		 */
		override val descriptor: MessageDescriptor<GetPatientMeasurementsRequestProto> =
			MessageDescriptor(
				fullName = "noom_contracts.healthcare.service.growth.GetPatientMeasurementsRequestProto",
				messageClass = GetPatientMeasurementsRequestProto::class,
				messageCompanion = this,
				fields = listOf(
					FieldDescriptor(
						messageDescriptor = this::descriptor,
						name = "access_code",
						number = 1,
						type = FieldDescriptor.Type.Primitive.String(),
						jsonName = "accessCode",
						value = GetPatientMeasurementsRequestProto::accessCode
					)
				)
			)

		override fun decodeWith(u: MessageDecoder) = decodeWithImpl(u)

		/**
		 * Created once on first use, with every field at its default value.
		 */
		val defaultInstance by lazy { GetPatientMeasurementsRequestProto() }
	}
}
