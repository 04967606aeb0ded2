/*
 * Holds three string values, an access code, a subscription id and an optional date, as an
 * immutable pbandk protobuf message. The companion's descriptor gives each property its wire field
 * number, JSON name and presence rule. Merging, size and decoding all work from that descriptor
 * through the pbandk runtime.
 */
package com.solveren.contracts.android.healthcare.service.healthcare

import pbandk.Export

@Export
public data class GetRefundAmountRequestProto(
    val accessCode: String = "",
    val subscriptionId: String = "",
    val date: String? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * Lets two messages be combined with a + b; the work is delegated to protoMergeImpl.
     */
    override operator fun plus(other: pbandk.Message?): GetRefundAmountRequestProto = protoMergeImpl(other)
    override val descriptor: pbandk.MessageDescriptor<GetRefundAmountRequestProto> get() = Companion.descriptor
    /**
     * Cached with lazy because every property is a val, so the encoded size computed on first
     * access stays valid for the life of the instance.
     */
    override val protoSize by lazy { super.protoSize }

    public companion object : pbandk.Message.Companion<GetRefundAmountRequestProto> {
        /**
         * Built on first use with every default: empty access code and subscription id, null date
         * and no unknown fields.
         */
        public val defaultInstance: GetRefundAmountRequestProto by lazy { GetRefundAmountRequestProto() }
        override fun decodeWith(u: pbandk.MessageDecoder): GetRefundAmountRequestProto = GetRefundAmountRequestProto.decodeWithImpl(u)

        /**
         * Field numbers 1, 2 and 3 are the wire tags, so changing them breaks reading of data
         * encoded earlier. access_code and subscription_id have no presence, so an empty string
         * counts as unset. date has presence, so null means absent while "" is still a set value.
         */
        public override val descriptor: pbandk.MessageDescriptor<GetRefundAmountRequestProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.healthcare.service.healthcare.GetRefundAmountRequestProto",
                messageClass = GetRefundAmountRequestProto::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "access_code",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = false),
                        jsonName = "accessCode",
                        value = GetRefundAmountRequestProto::accessCode
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "subscription_id",
                        number = 2,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = false),
                        jsonName = "subscriptionId",
                        value = GetRefundAmountRequestProto::subscriptionId
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "date",
                        number = 3,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "date",
                        value = GetRefundAmountRequestProto::date
                    )
                )
            )
    }
}
