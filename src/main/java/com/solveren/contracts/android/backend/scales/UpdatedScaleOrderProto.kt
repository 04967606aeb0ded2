/*
 * Describes one scale order whose address was updated, holding an access code, an order id and an
 * optional address id, as a pbandk protobuf message. The companion's descriptor maps each property
 * to its wire number and JSON name, and pbandk's encoding, decoding and merging rely on that
 * mapping. accessCode and orderId use implicit presence, so an empty string cannot be told apart
 * from an unset value. addressId tracks presence, and null means it is absent. Instances are the
 * elements of the response's updatedOrders list.
 */
package com.solveren.contracts.android.backend.scales

import pbandk.Export

/**
 * The defaults match the proto3 defaults, so UpdatedScaleOrderProto() equals the empty message,
 * and empty strings for accessCode or orderId are not written when encoded.
 */
@Export
public data class UpdatedScaleOrderProto(
    public val accessCode: String = "",
    public val orderId: String = "",
    public val addressId: String? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * Merges through protoMergeImpl; under protobuf rules a field set in other replaces this one's
     * value, so a non-null addressId in other wins.
     */
    override operator fun plus(other: pbandk.Message?): com.solveren.contracts.android.backend.scales.UpdatedScaleOrderProto =
        protoMergeImpl(other)
    override val descriptor: pbandk.MessageDescriptor<com.solveren.contracts.android.backend.scales.UpdatedScaleOrderProto> get() = Companion.descriptor

    /**
     * Cached after the first read; valid only because all properties are immutable vals.
     */
    override val protoSize: Int by lazy {
        super.protoSize
    }

    public companion object : pbandk.Message.Companion<com.solveren.contracts.android.backend.scales.UpdatedScaleOrderProto> {
        /**
         * The empty instance, created lazily once and shared.
         */
        public val defaultInstance: com.solveren.contracts.android.backend.scales.UpdatedScaleOrderProto by
                lazy {
                    com.solveren.contracts.android.backend.scales.UpdatedScaleOrderProto()
                }

        override fun decodeWith(u: pbandk.MessageDecoder): com.solveren.contracts.android.backend.scales.UpdatedScaleOrderProto =
            decodeWithImpl(u)

        /**
         * Field numbers 1 to 3 are fixed on the wire and must not be reused or renumbered.
         * hasPresence = true on address_id matches the nullable addressId property and lets null
         * encode as absent rather than as an empty string, so the flag and the nullable type must
         * change together.
         */
        override val descriptor:
            pbandk.MessageDescriptor<com.solveren.contracts.android.backend.scales.UpdatedScaleOrderProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.backend.scales.UpdatedScaleOrderProto",
                messageClass = com.solveren.contracts.android.backend.scales.UpdatedScaleOrderProto::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "access_code",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(),
                        value = com.solveren.contracts.android.backend.scales.UpdatedScaleOrderProto::accessCode,
                        jsonName = "accessCode"
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "order_id",
                        number = 2,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(),
                        value = com.solveren.contracts.android.backend.scales.UpdatedScaleOrderProto::orderId,
                        jsonName = "orderId"
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "address_id",
                        number = 3,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        value = com.solveren.contracts.android.backend.scales.UpdatedScaleOrderProto::addressId,
                        jsonName = "addressId"
                    )
                )
            )
    }
}
