/*
 * Wraps one optional MeasurementDataProto as field 1 of a pbandk protobuf message. The companion's
 * descriptor links field number 1 and the JSON name measurementData to the measurementData
 * property. Encoding reads that property, and decoding passes the field's bytes to
 * MeasurementDataProto.Companion. Field numbers other than 1 are kept in unknownFields.
 */
package com.solveren.contracts.android.events.app.tools.measurements

import com.solveren.contracts.android.tools.measurements.MeasurementDataProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class MeasurementTakenProto(
    public val measurementData: MeasurementDataProto? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {
    override operator fun plus(other: Message?): MeasurementTakenProto = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<MeasurementTakenProto> get() = Companion.descriptor

    /**
     * Cached after the first read, which holds only because every property is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<MeasurementTakenProto> {
        public val defaultInstance: MeasurementTakenProto by lazy { MeasurementTakenProto() }

        override fun decodeWith(u: MessageDecoder): MeasurementTakenProto = decodeWithImpl(u)

        override val descriptor: MessageDescriptor<MeasurementTakenProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.app.tools.measurements.MeasurementTakenProto",
                messageClass = MeasurementTakenProto::class,
                messageCompanion = this,
                fields =
                listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "measurement_data",
                        number = 1,
                        type = FieldDescriptor.Type.Message(messageCompanion = MeasurementDataProto.Companion),
                        jsonName = "measurementData",
                        value = MeasurementTakenProto::measurementData,
                    ),
                ),
            )
    }
}
