/*
 * Defines the scale order message for pbandk: a shipping address, an order date, a list of status
 * updates and a list of tracking numbers. The companion's descriptor maps each property to its
 * protobuf field number, name and JSON name, and pbandk uses it to encode and decode the message.
 * Merging and decoding are delegated to the protoMergeImpl and decodeWithImpl extensions.
 */
package com.solveren.contracts.android.backend.scales

import com.solveren.contracts.android.billing.address.AddressProto
import com.solveren.contracts.android.lib.time.CivilDateProto

/**
 * A field missing from the input stays at its default value: null for the two messages and an
 * empty list for the two repeated fields.
 */
@pbandk.Export
public data class ScaleOrderProto(
    public val shippingAddress: AddressProto? = null,
    public val orderDate: CivilDateProto? = null,
    public val statusUpdates: List<StatusUpdateProto> = emptyList(),
    public val trackingNumbers: List<String> = emptyList(),
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * The argument may be null or a different message type, and protoMergeImpl decides the outcome
     * in those cases.
     */
    override operator fun plus(other: pbandk.Message?): ScaleOrderProto = protoMergeImpl(other)
    override val descriptor: pbandk.MessageDescriptor<ScaleOrderProto> get() = Companion.descriptor
    /**
     * The size is computed once on first access. Because every property is a val, the cached value
     * stays valid for the life of the instance.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : pbandk.Message.Companion<ScaleOrderProto> {
        /**
         * This instance is built lazily with every default, so it matches an empty encoded
         * message.
         */
        public val defaultInstance: ScaleOrderProto by lazy { ScaleOrderProto() }
        override fun decodeWith(u: pbandk.MessageDecoder): ScaleOrderProto = ScaleOrderProto.decodeWithImpl(u)

        /**
         * Field numbers and names form the wire and JSON contract. Renumbering a field breaks data
         * that was encoded with the old numbers.
         */
        override val descriptor: pbandk.MessageDescriptor<ScaleOrderProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.backend.scales.ScaleOrderProto",
                messageClass = ScaleOrderProto::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "shipping_address",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Message(messageCompanion = AddressProto.Companion),
                        jsonName = "shippingAddress",
                        value = ScaleOrderProto::shippingAddress
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "order_date",
                        number = 2,
                        type = pbandk.FieldDescriptor.Type.Message(messageCompanion = CivilDateProto.Companion),
                        jsonName = "orderDate",
                        value = ScaleOrderProto::orderDate
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "status_updates",
                        number = 3,
                        type = pbandk.FieldDescriptor.Type.Repeated(valueType = pbandk.FieldDescriptor.Type.Message(messageCompanion = StatusUpdateProto.Companion), packed = false),
                        jsonName = "statusUpdates",
                        value = ScaleOrderProto::statusUpdates
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "tracking_numbers",
                        number = 4,
                        type = pbandk.FieldDescriptor.Type.Repeated(valueType = pbandk.FieldDescriptor.Type.Primitive.String(), packed = false),
                        jsonName = "trackingNumbers",
                        value = ScaleOrderProto::trackingNumbers
                    )
                )
            )
    }
}
