/*
 * Defines an immutable request message with a subscription ID, replacement subscription data and a
 * field mask, serialized through pbandk. Every instance reports the one descriptor built in the
 * companion, which lists the three fields with their wire numbers, JSON names and getters, and
 * pbandk's generic encoding, sizing and decoding walk that list. Bytes the descriptor doesn't
 * recognize are kept in unknownFields.
 */
package com.solveren.contracts.android.billing.subscription.v2

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.FieldMask
import pbandk.wkt.FieldOptions

/**
 * Request to update a subscription.
 * @property subscriptionId The ID of the subscription to update.
 * @property subscription The subscription data to apply.
 * @property updateMask The update mask applied to the resource. For the `FieldMask`
 * definition, see
 * https://developers.google.com/protocol-buffers/docs/reference/google.protobuf#fieldmask
 */
@Export
data class UpdateSubscriptionRequestProto(
    val subscriptionId: String = "",
    val subscription: SubscriptionProto? = null,
    val updateMask: FieldMask? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging is delegated to protoMergeImpl; the nullable parameter lets callers pass null or any
     * Message.
     */
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    /**
     * Returns the companion's descriptor, so every instance shares one field table.
     */
    override val descriptor: MessageDescriptor<UpdateSubscriptionRequestProto> get() = Companion.descriptor

    /**
     * Computed from the descriptor on first read and then cached, which holds because every
     * property is a val and the encoded size can't change after construction.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<UpdateSubscriptionRequestProto> {
        /**
         * Built on first use with all defaults: empty subscriptionId, null subscription and
         * updateMask, and no unknown fields.
         */
        val defaultInstance: UpdateSubscriptionRequestProto by lazy { UpdateSubscriptionRequestProto() }
        /**
         * pbandk calls this to read the message, and decodeWithImpl does the field-by-field work.
         */
        override fun decodeWith(u: MessageDecoder): UpdateSubscriptionRequestProto = decodeWithImpl(u)

        /**
         * Field numbers 1 to 3 must match the wire format. Each entry passes this::descriptor as a
         * property reference rather than a value, because the descriptor is still being built
         * while this list is created. subscription_id has no presence, so an empty string counts
         * as unset.
         */
        override val descriptor: MessageDescriptor<UpdateSubscriptionRequestProto> =
            MessageDescriptor(
                fullName = "noom_contracts.billing.subscription.v2.UpdateSubscriptionRequestProto",
                messageClass = UpdateSubscriptionRequestProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "subscription_id",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = false),
                        jsonName = "subscriptionId",
                        value = UpdateSubscriptionRequestProto::subscriptionId,
                        // Field option 1052 kept as a raw unknown field
                        options = FieldOptions(
                            unknownFields = mapOf(
                                1052 to UnknownField(1052, listOf(UnknownField.Value(0, byteArrayOf(2))))
                            )
                        )
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "subscription",
                        number = 2,
                        type = FieldDescriptor.Type.Message(SubscriptionProto.Companion),
                        jsonName = "subscription",
                        value = UpdateSubscriptionRequestProto::subscription
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "update_mask",
                        number = 3,
                        type = FieldDescriptor.Type.Message(FieldMask.Companion),
                        jsonName = "updateMask",
                        value = UpdateSubscriptionRequestProto::updateMask,
                        // Field option 1052 kept as a raw unknown field
                        options = FieldOptions(
                            unknownFields = mapOf(
                                1052 to UnknownField(1052, listOf(UnknownField.Value(0, byteArrayOf(2))))
                            )
                        )
                    )
                )
            )
    }
}
