/*
 * Defines a protobuf request message, built on the pbandk runtime, that carries a program config
 * id and an optional nested body holding an ordered list of foundation ids. Each class's companion
 * builds a descriptor mapping Kotlin properties to wire field numbers, types and JSON names, which
 * the runtime uses to encode, decode, size and merge instances. Decoding enters through the
 * companion's decodeWith and merging through plus. Absent fields keep their defaults: an empty
 * string, a null body, or an empty list. Unrecognized wire fields are kept in unknownFields rather
 * than dropped.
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
 * Immutable outer message where programConfigId is field 1 and body is field 2; a null body means
 * field 2 was never set.
 */
@Export
public data class UpdateProgramFoundationOrderRequestProto(
    public val programConfigId: String = "",
    public val body: OrderBody? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {
    /**
     * Delegates to protoMergeImpl, which combines this message with other field by field and
     * returns a new instance without changing either input.
     */
    override operator fun plus(other: Message?): UpdateProgramFoundationOrderRequestProto =
            protoMergeImpl(other)

    /**
     * Returns the companion's descriptor, so every instance shares one field table instead of
     * building its own.
     */
    override val descriptor: MessageDescriptor<UpdateProgramFoundationOrderRequestProto>
        get() = Companion.descriptor

    /**
     * The size is computed once on first use and then cached, which holds because every property
     * is a val and the encoded form cannot change after construction.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<UpdateProgramFoundationOrderRequestProto> {
        /**
         * Created lazily on first access with every field at its default value.
         */
        public val defaultInstance: UpdateProgramFoundationOrderRequestProto by lazy {
            UpdateProgramFoundationOrderRequestProto()
        }

        /**
         * Entry point the runtime calls to read this message from a decoder; the descriptor below
         * decides which property each field number fills.
         */
        override fun decodeWith(u: MessageDecoder):
                UpdateProgramFoundationOrderRequestProto = decodeWithImpl(u)

        /**
         * Each FieldDescriptor passes this::descriptor as a property reference, so a field can
         * point back to a descriptor that is still being built.
         */
        override val descriptor: MessageDescriptor<UpdateProgramFoundationOrderRequestProto> =
            MessageDescriptor(
                fullName = "noom_contracts.backend.curriculum.api.UpdateProgramFoundationOrderRequestProto",
                messageClass = UpdateProgramFoundationOrderRequestProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "program_config_id",
                        number = 1,
                        type =
                                FieldDescriptor.Type.Primitive.String(),
                        jsonName = "programConfigId",
                        value = UpdateProgramFoundationOrderRequestProto::programConfigId,
                        options =
                                FieldOptions(
                                    unknownFields = mapOf(
                                        1052 to UnknownField(fieldNum = 1052, values = listOf(UnknownField.Value(wireType = 0, rawBytes = byteArrayOf(2))))
                                    )
                                )
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "body",
                        number = 2,
                        type =
                                FieldDescriptor.Type.Message(messageCompanion =
                                OrderBody.Companion),
                        jsonName = "body",
                        value = UpdateProgramFoundationOrderRequestProto::body
                    )
                )
            )
    }

    /**
     * Nested message with a single repeated string field whose list order is the order the ids
     * were written on the wire.
     */
    public data class OrderBody(
        public val foundationIds: List<String> = emptyList(),
        override val unknownFields: Map<Int, UnknownField> = emptyMap(),
    ) : Message {
        /**
         * Merges through the same helper as the outer message, applied to this nested type.
         */
        override operator fun plus(other: Message?): OrderBody = protoMergeImpl(other)

        override val descriptor: MessageDescriptor<OrderBody>
            get() = Companion.descriptor

        /**
         * Cached for the same reason as the outer message: the list is a val and is not replaced
         * after construction.
         */
        override val protoSize: Int by lazy { super.protoSize }

        public companion object : Message.Companion<OrderBody> {
            /**
             * Default body with an empty id list, built on first access.
             */
            public val defaultInstance: OrderBody by lazy { OrderBody() }

            override fun decodeWith(u: MessageDecoder): OrderBody = decodeWithImpl(u)

            /**
             * The fullName nests OrderBody under the outer message's name, and its one field
             * reuses number 1 because field numbers only need to be unique within a single
             * message.
             */
            override val descriptor: MessageDescriptor<OrderBody> =
                MessageDescriptor(
                    fullName =
                            "noom_contracts.backend.curriculum.api.UpdateProgramFoundationOrderRequestProto.OrderBody",
                    messageClass = OrderBody::class,
                    messageCompanion = this,
                    fields = listOf(
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "foundation_ids",
                            number = 1,
                            type =
                                    FieldDescriptor.Type.Repeated(valueType =
                                            FieldDescriptor.Type.Primitive.String()),
                            jsonName = "foundationIds",
                            value = OrderBody::foundationIds,
                            options =
                                    FieldOptions(
                                        unknownFields = mapOf(
                                            1052 to UnknownField(fieldNum = 1052, values = listOf(UnknownField.Value(wireType = 0, rawBytes = byteArrayOf(2))))
                                        )
                                    )
                        )
                    )
                )
        }
    }
}
