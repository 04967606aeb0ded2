/*
 * Models a protobuf response that carries the list of scale orders whose address was changed, as
 * an immutable pbandk message that can be encoded, decoded and merged. The companion's descriptor
 * declares one repeated message field, and pbandk reads that descriptor for both binary and JSON
 * forms. So the property, its field number and the element companion must stay in step with the
 * schema. Wire fields the descriptor does not declare are held in unknownFields.
 */
package com.solveren.contracts.android.backend.scales

import pbandk.Export

@Export
public data class UpdateScaleAddressResponseProto(
    public val updatedOrders: List<com.solveren.contracts.android.backend.scales.UpdatedScaleOrderProto> =
        emptyList(),
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * Merges through protoMergeImpl; under protobuf merge rules a repeated field such as
     * updatedOrders is appended to, not replaced.
     */
    override operator fun plus(other: pbandk.Message?): com.solveren.contracts.android.backend.scales.UpdateScaleAddressResponseProto =
        protoMergeImpl(other)

    /**
     * Computed on first read and then cached, which works because every property is a val; copy()
     * builds a new instance with its own cache.
     */
    override val protoSize: Int by lazy {
        super.protoSize
    }

    override val descriptor: pbandk.MessageDescriptor<com.solveren.contracts.android.backend.scales.UpdateScaleAddressResponseProto> get() = Companion.descriptor

    public companion object : pbandk.Message.Companion<com.solveren.contracts.android.backend.scales.UpdateScaleAddressResponseProto> {
        /**
         * The empty message, with no orders and no unknown fields, built once on first use.
         */
        public val defaultInstance: com.solveren.contracts.android.backend.scales.UpdateScaleAddressResponseProto by
                lazy {
                    com.solveren.contracts.android.backend.scales.UpdateScaleAddressResponseProto()
                }

        override fun decodeWith(u: pbandk.MessageDecoder): com.solveren.contracts.android.backend.scales.UpdateScaleAddressResponseProto =
            decodeWithImpl(u)

        /**
         * The number 1 goes on the wire and jsonName is the JSON key, so renaming the Kotlin
         * property alone keeps compatibility but changing either of these does not.
         * this::descriptor is passed as a reference because descriptor is still being built at
         * this point.
         */
        override val descriptor:
            pbandk.MessageDescriptor<com.solveren.contracts.android.backend.scales.UpdateScaleAddressResponseProto> =
            pbandk.MessageDescriptor(
                fullName =
                    "noom_contracts.backend.scales.UpdateScaleAddressResponseProto",
                messageClass =
                    com.solveren.contracts.android.backend.scales.UpdateScaleAddressResponseProto::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "updated_orders",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Repeated(
                            valueType = pbandk.FieldDescriptor.Type.Message(
                                messageCompanion =
                                    com.solveren.contracts.android.backend.scales.UpdatedScaleOrderProto
                            )
                        ),
                        value =
                            com.solveren.contracts.android.backend.scales.UpdateScaleAddressResponseProto::updatedOrders,
                        jsonName = "updatedOrders"
                    )
                )
            )
    }
}
