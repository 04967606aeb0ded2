/*
 * Describes a pbandk protobuf message that records a mismatch between two sources, holding a list
 * of per-field differences and an optional description. Each class pairs immutable Kotlin
 * properties with a companion descriptor that maps field numbers, wire types and JSON names onto
 * those properties. The library reads this descriptor to encode, decode and merge the message. The
 * outer message's field 3 refers to the nested DiscrepancyDetail companion, so decoding a payload
 * also decodes each detail through it.
 */
package com.solveren.contracts.android.logging

import pbandk.Export

@Export
public data class DataConsistencyViolationPayloadProto(
    public val sourceA: String = "",
    public val sourceB: String = "",
    public val discrepancyDetails: List<DataConsistencyViolationPayloadProto.DiscrepancyDetail> = emptyList(),
    public val description: String? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * Merging returns a new instance rather than changing this one, since every property is a val.
     * The work is done by protoMergeImpl.
     */
    override operator fun plus(other: pbandk.Message?): DataConsistencyViolationPayloadProto = protoMergeImpl(other)
    /**
     * Every instance returns the single descriptor held by the companion, so field metadata is
     * shared rather than rebuilt for each object.
     */
    override val descriptor: pbandk.MessageDescriptor<DataConsistencyViolationPayloadProto> get() = Companion.descriptor
    /**
     * The encoded size is computed on first read and then cached for the instance. This holds
     * because all properties are vals, so the size cannot change after construction.
     */
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * Each detail holds five strings with empty defaults. Because these fields have no presence
     * tracking, an empty value is not written when encoding, and it decodes back as the same empty
     * string.
     */
    public data class DiscrepancyDetail(
        public val fieldName: String = "",
        public val valueA: String = "",
        public val valueB: String = "",
        public val dataTypeA: String = "",
        public val dataTypeB: String = "",
        override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
    ) : pbandk.Message {
        override operator fun plus(other: pbandk.Message?): DataConsistencyViolationPayloadProto.DiscrepancyDetail = protoMergeImpl(other)
        override val descriptor: pbandk.MessageDescriptor<DataConsistencyViolationPayloadProto.DiscrepancyDetail> get() = Companion.descriptor
        override val protoSize: Int by lazy { super.protoSize }

        /**
         * Implementing Message.Companion lets the outer descriptor name this class as the message
         * type of its field 3.
         */
        public companion object : pbandk.Message.Companion<DataConsistencyViolationPayloadProto.DiscrepancyDetail> {
            /**
             * A message with every field at its default, built once on first access.
             */
            public val defaultInstance: DataConsistencyViolationPayloadProto.DiscrepancyDetail by lazy { DataConsistencyViolationPayloadProto.DiscrepancyDetail() }
            /**
             * The library calls this for each detail it meets while reading field 3 of the outer
             * payload.
             */
            override fun decodeWith(u: pbandk.MessageDecoder): DataConsistencyViolationPayloadProto.DiscrepancyDetail = DataConsistencyViolationPayloadProto.DiscrepancyDetail.decodeWithImpl(u)

            /**
             * Field numbers 1 to 5 are each value's identity on the wire. A property can be
             * renamed in Kotlin without affecting encoded data, but changing a number or type
             * breaks reading of data written with the old layout. The reference this::descriptor
             * lets each field point back to the descriptor while it is still being built.
             */
            override val descriptor: pbandk.MessageDescriptor<DataConsistencyViolationPayloadProto.DiscrepancyDetail> = pbandk.MessageDescriptor(
                fullName = "noom_contracts.logging.DataConsistencyViolationPayloadProto.DiscrepancyDetail",
                messageClass = DataConsistencyViolationPayloadProto.DiscrepancyDetail::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "field_name",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = false),
                        jsonName = "fieldName",
                        value = DataConsistencyViolationPayloadProto.DiscrepancyDetail::fieldName
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "value_a",
                        number = 2,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = false),
                        jsonName = "valueA",
                        value = DataConsistencyViolationPayloadProto.DiscrepancyDetail::valueA
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "value_b",
                        number = 3,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = false),
                        jsonName = "valueB",
                        value = DataConsistencyViolationPayloadProto.DiscrepancyDetail::valueB
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "data_type_a",
                        number = 4,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = false),
                        jsonName = "dataTypeA",
                        value = DataConsistencyViolationPayloadProto.DiscrepancyDetail::dataTypeA
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "data_type_b",
                        number = 5,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = false),
                        jsonName = "dataTypeB",
                        value = DataConsistencyViolationPayloadProto.DiscrepancyDetail::dataTypeB
                    )
                )
            )
        }
    }

    public companion object : pbandk.Message.Companion<DataConsistencyViolationPayloadProto> {
        public val defaultInstance: DataConsistencyViolationPayloadProto by lazy { DataConsistencyViolationPayloadProto() }
        /**
         * This is the entry point for reading a whole payload, and nested details are delegated to
         * DiscrepancyDetail's companion.
         */
        override fun decodeWith(u: pbandk.MessageDecoder): DataConsistencyViolationPayloadProto = DataConsistencyViolationPayloadProto.decodeWithImpl(u)

        /**
         * Fields 1 and 2 lack presence, so sourceA = "" is omitted and reads back as "". Field 4
         * has presence and a nullable property: null omits it, while description = "" is written
         * as an empty string and decodes as "" rather than null. Field 3 is repeated and unpacked,
         * so each detail is written as its own entry and an empty list writes nothing.
         */
        override val descriptor: pbandk.MessageDescriptor<DataConsistencyViolationPayloadProto> = pbandk.MessageDescriptor(
            fullName = "noom_contracts.logging.DataConsistencyViolationPayloadProto",
            messageClass = DataConsistencyViolationPayloadProto::class,
            messageCompanion = this,
            fields = listOf(
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "source_a",
                    number = 1,
                    type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = false),
                    jsonName = "sourceA",
                    value = DataConsistencyViolationPayloadProto::sourceA
                ),
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "source_b",
                    number = 2,
                    type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = false),
                    jsonName = "sourceB",
                    value = DataConsistencyViolationPayloadProto::sourceB
                ),
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "discrepancy_details",
                    number = 3,
                    type = pbandk.FieldDescriptor.Type.Repeated<DataConsistencyViolationPayloadProto.DiscrepancyDetail>(
                        valueType = pbandk.FieldDescriptor.Type.Message(
                            messageCompanion = DataConsistencyViolationPayloadProto.DiscrepancyDetail
                        ),
                        packed = false
                    ),
                    jsonName = "discrepancyDetails",
                    value = DataConsistencyViolationPayloadProto::discrepancyDetails
                ),
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "description",
                    number = 4,
                    type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                    jsonName = "description",
                    value = DataConsistencyViolationPayloadProto::description
                )
            )
        )
    }
}
