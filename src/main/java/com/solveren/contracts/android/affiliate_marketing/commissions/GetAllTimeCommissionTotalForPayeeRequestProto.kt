/*
 * Defines a protobuf request message, built on pbandk, that wraps an optional Body naming a payee
 * by id and id type, plus an optional recognized flag. Each class's companion descriptor maps its
 * Kotlin properties to wire field numbers, types and JSON names. pbandk's generic encoder and
 * decoder read that descriptor to serialize the message, and decodeWith hands decoding back to it.
 * Merging and size calculation go through the Message interface in the same way.
 */
package com.solveren.contracts.android.affiliate_marketing.commissions

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.FieldOptions

/**
 * The outer message holds only the nested body, where a null value means the field is absent on
 * the wire.
 */
@Export
data class GetAllTimeCommissionTotalForPayeeRequestProto(
    val body: Body? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * payeeId and payeeIdType use proto3 defaults, so an empty string or enum value 0 cannot be
     * told apart from "not sent". areRecognized is nullable, so null (unset) stays distinct from
     * false.
     */
    data class Body(
        val payeeId: String = "",
        val payeeIdType: PayeeIdTypeEnumProto.PayeeIdType = PayeeIdTypeEnumProto.PayeeIdType.fromValue(0),
        val areRecognized: Boolean? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        /**
         * Merges other into this copy using pbandk's field-by-field proto merge rules, driven by
         * the descriptor below.
         */
        override fun plus(other: Message?): Body = protoMergeImpl(other)

        /**
         * Computed on first access and then reused, because every property is a val and the size
         * cannot change afterwards.
         */
        override val protoSize by lazy {
            super.protoSize
        }

        companion object : Message.Companion<Body> {
            /**
             * The options maps carry raw extension entries that are passed through exactly as
             * stored.
             */
            override val descriptor: MessageDescriptor<Body> = MessageDescriptor(
                fullName = "noom_contracts.affiliate_marketing.commissions.GetAllTimeCommissionTotalForPayeeRequestProto.Body",
                messageClass = Body::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "payee_id",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = false),
                        jsonName = "payeeId",
                        value = Body::payeeId,
                        options = FieldOptions(unknownFields = mapOf(
                            1052 to UnknownField(1052, listOf(UnknownField.Value(0, byteArrayOf(2))))
                        ))
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "payee_id_type",
                        number = 2,
                        type = FieldDescriptor.Type.Enum(enumCompanion = PayeeIdTypeEnumProto.PayeeIdType, hasPresence = false),
                        jsonName = "payeeIdType",
                        value = Body::payeeIdType,
                        options = FieldOptions(unknownFields = mapOf(
                            1052 to UnknownField(1052, listOf(UnknownField.Value(0, byteArrayOf(2))))
                        ))
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "are_recognized",
                        number = 3,
                        type = FieldDescriptor.Type.Primitive.Bool(hasPresence = true),
                        jsonName = "areRecognized",
                        value = Body::areRecognized,
                        options = FieldOptions(unknownFields = mapOf(
                            1052 to UnknownField(1052, listOf(UnknownField.Value(0, byteArrayOf(1))))
                        ))
                    )
                )
            )

            /**
             * Decoding is generic and walks the fields list, so the field numbers above must match
             * the ones the sender uses.
             */
            override fun decodeWith(u: MessageDecoder): Body = decodeWithImpl(u)

            /**
             * Built lazily with every field at its default value.
             */
            val defaultInstance: Body by lazy { Body() }
        }
    }

    /**
     * A nested body is merged with Body.plus rather than replaced outright.
     */
    override fun plus(other: Message?): GetAllTimeCommissionTotalForPayeeRequestProto = protoMergeImpl(other)

    override val protoSize by lazy {
        super.protoSize
    }

    companion object : Message.Companion<GetAllTimeCommissionTotalForPayeeRequestProto> {
        override val descriptor: MessageDescriptor<GetAllTimeCommissionTotalForPayeeRequestProto> = MessageDescriptor(
            fullName = "noom_contracts.affiliate_marketing.commissions.GetAllTimeCommissionTotalForPayeeRequestProto",
            messageClass = GetAllTimeCommissionTotalForPayeeRequestProto::class,
            messageCompanion = this,
            fields = listOf(
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "body",
                    number = 1,
                    type = FieldDescriptor.Type.Message(messageCompanion = Body),
                    jsonName = "body",
                    value = GetAllTimeCommissionTotalForPayeeRequestProto::body
                )
            )
        )

        override fun decodeWith(u: MessageDecoder): GetAllTimeCommissionTotalForPayeeRequestProto = decodeWithImpl(u)

        /**
         * Its body is null, so encoding this instance writes no fields.
         */
        val defaultInstance: GetAllTimeCommissionTotalForPayeeRequestProto by lazy { GetAllTimeCommissionTotalForPayeeRequestProto() }
    }

}
