/*
 * Declares a two-level protobuf message for pbandk: the outer request has one optional field,
 * body, and Body holds four optional nested messages: a user id, measurement data, a client civil
 * datetime and attribution data. Each level pairs an immutable data class with a companion object.
 * The companion's descriptor lists field numbers, types, JSON names and property getters, and
 * pbandk reads that list to encode, decode and merge. Decoding enters through the outer
 * companion's decodeWith, and field 1 is handed to Body's companion to build the nested value.
 */
package com.solveren.contracts.android.tools.api

import pbandk.Export

/**
 * Export is pbandk's annotation for exposing the type beyond Kotlin/JVM targets; it does not
 * change the wire format.
 */
@Export
data class UpsertMeasurementRequestProto(
    val body: Body? = null,
    override val unknownFields: kotlin.collections.Map<kotlin.Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * The merge is delegated to protoMergeImpl, and a null argument is passed straight on to it.
     */
    override operator fun plus(other: pbandk.Message?): UpsertMeasurementRequestProto = protoMergeImpl(other)
    override val descriptor: pbandk.MessageDescriptor<UpsertMeasurementRequestProto> get() = Companion.descriptor
    /**
     * The size is computed once per instance and then reused, which is sound only because every
     * property is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * A field that is absent is null. The defaults make Body() an empty message with no unknown
     * fields.
     */
    data class Body(
        val userId: com.solveren.contracts.android.tools.UserIdProto? = null,
        val measurementData: com.solveren.contracts.android.tools.measurements.MeasurementDataProto? = null,
        val clientCivilDatetime: com.solveren.contracts.android.lib.time.CivilDateTimeProto? = null,
        val attributionData: com.solveren.contracts.android.backend.user_logging.AttributionDataProto? = null,
        override val unknownFields: kotlin.collections.Map<kotlin.Int, pbandk.UnknownField> = emptyMap()
    ) : pbandk.Message {
        override operator fun plus(other: pbandk.Message?): Body = protoMergeImpl(other)
        override val descriptor: pbandk.MessageDescriptor<Body> get() = Companion.descriptor
        /**
         * The cached size covers any retained unknownFields as well as the four declared fields.
         */
        override val protoSize: Int by lazy { super.protoSize }

        companion object : pbandk.Message.Companion<Body> {
            /**
             * The empty Body is built lazily, on first access, and then shared.
             */
            val defaultInstance: Body by lazy { Body() }
            override fun decodeWith(u: pbandk.MessageDecoder): Body = Body.decodeWithImpl(u)

            /**
             * The three property reference is passed instead of the value because the descriptor
             * is still being constructed. The field numbers 1 to 4 are wire tags, so renumbering
             * one breaks compatibility with data already encoded. The first three fields carry an
             * identical options entry under key 1052, stored as a raw unknown field, while
             * attribution_data has none.
             */
            override val descriptor: pbandk.MessageDescriptor<Body> =
                pbandk.MessageDescriptor(
                    fullName = "noom_contracts.tools.api.UpsertMeasurementRequestProto.Body",
                    messageClass = Body::class,
                    messageCompanion = this,
                    fields = listOf(
                        pbandk.FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "user_id",
                            number = 1,
                            type = pbandk.FieldDescriptor.Type.Message(messageCompanion = com.solveren.contracts.android.tools.UserIdProto),
                            value = Body::userId,
                            jsonName = "userId",
                            options = pbandk.wkt.FieldOptions(unknownFields = mapOf(1052 to pbandk.UnknownField(1052, listOf(pbandk.UnknownField.Value(0, byteArrayOf(2))))))
                        ),
                        pbandk.FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "measurement_data",
                            number = 2,
                            type = pbandk.FieldDescriptor.Type.Message(messageCompanion = com.solveren.contracts.android.tools.measurements.MeasurementDataProto),
                            value = Body::measurementData,
                            jsonName = "measurementData",
                            options = pbandk.wkt.FieldOptions(unknownFields = mapOf(1052 to pbandk.UnknownField(1052, listOf(pbandk.UnknownField.Value(0, byteArrayOf(2))))))
                        ),
                        pbandk.FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "client_civil_datetime",
                            number = 3,
                            type = pbandk.FieldDescriptor.Type.Message(messageCompanion = com.solveren.contracts.android.lib.time.CivilDateTimeProto),
                            value = Body::clientCivilDatetime,
                            jsonName = "clientCivilDatetime",
                            options = pbandk.wkt.FieldOptions(unknownFields = mapOf(1052 to pbandk.UnknownField(1052, listOf(pbandk.UnknownField.Value(0, byteArrayOf(2))))))
                        ),
                        pbandk.FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "attribution_data",
                            number = 4,
                            type = pbandk.FieldDescriptor.Type.Message(messageCompanion = com.solveren.contracts.android.backend.user_logging.AttributionDataProto),
                            value = Body::attributionData,
                            jsonName = "attributionData"
                        )
                    )
                )
        }
    }

    /**
     * The outer companion mirrors Body's companion: one lazy empty instance, a decode entry point
     * and a descriptor with a single field.
     */
    companion object : pbandk.Message.Companion<UpsertMeasurementRequestProto> {
        val defaultInstance: UpsertMeasurementRequestProto by lazy { UpsertMeasurementRequestProto() }
        override fun decodeWith(u: pbandk.MessageDecoder): UpsertMeasurementRequestProto = UpsertMeasurementRequestProto.decodeWithImpl(u)

        /**
         * The nested field's type names Body's companion, so pbandk decodes field 1 by calling
         * Body.decodeWith.
         */
        override val descriptor: pbandk.MessageDescriptor<UpsertMeasurementRequestProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.tools.api.UpsertMeasurementRequestProto",
                messageClass = UpsertMeasurementRequestProto::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "body",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Message(messageCompanion = Body),
                        value = UpsertMeasurementRequestProto::body,
                        jsonName = "body"
                    )
                )
            )
    }
}
