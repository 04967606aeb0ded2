/*
 * Defines an immutable protobuf message whose only declared field is subscription_id, number 1, a
 * string. pbandk drives encoding, decoding, merging and size through the descriptor built in the
 * companion object, which maps the field number and JSON name onto the property. Fields that a
 * decoder meets but this descriptor lacks are kept in unknownFields.
 */
package com.solveren.contracts.android.billing.subscription.v2

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class DisableRenewalRequestProto(
    public val subscriptionId: String = "",
    public override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {
    /**
     * Merging is handed to pbandk's generic helper, which reads the field list from the shared
     * descriptor.
     */
    public override operator fun plus(other: Message?): DisableRenewalRequestProto = protoMergeImpl(other)

    public override val descriptor: MessageDescriptor<DisableRenewalRequestProto>
        get() = Companion.descriptor

    /**
     * Computed once on first access and then cached, which holds because every property is a val.
     */
    public override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<DisableRenewalRequestProto> {
        /**
         * Decoding starts here, and a field absent from the input keeps its constructor default.
         */
        public override fun decodeWith(u: MessageDecoder): DisableRenewalRequestProto =
                DisableRenewalRequestProto.decodeWithImpl(u)

        public override val descriptor: MessageDescriptor<DisableRenewalRequestProto> = MessageDescriptor(
            fullName = "noom_contracts.billing.subscription.v2.DisableRenewalRequestProto",
            messageClass = DisableRenewalRequestProto::class,
            messageCompanion = this,
            fields = buildList(1) {
                add(
                    FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "subscription_id",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "subscriptionId",
                            value = DisableRenewalRequestProto::subscriptionId
                    )
                )
            }
        )

        /**
         * One shared empty instance, created on first use.
         */
        public val defaultInstance: DisableRenewalRequestProto by lazy { DisableRenewalRequestProto() }
    }
}
