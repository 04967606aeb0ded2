/*
 * Defines a protobuf request message for the pbandk runtime. An outer message wraps one optional
 * Body, which holds a user id, a list of measurement entries, a client civil date-time and
 * attribution data. Each class pairs read-only data properties with a companion descriptor that
 * lists field names, numbers, types and JSON names, and reads values through property references.
 * Decoding and merging go through that descriptor: decodeWith and plus pass the work to the helper
 * functions, which walk the field list.
 */
package com.solveren.contracts.android.tools.api

import com.solveren.contracts.android.backend.user_logging.AttributionDataProto
import com.solveren.contracts.android.lib.time.CivilDateTimeProto
import com.solveren.contracts.android.tools.UserIdProto
import com.solveren.contracts.android.tools.measurements.MeasurementDataProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.FieldOptions

@Export
data class UpsertMeasurementsRequestProto(
    val body: Body? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Delegates to protoMergeImpl and returns the merged message as a value; this instance is not
     * changed, since all of its properties are vals.
     */
    override operator fun plus(other: Message?): UpsertMeasurementsRequestProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<UpsertMeasurementsRequestProto> get() = Companion.descriptor
    /**
     * The size is computed on first read and reused afterwards, because the read-only properties
     * cannot change after construction.
     */
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * An absent measurementsData decodes to an empty list rather than null. The other three fields
     * are nullable, and null means the field is not set.
     */
    data class Body(
        val userId: UserIdProto? = null,
        val measurementsData: List<MeasurementDataProto> = emptyList(),
        val clientCivilDatetime: CivilDateTimeProto? = null,
        val attributionData: AttributionDataProto? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        override operator fun plus(other: Message?): Body = protoMergeImpl(other)
        override val descriptor: MessageDescriptor<Body> get() = Companion.descriptor
        override val protoSize: Int by lazy { super.protoSize }

        companion object : Message.Companion<Body> {
            /**
             * The fields point back through the property reference this@Companion::descriptor, so
             * they can refer to this descriptor without reading it while it is still being built.
             */
            override val descriptor: MessageDescriptor<Body> = MessageDescriptor(
                fullName = "noom_contracts.tools.api.UpsertMeasurementsRequestProto.Body",
                messageClass = Body::class,
                messageCompanion = this,
                fields = buildList(4) {
                    // Fields 1 to 3 carry the same FieldOptions entry, held as an unknown field
                    // under number 1052. attribution_data at field 4 carries none.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "user_id",
                            number = 1,
                            type = FieldDescriptor.Type.Message(UserIdProto.Companion),
                            jsonName = "userId",
                            value = Body::userId,
                            options = FieldOptions(
                                unknownFields = mapOf(1052 to UnknownField(1052, listOf(UnknownField.Value(0, byteArrayOf(2)))))
                            )
                        )
                    )
                    // Because the element type is a Message, each list element is written as its
                    // own length-delimited entry under field number 2. On decode, repeated
                    // occurrences of field 2 are appended to the list in order.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "measurements_data",
                            number = 2,
                            type = FieldDescriptor.Type.Repeated<MeasurementDataProto>(
                                FieldDescriptor.Type.Message(MeasurementDataProto.Companion)
                            ),
                            jsonName = "measurementsData",
                            value = Body::measurementsData,
                            options = FieldOptions(
                                unknownFields = mapOf(1052 to UnknownField(1052, listOf(UnknownField.Value(0, byteArrayOf(2)))))
                            )
                        )
                    )
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "client_civil_datetime",
                            number = 3,
                            type = FieldDescriptor.Type.Message(CivilDateTimeProto.Companion),
                            jsonName = "clientCivilDatetime",
                            value = Body::clientCivilDatetime,
                            options = FieldOptions(
                                unknownFields = mapOf(1052 to UnknownField(1052, listOf(UnknownField.Value(0, byteArrayOf(2)))))
                            )
                        )
                    )
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "attribution_data",
                            number = 4,
                            type = FieldDescriptor.Type.Message(AttributionDataProto.Companion),
                            jsonName = "attributionData",
                            value = Body::attributionData
                        )
                    )
                }
            )
            /**
             * Builds a Body from the decoder's stream using this companion's descriptor.
             */
            override fun decodeWith(u: pbandk.MessageDecoder): Body = decodeWithImpl(u)

            /**
             * Created lazily on first use. Every field holds its default: the three message fields
             * are null and the list is empty.
             */
            val defaultInstance: Body by lazy { Body() }
        }
    }

    companion object : Message.Companion<UpsertMeasurementsRequestProto> {
        /**
         * The outer message has a single field, body, at number 1. An absent body decodes as null.
         */
        override val descriptor: MessageDescriptor<UpsertMeasurementsRequestProto> = MessageDescriptor(
            fullName = "noom_contracts.tools.api.UpsertMeasurementsRequestProto",
            messageClass = UpsertMeasurementsRequestProto::class,
            messageCompanion = this,
            fields = buildList(1) {
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "body",
                        number = 1,
                        type = FieldDescriptor.Type.Message(Body.Companion),
                        jsonName = "body",
                        value = UpsertMeasurementsRequestProto::body
                    )
                )
            }
        )
        /**
         * Decodes the outer message, which decodes a nested Body through Body.Companion when field
         * 1 is present.
         */
        override fun decodeWith(u: pbandk.MessageDecoder): UpsertMeasurementsRequestProto = decodeWithImpl(u)

        /**
         * Holds a null body. Created lazily on first access.
         */
        val defaultInstance: UpsertMeasurementsRequestProto by lazy { UpsertMeasurementsRequestProto() }
    }
}
