/*
 * Defines a two-level protobuf request message for the pbandk runtime: an outer wrapper holding
 * one optional Body, which carries a payee identifier with its type, an optional recognized-time
 * window and optional paging values. Each class keeps its data in immutable constructor properties
 * and pairs them with a companion whose descriptor ties every property to a wire field number,
 * wire type and JSON name. Decoding enters through the companion's decodeWith and merging through
 * plus, which delegate to decodeWithImpl and protoMergeImpl. Encoded size is computed lazily once
 * per instance.
 */
package com.solveren.contracts.android.affiliate_marketing.commissions

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.FieldOptions
import pbandk.wkt.Timestamp

/**
 * Outer request envelope whose only payload is body, wire field 1. A null body means the field is
 * absent, which is different from an empty Body. unknownFields keeps fields read from the wire
 * that the descriptor does not list, so they are not dropped when the message is held.
 */
@Export
data class GetCommissionsForPayeeRequestProto(
    val body: GetCommissionsForPayeeRequestProto.Body? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging returns a new instance and leaves this one unchanged. The merge logic is all in
     * protoMergeImpl, so the merge rules come from there and not from this class.
     */
    override operator fun plus(other: Message?): GetCommissionsForPayeeRequestProto = protoMergeImpl(other)

    /**
     * Computed on first read and then cached. A cached value can only stay correct because every
     * property is a val; adding a var would let the cached size go stale.
     */
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * Constructor order does not match wire numbers: afterRecognizedTime and beforeRecognizedTime
     * come third and fourth here but are wire fields 5 and 6, while pageSize and pageToken are
     * fields 3 and 4. Only the descriptor numbers affect encoding, so reorder or renumber fields
     * in the descriptor, not here. pageSize and pageToken are nullable and declared with presence,
     * so null (not sent) stays distinct from an explicit 0. payeeIdType defaults to the enum entry
     * for wire value 0.
     */
    data class Body(
        val payeeId: String = "",
        val payeeIdType: PayeeIdTypeEnumProto.PayeeIdType = PayeeIdTypeEnumProto.PayeeIdType.fromValue(0),
        val afterRecognizedTime: Timestamp? = null,
        val beforeRecognizedTime: Timestamp? = null,
        val pageSize: Int? = null,
        val pageToken: Int? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        /**
         * Same merge delegation as the outer message, typed to return Body so a merged result
         * needs no cast.
         */
        override operator fun plus(other: Message?): GetCommissionsForPayeeRequestProto.Body =
            protoMergeImpl(other)

        /**
         * Cached the same way as the outer protoSize, for the same reason: every property is a
         * val, so the size cannot change after first read.
         */
        override val protoSize: Int by lazy { super.protoSize }

        /**
         * Body's companion serves both as the decoder entry point and as the enum and message type
         * handle that the outer descriptor refers to for field body.
         */
        companion object : Message.Companion<GetCommissionsForPayeeRequestProto.Body> {
            /**
             * A Body with all defaults, built on first access and shared afterwards. Sharing one
             * instance is possible because Body has no mutable state.
             */
            val defaultInstance: GetCommissionsForPayeeRequestProto.Body by lazy { GetCommissionsForPayeeRequestProto.Body() }

            /**
             * Reads a Body from the given decoder through decodeWithImpl, which is driven by the
             * field list in descriptor below.
             */
            override fun decodeWith(u: MessageDecoder): GetCommissionsForPayeeRequestProto.Body =
                GetCommissionsForPayeeRequestProto.Body.decodeWithImpl(u)

            /**
             * Lists the six Body fields with their wire numbers 1 to 6. Each field passes
             * this@Companion::descriptor as a property reference rather than a value, so a field
             * can point back to its message while descriptor itself is still being initialised.
             * Every field carries the same option entry under number 1052: payee_id and
             * payee_id_type carry value 2, the paging and time fields carry 1. The two time fields
             * use the well-known Timestamp message type.
             */
            override val descriptor: MessageDescriptor<GetCommissionsForPayeeRequestProto.Body> =
                MessageDescriptor(
                    fullName = "noom_contracts.affiliate_marketing.commissions.GetCommissionsForPayeeRequestProto.Body",
                    messageClass = GetCommissionsForPayeeRequestProto.Body::class,
                    messageCompanion = this,
                    fields = listOf(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "payee_id",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "payeeId",
                            value = GetCommissionsForPayeeRequestProto.Body::payeeId,
                            options = FieldOptions(
                                unknownFields = mapOf(
                                    1052 to UnknownField(
                                        1052,
                                        listOf(
                                            UnknownField.Value(
                                                0,
                                                byteArrayOf(2)
                                            )
                                        )
                                    )
                                )
                            )
                        ),
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "payee_id_type",
                            number = 2,
                            type = FieldDescriptor.Type.Enum(PayeeIdTypeEnumProto.PayeeIdType),
                            jsonName = "payeeIdType",
                            value = GetCommissionsForPayeeRequestProto.Body::payeeIdType,
                            options = FieldOptions(
                                unknownFields = mapOf(
                                    1052 to UnknownField(
                                        1052,
                                        listOf(
                                            UnknownField.Value(
                                                0,
                                                byteArrayOf(2)
                                            )
                                        )
                                    )
                                )
                            )
                        ),
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "page_size",
                            number = 3,
                            type = FieldDescriptor.Type.Primitive.Int32(hasPresence = true),
                            jsonName = "pageSize",
                            value = GetCommissionsForPayeeRequestProto.Body::pageSize,
                            options = FieldOptions(
                                unknownFields = mapOf(
                                    1052 to UnknownField(
                                        1052,
                                        listOf(
                                            UnknownField.Value(
                                                0,
                                                byteArrayOf(1)
                                            )
                                        )
                                    )
                                )
                            )
                        ),
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "page_token",
                            number = 4,
                            type = FieldDescriptor.Type.Primitive.Int32(hasPresence = true),
                            jsonName = "pageToken",
                            value = GetCommissionsForPayeeRequestProto.Body::pageToken,
                            options = FieldOptions(
                                unknownFields = mapOf(
                                    1052 to UnknownField(
                                        1052,
                                        listOf(
                                            UnknownField.Value(
                                                0,
                                                byteArrayOf(1)
                                            )
                                        )
                                    )
                                )
                            )
                        ),
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "after_recognized_time",
                            number = 5,
                            type = FieldDescriptor.Type.Message(Timestamp),
                            jsonName = "afterRecognizedTime",
                            value = GetCommissionsForPayeeRequestProto.Body::afterRecognizedTime,
                            options = FieldOptions(
                                unknownFields = mapOf(
                                    1052 to UnknownField(
                                        1052,
                                        listOf(
                                            UnknownField.Value(
                                                0,
                                                byteArrayOf(1)
                                            )
                                        )
                                    )
                                )
                            )
                        ),
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "before_recognized_time",
                            number = 6,
                            type = FieldDescriptor.Type.Message(Timestamp),
                            jsonName = "beforeRecognizedTime",
                            value = GetCommissionsForPayeeRequestProto.Body::beforeRecognizedTime,
                            options = FieldOptions(
                                unknownFields = mapOf(
                                    1052 to UnknownField(
                                        1052,
                                        listOf(
                                            UnknownField.Value(
                                                0,
                                                byteArrayOf(1)
                                            )
                                        )
                                    )
                                )
                            )
                        )
                    )
                )
        }
    }

    /**
     * Outer companion, built the same way as Body's: a shared default, a decode entry point and a
     * descriptor.
     */
    companion object : Message.Companion<GetCommissionsForPayeeRequestProto> {
        /**
         * An envelope with a null body and no unknown fields, built once on first use.
         */
        val defaultInstance: GetCommissionsForPayeeRequestProto by lazy { GetCommissionsForPayeeRequestProto() }

        /**
         * Decoding the envelope through decodeWithImpl also decodes a nested Body when field 1 is
         * present, using the Body companion named in the descriptor below.
         */
        override fun decodeWith(u: MessageDecoder): GetCommissionsForPayeeRequestProto =
            GetCommissionsForPayeeRequestProto.decodeWithImpl(u)

        /**
         * Declares a single field, body, as a nested message typed by the Body companion. Unlike
         * the Body fields, it sets no options, so it carries no 1052 entry.
         */
        override val descriptor: MessageDescriptor<GetCommissionsForPayeeRequestProto> =
            MessageDescriptor(
                fullName = "noom_contracts.affiliate_marketing.commissions.GetCommissionsForPayeeRequestProto",
                messageClass = GetCommissionsForPayeeRequestProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "body",
                        number = 1,
                        type = FieldDescriptor.Type.Message(GetCommissionsForPayeeRequestProto.Body),
                        jsonName = "body",
                        value = GetCommissionsForPayeeRequestProto::body
                    )
                )
            )
    }
}
