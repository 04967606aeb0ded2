/*
 * Defines a protobuf request message, built on pbandk, for listing measurements: an outer message
 * whose only field is an optional Body, and a Body holding the user, measurement type, date range,
 * sort order and paging fields. Each companion holds a MessageDescriptor whose FieldDescriptors
 * tie field numbers, wire types and JSON names to the Kotlin properties, and pbandk's generic
 * encoding, decoding, sizing and merging read these descriptors instead of per-field code.
 * Decoding enters through the companions' decodeWith, and merging goes through plus. Both classes
 * are immutable data classes, so each caches its encoded size lazily.
 */
package com.solveren.contracts.android.tools.api

import com.solveren.contracts.android.lib.time.CivilDateTimeProto
import com.solveren.contracts.android.tools.UserIdProto
import com.solveren.contracts.android.tools.measurements.MeasurementTypeProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.FieldOptions

/**
 * A null body means field 1 is absent, and unknownFields keeps entries for field numbers this
 * descriptor does not list, so they are carried along with the message.
 */
@Export
data class ListMeasurementsRequestProto(
    val body: Body? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Message-typed properties default to null, meaning absent. Both enums default to
     * fromValue(0), their zero value, so under proto3 rules an unset enum and an explicit zero
     * cannot be told apart.
     */
    data class Body(
        val userId: UserIdProto? = null,
        val measurementType: MeasurementTypeProto.Id = MeasurementTypeProto.Id.fromValue(0),
        val fromMeasurementCivilDateTime: CivilDateTimeProto? = null,
        val toMeasurementCivilDateTime: CivilDateTimeProto? = null,
        val sortOrder: SortOrderProto.Order = SortOrderProto.Order.fromValue(0),
        val pageSize: Int? = null,
        val pageToken: String? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        /**
         * Returns a new Body built by protoMergeImpl from this and other, and leaves the receiver
         * unchanged.
         */
        override operator fun plus(other: Message?): Body = protoMergeImpl(other)
        override val descriptor: MessageDescriptor<Body> get() = Companion.descriptor
        /**
         * Computed from the descriptor on first read and then reused by later encodes of the same
         * instance.
         */
        override val protoSize: Int by lazy { super.protoSize }
        override fun toString() = "Body(userId=$userId, measurementType=$measurementType, fromMeasurementCivilDateTime=$fromMeasurementCivilDateTime, toMeasurementCivilDateTime=$toMeasurementCivilDateTime, sortOrder=$sortOrder, pageSize=$pageSize, pageToken=$pageToken, unknownFields=$unknownFields)"

        companion object : Message.Companion<Body> {
            /**
             * Built on first use, with every property at its default.
             */
            val defaultInstance: Body by lazy { Body() }
            /**
             * pbandk reaches this through the outer descriptor's body field, which names
             * Body.Companion as its message type.
             */
            override fun decodeWith(u: MessageDecoder): Body = Body.decodeWithImpl(u)
            /**
             * The fields read the descriptor through the property reference
             * this@Companion::descriptor instead of its value, because the descriptor is still
             * being built while this list is filled.
             */
            override val descriptor: MessageDescriptor<Body> = MessageDescriptor(
                fullName = "noom_contracts.tools.api.ListMeasurementsRequestProto.Body",
                messageClass = Body::class,
                messageCompanion = this,
                fields = buildList<FieldDescriptor<Body, *>>(7) {
                    // Only user_id and measurement_type carry this extra option entry, which is
                    // stored as raw unknown field data with the field number and bytes exactly as
                    // written.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "user_id",
                            number = 1,
                            type = FieldDescriptor.Type.Message(messageCompanion = UserIdProto.Companion),
                            value = Body::userId,
                            jsonName = "userId",
                            options = FieldOptions(
                                unknownFields = mapOf(1052 to UnknownField(1052, listOf(UnknownField.Value(0, byteArrayOf(2)))))
                            )
                        )
                    )
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "measurement_type",
                            number = 2,
                            type = FieldDescriptor.Type.Enum(enumCompanion = MeasurementTypeProto.Id.Companion),
                            value = Body::measurementType,
                            jsonName = "measurementType",
                            options = FieldOptions(
                                unknownFields = mapOf(1052 to UnknownField(1052, listOf(UnknownField.Value(0, byteArrayOf(2)))))
                            )
                        )
                    )
                    // From and to are separate nullable messages, so either end of the range can
                    // be left absent on its own.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "from_measurement_civil_date_time",
                            number = 3,
                            type = FieldDescriptor.Type.Message(messageCompanion = CivilDateTimeProto.Companion),
                            value = Body::fromMeasurementCivilDateTime,
                            jsonName = "fromMeasurementCivilDateTime"
                        )
                    )
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "to_measurement_civil_date_time",
                            number = 4,
                            type = FieldDescriptor.Type.Message(messageCompanion = CivilDateTimeProto.Companion),
                            value = Body::toMeasurementCivilDateTime,
                            jsonName = "toMeasurementCivilDateTime"
                        )
                    )
                    // Field numbers 1 to 7 are the wire tags, and changing one makes existing
                    // encoded requests decode into the wrong property.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "sort_order",
                            number = 5,
                            type = FieldDescriptor.Type.Enum(enumCompanion = SortOrderProto.Order.Companion),
                            value = Body::sortOrder,
                            jsonName = "sortOrder"
                        )
                    )
                    // hasPresence = true goes with the nullable Int: null means not sent, while an
                    // explicit 0 is still encoded and decoded as 0.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "page_size",
                            number = 6,
                            type = FieldDescriptor.Type.Primitive.Int32(hasPresence = true),
                            value = Body::pageSize,
                            jsonName = "pageSize"
                        )
                    )
                    // As with page_size, presence tracking lets a null token stay distinct from
                    // any value that was actually sent.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "page_token",
                            number = 7,
                            type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            value = Body::pageToken,
                            jsonName = "pageToken"
                        )
                    )
                }
            )
        }
    }

    /**
     * Merges other into this through protoMergeImpl and returns a new request; the receiver stays
     * unchanged.
     */
    override operator fun plus(other: Message?): ListMeasurementsRequestProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<ListMeasurementsRequestProto> get() = Companion.descriptor
    /**
     * Cached on first read, as in Body, and it includes the nested Body's size when body is set.
     */
    override val protoSize: Int by lazy { super.protoSize }
    override fun toString() = "ListMeasurementsRequestProto(body=$body, unknownFields=$unknownFields)"

    companion object : Message.Companion<ListMeasurementsRequestProto> {
        /**
         * Holds a request with body null and no unknown fields.
         */
        val defaultInstance: ListMeasurementsRequestProto by lazy { ListMeasurementsRequestProto() }
        override fun decodeWith(u: MessageDecoder): ListMeasurementsRequestProto = ListMeasurementsRequestProto.decodeWithImpl(
            u
        )
        /**
         * buildList(1) sizes the list for the single body field.
         */
        override val descriptor: MessageDescriptor<ListMeasurementsRequestProto> = MessageDescriptor(
            fullName = "noom_contracts.tools.api.ListMeasurementsRequestProto",
            messageClass = ListMeasurementsRequestProto::class,
            messageCompanion = this,
            fields = buildList<FieldDescriptor<ListMeasurementsRequestProto, *>>(1) {
                // Declaring the type as Message(Body.Companion) makes the decoder hand this
                // field's bytes to Body.decodeWith, and the encoder writes it from Body's own
                // descriptor.
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "body",
                        number = 1,
                        type = FieldDescriptor.Type.Message(messageCompanion = Body.Companion),
                        value = ListMeasurementsRequestProto::body,
                        jsonName = "body"
                    )
                )
            }
        )
    }
}
