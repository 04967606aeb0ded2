/*
 * Defines an immutable protobuf request carrying one string field, subscription_id, as field
 * number 1. pbandk uses the descriptor in the companion object to map that number and the JSON
 * name subscriptionId onto the property. Merging, sizing and decoding all go through pbandk
 * helpers that read the same descriptor. Unrecognised input fields are kept in unknownFields.
 */
package com.solveren.contracts.android.billing.subscription.v2

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class EnableRenewalRequestProto(
    public val subscriptionId: String = "",
    public override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {
    /**
     * Delegates to pbandk's merge helper, which walks the descriptor's single field.
     */
    public override operator fun plus(other: Message?): EnableRenewalRequestProto = protoMergeImpl(other)

    public override val descriptor: MessageDescriptor<EnableRenewalRequestProto>
        get() = Companion.descriptor

    /**
     * Computed lazily on first access and then reused, since no property can change after
     * construction.
     */
    public override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<EnableRenewalRequestProto> {
        /**
         * pbandk's decoder fills the fields; any field missing from the input keeps its
         * constructor default.
         */
        public override fun decodeWith(u: MessageDecoder): EnableRenewalRequestProto =
                EnableRenewalRequestProto.decodeWithImpl(u)

        public override val descriptor: MessageDescriptor<EnableRenewalRequestProto> = MessageDescriptor(
            fullName = "noom_contracts.billing.subscription.v2.EnableRenewalRequestProto",
            messageClass = EnableRenewalRequestProto::class,
            messageCompanion = this,
            fields = buildList(1) {
                add(
                    FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "subscription_id",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "subscriptionId",
                            value = EnableRenewalRequestProto::subscriptionId
                    )
                )
            }
        )

        /**
         * A single empty request shared by all callers and created the first time it is read.
         */
        public val defaultInstance: EnableRenewalRequestProto by lazy { EnableRenewalRequestProto() }
    }
}
