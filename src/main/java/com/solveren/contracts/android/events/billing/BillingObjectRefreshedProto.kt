/*
 * Defines an immutable protobuf message for the pbandk runtime that carries a billing object's id
 * and type. The companion's descriptor ties field numbers 1 and 2 to the two properties. Decoding
 * goes through decodeWithImpl and merging through protoMergeImpl, both extensions declared beside
 * this class. Any field numbers the decoder does not recognise are kept in unknownFields.
 */
package com.solveren.contracts.android.events.billing

import com.solveren.contracts.android.billing.bms.common.BillingObjectTypeEnumProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Both fields default to the same values decodeWithImpl starts from, so an empty message and a
 * decoded empty payload compare equal.
 */
@Export
data class BillingObjectRefreshedProto(
    val objectId: String = "",
    val objectType: BillingObjectTypeEnumProto.Value = BillingObjectTypeEnumProto.Value.fromValue(0),
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override fun plus(other: Message?): BillingObjectRefreshedProto = protoMergeImpl(other)
    /**
     * Computed at most once per instance, which holds only because every property is immutable.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<BillingObjectRefreshedProto> {
        val defaultInstance: BillingObjectRefreshedProto by lazy { BillingObjectRefreshedProto() }
        override fun decodeWith(u: MessageDecoder): BillingObjectRefreshedProto = decodeWithImpl(u)

        /**
         * Numbers 1 and 2 here must agree with the branches in decodeWithImpl, which assigns
         * values by number alone; with hasPresence false, an empty id or enum value 0 reads the
         * same as a missing field.
         */
        override val descriptor: MessageDescriptor<BillingObjectRefreshedProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.billing.BillingObjectRefreshedProto",
                messageClass = BillingObjectRefreshedProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "object_id",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = false),
                        jsonName = "objectId",
                        value = BillingObjectRefreshedProto::objectId
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "object_type",
                        number = 2,
                        type = FieldDescriptor.Type.Enum(enumCompanion = BillingObjectTypeEnumProto.Value, hasPresence = false),
                        jsonName = "objectType",
                        value = BillingObjectRefreshedProto::objectType
                    )
                )
            )
    }
}
