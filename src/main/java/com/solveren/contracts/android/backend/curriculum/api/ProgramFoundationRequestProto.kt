/*
 * Defines an immutable protobuf message holding a program config id, a foundation id and a live
 * flag, serialized through pbandk. The data class stores the values, while the companion's
 * descriptor maps each property to its wire number, type and JSON name. pbandk's generic encode,
 * decode, merge and size routines read that field table, and fields without a descriptor entry are
 * kept in unknownFields.
 */
package com.solveren.contracts.android.backend.curriculum.api

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.FieldOptions

/**
 * Defaults match proto3 zero values, so an unset field reads as an empty string or false.
 */
@Export
data class ProgramFoundationRequestProto(
    val programConfigId: String = "",
    val foundationId: String = "",
    val live: Boolean = false,
    override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {
    /**
     * Merging is delegated to pbandk's protoMergeImpl, which walks the descriptor's field list.
     */
    override operator fun plus(other: Message?): ProgramFoundationRequestProto = protoMergeImpl(other)
    /**
     * Every instance returns the one companion descriptor, so all instances share a single field
     * table.
     */
    override val descriptor: MessageDescriptor<ProgramFoundationRequestProto> get() = Companion.descriptor
    /**
     * Computed once per instance on first access; this holds because every property is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<ProgramFoundationRequestProto> {
        /**
         * Built lazily on first use as an all-default message.
         */
        val defaultInstance: ProgramFoundationRequestProto by lazy { ProgramFoundationRequestProto() }
        /**
         * Decoding delegates to decodeWithImpl, which matches incoming field numbers against the
         * descriptor below.
         */
        override fun decodeWith(u: MessageDecoder): ProgramFoundationRequestProto = decodeWithImpl(u)

        /**
         * Field numbers 1 to 3 are the wire tags, so changing them breaks compatibility with
         * existing encoded data. The two string fields also carry option 1052 as a raw unknown
         * field, which this class passes through without reading.
         */
        override val descriptor: MessageDescriptor<ProgramFoundationRequestProto> =
            MessageDescriptor(
                fullName = "noom_contracts.backend.curriculum.api.ProgramFoundationRequestProto",
                messageClass = ProgramFoundationRequestProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "program_config_id",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "programConfigId",
                        value = ProgramFoundationRequestProto::programConfigId,
                        options = FieldOptions(unknownFields = mapOf(1052 to UnknownField(1052, listOf(UnknownField.Value(0, byteArrayOf(2))))))
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "foundation_id",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "foundationId",
                        value = ProgramFoundationRequestProto::foundationId,
                        options = FieldOptions(unknownFields = mapOf(1052 to UnknownField(1052, listOf(UnknownField.Value(0, byteArrayOf(2))))))
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "live",
                        number = 3,
                        type = FieldDescriptor.Type.Primitive.Bool(),
                        jsonName = "live",
                        value = ProgramFoundationRequestProto::live
                    )
                )
            )
    }
}
