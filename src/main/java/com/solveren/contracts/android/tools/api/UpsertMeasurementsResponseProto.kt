/*
 * Holds the reply to a measurements upsert as an immutable pbandk message: a text message plus a
 * list of measurement records, with any fields this schema does not know kept in unknownFields.
 * Encoding, decoding and merging are driven by the descriptor in the companion object, which maps
 * field number 1 to message and 2 to measurementsData. Equality, hashing and printing all cover
 * the same three properties.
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
data class UpsertMeasurementsResponseProto(
    val message: String = "",
    val measurementsData: List<MeasurementDataProto> = emptyList(),
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging is delegated to protoMergeImpl, which receives the nullable other message as given.
     */
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    /**
     * Computed once on first access and then cached, which holds because every property is a val
     * and the encoded size cannot change afterwards.
     */
    override val protoSize by lazy { super.protoSize }
    /**
     * Compares the same three properties that hashCode combines, so equal instances hash alike;
     * the list comparison is element by element and depends on order.
     */
    override fun equals(other: Any?) = this === other || (other is UpsertMeasurementsResponseProto &&
        message == other.message &&
        measurementsData == other.measurementsData &&
        unknownFields == other.unknownFields)
    /**
     * Every instance returns the companion's one descriptor rather than building its own.
     */
    override val descriptor: MessageDescriptor<UpsertMeasurementsResponseProto> get() = Companion.descriptor
    /**
     * Folds the hashes with multiplier 31 in declaration order: message, then measurementsData,
     * then unknownFields.
     */
    override fun hashCode() = (((((((message.hashCode()) * 31) + measurementsData.hashCode()) * 31) +
        unknownFields.hashCode())))
    override fun toString() = "UpsertMeasurementsResponseProto(message=$message, measurementsData=$measurementsData, " +
        "unknownFields=$unknownFields)"

    companion object : Message.Companion<UpsertMeasurementsResponseProto> {
        val defaultInstance: UpsertMeasurementsResponseProto by lazy { UpsertMeasurementsResponseProto() }
        /**
         * Decoding is delegated to decodeWithImpl, which builds the instance from the decoder's
         * input.
         */
        override fun decodeWith(u: MessageDecoder): UpsertMeasurementsResponseProto = decodeWithImpl(u)

        /**
         * Field numbers and names here must match the peer's schema, and jsonName gives the
         * camelCase keys used in JSON. The repeated field carries one option with no typed
         * counterpart, so it is stored as a raw unknown field holding a single varint value.
         */
        override val descriptor: MessageDescriptor<UpsertMeasurementsResponseProto> =
            MessageDescriptor(
                fullName = "noom_contracts.tools.api.UpsertMeasurementsResponseProto",
                messageClass = UpsertMeasurementsResponseProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "message",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "message",
                        value = UpsertMeasurementsResponseProto::message
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "measurements_data",
                        number = 2,
                        type = FieldDescriptor.Type.Repeated(FieldDescriptor.Type.Message(MeasurementDataProto)),
                        jsonName = "measurementsData",
                        value = UpsertMeasurementsResponseProto::measurementsData,
                        options = FieldOptions(
                            unknownFields = mapOf(
                                1052 to UnknownField(
                                    fieldNum = 1052,
                                    values = listOf(
                                        UnknownField.Value(
                                            wireType = 0,
                                            rawBytes = byteArrayOf(0x02)
                                        )
                                    )
                                )
                            )
                        )
                    )
                )
            )
    }
}
