/*
 * Holds one PHQ-4 result as a protobuf message for the pbandk runtime: two string identifiers, a
 * completion timestamp, a cycle number, a total score and a list of response messages. Encoding,
 * decoding, merging and size calculation are driven by the companion's descriptor, which ties each
 * Kotlin property to a field number, wire type and JSON name. Instances use only the
 * pbandk-generic paths; merging and decoding go through protoMergeImpl and decodeWithImpl.
 */
package com.solveren.contracts.android.backend.mood.api

import pbandk.Export
import pbandk.wkt.Timestamp

/**
 * PHQ-4 result
 */
@Export
public data class Phq4ResultProto(
    public val resultId: String = "",
    public val userAccessCode: String = "",
    public val completedDate: Timestamp? = null,
    public val cycle: Int = 0,
    public val totalScore: Int = 0,
    public val responses: List<Phq4ResponseProto> = emptyList(),
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap(),
) : pbandk.Message {
    /**
     * Merges another message into this one through protoMergeImpl and returns the result typed as
     * Phq4ResultProto.
     */
    override operator fun plus(other: pbandk.Message?): Phq4ResultProto = protoMergeImpl(other)
    /**
     * Every instance returns the single descriptor held by the companion, so field metadata is
     * built once per class.
     */
    override val descriptor: pbandk.MessageDescriptor<Phq4ResultProto>
        get() = Companion.descriptor
    /**
     * Computed from the inherited size calculation on first access and then reused for this
     * instance, so repeated encoding does not walk the fields again.
     */
    override val protoSize: Int by lazy { super.protoSize }

    @Suppress("UNCHECKED_CAST")
    public companion object : pbandk.Message.Companion<Phq4ResultProto> {
        /**
         * All defaults: empty strings, a null completedDate, zero cycle and score, and no
         * responses.
         */
        public val defaultInstance: Phq4ResultProto by lazy { Phq4ResultProto() }
        /**
         * Entry point pbandk calls with a decoder when reading this message type; the work is done
         * by decodeWithImpl.
         */
        override fun decodeWith(u: pbandk.MessageDecoder): Phq4ResultProto = Phq4ResultProto.decodeWithImpl(u)

        /**
         * Field numbers 1 to 6 are the wire identity of each property, so renumbering breaks
         * reading of data already encoded. The fields pass this::descriptor as a reference because
         * descriptor is not yet assigned while this list is built. completedDate is a
         * message-typed field, which is why its property is nullable. responses is repeated
         * Phq4ResponseProto.
         */
        override val descriptor: pbandk.MessageDescriptor<Phq4ResultProto> = pbandk.MessageDescriptor(
            fullName = "noom_contracts.backend.mood.api.Phq4ResultProto",
            messageClass = Phq4ResultProto::class,
            messageCompanion = this,
            fields = listOf(
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "result_id",
                    number = 1,
                    type = pbandk.FieldDescriptor.Type.Primitive.String(),
                    jsonName = "resultId",
                    value = Phq4ResultProto::resultId,
                    options = pbandk.wkt.FieldOptions(
                        unknownFields = mapOf(
                            1052 to pbandk.UnknownField(
                                1052,
                                listOf(pbandk.UnknownField.Value(0, byteArrayOf(2))),
                            )
                        ),
                    ),
                ),
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "user_access_code",
                    number = 2,
                    type = pbandk.FieldDescriptor.Type.Primitive.String(),
                    jsonName = "userAccessCode",
                    value = Phq4ResultProto::userAccessCode,
                    options = pbandk.wkt.FieldOptions(
                        unknownFields = mapOf(
                            1052 to pbandk.UnknownField(
                                1052,
                                listOf(pbandk.UnknownField.Value(0, byteArrayOf(2))),
                            )
                        ),
                    ),
                ),
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "completed_date",
                    number = 3,
                    type = pbandk.FieldDescriptor.Type.Message(messageCompanion = Timestamp),
                    jsonName = "completedDate",
                    value = Phq4ResultProto::completedDate,
                ),
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "cycle",
                    number = 4,
                    type = pbandk.FieldDescriptor.Type.Primitive.Int32(),
                    jsonName = "cycle",
                    value = Phq4ResultProto::cycle,
                ),
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "total_score",
                    number = 5,
                    type = pbandk.FieldDescriptor.Type.Primitive.Int32(),
                    jsonName = "totalScore",
                    value = Phq4ResultProto::totalScore,
                ),
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "responses",
                    number = 6,
                    type = pbandk.FieldDescriptor.Type.Repeated(valueType = pbandk.FieldDescriptor.Type.Message(messageCompanion = Phq4ResponseProto)),
                    jsonName = "responses",
                    value = Phq4ResultProto::responses,
                ),
            ),
        )
    }
}
