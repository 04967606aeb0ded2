/*
 * Defines an immutable protobuf message, read and written through pbandk, that pairs a
 * tapering-state enum with a text label. The companion's descriptor lists both fields with their
 * wire numbers and JSON names. Decoding and merging are handed to the helpers decodeWithImpl and
 * protoMergeImpl.
 */
package com.solveren.contracts.android.backend.medication_companion.service

import com.solveren.contracts.android.usermodel.baselined.features.TaperingStateTypeEnumProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Defaults are the enum entry for number 0 and an empty label. Fields read from the wire but
 * absent from the descriptor are kept in unknownFields.
 */
@Export
data class TaperingStateProto(
    val type: TaperingStateTypeEnumProto.Value = TaperingStateTypeEnumProto.Value.fromValue(0),
    val label: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging yields a new instance through protoMergeImpl rather than changing this one.
     */
    override operator fun plus(other: Message?): TaperingStateProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<TaperingStateProto> get() = Companion.descriptor
    /**
     * Caching the size once holds only because every property is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<TaperingStateProto> {
        /**
         * Built on first access and then reused as the shared all-default message.
         */
        val defaultInstance: TaperingStateProto by lazy { TaperingStateProto() }
        override fun decodeWith(u: MessageDecoder): TaperingStateProto = TaperingStateProto.decodeWithImpl(u)

        /**
         * Field numbers 1 and 2 are the wire tags, so changing them breaks reading of already
         * encoded data.
         */
        override val descriptor: MessageDescriptor<TaperingStateProto> = MessageDescriptor(
            fullName = "noom_contracts.backend.medication_companion.service.TaperingStateProto",
            messageClass = TaperingStateProto::class,
            messageCompanion = this,
            fields = listOf(
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "type",
                    number = 1,
                    type = FieldDescriptor.Type.Enum(TaperingStateTypeEnumProto.Value),
                    jsonName = "type",
                    value = TaperingStateProto::type
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "label",
                    number = 2,
                    type = FieldDescriptor.Type.Primitive.String(),
                    jsonName = "label",
                    value = TaperingStateProto::label
                )
            )
        )
    }
}
