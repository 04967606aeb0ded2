/*
 * Defines a protobuf message type for the pbandk runtime, holding an optional int32 and string,
 * their repeated forms, and single and repeated well-known Timestamp and Duration values. The
 * companion's descriptor ties each Kotlin property to its wire number, field type and JSON name.
 * Constructor parameter order differs from field-number order, so the descriptor, not the
 * constructor, fixes the encoding layout.
 */
package com.solveren.contracts.android.example

import pbandk.Export

@Export
data class DataV1Proto(
    val repeatedNumber: kotlin.collections.List<kotlin.Int> = emptyList(),
    val repeatedName: kotlin.collections.List<kotlin.String> = emptyList(),
    val timestamp: pbandk.wkt.Timestamp? = null,
    val duration: pbandk.wkt.Duration? = null,
    val repeatedTimestamp: kotlin.collections.List<pbandk.wkt.Timestamp> = emptyList(),
    val repeatedDuration: kotlin.collections.List<pbandk.wkt.Duration> = emptyList(),
    val number: kotlin.Int? = null,
    val name: kotlin.String? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * Writing a + b returns a new message built by protoMergeImpl, following protobuf merge rules,
     * and leaves both operands unchanged.
     */
    override operator fun plus(other: pbandk.Message?): DataV1Proto = protoMergeImpl(other)
    /**
     * The size is computed on first access and then cached, which stays valid because every
     * property is a read-only val.
     */
    override val protoSize: Int by lazy { super.protoSize }
    /**
     * Each instance returns the one shared companion descriptor instead of building its own.
     */
    override val descriptor: pbandk.MessageDescriptor<DataV1Proto>
        get() = Companion.descriptor
    /**
     * The companion serves as the message's Message.Companion, so decoding starts from the type
     * itself rather than from an instance.
     */
    companion object : pbandk.Message.Companion<DataV1Proto> {
        /**
         * Holds empty lists, null optionals and no unknown fields, and is created once when first
         * read.
         */
        val defaultInstance: DataV1Proto by lazy { DataV1Proto() }
        /**
         * Passes the decoder to decodeWithImpl, which builds the resulting DataV1Proto.
         */
        override fun decodeWith(u: pbandk.MessageDecoder): DataV1Proto = decodeWithImpl(u)

        /**
         * Field numbers 1 to 8 identify values on the wire, so renaming a property is harmless but
         * renumbering breaks existing encoded data. Because number and name have presence, null is
         * left out of the encoding while an explicit 0 or empty string is still written.
         * repeated_number is packed, so its ints go out as one length-delimited block. Each entry
         * refers to this::descriptor as a property reference because the descriptor is still being
         * built at that point.
         */
        override val descriptor: pbandk.MessageDescriptor<DataV1Proto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.example.DataV1Proto",
                messageClass = DataV1Proto::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "number",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Primitive.Int32(hasPresence = true),
                        jsonName = "number",
                        value = DataV1Proto::number
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "name",
                        number = 2,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "name",
                        value = DataV1Proto::name
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "repeated_number",
                        number = 3,
                        type = pbandk.FieldDescriptor.Type.Repeated(
                            pbandk.FieldDescriptor.Type.Primitive.Int32(),
                            packed = true
                        ),
                        jsonName = "repeatedNumber",
                        value = DataV1Proto::repeatedNumber
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "repeated_name",
                        number = 4,
                        type = pbandk.FieldDescriptor.Type.Repeated(
                            pbandk.FieldDescriptor.Type.Primitive.String()
                        ),
                        jsonName = "repeatedName",
                        value = DataV1Proto::repeatedName
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "timestamp",
                        number = 5,
                        type = pbandk.FieldDescriptor.Type.Message(pbandk.wkt.Timestamp),
                        jsonName = "timestamp",
                        value = DataV1Proto::timestamp
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "duration",
                        number = 6,
                        type = pbandk.FieldDescriptor.Type.Message(pbandk.wkt.Duration),
                        jsonName = "duration",
                        value = DataV1Proto::duration
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "repeated_timestamp",
                        number = 7,
                        type = pbandk.FieldDescriptor.Type.Repeated(
                            pbandk.FieldDescriptor.Type.Message(pbandk.wkt.Timestamp)
                        ),
                        jsonName = "repeatedTimestamp",
                        value = DataV1Proto::repeatedTimestamp
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "repeated_duration",
                        number = 8,
                        type = pbandk.FieldDescriptor.Type.Repeated(
                            pbandk.FieldDescriptor.Type.Message(pbandk.wkt.Duration)
                        ),
                        jsonName = "repeatedDuration",
                        value = DataV1Proto::repeatedDuration
                    )
                )
            )
    }
}
