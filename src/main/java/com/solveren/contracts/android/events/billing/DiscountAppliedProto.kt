/*
 * Describes one billing event as an immutable protobuf message built on the pbandk library, so
 * that it can be encoded, decoded and merged. The data class holds the field values. Its companion
 * supplies the descriptor that maps each property to a wire number, a type and a JSON name. pbandk
 * reads that descriptor to serialize the message, so any new property also needs an entry in the
 * field list. Decoding starts at the companion's decodeWith.
 */
package com.solveren.contracts.android.events.billing

import pbandk.Export

/**
 * Every property has a default, so a constructor call with no arguments gives a zero-valued
 * message. Both enum defaults come from fromValue(0). agentId is the only nullable property, so a
 * missing value can be told apart from an empty string.
 */
@Export
data class DiscountAppliedProto(
    val promoCode: String = "",
    val discountType: BillingEnumsProto.DiscountType = BillingEnumsProto.DiscountType.fromValue(0),
    val discountValue: Double = 0.0,
    val userAccessCode: String = "",
    val subscriptionId: String = "",
    val planId: String = "",
    val discountReason: BillingEnumsProto.DiscountReason = BillingEnumsProto.DiscountReason.fromValue(0),
    val agentId: String? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * Hands the merge with other, which the signature allows to be null, to protoMergeImpl.
     * Because every property is a val, the merge cannot change this receiver.
     */
    override operator fun plus(other: pbandk.Message?): DiscountAppliedProto {
        return protoMergeImpl(other)
    }
    /**
     * Every instance returns the one descriptor held by the companion, so the field metadata is
     * built once per class rather than once per message.
     */
    override val descriptor: pbandk.MessageDescriptor<DiscountAppliedProto> get() = Companion.descriptor
    /**
     * The encoded size is computed on first access and then cached. This works only because the
     * message's properties are read-only.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : pbandk.Message.Companion<DiscountAppliedProto> {
        /**
         * Builds a message from the decoder by handing the work to decodeWithImpl.
         */
        override fun decodeWith(u: pbandk.MessageDecoder): DiscountAppliedProto {
            return decodeWithImpl(u)
        }
        
        /**
         * Built on first use. agentId is not passed here, so it stays null and unknownFields stays
         * empty, which matches a message with no fields set.
         */
        val defaultInstance: DiscountAppliedProto by lazy { DiscountAppliedProto(promoCode = "", discountType = BillingEnumsProto.DiscountType.fromValue(0), discountValue = 0.0, userAccessCode = "", subscriptionId = "", planId = "", discountReason = BillingEnumsProto.DiscountReason.fromValue(0)) }
        
        /**
         * Field numbers identify the fields on the wire. agent_id is number 7 and discount_reason
         * is number 8, even though the constructor declares discountReason before agentId.
         * Reordering properties therefore changes nothing on the wire, but renumbering a field
         * breaks compatibility with data already encoded. Each entry passes this::descriptor as a
         * reference rather than a value, because the descriptor is still being assigned while this
         * list is built. Only agent_id has hasPresence = true. The other fields count as absent
         * whenever they hold their default.
         */
        override val descriptor: pbandk.MessageDescriptor<DiscountAppliedProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.events.billing.DiscountAppliedProto", 
                messageClass = DiscountAppliedProto::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor, 
                        name = "promo_code", 
                        number = 1, 
                        type = pbandk.FieldDescriptor.Type.Primitive.String(
                            hasPresence = false
                        ),
                        jsonName = "promoCode",
                        value = DiscountAppliedProto::promoCode
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor, 
                        name = "discount_type", 
                        number = 2, 
                        type = pbandk.FieldDescriptor.Type.Enum(
                            enumCompanion = BillingEnumsProto.DiscountType, 
                            hasPresence = false
                        ),
                        jsonName = "discountType",
                        value = DiscountAppliedProto::discountType
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor, 
                        name = "discount_value", 
                        number = 3, 
                        type = pbandk.FieldDescriptor.Type.Primitive.Double(
                            hasPresence = false
                        ),
                        jsonName = "discountValue",
                        value = DiscountAppliedProto::discountValue
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor, 
                        name = "user_access_code", 
                        number = 4, 
                        type = pbandk.FieldDescriptor.Type.Primitive.String(
                            hasPresence = false
                        ),
                        jsonName = "userAccessCode",
                        value = DiscountAppliedProto::userAccessCode
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor, 
                        name = "subscription_id", 
                        number = 5, 
                        type = pbandk.FieldDescriptor.Type.Primitive.String(
                            hasPresence = false
                        ),
                        jsonName = "subscriptionId",
                        value = DiscountAppliedProto::subscriptionId
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor, 
                        name = "plan_id", 
                        number = 6, 
                        type = pbandk.FieldDescriptor.Type.Primitive.String(
                            hasPresence = false
                        ),
                        jsonName = "planId",
                        value = DiscountAppliedProto::planId
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor, 
                        name = "agent_id", 
                        number = 7, 
                        type = pbandk.FieldDescriptor.Type.Primitive.String(
                            hasPresence = true
                        ),
                        jsonName = "agentId",
                        value = DiscountAppliedProto::agentId
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor, 
                        name = "discount_reason", 
                        number = 8, 
                        type = pbandk.FieldDescriptor.Type.Enum(
                            enumCompanion = BillingEnumsProto.DiscountReason, 
                            hasPresence = false
                        ),
                        jsonName = "discountReason",
                        value = DiscountAppliedProto::discountReason
                    )
                )
            )
    }
}
