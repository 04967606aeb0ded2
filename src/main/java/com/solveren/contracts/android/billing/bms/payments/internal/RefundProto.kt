/*
 * Models a refund as a protobuf message with five fields: id, creation time, refunded charge id,
 * amount and refund type. Only id is a nullable string with presence tracking, so an absent id
 * (null) stays distinct from a set empty string. createTime and amount are nullable nested
 * messages read through the Timestamp and MoneyProto companions. The descriptor lists fields by
 * wire number rather than constructor order, and pbandk's encode, decode and merge are driven by
 * it.
 */
package com.solveren.contracts.android.billing.bms.payments.internal

import com.solveren.contracts.android.billing.bms.payments.RefundTypeEnumProto
import com.solveren.contracts.android.lib.MoneyProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.Timestamp

/**
 * @param [refundedChargeId] ID of the charge that was refunded.
 * @param [createTime] may be absent.
 * @param [id] may be absent.
 */
@Export
data class RefundProto(
    val refundedChargeId: String = "",
    val amount: MoneyProto? = null,
    val createTime: Timestamp? = null,
    val refundType: RefundTypeEnumProto.Value = RefundTypeEnumProto.Value.fromValue(0),
    val id: String? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging with another RefundProto is delegated to protoMergeImpl and returns this message
     * type.
     */
    override operator fun plus(other: Message?): RefundProto = protoMergeImpl(other)
    /**
     * Every instance returns the companion's single descriptor, so field metadata is never rebuilt
     * per object.
     */
    override val descriptor: MessageDescriptor<RefundProto> get() = Companion.descriptor
    /**
     * Lazy caching is valid only because all fields are immutable vals, so the encoded size cannot
     * drift after the first read.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<RefundProto> {
        /**
         * Shared instance with every field at its default: empty charge id, null id, amount and
         * createTime, and the refund type enum entry for wire value 0.
         */
        val defaultInstance: RefundProto by lazy { RefundProto() }
        /**
         * Decoding is handed to decodeWithImpl, which fills fields using the descriptors below.
         */
        override fun decodeWith(u: MessageDecoder): RefundProto = RefundProto.decodeWithImpl(u)
        /**
         * Field 1 is id, though it is the last constructor parameter. Only id sets hasPresence,
         * while refundedChargeId uses a plain String primitive, so an unset charge id decodes to
         * its empty default. The descriptors read values through property references such as
         * RefundProto::amount.
         */
        override val descriptor: MessageDescriptor<RefundProto> =
            MessageDescriptor(
                fullName = "noom_contracts.billing.bms.payments.internal.RefundProto",
                messageClass = RefundProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "id",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(
                            hasPresence = true
                        ),
                        jsonName = "id",
                        value = RefundProto::id
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "create_time",
                        number = 2,
                        type = FieldDescriptor.Type.Message(
                            messageCompanion = Timestamp.Companion
                        ),
                        jsonName = "createTime",
                        value = RefundProto::createTime
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "refunded_charge_id",
                        number = 3,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "refundedChargeId",
                        value = RefundProto::refundedChargeId
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "amount",
                        number = 4,
                        type = FieldDescriptor.Type.Message(
                            messageCompanion = MoneyProto.Companion
                        ),
                        jsonName = "amount",
                        value = RefundProto::amount
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "refund_type",
                        number = 5,
                        type = FieldDescriptor.Type.Enum(
                            enumCompanion = RefundTypeEnumProto.Value.Companion
                        ),
                        jsonName = "refundType",
                        value = RefundProto::refundType
                    )
                )
            )
    }
}
