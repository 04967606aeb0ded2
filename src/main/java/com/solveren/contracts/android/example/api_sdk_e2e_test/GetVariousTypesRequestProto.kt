/*
 * Defines an immutable protobuf request message on pbandk that carries an optional timestamp,
 * duration, signed and unsigned 64-bit integers and a boolean. The companion's descriptor ties
 * each Kotlin property to its wire number, proto name and JSON name, and pbandk uses it to encode,
 * decode and merge. Decoding enters through decodeWith and merging through plus, and wire fields
 * the descriptor does not list are kept in unknownFields.
 */
package com.solveren.contracts.android.example.api_sdk_e2e_test

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.Duration
import pbandk.wkt.Timestamp

/**
 * A null property means the field is absent and is not written. optionalUint64 is a signed Long,
 * so a wire value of 2^63 or more reads back as negative.
 */
@Export
data class GetVariousTypesRequestProto(
    val optionalTimestamp: Timestamp? = null,
    val optionalDuration: Duration? = null,
    val optionalInt64: Long? = null,
    val optionalUint64: Long? = null,
    val optionalBool: Boolean? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merges other into this message and returns a new instance, leaving both operands unchanged.
     */
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor get() = Companion.descriptor
    /**
     * Computed once on first use and then cached, which is sound because every property is a val.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<GetVariousTypesRequestProto> {
        /**
         * Has all fields null and no unknown fields, so it encodes to zero bytes.
         */
        val defaultInstance: GetVariousTypesRequestProto by lazy { GetVariousTypesRequestProto() }
        override fun decodeWith(u: MessageDecoder) = decodeWithImpl(u)

        /**
         * Each entry passes this::descriptor as a property reference because descriptor is still
         * being built when the list is created. The list runs in field-number order, so
         * optionalUint64 comes last as number 5 even though it is declared before optionalBool,
         * which is number 4.
         */
        override val descriptor: MessageDescriptor<GetVariousTypesRequestProto> =
            MessageDescriptor(
                fullName = "noom_contracts.example.api_sdk_e2e_test.GetVariousTypesRequestProto",
                messageClass = GetVariousTypesRequestProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "optional_timestamp",
                        number = 1,
                        type = FieldDescriptor.Type.Message(
                            messageCompanion = Timestamp.Companion
                        ),
                        jsonName = "optionalTimestamp",
                        value = GetVariousTypesRequestProto::optionalTimestamp
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "optional_duration",
                        number = 2,
                        type = FieldDescriptor.Type.Message(
                            messageCompanion = Duration.Companion
                        ),
                        jsonName = "optionalDuration",
                        value = GetVariousTypesRequestProto::optionalDuration
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "optional_int64",
                        number = 3,
                        type = FieldDescriptor.Type.Primitive.Int64(
                            hasPresence = true
                        ),
                        jsonName = "optionalInt64",
                        value = GetVariousTypesRequestProto::optionalInt64
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "optional_bool",
                        number = 4,
                        type = FieldDescriptor.Type.Primitive.Bool(
                            hasPresence = true
                        ),
                        jsonName = "optionalBool",
                        value = GetVariousTypesRequestProto::optionalBool
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "optional_uint64",
                        number = 5,
                        type = FieldDescriptor.Type.Primitive.UInt64(
                            hasPresence = true
                        ),
                        jsonName = "optionalUint64",
                        value = GetVariousTypesRequestProto::optionalUint64
                    )
                )
            )
    }
}
