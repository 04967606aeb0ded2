/*
 * Defines a protobuf request for aggregated measurement data as two immutable pbandk messages: an
 * outer envelope whose only field is an optional Body, and the Body that holds the query. The
 * query covers user, measurement type, bucket grouping, a civil date-time range, sort order and
 * paging. Each message's companion builds a MessageDescriptor that maps proto field names and
 * numbers to the Kotlin properties, and decoding and merging go through that companion. Decoding
 * an outer message yields a Body only when field 1 is present, and both levels keep unrecognized
 * wire fields in unknownFields.
 */
package com.solveren.contracts.android.tools.api

import pbandk.Export

/**
 * Aggregate request message for measurement data.
 *
 * @property body					Contains all real aggregate request data.
 */
@Export
data class AggregatedMeasurementsRequestProto(
    val body: AggregatedMeasurementsRequestProto.Body? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * Aggregate request message for measurement data.
     *
     * @property userId					Which user id to return requested measurements for.
     * @property measurementType		Which Measurement Type to return requested measurements for. Required.
     * @property aggregationBucket		How measurements should be grouped into buckets (eg day).
     * @property fromMeasurementCivilDateTime The start of the search interval.
     * @property toMeasurementCivilDateTime The end of the search interval. Optional.
     * @property sortOrder				Which order to return requested measurements in.
     * @property pageSize				The maximum number of items to return. Optional.
     * @property pageToken				Continuation key from last response. Optional.
     */
    data class Body(
        val userId: com.solveren.contracts.android.tools.UserIdProto? = null,
        val measurementType: com.solveren.contracts.android.tools.measurements.MeasurementTypeProto.Id = com.solveren.contracts.android.tools.measurements.MeasurementTypeProto.Id.fromValue(0),
        val aggregationBucket: com.solveren.contracts.android.tools.measurements.DatapointAggregationProto.Grouping = com.solveren.contracts.android.tools.measurements.DatapointAggregationProto.Grouping.fromValue(0),
        val fromMeasurementCivilDateTime: com.solveren.contracts.android.lib.time.CivilDateTimeProto? = null,
        val toMeasurementCivilDateTime: com.solveren.contracts.android.lib.time.CivilDateTimeProto? = null,
        val sortOrder: com.solveren.contracts.android.tools.api.SortOrderProto.Order = com.solveren.contracts.android.tools.api.SortOrderProto.Order.fromValue(0),
        val pageSize: Int? = null,
        val pageToken: String? = null,
        override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
    ) : pbandk.Message {
        /**
         * Merging delegates to protoMergeImpl and returns a new Body rather than changing this
         * one, since every property is a val; the return type is narrowed from pbandk.Message to
         * Body so callers can chain merges without casting.
         */
        override operator fun plus(other: pbandk.Message?): AggregatedMeasurementsRequestProto.Body = protoMergeImpl(other)

        /**
         * The encoded size is computed by the pbandk default on first access and then cached;
         * caching holds because every property, unknownFields included, is a val fixed at
         * construction.
         */
        override val protoSize: Int by lazy { super.protoSize }

        /**
         * The companion is what pbandk uses to decode Body and to read its field layout, so it is
         * passed as messageCompanion in this descriptor and in the outer message's body field.
         */
        companion object : pbandk.Message.Companion<AggregatedMeasurementsRequestProto.Body> {
            /**
             * Built on first access as a Body with every default: userId, both date-times,
             * pageSize and pageToken null, the three enums at fromValue(0) and no unknown fields.
             */
            val defaultInstance: AggregatedMeasurementsRequestProto.Body by lazy { AggregatedMeasurementsRequestProto.Body() }
            /**
             * Decoding delegates to decodeWithImpl with the given decoder; a field missing from
             * the input keeps its constructor default, so an absent measurement_type leaves the
             * enum at value 0 even though the property comment marks it required.
             */
            override fun decodeWith(u: pbandk.MessageDecoder): AggregatedMeasurementsRequestProto.Body = AggregatedMeasurementsRequestProto.Body.decodeWithImpl(u)

            /**
             * Fields are listed by proto number 1 to 8, and messageDescriptor is the property
             * reference this::descriptor rather than its value because descriptor is still being
             * initialized while this list is built. user_id and measurement_type carry extra field
             * options kept as raw unknown fields, which fields 3 to 8 lack. page_size and
             * page_token set hasPresence = true to match their nullable Kotlin types, so an unset
             * pageSize stays null and is told apart from an explicit 0, and an unset pageToken
             * stays null rather than "". The three enum fields have no presence and default to
             * value 0.
             */
            override val descriptor: pbandk.MessageDescriptor<AggregatedMeasurementsRequestProto.Body> = pbandk.MessageDescriptor(
                fullName = "noom_contracts.tools.api.AggregatedMeasurementsRequestProto.Body",
                messageClass = AggregatedMeasurementsRequestProto.Body::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "user_id",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Message(
                            messageCompanion = com.solveren.contracts.android.tools.UserIdProto
                        ),
                        jsonName = "userId",
                        value = AggregatedMeasurementsRequestProto.Body::userId,
                        options = pbandk.wkt.FieldOptions(unknownFields = mapOf(1052 to pbandk.UnknownField(1052, listOf(pbandk.UnknownField.Value(0, byteArrayOf(2))))))
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "measurement_type",
                        number = 2,
                        type = pbandk.FieldDescriptor.Type.Enum(
                            enumCompanion = com.solveren.contracts.android.tools.measurements.MeasurementTypeProto.Id
                        ),
                        jsonName = "measurementType",
                        value = AggregatedMeasurementsRequestProto.Body::measurementType,
                        options = pbandk.wkt.FieldOptions(unknownFields = mapOf(1052 to pbandk.UnknownField(1052, listOf(pbandk.UnknownField.Value(0, byteArrayOf(2))))))
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "aggregation_bucket",
                        number = 3,
                        type = pbandk.FieldDescriptor.Type.Enum(
                            enumCompanion = com.solveren.contracts.android.tools.measurements.DatapointAggregationProto.Grouping
                        ),
                        jsonName = "aggregationBucket",
                        value = AggregatedMeasurementsRequestProto.Body::aggregationBucket
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "from_measurement_civil_date_time",
                        number = 4,
                        type = pbandk.FieldDescriptor.Type.Message(
                            messageCompanion = com.solveren.contracts.android.lib.time.CivilDateTimeProto
                        ),
                        jsonName = "fromMeasurementCivilDateTime",
                        value = AggregatedMeasurementsRequestProto.Body::fromMeasurementCivilDateTime
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "to_measurement_civil_date_time",
                        number = 5,
                        type = pbandk.FieldDescriptor.Type.Message(
                            messageCompanion = com.solveren.contracts.android.lib.time.CivilDateTimeProto
                        ),
                        jsonName = "toMeasurementCivilDateTime",
                        value = AggregatedMeasurementsRequestProto.Body::toMeasurementCivilDateTime
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "sort_order",
                        number = 6,
                        type = pbandk.FieldDescriptor.Type.Enum(
                            enumCompanion = com.solveren.contracts.android.tools.api.SortOrderProto.Order
                        ),
                        jsonName = "sortOrder",
                        value = AggregatedMeasurementsRequestProto.Body::sortOrder
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "page_size",
                        number = 7,
                        type = pbandk.FieldDescriptor.Type.Primitive.Int32(
                            hasPresence = true
                        ),
                        jsonName = "pageSize",
                        value = AggregatedMeasurementsRequestProto.Body::pageSize
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "page_token",
                        number = 8,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(
                            hasPresence = true
                        ),
                        jsonName = "pageToken",
                        value = AggregatedMeasurementsRequestProto.Body::pageToken
                    )
                )
            )
        }
    }

    /**
     * Same merge contract as Body.plus at the outer level; the nested body is reached through the
     * body field descriptor below, which names Body's companion as its message type.
     */
    override operator fun plus(other: pbandk.Message?): AggregatedMeasurementsRequestProto = protoMergeImpl(other)

    /**
     * Cached like Body.protoSize, computed on first access; it includes the size of the nested
     * body when one is set.
     */
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * The outer companion describes a single field, so everything else in the request travels
     * inside Body.
     */
    companion object : pbandk.Message.Companion<AggregatedMeasurementsRequestProto> {
        /**
         * The default outer instance has body null and no unknown fields, so it carries no query
         * at all until a Body is supplied.
         */
        val defaultInstance: AggregatedMeasurementsRequestProto by lazy { AggregatedMeasurementsRequestProto() }
        /**
         * Delegates to decodeWithImpl; when the input has no field 1 the result's body stays null
         * rather than Body.defaultInstance, so callers must handle a missing body.
         */
        override fun decodeWith(u: pbandk.MessageDecoder): AggregatedMeasurementsRequestProto = AggregatedMeasurementsRequestProto.decodeWithImpl(u)

        /**
         * The single field is body, number 1, typed as a message whose companion is Body; as in
         * Body's descriptor, this::descriptor is passed as a reference because the value is not
         * yet assigned while the field list is built.
         */
        override val descriptor: pbandk.MessageDescriptor<AggregatedMeasurementsRequestProto> = pbandk.MessageDescriptor(
            fullName = "noom_contracts.tools.api.AggregatedMeasurementsRequestProto",
            messageClass = AggregatedMeasurementsRequestProto::class,
            messageCompanion = this,
            fields = listOf(
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "body",
                    number = 1,
                    type = pbandk.FieldDescriptor.Type.Message(
                        messageCompanion = AggregatedMeasurementsRequestProto.Body
                    ),
                    jsonName = "body",
                    value = AggregatedMeasurementsRequestProto::body
                )
            )
        )
    }
}
