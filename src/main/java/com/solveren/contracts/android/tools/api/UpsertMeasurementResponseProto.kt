/*
 * Defines a pbandk protobuf message that carries a text message and an optional measurement
 * payload. Its companion builds the descriptor that maps wire fields 1 and 2 to the Kotlin
 * properties. Decoding and merging are done by helpers that read this descriptor. Wire fields it
 * does not recognise are kept in unknownFields.
 */
package com.solveren.contracts.android.tools.api

import com.solveren.contracts.android.tools.measurements.MeasurementDataProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.FieldOptions

@Export
data class UpsertMeasurementResponseProto(
    val message: String = "",
    val measurementData: MeasurementDataProto? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    /**
     * Delegates to the companion, so every instance shares one descriptor object.
     */
    override val descriptor get() = Companion.descriptor
    /**
     * The size is computed once, on first access. Every property is a val, so the cached value
     * stays valid for the instance.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<UpsertMeasurementResponseProto> {
        /**
         * All defaults here: an empty message string and null measurementData.
         */
        val defaultInstance by lazy { UpsertMeasurementResponseProto() }
        override fun decodeWith(u: MessageDecoder) = UpsertMeasurementResponseProto.decodeWithImpl(u)

        override val descriptor: MessageDescriptor<UpsertMeasurementResponseProto> =
            MessageDescriptor(
				fullName = "noom_contracts.tools.api.UpsertMeasurementResponseProto",
				messageClass = UpsertMeasurementResponseProto::class,
				messageCompanion = this,
				fields = listOf(
					FieldDescriptor(
						messageDescriptor = this::descriptor,
						name = "message",
						number = 1,
						type = FieldDescriptor.Type.Primitive.String(),
						jsonName = "message",
						value = UpsertMeasurementResponseProto::message
					),
					FieldDescriptor(
						messageDescriptor = this::descriptor,
						name = "measurement_data",
						number = 2,
						type = FieldDescriptor.Type.Message(
							messageCompanion = MeasurementDataProto.Companion
						),
						jsonName = "measurementData",
						options = FieldOptions(
							unknownFields = mapOf(
								1052 to UnknownField(1052, listOf(UnknownField.Value(0, byteArrayOf(2))))
							)
						),
						value = UpsertMeasurementResponseProto::measurementData
					)
				)
            )
    }
}
